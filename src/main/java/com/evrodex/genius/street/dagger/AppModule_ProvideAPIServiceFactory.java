/*
 * Dagger factory that supplies APIService from an AppModule: get() goes through provideInstance to
 * proxyProvideAPIService, which calls the module's provider method. It keeps only the module, so
 * each get() invokes provideAPIService again.
 */
package com.evrodex.genius.street.dagger;

import com.evrodex.genius.street.http.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAPIServiceFactory
        implements Factory<APIService> {
    private final AppModule module;

    public AppModule_ProvideAPIServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public APIService get() {
        return provideInstance(module);
    }

    public static APIService provideInstance(AppModule module) {
        return proxyProvideAPIService(module);
    }

    public static AppModule_ProvideAPIServiceFactory create(AppModule module) {
        return new AppModule_ProvideAPIServiceFactory(module);
    }

    public static APIService proxyProvideAPIService(AppModule instance) {
        // A null from provideAPIService fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideAPIService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
