/*
 * Dagger factory for the retail API service. get() takes a Retrofit from retrofitProvider and
 * passes it to HttpModule.provideRetailService, which creates RetailApis from it.
 */
package com.belrivia.di.module;

import com.belrivia.model.http.api.RetailApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideRetailServiceFactory implements Factory<RetailApis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideRetailServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetailApis get() {
    return provideRetailService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideRetailServiceFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideRetailServiceFactory(module, retrofitProvider);
  }

  public static RetailApis provideRetailService(HttpModule instance, Retrofit retrofit) {
    // Rejects a null service with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRetailService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
