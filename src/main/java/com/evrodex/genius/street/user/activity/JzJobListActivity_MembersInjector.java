/*
 * Dagger members injector that sets JzJobListActivity.mPresenter. injectMembers takes one
 * presenter from the provider for each call and passes it to the static injectMPresenter, which
 * does the field assignment.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.JzJobListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JzJobListActivity_MembersInjector implements MembersInjector<JzJobListActivity> {
  private final Provider<JzJobListPresenter> mPresenterProvider;

  public JzJobListActivity_MembersInjector(Provider<JzJobListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JzJobListActivity> create(
      Provider<JzJobListPresenter> mPresenterProvider) {
    return new JzJobListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JzJobListActivity instance) {
    // Whether separate activities share one presenter depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(JzJobListActivity instance, JzJobListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
