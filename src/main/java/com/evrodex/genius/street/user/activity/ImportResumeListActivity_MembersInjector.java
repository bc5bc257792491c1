/*
 * Dagger members injector that fills ImportResumeListActivity.mPresenter. create wraps a Provider,
 * and injectMembers asks it for an ImportResumeListPresenter and assigns it through
 * injectMPresenter.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.ImportResumeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportResumeListActivity_MembersInjector implements MembersInjector<ImportResumeListActivity> {
  private final Provider<ImportResumeListPresenter> mPresenterProvider;

  public ImportResumeListActivity_MembersInjector(
      Provider<ImportResumeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImportResumeListActivity> create(
      Provider<ImportResumeListPresenter> mPresenterProvider) {
    return new ImportResumeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImportResumeListActivity instance) {
    // Calls get once per injection, so whether activities share a presenter depends on the
    // Provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ImportResumeListActivity instance, ImportResumeListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
