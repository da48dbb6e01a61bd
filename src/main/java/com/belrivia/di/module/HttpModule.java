/*
 * Builds the app's network stack for Dagger. It provides a Retrofit.Builder and an
 * OkHttpClient.Builder, finishes the client from its builder with two interceptors and fixed
 * timeouts, and makes each of the two Retrofit instances with createRetrofit from the shared
 * builder and that client. Both Retrofit bindings have the same type, so the MainUrl and
 * NewRetailUrl qualifiers keep them apart. Each API interface is then created from its own
 * qualified Retrofit. Every binding here is scoped as a singleton, so one component builds it once
 * and reuses it.
 */
package com.belrivia.di.module;

import com.belrivia.di.qualifier.MainUrl;
import com.belrivia.di.qualifier.NewRetailUrl;
import com.belrivia.model.http.api.MainApis;
import com.belrivia.model.http.api.RetailApis;
import com.belrivia.model.http.interceptor.HeadRequestInterceptor;
import com.belrivia.model.http.interceptor.LogInterceptor;
import com.belrivia.util.EnvUtil;

import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network: one OkHttp client carrying the request headers and the log, and a Retrofit for the
 * main and the retail API. Both take their base URL from EnvUtil.HOST when first built.
 */
@Module
public class HttpModule {

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    /**
     * Interceptors run in the order they are added, so HeadRequestInterceptor handles each request
     * before LogInterceptor sees it. A connect gives up after 10 s, a stalled read or write gives
     * up after 20 s, and failed connections are retried.
     */
    @Singleton
    @Provides
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        return builder.addInterceptor(new HeadRequestInterceptor())
                .addInterceptor(new LogInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    @Singleton
    @Provides
    @MainUrl
    Retrofit provideMainRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // The qualifier on this method is what lets provideMainService ask for this Retrofit and
        // not the retail one. Without it Dagger would find two bindings for Retrofit.
        return createRetrofit(builder, client, EnvUtil.HOST);
    }

    @Singleton
    @Provides
    MainApis provideMainService(@MainUrl Retrofit retrofit) {
        // Retrofit builds an implementation of the interface whose calls go through this
        // Retrofit's base URL, client and factories.
        return retrofit.create(MainApis.class);
    }

    @Singleton
    @Provides
    @NewRetailUrl
    Retrofit provideRetailRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return createRetrofit(builder, client, EnvUtil.HOST);
    }

    @Singleton
    @Provides
    RetailApis provideRetailService(@NewRetailUrl Retrofit retrofit) {
        return retrofit.create(RetailApis.class);
    }

    /**
     * Both Retrofit providers pass in the same singleton Builder, so the main and the retail
     * Retrofit are finished from that one object. Gson turns response bodies into the bean
     * classes, and the RxJava2 adapter lets API methods return Rx types.
     */
    private Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient client, String url) {
        return builder.baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
