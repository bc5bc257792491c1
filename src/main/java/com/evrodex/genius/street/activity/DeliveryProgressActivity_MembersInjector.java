/*
 * Sets the presenter field of DeliveryProgressActivity from a Provider. injectMembers asks the
 * provider for a value on each call and hands it to the static setter, which assigns the
 * package-visible field directly. It matches the injector for DeliveryProgressActivity2 but serves
 * the other screen class.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.DeliveryProgressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryProgressActivity_MembersInjector implements MembersInjector<DeliveryProgressActivity> {
    private final Provider<DeliveryProgressPresenter> deliveryProgressPresenterProvider;

    public DeliveryProgressActivity_MembersInjector(Provider<DeliveryProgressPresenter> deliveryProgressPresenterProvider) {
        this.deliveryProgressPresenterProvider = deliveryProgressPresenterProvider;
    }

    public static MembersInjector<DeliveryProgressActivity> create(Provider<DeliveryProgressPresenter> deliveryProgressPresenterProvider) {
        return new DeliveryProgressActivity_MembersInjector(deliveryProgressPresenterProvider);
    }

    @Override
    public void injectMembers(DeliveryProgressActivity instance) {
        // The value comes from the provider at the moment of injection, not when the injector is
        // created.
        injectDeliveryProgressPresenter(instance, deliveryProgressPresenterProvider.get());
    }

    /**
     * Assigns directly without a null check; a null presenter is stored unchanged.
     */
    public static void injectDeliveryProgressPresenter(DeliveryProgressActivity instance, DeliveryProgressPresenter deliveryProgressPresenter) {
        instance.deliveryProgressPresenter = deliveryProgressPresenter;
    }
}
