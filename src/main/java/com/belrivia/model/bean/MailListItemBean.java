/*
 * A mutable pair of name and phone text with getters and setters, so a contact can be built empty
 * and filled one field at a time.
 */
package com.belrivia.model.bean;

/**
 * A contact picked from the phone's address book.
 */
public class MailListItemBean {
    private String name;
    private String mobile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
