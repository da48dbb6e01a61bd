/*
 * Dagger factory for the @NewRetailUrl Retrofit. get() pulls a Retrofit.Builder and an
 * OkHttpClient from their providers and passes both, with the module, to
 * HttpModule.provideRetailRetrofit.
 */
package com.belrivia.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideRetailRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideRetailRetrofitFactory(HttpModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked on every call, builder first and client second.
    return provideRetailRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static HttpModule_ProvideRetailRetrofitFactory create(HttpModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideRetailRetrofitFactory(module, builderProvider, clientProvider);
  }

  public static Retrofit provideRetailRetrofit(HttpModule instance, Retrofit.Builder builder, OkHttpClient client) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message,
    // since the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideRetailRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
