/*
 * Sets the activity's presenter field from a Provider, getting one instance each time members are
 * injected.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.VipReturnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipRetrunActivity_MembersInjector implements MembersInjector<VipRetrunActivity> {
    private final Provider<VipReturnPresenter> feedbackPresenterProvider;


    public VipRetrunActivity_MembersInjector(Provider<VipReturnPresenter> feedbackPresenterProvider) {

        this.feedbackPresenterProvider = feedbackPresenterProvider;

    }

    public static MembersInjector<VipRetrunActivity> create(Provider<VipReturnPresenter> feedbackPresenterProvider) {
        return new VipRetrunActivity_MembersInjector(feedbackPresenterProvider);

    }


    /**
     * Called during injection in onCreate; it fetches a presenter from the Provider and writes it
     * into the activity's field.
     */
    @Override
    public void injectMembers(VipRetrunActivity instance) {
        injectFeedbackPresenter(instance,
                feedbackPresenterProvider.get());
    }


    /**
     * Assigns the field directly, so the field must not be private.
     */
    public static void injectFeedbackPresenter(VipRetrunActivity instance,
                                               VipReturnPresenter feedbackPresenter) {
        instance.feedbackPresenter = feedbackPresenter;

    }
}
