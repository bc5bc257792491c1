/*
 * Dagger members injector for the fragment: create wraps a presenter provider, and each
 * injectMembers call fetches one presenter from it and assigns it through the static helper.
 */
package com.evrodex.genius.street.user.fragment;

import com.evrodex.genius.street.user.presenter.ReplyRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyRecordFragment_MembersInjector implements MembersInjector<ReplyRecordFragment> {
  private final Provider<ReplyRecordPresenter> deliveryListPresenterProvider;

  public ReplyRecordFragment_MembersInjector(
      Provider<ReplyRecordPresenter> deliveryListPresenterProvider) {
    this.deliveryListPresenterProvider = deliveryListPresenterProvider;
  }

  public static MembersInjector<ReplyRecordFragment> create(
      Provider<ReplyRecordPresenter> deliveryListPresenterProvider) {
    return new ReplyRecordFragment_MembersInjector(deliveryListPresenterProvider);
  }

  @Override
  public void injectMembers(ReplyRecordFragment instance) {
    injectDeliveryListPresenter(instance, deliveryListPresenterProvider.get());
  }

  public static void injectDeliveryListPresenter(ReplyRecordFragment instance,
      ReplyRecordPresenter deliveryListPresenter) {
    // The field is written directly, so it cannot be private in the fragment.
    instance.deliveryListPresenter = deliveryListPresenter;
  }
}
