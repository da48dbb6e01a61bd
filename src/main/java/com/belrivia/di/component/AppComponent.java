/*
 * Declares the application-wide Dagger component in singleton scope, built from AppModule and
 * HttpModule. Its provision methods hand the app object, the DataManager, a RetrofitHelper and an
 * ImplPreferencesHelper to dependent components and callers.
 */
package com.belrivia.di.component;

import com.belrivia.app.App;
import com.belrivia.di.module.AppModule;
import com.belrivia.di.module.HttpModule;
import com.belrivia.model.DataManager;
import com.belrivia.model.http.RetrofitHelper;
import com.belrivia.model.prefs.ImplPreferencesHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {
    App getContext();//提供app的Context
    DataManager getDataManager();//数据中心
    RetrofitHelper retrofitHelper();
    ImplPreferencesHelper preferencesHelper();
}
