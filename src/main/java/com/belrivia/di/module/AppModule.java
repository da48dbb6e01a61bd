/*
 * App-wide @Singleton bindings: the App itself, HttpHelper bound to RetrofitHelper and
 * PreferencesHelper bound to ImplPreferencesHelper. DataManager is built from those two helpers,
 * so it reads and writes through the same helpers as everything else in the component.
 */
package com.belrivia.di.module;

import com.belrivia.app.App;
import com.belrivia.model.DataManager;
import com.belrivia.model.http.HttpHelper;
import com.belrivia.model.http.RetrofitHelper;
import com.belrivia.model.prefs.ImplPreferencesHelper;
import com.belrivia.model.prefs.PreferencesHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The app-wide objects: the application itself and the data layer behind DataManager.
 */
@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper) {
        return implPreferencesHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        // This is the only binding that constructs an object; the other three hand on what they
        // receive.
        return new DataManager(httpHelper, preferencesHelper);
    }
}
