/*
 * Dagger members injector that fills the presenter field of a MsgFragment. The factory method
 * wraps a provider, and each injectMembers call asks that provider for a value and writes it
 * straight into the fragment's field.
 */
package com.evrodex.genius.street.user.fragment;

import com.evrodex.genius.street.user.presenter.MsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgFragment_MembersInjector implements MembersInjector<MsgFragment> {
  private final Provider<MsgPresenter> msgPresenterProvider;

  public MsgFragment_MembersInjector(Provider<MsgPresenter> msgPresenterProvider) {
    this.msgPresenterProvider = msgPresenterProvider;
  }

  public static MembersInjector<MsgFragment> create(Provider<MsgPresenter> msgPresenterProvider) {
    return new MsgFragment_MembersInjector(msgPresenterProvider);
  }

  @Override
  public void injectMembers(MsgFragment instance) {
    injectMsgPresenter(instance, msgPresenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set the field without a provider. The
   * value is written as given, with no null check.
   */
  public static void injectMsgPresenter(MsgFragment instance, MsgPresenter msgPresenter) {
    instance.msgPresenter = msgPresenter;
  }
}
