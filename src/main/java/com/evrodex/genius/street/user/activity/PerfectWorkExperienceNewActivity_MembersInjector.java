/*
 * Fills the activity's presenter field from a Dagger Provider. injectMembers asks the provider for
 * a presenter on every call and passes it to the static helper, which assigns the package-private
 * field directly.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.PerfectWorkExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectWorkExperienceNewActivity_MembersInjector implements MembersInjector<PerfectWorkExperienceNewActivity> {
    private final Provider<PerfectWorkExperiencePresenter> perfectWorkExperiencePresenterProvider;

    public PerfectWorkExperienceNewActivity_MembersInjector(Provider<PerfectWorkExperiencePresenter> perfectWorkExperiencePresenterProvider) {
        this.perfectWorkExperiencePresenterProvider = perfectWorkExperiencePresenterProvider;
    }

    public static MembersInjector<PerfectWorkExperienceNewActivity> create(Provider<PerfectWorkExperiencePresenter> perfectWorkExperiencePresenterProvider) {
        return new PerfectWorkExperienceNewActivity_MembersInjector(perfectWorkExperiencePresenterProvider);
    }

    @Override
    public void injectMembers(PerfectWorkExperienceNewActivity instance) {
        injectPerfectWorkExperiencePresenter(instance, perfectWorkExperiencePresenterProvider.get());
    }

    /**
     * Writes the field directly, which works only because the field is not private and both
     * classes share a package.
     */
    public static void injectPerfectWorkExperiencePresenter(PerfectWorkExperienceNewActivity instance, PerfectWorkExperiencePresenter perfectWorkExperiencePresenter) {
        instance.perfectWorkExperiencePresenter = perfectWorkExperiencePresenter;
    }
}
