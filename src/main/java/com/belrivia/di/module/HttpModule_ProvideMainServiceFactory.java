/*
 * Dagger factory for the main API service. get() takes a Retrofit from retrofitProvider and passes
 * it to HttpModule.provideMainService, which creates MainApis from it.
 */
package com.belrivia.di.module;

import com.belrivia.model.http.api.MainApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideMainServiceFactory implements Factory<MainApis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideMainServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApis get() {
    return provideMainService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideMainServiceFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideMainServiceFactory(module, retrofitProvider);
  }

  public static MainApis provideMainService(HttpModule instance, Retrofit retrofit) {
    // Rejects a null service with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMainService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
