package com.belrivia.ui.main.event;

/**
 * 刷新取货
 */

public class FetchEvent {

}
