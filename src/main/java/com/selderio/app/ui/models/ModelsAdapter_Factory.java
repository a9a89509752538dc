/*
 * Supplies ModelsAdapter instances by constructing one with no arguments and running the stored
 * members injector on it.
 */
package com.selderio.app.ui.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ModelsAdapter_Factory implements Factory<ModelsAdapter> {
  private final MembersInjector<ModelsAdapter> modelsAdapterMembersInjector;

  public ModelsAdapter_Factory(MembersInjector<ModelsAdapter> modelsAdapterMembersInjector) {
    assert modelsAdapterMembersInjector != null;
    this.modelsAdapterMembersInjector = modelsAdapterMembersInjector;
  }

  @Override
  public ModelsAdapter get() {
    // Nothing is cached here, so each call yields a separate adapter object.
    return MembersInjectors.injectMembers(modelsAdapterMembersInjector, new ModelsAdapter());
  }

  public static Factory<ModelsAdapter> create(
      MembersInjector<ModelsAdapter> modelsAdapterMembersInjector) {
    return new ModelsAdapter_Factory(modelsAdapterMembersInjector);
  }
}
