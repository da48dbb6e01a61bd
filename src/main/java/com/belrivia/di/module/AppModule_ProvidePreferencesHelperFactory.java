/*
 * Dagger factory for PreferencesHelper. get() takes an ImplPreferencesHelper from its provider and
 * passes it to AppModule.providePreferencesHelper, which returns it unchanged under the interface
 * type. A null result is rejected with a NullPointerException.
 */
package com.belrivia.di.module;

import com.belrivia.model.prefs.ImplPreferencesHelper;
import com.belrivia.model.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    this.module = module;
    this.implPreferencesHelperProvider = implPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // Nothing is cached here, so repeated calls give whatever the provider returns each time.
    return providePreferencesHelper(module, implPreferencesHelperProvider.get());
  }

  public static AppModule_ProvidePreferencesHelperFactory create(AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, implPreferencesHelperProvider);
  }

  public static PreferencesHelper providePreferencesHelper(AppModule instance, ImplPreferencesHelper implPreferencesHelper) {
    return Preconditions.checkNotNull(instance.providePreferencesHelper(implPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
