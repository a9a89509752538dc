/*
 * Builds a SpecsAdapter with its no-argument constructor, passes it through the stored members
 * injector, and returns the adapter that MembersInjectors.injectMembers hands back.
 */
package com.selderio.app.ui.specs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SpecsAdapter_Factory implements Factory<SpecsAdapter> {
  private final MembersInjector<SpecsAdapter> specsAdapterMembersInjector;

  public SpecsAdapter_Factory(MembersInjector<SpecsAdapter> specsAdapterMembersInjector) {
    assert specsAdapterMembersInjector != null;
    this.specsAdapterMembersInjector = specsAdapterMembersInjector;
  }

  /**
   * Each call constructs a new adapter, and the factory itself keeps no instance.
   */
  @Override
  public SpecsAdapter get() {
    return MembersInjectors.injectMembers(
        specsAdapterMembersInjector, new SpecsAdapter());
  }

  public static Factory<SpecsAdapter> create(MembersInjector<SpecsAdapter> specsAdapterMembersInjector) {
    return new SpecsAdapter_Factory(specsAdapterMembersInjector);
  }
}
