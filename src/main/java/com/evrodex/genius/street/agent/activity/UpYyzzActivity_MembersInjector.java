/*
 * Writes the presenter into UpYyzzActivity's field. create wraps a Provider, and each
 * injectMembers call pulls one presenter from it and stores it through the static helper.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.UpYyzzPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpYyzzActivity_MembersInjector implements MembersInjector<UpYyzzActivity> {
    private final Provider<UpYyzzPresenter> upYyzzPresenterProvider;

    public UpYyzzActivity_MembersInjector(Provider<UpYyzzPresenter> upYyzzPresenterProvider) {
        this.upYyzzPresenterProvider = upYyzzPresenterProvider;
    }

    public static MembersInjector<UpYyzzActivity> create(Provider<UpYyzzPresenter> upYyzzPresenterProvider) {
        return new UpYyzzActivity_MembersInjector(upYyzzPresenterProvider);
    }

    @Override
    public void injectMembers(UpYyzzActivity instance) {
        // Calls get() once per activity filled; whether the presenter is shared depends on the
        // provider.
        injectUpYyzzPresenter(instance, upYyzzPresenterProvider.get());
    }

    public static void injectUpYyzzPresenter(UpYyzzActivity instance, UpYyzzPresenter upYyzzPresenter) {
        // A direct field write, so the field must stay visible within the package.
        instance.upYyzzPresenter = upYyzzPresenter;
    }
}
