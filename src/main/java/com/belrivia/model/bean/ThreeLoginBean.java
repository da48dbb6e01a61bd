package com.belrivia.model.bean;

/**
 * The account after binding a phone to a WeChat / Alipay sign-in.
 */
public class ThreeLoginBean extends LoginBean {
}
