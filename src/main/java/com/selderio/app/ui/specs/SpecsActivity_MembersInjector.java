/*
 * Fills the presenter and data-manager fields of a SpecsActivity from two providers, calling get()
 * on each once per injection. injectMembers sets both fields in one call, while the static helpers
 * each set a single field from a provider passed in by the caller and ignore the stored ones.
 */
package com.selderio.app.ui.specs;

import com.selderio.app.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecsActivity_MembersInjector
    implements MembersInjector<SpecsActivity> {
  private final Provider<SpecsPresenter> mSpecsPresenterProvider;
  private final Provider<DataManager> mDataManagerProvider;

  public SpecsActivity_MembersInjector(
      Provider<SpecsPresenter> mSpecsPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert mSpecsPresenterProvider != null;
    this.mSpecsPresenterProvider = mSpecsPresenterProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SpecsActivity> create(
      Provider<SpecsPresenter> mSpecsPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SpecsActivity_MembersInjector(mSpecsPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(SpecsActivity instance) {
    // A null activity fails here with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSpecsPresenter = mSpecsPresenterProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static void injectMSpecsPresenter(
      SpecsActivity instance, Provider<SpecsPresenter> mSpecsPresenterProvider) {
    instance.mSpecsPresenter = mSpecsPresenterProvider.get();
  }

  public static void injectMDataManager(
      SpecsActivity instance, Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }
}
