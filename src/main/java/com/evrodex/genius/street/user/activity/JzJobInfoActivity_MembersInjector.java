package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.JobInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets JzJobInfoActivity's jobInfoPresenter field from a provider; create wraps the provider, and
 * injectMembers pulls one presenter per call.
 */
public final class JzJobInfoActivity_MembersInjector implements MembersInjector<JzJobInfoActivity> {
  private final Provider<JobInfoPresenter> jobInfoPresenterProvider;

  public JzJobInfoActivity_MembersInjector(Provider<JobInfoPresenter> jobInfoPresenterProvider) {
    this.jobInfoPresenterProvider = jobInfoPresenterProvider;
  }

  public static MembersInjector<JzJobInfoActivity> create(Provider<JobInfoPresenter> jobInfoPresenterProvider) {
    return new JzJobInfoActivity_MembersInjector(jobInfoPresenterProvider);
  }

  @Override
  public void injectMembers(JzJobInfoActivity instance) {
    injectJobInfoPresenter(instance, jobInfoPresenterProvider.get());
  }

  /**
   * This setter is static so a caller can assign a presenter without a provider; the field must be
   * non-private for this direct assignment to compile.
   */
  public static void injectJobInfoPresenter(JzJobInfoActivity instance, JobInfoPresenter jobInfoPresenter) {
    instance.jobInfoPresenter = jobInfoPresenter;
  }
}
