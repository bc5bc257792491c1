/*
 * Gives a MsgAgentFragment its MsgPresenter: injectMembers pulls one from the stored Provider per
 * call and assigns it to the fragment's package-visible msgPresenter field.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.MsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgAgentFragment_MembersInjector implements MembersInjector<MsgAgentFragment> {
    private final Provider<MsgPresenter> msgPresenterProvider;

    public MsgAgentFragment_MembersInjector(Provider<MsgPresenter> msgPresenterProvider) {
        this.msgPresenterProvider = msgPresenterProvider;
    }

    public static MembersInjector<MsgAgentFragment> create(Provider<MsgPresenter> msgPresenterProvider) {
        return new MsgAgentFragment_MembersInjector(msgPresenterProvider);
    }

    @Override
    public void injectMembers(MsgAgentFragment instance) {
        // The provider decides whether repeated injections share one presenter.
        injectMsgPresenter(instance, msgPresenterProvider.get());
    }

    /**
     * Static so a component can assign the field without building an injector.
     */
    public static void injectMsgPresenter(MsgAgentFragment instance, MsgPresenter msgPresenter) {
        instance.msgPresenter = msgPresenter;
    }
}
