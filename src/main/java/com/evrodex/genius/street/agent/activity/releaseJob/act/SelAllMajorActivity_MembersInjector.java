/*
 * Stores a SelAllMajorPresenter in SelAllMajorActivity's field. create wraps the Provider, and
 * each injectMembers call pulls one presenter and passes it to the static helper, which anyone
 * holding a presenter can also call.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import com.evrodex.genius.street.agent.activity.releaseJob.presenter.SelAllMajorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelAllMajorActivity_MembersInjector implements MembersInjector<SelAllMajorActivity> {
    private final Provider<SelAllMajorPresenter> selAllMajorPresenterProvider;

    public SelAllMajorActivity_MembersInjector(Provider<SelAllMajorPresenter> selAllMajorPresenterProvider) {
        this.selAllMajorPresenterProvider = selAllMajorPresenterProvider;
    }

    public static MembersInjector<SelAllMajorActivity> create(Provider<SelAllMajorPresenter> selAllMajorPresenterProvider) {
        return new SelAllMajorActivity_MembersInjector(selAllMajorPresenterProvider);
    }

    @Override
    public void injectMembers(SelAllMajorActivity instance) {
        // Calls get() once per activity filled; whether the presenter is shared depends on the
        // provider.
        injectAllMajorPresenter(instance, selAllMajorPresenterProvider.get());
    }

    public static void injectAllMajorPresenter(SelAllMajorActivity instance, SelAllMajorPresenter allMajorPresenter) {
        // The activity's field is named allMajorPresenter, not after the provider, and is written
        // directly, so it must stay visible within the package.
        instance.allMajorPresenter = allMajorPresenter;
    }
}
