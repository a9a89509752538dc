/*
 * Supplies BrandsAdapter instances: each get builds one with the no-argument constructor, then
 * runs the stored members injector on it before returning it.
 */
package com.selderio.app.ui.brands;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BrandsAdapter_Factory implements Factory<BrandsAdapter> {
  private final MembersInjector<BrandsAdapter> brandsAdapterMembersInjector;

  public BrandsAdapter_Factory(MembersInjector<BrandsAdapter> brandsAdapterMembersInjector) {
    assert brandsAdapterMembersInjector != null;
    this.brandsAdapterMembersInjector = brandsAdapterMembersInjector;
  }

  @Override
  public BrandsAdapter get() {
    // A new adapter is made on every call, and no instance is kept between calls.
    return MembersInjectors.injectMembers(brandsAdapterMembersInjector, new BrandsAdapter());
  }

  public static Factory<BrandsAdapter> create(
      MembersInjector<BrandsAdapter> brandsAdapterMembersInjector) {
    return new BrandsAdapter_Factory(brandsAdapterMembersInjector);
  }
}
