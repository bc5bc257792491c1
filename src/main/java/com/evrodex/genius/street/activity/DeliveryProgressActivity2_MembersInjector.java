/*
 * Sets the presenter field of DeliveryProgressActivity2 from a Provider. injectMembers asks the
 * provider for a value on each call and passes it to the static setter, which writes the
 * package-visible field directly. The activity receives its presenter this way and does not create
 * one itself.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.DeliveryProgressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryProgressActivity2_MembersInjector implements MembersInjector<DeliveryProgressActivity2> {
    private final Provider<DeliveryProgressPresenter> deliveryProgressPresenterProvider;

    public DeliveryProgressActivity2_MembersInjector(Provider<DeliveryProgressPresenter> deliveryProgressPresenterProvider) {
        this.deliveryProgressPresenterProvider = deliveryProgressPresenterProvider;
    }

    public static MembersInjector<DeliveryProgressActivity2> create(Provider<DeliveryProgressPresenter> deliveryProgressPresenterProvider) {
        return new DeliveryProgressActivity2_MembersInjector(deliveryProgressPresenterProvider);
    }

    @Override
    public void injectMembers(DeliveryProgressActivity2 instance) {
        // The provider is asked at injection time, not when the injector is built.
        injectDeliveryProgressPresenter(instance, deliveryProgressPresenterProvider.get());
    }

    /**
     * A plain field assignment with no null check, so a null presenter is stored as null.
     */
    public static void injectDeliveryProgressPresenter(DeliveryProgressActivity2 instance, DeliveryProgressPresenter deliveryProgressPresenter) {
        instance.deliveryProgressPresenter = deliveryProgressPresenter;
    }
}
