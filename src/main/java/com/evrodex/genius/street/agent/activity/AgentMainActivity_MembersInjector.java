package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentMainActivity_MembersInjector implements MembersInjector<AgentMainActivity> {
    private final Provider<MainPresenter> mainPresenterProvider;

    public AgentMainActivity_MembersInjector(Provider<MainPresenter> mainPresenterProvider) {
        this.mainPresenterProvider = mainPresenterProvider;
    }

    public static MembersInjector<AgentMainActivity> create(Provider<MainPresenter> mainPresenterProvider) {
        return new AgentMainActivity_MembersInjector(mainPresenterProvider);
    }

    @Override
    public void injectMembers(AgentMainActivity instance) {
        injectMainPresenter(instance, mainPresenterProvider.get());
    }

    public static void injectMainPresenter(AgentMainActivity instance, MainPresenter mainPresenter) {
        instance.mainPresenter = mainPresenter;
    }
}
