/*
 * Keeps the Activity it is built with and hands that same instance to Dagger as the @ActivityScope
 * Activity.
 */
package com.belrivia.di.module;

import android.app.Activity;

import com.belrivia.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity that builds the ActivityComponent.
 */
@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
