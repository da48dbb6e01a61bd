package com.belrivia.di.component;

import android.app.Activity;

import com.belrivia.di.module.ActivityModule;
import com.belrivia.di.scope.ActivityScope;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.main.activity.WelcomeActivity;
import com.belrivia.ui.web.activity.H5Activity;

import dagger.Component;

/**
 * Activity-level component: the host Activity from ActivityModule and a presenter for each listed
 * activity, built from AppComponent's DataManager.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    Activity getActivity();

    void inject(WelcomeActivity welcomeActivity);

    void inject(MainActivity mainActivity);

    void inject(H5Activity h5Activity);
}
