/*
 * Fills the jobMangerPresenter field of JzJobMangerFragment from a Provider. injectMembers asks
 * the provider for a presenter on each call and passes it to the static injectJobMangerPresenter,
 * which writes the field directly. That field must stay non-private for the write to compile from
 * this class.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.JzJobMangerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JzJobMangerFragment_MembersInjector
    implements MembersInjector<JzJobMangerFragment> {
  private final Provider<JzJobMangerPresenter> jobMangerPresenterProvider;

  public JzJobMangerFragment_MembersInjector(
      Provider<JzJobMangerPresenter> jobMangerPresenterProvider) {
    this.jobMangerPresenterProvider = jobMangerPresenterProvider;
  }

  public static MembersInjector<JzJobMangerFragment> create(
      Provider<JzJobMangerPresenter> jobMangerPresenterProvider) {
    return new JzJobMangerFragment_MembersInjector(jobMangerPresenterProvider);
  }

  @Override
  public void injectMembers(JzJobMangerFragment instance) {
    injectJobMangerPresenter(instance, jobMangerPresenterProvider.get());
  }

  public static void injectJobMangerPresenter(JzJobMangerFragment instance,
      JzJobMangerPresenter jobMangerPresenter) {
    instance.jobMangerPresenter = jobMangerPresenter;
  }
}
