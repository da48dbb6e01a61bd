/*
 * Dagger factory for DataManager. get() takes an HttpHelper and a PreferencesHelper from its
 * providers and passes them with the module to provideDataManager. That method calls
 * AppModule.provideDataManager and rejects a null result.
 */
package com.belrivia.di.module;

import com.belrivia.model.DataManager;
import com.belrivia.model.http.HttpHelper;
import com.belrivia.model.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<HttpHelper> httpHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvideDataManagerFactory(AppModule module, Provider<HttpHelper> httpHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    // The factory keeps no instance: every get() asks both providers again and has the module
    // build a new DataManager.
    return provideDataManager(module, httpHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static AppModule_ProvideDataManagerFactory create(AppModule module, Provider<HttpHelper> httpHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider, preferencesHelperProvider);
  }

  /**
   * Being static, this can be called with ready dependencies and no factory instance.
   */
  public static DataManager provideDataManager(AppModule instance, HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNull(instance.provideDataManager(httpHelper, preferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
