/*
 * Creates a VersionsAdapter with its no-argument constructor and returns the result of running the
 * stored members injector over it through MembersInjectors.injectMembers.
 */
package com.selderio.app.ui.versions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VersionsAdapter_Factory implements Factory<VersionsAdapter> {
  private final MembersInjector<VersionsAdapter> versionsAdapterMembersInjector;

  public VersionsAdapter_Factory(MembersInjector<VersionsAdapter> versionsAdapterMembersInjector) {
    assert versionsAdapterMembersInjector != null;
    this.versionsAdapterMembersInjector = versionsAdapterMembersInjector;
  }

  /**
   * A new adapter is built on every call, and the factory itself holds no instance.
   */
  @Override
  public VersionsAdapter get() {
    return MembersInjectors.injectMembers(
        versionsAdapterMembersInjector, new VersionsAdapter());
  }

  public static Factory<VersionsAdapter> create(MembersInjector<VersionsAdapter> versionsAdapterMembersInjector) {
    return new VersionsAdapter_Factory(versionsAdapterMembersInjector);
  }
}
