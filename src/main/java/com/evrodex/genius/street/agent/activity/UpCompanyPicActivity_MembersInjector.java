/*
 * Writes the presenter into UpCompanyPicActivity's field. create wraps a Provider, and each
 * injectMembers call draws one presenter from it and stores it through the static helper.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.UpYyzzPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpCompanyPicActivity_MembersInjector implements MembersInjector<UpCompanyPicActivity> {
    private final Provider<UpYyzzPresenter> upYyzzPresenterProvider;

    public UpCompanyPicActivity_MembersInjector(Provider<UpYyzzPresenter> upYyzzPresenterProvider) {
        this.upYyzzPresenterProvider = upYyzzPresenterProvider;
    }

    public static MembersInjector<UpCompanyPicActivity> create(Provider<UpYyzzPresenter> upYyzzPresenterProvider) {
        return new UpCompanyPicActivity_MembersInjector(upYyzzPresenterProvider);
    }

    @Override
    public void injectMembers(UpCompanyPicActivity instance) {
        // Calls get() once per activity filled; whether that returns a new or shared presenter
        // depends on the provider.
        injectUpYyzzPresenter(instance, upYyzzPresenterProvider.get());
    }

    public static void injectUpYyzzPresenter(UpCompanyPicActivity instance, UpYyzzPresenter upYyzzPresenter) {
        // A direct field write, which needs the field to be visible within the package rather than
        // private.
        instance.upYyzzPresenter = upYyzzPresenter;
    }
}
