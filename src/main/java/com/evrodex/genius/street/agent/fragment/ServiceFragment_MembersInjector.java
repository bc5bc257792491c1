/*
 * Dagger members injector that fills the presenter field of a ServiceFragment. injectMembers asks
 * the provider for a ServiceListPresenter and passes it to the static injectHomeSubListPresenter,
 * which writes the field directly.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.ServiceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceFragment_MembersInjector implements MembersInjector<ServiceFragment> {
    private final Provider<ServiceListPresenter> serviceListPresenterProvider;

    public ServiceFragment_MembersInjector(Provider<ServiceListPresenter> serviceListPresenterProvider) {
        this.serviceListPresenterProvider = serviceListPresenterProvider;
    }

    public static MembersInjector<ServiceFragment> create(Provider<ServiceListPresenter> serviceListPresenterProvider) {
        return new ServiceFragment_MembersInjector(serviceListPresenterProvider);
    }

    @Override
    public void injectMembers(ServiceFragment instance) {
        // The provider is asked again on every call, so whether fragments share one presenter
        // depends on how the provider is scoped.
        injectHomeSubListPresenter(instance, serviceListPresenterProvider.get());
    }

    /**
     * Static so a presenter can be set on a fragment without building an injector; it needs the
     * field to be visible in this package.
     */
    public static void injectHomeSubListPresenter(ServiceFragment instance, ServiceListPresenter homeSubListPresenter) {
        instance.homeSubListPresenter = homeSubListPresenter;
    }
}
