package com.belrivia.ui.main.event;

/**
 * 刷新主页
 */

public class HomeEvent {

}
