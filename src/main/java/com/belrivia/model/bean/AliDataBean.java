/*
 * Holds one biz_param string that can be read but has no setter.
 */
package com.belrivia.model.bean;

public class AliDataBean {

    private String biz_param;

    public String getBiz_param() {
        return biz_param;
    }
}
