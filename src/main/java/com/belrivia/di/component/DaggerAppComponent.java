/*
 * Wires the application-wide object graph for AppComponent: the Builder takes an AppModule and an
 * optional HttpModule, and initialize turns their factory methods into providers linked in
 * dependency order. HTTP setup runs from OkHttpClient.Builder to OkHttpClient, which, together
 * with a shared Retrofit.Builder, yields the main and retail Retrofit instances and their service
 * interfaces. These feed RetrofitHelper, then HttpHelper, and together with PreferencesHelper they
 * build the DataManager. Most providers are wrapped in DoubleCheck, so each such object is created
 * lazily on the first get and then reused for the component's life.
 */
package com.belrivia.di.component;

import com.belrivia.app.App;
import com.belrivia.di.module.AppModule;
import com.belrivia.di.module.AppModule_ProvideApplicationContextFactory;
import com.belrivia.di.module.AppModule_ProvideDataManagerFactory;
import com.belrivia.di.module.AppModule_ProvideHttpHelperFactory;
import com.belrivia.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.belrivia.di.module.HttpModule;
import com.belrivia.di.module.HttpModule_ProvideClientFactory;
import com.belrivia.di.module.HttpModule_ProvideMainRetrofitFactory;
import com.belrivia.di.module.HttpModule_ProvideMainServiceFactory;
import com.belrivia.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.belrivia.di.module.HttpModule_ProvideRetailRetrofitFactory;
import com.belrivia.di.module.HttpModule_ProvideRetailServiceFactory;
import com.belrivia.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.belrivia.model.DataManager;
import com.belrivia.model.http.HttpHelper;
import com.belrivia.model.http.RetrofitHelper;
import com.belrivia.model.http.RetrofitHelper_Factory;
import com.belrivia.model.http.api.MainApis;
import com.belrivia.model.http.api.RetailApis;
import com.belrivia.model.prefs.ImplPreferencesHelper;
import com.belrivia.model.prefs.ImplPreferencesHelper_Factory;
import com.belrivia.model.prefs.PreferencesHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideMainRetrofitProvider;

  private Provider<MainApis> provideMainServiceProvider;

  private Provider<Retrofit> provideRetailRetrofitProvider;

  private Provider<RetailApis> provideRetailServiceProvider;

  /**
   * Not wrapped in DoubleCheck, so each get builds a new RetrofitHelper. It is read only by the
   * HttpHelper provider below, which is cached, so the DataManager chain ends up with one
   * instance.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(builder.httpModule));
    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(builder.httpModule));
    this.provideClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideClientFactory.create(builder.httpModule, provideOkHttpBuilderProvider));
    this.provideMainRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideMainRetrofitFactory.create(
                builder.httpModule, provideRetrofitBuilderProvider, provideClientProvider));
    this.provideMainServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideMainServiceFactory.create(builder.httpModule, provideMainRetrofitProvider));
    this.provideRetailRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetailRetrofitFactory.create(
                builder.httpModule, provideRetrofitBuilderProvider, provideClientProvider));
    this.provideRetailServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetailServiceFactory.create(
                builder.httpModule, provideRetailRetrofitProvider));
    this.retrofitHelperProvider =
        RetrofitHelper_Factory.create(provideMainServiceProvider, provideRetailServiceProvider);
    this.provideHttpHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideHttpHelperFactory.create(builder.appModule, retrofitHelperProvider));
    // ImplPreferencesHelper_Factory is unscoped, but within this graph it is reached only through
    // this cached provider, so the DataManager's PreferencesHelper is created once.
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvidePreferencesHelperFactory.create(builder.appModule, ImplPreferencesHelper_Factory.create()));
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataManagerFactory.create(builder.appModule, provideHttpHelperProvider, providePreferencesHelperProvider));
  }

  @Override
  public App getContext() {
    // The first call runs the whole cached chain and builds the HTTP stack, the helpers and the
    // DataManager; every later call returns that same DataManager.
    return provideApplicationContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  @Override
  public  RetrofitHelper retrofitHelper() {
    // Constructs a new RetrofitHelper on each call, separate from the one inside the DataManager
    // chain, though both receive the same cached MainApis and RetailApis instances.
    return new RetrofitHelper(provideMainServiceProvider.get(), provideRetailServiceProvider.get());
  }

  @Override
  public ImplPreferencesHelper preferencesHelper() {
    // Returns a new ImplPreferencesHelper on each call, not the cached PreferencesHelper the
    // DataManager was built with.
    return new ImplPreferencesHelper();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    /**
     * A missing AppModule throws IllegalStateException, while a missing HttpModule is replaced by
     * a default-constructed one before the component is created.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }
  }
}
