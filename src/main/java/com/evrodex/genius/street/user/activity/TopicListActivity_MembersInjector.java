/*
 * Supplies a TopicListActivity with its presenter: injectMembers takes a value from the held
 * Provider on each call and assigns it through the static injectPresenter, which writes the
 * activity's field directly.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.TopicListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicListActivity_MembersInjector implements MembersInjector<TopicListActivity> {
  private final Provider<TopicListPresenter> presenterProvider;

  public TopicListActivity_MembersInjector(Provider<TopicListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicListActivity> create(
      Provider<TopicListPresenter> presenterProvider) {
    return new TopicListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field from another class in the same package, so the presenter field in
   * TopicListActivity cannot be private.
   */
  public static void injectPresenter(TopicListActivity instance,
      TopicListPresenter presenter) {
    instance.presenter = presenter;
  }
}
