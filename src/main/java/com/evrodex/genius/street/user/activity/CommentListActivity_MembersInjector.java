/*
 * Puts a TopicDetailPresenter into CommentListActivity's package-visible presenter field. create
 * wraps a Provider, and injectMembers takes one presenter from it per call and assigns it through
 * injectPresenter.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.TopicDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListActivity_MembersInjector implements MembersInjector<CommentListActivity> {
  private final Provider<TopicDetailPresenter> presenterProvider;

  public CommentListActivity_MembersInjector(Provider<TopicDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentListActivity> create(
      Provider<TopicDetailPresenter> presenterProvider) {
    return new CommentListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Can also be called directly with an existing presenter instance, bypassing the Provider.
   */
  public static void injectPresenter(CommentListActivity instance, TopicDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
