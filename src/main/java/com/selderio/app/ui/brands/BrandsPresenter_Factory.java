package com.selderio.app.ui.brands;

import com.selderio.app.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Supplies BrandsPresenter instances whose DataManager is passed through the constructor, with any
 * other fields filled afterwards by the stored members injector.
 */
public final class BrandsPresenter_Factory implements Factory<BrandsPresenter> {
  private final MembersInjector<BrandsPresenter> brandsPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BrandsPresenter_Factory(
      MembersInjector<BrandsPresenter> brandsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert brandsPresenterMembersInjector != null;
    this.brandsPresenterMembersInjector = brandsPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BrandsPresenter get() {
    // The DataManager provider is asked on every get, and the presenter is constructed before
    // injection runs, so its constructor cannot rely on injected fields.
    return MembersInjectors.injectMembers(
        brandsPresenterMembersInjector, new BrandsPresenter(dataManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor that returns the factory typed as Factory.
   */
  public static Factory<BrandsPresenter> create(
      MembersInjector<BrandsPresenter> brandsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new BrandsPresenter_Factory(brandsPresenterMembersInjector, dataManagerProvider);
  }
}
