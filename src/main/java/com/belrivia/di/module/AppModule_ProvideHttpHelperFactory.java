/*
 * Dagger factory for HttpHelper. get() takes a RetrofitHelper from its provider and passes it to
 * AppModule.provideHttpHelper, which returns it unchanged under the HttpHelper type. A null result
 * becomes a NullPointerException.
 */
package com.belrivia.di.module;

import com.belrivia.model.http.HttpHelper;
import com.belrivia.model.http.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
  private final AppModule module;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AppModule_ProvideHttpHelperFactory(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.module = module;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HttpHelper get() {
    // The provider is asked on every call, so the result is a shared instance only if that
    // provider caches one.
    return provideHttpHelper(module, retrofitHelperProvider.get());
  }

  public static AppModule_ProvideHttpHelperFactory create(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, retrofitHelperProvider);
  }

  public static HttpHelper provideHttpHelper(AppModule instance, RetrofitHelper retrofitHelper) {
    return Preconditions.checkNotNull(instance.provideHttpHelper(retrofitHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
