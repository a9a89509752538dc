/*
 * Builds a VersionsPresenter from a DataManager read from its provider, then runs the stored
 * members injector over it and returns the injected presenter.
 */
package com.selderio.app.ui.versions;

import com.selderio.app.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VersionsPresenter_Factory implements Factory<VersionsPresenter> {
  private final MembersInjector<VersionsPresenter> versionsPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public VersionsPresenter_Factory(MembersInjector<VersionsPresenter> versionsPresenterMembersInjector, Provider<DataManager> dataManagerProvider) {  
    // The null checks on both dependencies take effect only when assertions are enabled.
    assert versionsPresenterMembersInjector != null;
    this.versionsPresenterMembersInjector = versionsPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VersionsPresenter get() {  
    // The provider is read on each get(), so successive presenters receive whatever DataManager it
    // supplies per call; if the provider returns a shared instance, they all get the same one.
    return MembersInjectors.injectMembers(
        versionsPresenterMembersInjector, new VersionsPresenter(dataManagerProvider.get()));
  }

  public static Factory<VersionsPresenter> create(MembersInjector<VersionsPresenter> versionsPresenterMembersInjector, Provider<DataManager> dataManagerProvider) {
    return new VersionsPresenter_Factory(versionsPresenterMembersInjector, dataManagerProvider);
  }
}
