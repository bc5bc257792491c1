/*
 * Stores a ReleaseJobPresenter in ReleaseJobStep2Activity's field. create wraps the Provider, and
 * each injectMembers call pulls one presenter from it and hands it to the static helper, which can
 * also be called directly with a presenter.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import com.evrodex.genius.street.agent.xyp_presenter.ReleaseJobPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseJobStep2Activity_MembersInjector implements MembersInjector<ReleaseJobStep2Activity> {
    private final Provider<ReleaseJobPresenter> releaseJobPresenterProvider;

    public ReleaseJobStep2Activity_MembersInjector(Provider<ReleaseJobPresenter> releaseJobPresenterProvider) {
        this.releaseJobPresenterProvider = releaseJobPresenterProvider;
    }

    public static MembersInjector<ReleaseJobStep2Activity> create(Provider<ReleaseJobPresenter> releaseJobPresenterProvider) {
        return new ReleaseJobStep2Activity_MembersInjector(releaseJobPresenterProvider);
    }

    @Override
    public void injectMembers(ReleaseJobStep2Activity instance) {
        // Calls get() once per activity filled; whether the presenter is shared with the other
        // steps depends on the provider.
        injectReleaseJobPresenter(instance, releaseJobPresenterProvider.get());
    }

    public static void injectReleaseJobPresenter(ReleaseJobStep2Activity instance, ReleaseJobPresenter releaseJobPresenter) {
        // A direct field write, so the field cannot be private.
        instance.releaseJobPresenter = releaseJobPresenter;
    }
}
