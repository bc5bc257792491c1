/*
 * Supplies a TopicDetailActivity with its presenter: injectMembers takes a value from the held
 * Provider on each call and hands it to the static injectPresenter, which writes the activity's
 * presenter field directly.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.TopicDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailActivity_MembersInjector implements MembersInjector<TopicDetailActivity> {
  private final Provider<TopicDetailPresenter> presenterProvider;

  public TopicDetailActivity_MembersInjector(Provider<TopicDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicDetailActivity> create(
      Provider<TopicDetailPresenter> presenterProvider) {
    return new TopicDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so it can be called with a presenter obtained elsewhere and bypass the Provider; the
   * value is assigned without any null check.
   */
  public static void injectPresenter(TopicDetailActivity instance,
      TopicDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
