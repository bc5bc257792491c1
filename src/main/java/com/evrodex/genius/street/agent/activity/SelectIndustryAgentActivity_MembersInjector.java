/*
 * Sets the activity's presenter field for Dagger. The create method builds an injector around a
 * presenter provider, and injectMembers passes the provider's value to the static assignment
 * helper.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.SelectIndustryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectIndustryAgentActivity_MembersInjector implements MembersInjector<SelectIndustryAgentActivity> {
  private final Provider<SelectIndustryPresenter> selectIndustryPresenterProvider;

  public SelectIndustryAgentActivity_MembersInjector(
      Provider<SelectIndustryPresenter> selectIndustryPresenterProvider) {
    this.selectIndustryPresenterProvider = selectIndustryPresenterProvider;
  }

  public static MembersInjector<SelectIndustryAgentActivity> create(
      Provider<SelectIndustryPresenter> selectIndustryPresenterProvider) {
    return new SelectIndustryAgentActivity_MembersInjector(selectIndustryPresenterProvider);
  }

  @Override
  public void injectMembers(SelectIndustryAgentActivity instance) {
    // Takes one presenter from the provider on each call and assigns it through the static helper.
    injectSelectIndustryPresenter(instance, selectIndustryPresenterProvider.get());
  }

  public static void injectSelectIndustryPresenter(SelectIndustryAgentActivity instance,
      SelectIndustryPresenter selectIndustryPresenter) {
    // Assigns the field directly, which works because the field is package-private and this class
    // is in the same package.
    instance.selectIndustryPresenter = selectIndustryPresenter;
  }
}
