/*
 * Dagger member injector that fills SelResumeEduActivity's selJobMsgPresenter field. injectMembers
 * fetches a presenter from the provider at each call and hands it to the static
 * injectSelJobMsgPresenter. Other generated code can call that method directly with an instance it
 * already has. Sharing between activities depends on how the provider is scoped.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.SelJobMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelResumeEduActivity_MembersInjector implements MembersInjector<SelResumeEduActivity> {
    private final Provider<SelJobMsgPresenter> selJobMsgPresenterProvider;

    public SelResumeEduActivity_MembersInjector(Provider<SelJobMsgPresenter> selJobMsgPresenterProvider) {
        this.selJobMsgPresenterProvider = selJobMsgPresenterProvider;
    }

    public static MembersInjector<SelResumeEduActivity> create(Provider<SelJobMsgPresenter> selJobMsgPresenterProvider) {
        return new SelResumeEduActivity_MembersInjector(selJobMsgPresenterProvider);
    }

    @Override
    public void injectMembers(SelResumeEduActivity instance) {
        // The provider is only read here, at injection time, not when the injector is built.
        injectSelJobMsgPresenter(instance, selJobMsgPresenterProvider.get());
    }

    public static void injectSelJobMsgPresenter(SelResumeEduActivity instance, SelJobMsgPresenter selJobMsgPresenter) {
        instance.selJobMsgPresenter = selJobMsgPresenter;
    }
}
