/*
 * Hosts the login flow: on first setup it loads LoginMainFragment into the login_content
 * container, and the null check prevents a second copy when the activity is recreated.
 */
package com.belrivia.ui.login.avtivity;

import com.belrivia.R;
import com.belrivia.base.SimpleActivity;
import com.belrivia.ui.login.fragment.LoginMainFragment;

/**
 * 登录
 */
public class LoginActivity extends SimpleActivity {
    private long TOUCH_TIME = 0;
    private static final long WAIT_TIME = 2000L;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData() {
        if (findFragment(LoginMainFragment.class) == null) {
            loadRootFragment(R.id.login_content, LoginMainFragment.newInstance());
        }
    }
}
