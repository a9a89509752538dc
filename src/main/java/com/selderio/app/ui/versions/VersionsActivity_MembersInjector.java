/*
 * Fills three fields of a VersionsActivity (presenter, adapter and data manager) from stored
 * providers. injectMembers sets all three in that order with one get() per provider. Each of the
 * three static helpers sets one field from a provider supplied by the caller and leaves the others
 * unchanged.
 */
package com.selderio.app.ui.versions;

import com.selderio.app.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionsActivity_MembersInjector
    implements MembersInjector<VersionsActivity> {
  private final Provider<VersionsPresenter> mVersionsPresenterProvider;
  private final Provider<VersionsAdapter> mVersionsAdapterProvider;
  private final Provider<DataManager> mDataManagerProvider;

  public VersionsActivity_MembersInjector(
      Provider<VersionsPresenter> mVersionsPresenterProvider,
      Provider<VersionsAdapter> mVersionsAdapterProvider,
      Provider<DataManager> mDataManagerProvider) {
    // These asserts guard the constructor only when assertions are enabled; with them off, a null
    // provider is kept and fails at its first get().
    assert mVersionsPresenterProvider != null;
    this.mVersionsPresenterProvider = mVersionsPresenterProvider;
    assert mVersionsAdapterProvider != null;
    this.mVersionsAdapterProvider = mVersionsAdapterProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<VersionsActivity> create(
      Provider<VersionsPresenter> mVersionsPresenterProvider,
      Provider<VersionsAdapter> mVersionsAdapterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new VersionsActivity_MembersInjector(
        mVersionsPresenterProvider, mVersionsAdapterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(VersionsActivity instance) {
    // Rejecting a null activity before any provider is read means no provider is asked for a value
    // when injection cannot proceed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mVersionsPresenter = mVersionsPresenterProvider.get();
    instance.mVersionsAdapter = mVersionsAdapterProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static void injectMVersionsPresenter(
      VersionsActivity instance,
      Provider<VersionsPresenter> mVersionsPresenterProvider) {
    instance.mVersionsPresenter = mVersionsPresenterProvider.get();
  }

  /**
   * Like the other static helpers, this ignores the stored providers and can be used to set just
   * the adapter.
   */
  public static void injectMVersionsAdapter(
      VersionsActivity instance,
      Provider<VersionsAdapter> mVersionsAdapterProvider) {
    instance.mVersionsAdapter = mVersionsAdapterProvider.get();
  }

  public static void injectMDataManager(
      VersionsActivity instance,
      Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }
}
