/*
 * Immutable holder of one flag, fixed at construction and read through isAuth.
 */
package com.belrivia.ui.main.event;

/**
 * 实名认证结果
 */
public class RealNameAuthEvent {

    private boolean auth;

    public RealNameAuthEvent(boolean auth) {
        this.auth = auth;
    }

    public boolean isAuth() {
        return auth;
    }
}
