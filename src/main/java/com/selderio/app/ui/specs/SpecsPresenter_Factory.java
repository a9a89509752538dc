/*
 * Produces a SpecsPresenter by reading a DataManager from its provider and passing it to the
 * constructor. It then runs the stored members injector on the new presenter before returning it.
 */
package com.selderio.app.ui.specs;

import com.selderio.app.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpecsPresenter_Factory implements Factory<SpecsPresenter> {
  private final MembersInjector<SpecsPresenter> specsPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public SpecsPresenter_Factory(MembersInjector<SpecsPresenter> specsPresenterMembersInjector, Provider<DataManager> dataManagerProvider) {  
    // These null checks run only when assertions are enabled at run time.
    assert specsPresenterMembersInjector != null;
    this.specsPresenterMembersInjector = specsPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SpecsPresenter get() {  
    // dataManagerProvider.get() is called on every get(), so each presenter takes whatever
    // DataManager the provider returns at that moment.
    return MembersInjectors.injectMembers(
        specsPresenterMembersInjector, new SpecsPresenter(dataManagerProvider.get()));
  }

  public static Factory<SpecsPresenter> create(MembersInjector<SpecsPresenter> specsPresenterMembersInjector, Provider<DataManager> dataManagerProvider) {
    return new SpecsPresenter_Factory(specsPresenterMembersInjector, dataManagerProvider);
  }
}
