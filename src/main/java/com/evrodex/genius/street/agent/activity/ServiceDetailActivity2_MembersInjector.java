/*
 * Gives ServiceDetailActivity2 its ResumeDetailPresenter. create wraps a Provider, and
 * injectMembers takes one presenter from it and assigns it to the activity's detailPresenter
 * field.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ResumeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceDetailActivity2_MembersInjector implements MembersInjector<ServiceDetailActivity2> {
  private final Provider<ResumeDetailPresenter> detailPresenterProvider;

  public ServiceDetailActivity2_MembersInjector(
      Provider<ResumeDetailPresenter> detailPresenterProvider) {
    this.detailPresenterProvider = detailPresenterProvider;
  }

  public static MembersInjector<ServiceDetailActivity2> create(
      Provider<ResumeDetailPresenter> detailPresenterProvider) {
    return new ServiceDetailActivity2_MembersInjector(detailPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceDetailActivity2 instance) {
    // Calls get on each injection; the result is whatever the provider's binding supplies.
    injectDetailPresenter(instance, detailPresenterProvider.get());
  }

  public static void injectDetailPresenter(ServiceDetailActivity2 instance,
      ResumeDetailPresenter detailPresenter) {
    // Writes the field directly, so it must stay non-private and in this package.
    instance.detailPresenter = detailPresenter;
  }
}
