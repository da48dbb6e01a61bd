/*
 * Builds RetrofitHelper instances for dependency injection from two providers, one for MainApis
 * and one for RetailApis. The get method resolves both providers on each call, create wraps the
 * providers in a factory, and newInstance builds a helper directly from ready API objects.
 */
package com.belrivia.model.http;

import com.belrivia.model.http.api.MainApis;
import com.belrivia.model.http.api.RetailApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<MainApis> apiServiceProvider;

  private final Provider<RetailApis> retailApisProvider;

  public RetrofitHelper_Factory(Provider<MainApis> apiServiceProvider,
      Provider<RetailApis> retailApisProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.retailApisProvider = retailApisProvider;
  }

  @Override
  public RetrofitHelper get() {
    // Both providers are queried on every call, so whether the API objects are shared depends on
    // how the providers are scoped.
    return new RetrofitHelper(apiServiceProvider.get(), retailApisProvider.get());
  }

  public static RetrofitHelper_Factory create(Provider<MainApis> apiServiceProvider,
      Provider<RetailApis> retailApisProvider) {
    return new RetrofitHelper_Factory(apiServiceProvider, retailApisProvider);
  }

  // Uses the given objects as they are, with no provider lookup.
  public static RetrofitHelper newInstance(MainApis apiService, RetailApis retailApis) {
    return new RetrofitHelper(apiService, retailApis);
  }
}
