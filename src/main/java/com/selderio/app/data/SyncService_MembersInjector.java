/*
 * Sets a SyncService's mDataManager field from a Provider. DaggerApplicationComponent creates one
 * of these and calls it from inject(SyncService).
 */
package com.selderio.app.data;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the DataManager field of a SyncService.
 */
public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final Provider<DataManager> mDataManagerProvider;

  public SyncService_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SyncService> create(Provider<DataManager> mDataManagerProvider) {
    return new SyncService_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection. With the component's cached provider, each service
    // gets the same DataManager.
    instance.mDataManager = mDataManagerProvider.get();
  }
}
