/*
 * Dagger factory for the @MainUrl Retrofit. get() pulls a Retrofit.Builder and an OkHttpClient
 * from their providers and passes both, with the module, to HttpModule.provideMainRetrofit.
 */
package com.belrivia.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideMainRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideMainRetrofitFactory(HttpModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked on every call, in the order builder then client.
    return provideMainRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static HttpModule_ProvideMainRetrofitFactory create(HttpModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideMainRetrofitFactory(module, builderProvider, clientProvider);
  }

  public static Retrofit provideMainRetrofit(HttpModule instance, Retrofit.Builder builder, OkHttpClient client) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message. The binding is not @Nullable, so null is rejected here.
    return Preconditions.checkNotNull(instance.provideMainRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
