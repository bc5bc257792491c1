/*
 * Stores a ReleaseJobPresenter in ReleaseJobStep1Activity's field. create wraps the Provider, and
 * each injectMembers call pulls one presenter from it and hands it to the static helper, which can
 * also be called directly with a presenter.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import com.evrodex.genius.street.agent.xyp_presenter.ReleaseJobPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseJobStep1Activity_MembersInjector implements MembersInjector<ReleaseJobStep1Activity> {
    private final Provider<ReleaseJobPresenter> releaseJobPresenterProvider;

    public ReleaseJobStep1Activity_MembersInjector(Provider<ReleaseJobPresenter> releaseJobPresenterProvider) {
        this.releaseJobPresenterProvider = releaseJobPresenterProvider;
    }

    public static MembersInjector<ReleaseJobStep1Activity> create(Provider<ReleaseJobPresenter> releaseJobPresenterProvider) {
        return new ReleaseJobStep1Activity_MembersInjector(releaseJobPresenterProvider);
    }

    @Override
    public void injectMembers(ReleaseJobStep1Activity instance) {
        // Calls get() once per activity filled; whether the presenter is shared with the other
        // steps depends on the provider.
        injectReleaseJobPresenter(instance, releaseJobPresenterProvider.get());
    }

    public static void injectReleaseJobPresenter(ReleaseJobStep1Activity instance, ReleaseJobPresenter releaseJobPresenter) {
        // A direct field write, so the field cannot be private.
        instance.releaseJobPresenter = releaseJobPresenter;
    }
}
