package com.belrivia.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.belrivia.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity that hosts the fragment that builds the FragmentComponent.
 */
@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
