package com.evrodex.genius.street.dagger;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.http.APIService;
import com.evrodex.genius.street.http.RetrofitUtils;

import dagger.Module;
import dagger.Provides;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import javax.inject.Singleton;

/**
 * Application-wide bindings: the one APIService, built by RetrofitUtils on Constant.BASEURL with
 * the RxJava2 call adapter that the Observable-returning API methods need.
 */
@Module
public class AppModule {
    private final BaseApplication application;

    public AppModule(BaseApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public APIService provideAPIService() {
        return RetrofitUtils.createApi(RxJava2CallAdapterFactory.create());
    }
}
