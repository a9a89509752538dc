package com.selderio.app.ui.models;

import com.selderio.app.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Supplies ModelsPresenter instances whose DataManager is passed through the constructor, with any
 * other fields filled afterwards by the stored members injector.
 */
public final class ModelsPresenter_Factory implements Factory<ModelsPresenter> {
  private final MembersInjector<ModelsPresenter> modelsPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ModelsPresenter_Factory(
      MembersInjector<ModelsPresenter> modelsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert modelsPresenterMembersInjector != null;
    this.modelsPresenterMembersInjector = modelsPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ModelsPresenter get() {
    // The DataManager provider is asked on every get, and the presenter is constructed before
    // injection runs, so its constructor cannot rely on injected fields.
    return MembersInjectors.injectMembers(
        modelsPresenterMembersInjector, new ModelsPresenter(dataManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor that returns the factory typed as Factory.
   */
  public static Factory<ModelsPresenter> create(
      MembersInjector<ModelsPresenter> modelsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ModelsPresenter_Factory(modelsPresenterMembersInjector, dataManagerProvider);
  }
}
