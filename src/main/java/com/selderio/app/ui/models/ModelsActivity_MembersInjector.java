/*
 * Fills three fields of a ModelsActivity (presenter, adapter and DataManager) from providers held
 * since construction. injectMembers sets all three on a given instance in that order, while each
 * static inject method sets one field from a provider supplied by the caller, without the null
 * check on the instance.
 */
package com.selderio.app.ui.models;

import com.selderio.app.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelsActivity_MembersInjector
    implements MembersInjector<ModelsActivity> {
  private final Provider<ModelsPresenter> mModelsPresenterProvider;

  private final Provider<ModelsAdapter> mModelsAdapterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ModelsActivity_MembersInjector(
      Provider<ModelsPresenter> mModelsPresenterProvider,
      Provider<ModelsAdapter> mModelsAdapterProvider,
      Provider<DataManager> mDataManagerProvider) {
    // Asserts are checked only when assertions are enabled, so without them a null provider is
    // stored and surfaces as a NullPointerException at injection.
    assert mModelsPresenterProvider != null;
    this.mModelsPresenterProvider = mModelsPresenterProvider;
    assert mModelsAdapterProvider != null;
    this.mModelsAdapterProvider = mModelsAdapterProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ModelsActivity> create(
      Provider<ModelsPresenter> mModelsPresenterProvider,
      Provider<ModelsAdapter> mModelsAdapterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ModelsActivity_MembersInjector(
        mModelsPresenterProvider, mModelsAdapterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ModelsActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's fields are written directly, so they cannot be private.
    instance.mModelsPresenter = mModelsPresenterProvider.get();
    instance.mModelsAdapter = mModelsAdapterProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static void injectMModelsPresenter(
      ModelsActivity instance, Provider<ModelsPresenter> mModelsPresenterProvider) {
    instance.mModelsPresenter = mModelsPresenterProvider.get();
  }

  public static void injectMModelsAdapter(
      ModelsActivity instance, Provider<ModelsAdapter> mModelsAdapterProvider) {
    instance.mModelsAdapter = mModelsAdapterProvider.get();
  }

  public static void injectMDataManager(
      ModelsActivity instance, Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }
}
