/*
 * Writes a DataManager into BaseApplication's mDataManager field. create wraps a Provider;
 * injectMembers asks it for one instance per call and hands that to the static injectMDataManager,
 * which sets the package-private field directly.
 */
package com.evrodex.genius.street;

import com.evrodex.genius.street.base.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<DataManager> mDataManagerProvider;

  public BaseApplication_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<BaseApplication> create(Provider<DataManager> mDataManagerProvider) {
    return new BaseApplication_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(BaseApplication instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
