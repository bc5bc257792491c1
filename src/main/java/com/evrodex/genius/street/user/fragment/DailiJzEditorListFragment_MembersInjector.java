/*
 * Supplies DailiJzEditorListFragment with its presenter. create wraps a Provider, and each
 * injectMembers call asks that provider for an instance and stores it through
 * injectDeliveryListPresenter into the fragment's package-visible deliveryListPresenter field.
 * Whether repeated calls get the same presenter depends on the provider passed in.
 */
package com.evrodex.genius.street.user.fragment;

import com.evrodex.genius.street.user.presenter.DailiJzEditorListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailiJzEditorListFragment_MembersInjector implements MembersInjector<DailiJzEditorListFragment> {
  private final Provider<DailiJzEditorListPresenter> deliveryListPresenterProvider;

  public DailiJzEditorListFragment_MembersInjector(Provider<DailiJzEditorListPresenter> deliveryListPresenterProvider) {
    this.deliveryListPresenterProvider = deliveryListPresenterProvider;
  }

  public static MembersInjector<DailiJzEditorListFragment> create(Provider<DailiJzEditorListPresenter> deliveryListPresenterProvider) {
    return new DailiJzEditorListFragment_MembersInjector(deliveryListPresenterProvider);
  }

  @Override
  public void injectMembers(DailiJzEditorListFragment instance) {
    // get() runs on every injection, not once in the constructor.
    injectDeliveryListPresenter(instance, deliveryListPresenterProvider.get());
  }

  public static void injectDeliveryListPresenter(DailiJzEditorListFragment instance,
      DailiJzEditorListPresenter deliveryListPresenter) {
    instance.deliveryListPresenter = deliveryListPresenter;
  }
}
