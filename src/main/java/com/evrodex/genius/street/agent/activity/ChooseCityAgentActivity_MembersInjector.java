package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ChooseCityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCityAgentActivity_MembersInjector
    implements MembersInjector<ChooseCityAgentActivity> {
  private final Provider<ChooseCityPresenter> mainFragmentPresenterProvider;

  public ChooseCityAgentActivity_MembersInjector(
      Provider<ChooseCityPresenter> mainFragmentPresenterProvider) {
    this.mainFragmentPresenterProvider = mainFragmentPresenterProvider;
  }

  public static MembersInjector<ChooseCityAgentActivity> create(
      Provider<ChooseCityPresenter> mainFragmentPresenterProvider) {
    return new ChooseCityAgentActivity_MembersInjector(mainFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseCityAgentActivity instance) {
    // Calls get() on every injection, so whether instances are shared depends on the provider's
    // scope.
    injectMainFragmentPresenter(instance, mainFragmentPresenterProvider.get());
  }

  /**
   * Static, so a presenter can be written straight into the field without a provider.
   */
  public static void injectMainFragmentPresenter(ChooseCityAgentActivity instance,
      ChooseCityPresenter mainFragmentPresenter) {
    instance.mainFragmentPresenter = mainFragmentPresenter;
  }
}
