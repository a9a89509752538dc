/*
 * Implements ConfigPersistentComponent by wiring Providers by hand. A DataManager provider reads
 * from the ApplicationComponent given to the Builder, and four DoubleCheck-wrapped presenter
 * providers are built on top of it, so each component instance hands out one presenter of each
 * kind. activityComponent returns a new ActivityComponentImpl on every call, whose members
 * injectors combine those shared presenters with new adapters and the DataManager. Calls must go
 * builder(), then applicationComponent(...), then build().
 */
package com.selderio.app.injection.component;

import com.selderio.app.data.DataManager;
import com.selderio.app.injection.module.ActivityModule;
import com.selderio.app.ui.brands.BrandsActivity;
import com.selderio.app.ui.brands.BrandsActivity_MembersInjector;
import com.selderio.app.ui.brands.BrandsAdapter;
import com.selderio.app.ui.brands.BrandsAdapter_Factory;
import com.selderio.app.ui.brands.BrandsPresenter;
import com.selderio.app.ui.brands.BrandsPresenter_Factory;
import com.selderio.app.ui.models.ModelsActivity;
import com.selderio.app.ui.models.ModelsActivity_MembersInjector;
import com.selderio.app.ui.models.ModelsAdapter;
import com.selderio.app.ui.models.ModelsAdapter_Factory;
import com.selderio.app.ui.models.ModelsPresenter;
import com.selderio.app.ui.models.ModelsPresenter_Factory;
import com.selderio.app.ui.specs.SpecsActivity;
import com.selderio.app.ui.specs.SpecsActivity_MembersInjector;
import com.selderio.app.ui.specs.SpecsPresenter;
import com.selderio.app.ui.specs.SpecsPresenter_Factory;
import com.selderio.app.ui.versions.VersionsActivity;
import com.selderio.app.ui.versions.VersionsActivity_MembersInjector;
import com.selderio.app.ui.versions.VersionsAdapter;
import com.selderio.app.ui.versions.VersionsAdapter_Factory;
import com.selderio.app.ui.versions.VersionsPresenter;
import com.selderio.app.ui.versions.VersionsPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * Not cached here: each get() calls applicationComponent.dataManager() again.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * DoubleCheck makes the first get() build the presenter and every later get() on this component
   * return that same instance, with thread-safe lazy creation.
   */
  private Provider<BrandsPresenter> brandsPresenterProvider;

  private Provider<ModelsPresenter> modelsPresenterProvider;

  private Provider<VersionsPresenter> versionsPresenterProvider;

  private Provider<SpecsPresenter> specsPresenterProvider;

  /**
   * Reached only through Builder.build(), which has already rejected a missing
   * ApplicationComponent; the assert runs only when assertions are enabled.
   */
  private DaggerConfigPersistentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * dataManagerProvider must be assigned before the presenter factories are created, because they
   * capture the provider reference at creation; creating them first would hand them null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.dataManagerProvider =
        new Factory<DataManager>() {
          // Copies the Builder's reference once, when initialize runs, so later changes to the
          // Builder do not reach this component.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DataManager get() {
            // A null DataManager from the parent becomes a NullPointerException with this message
            // instead of being injected as null.
            return Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op members injector gives the presenter nothing beyond its constructor arguments,
    // here the DataManager provider.
    this.brandsPresenterProvider =
        DoubleCheck.provider(BrandsPresenter_Factory.create(MembersInjectors.<BrandsPresenter>noOp(), dataManagerProvider));

    this.modelsPresenterProvider =
        DoubleCheck.provider(ModelsPresenter_Factory.create(MembersInjectors.<ModelsPresenter>noOp(), dataManagerProvider));

    this.versionsPresenterProvider =
        DoubleCheck.provider(VersionsPresenter_Factory.create(MembersInjectors.<VersionsPresenter>noOp(), dataManagerProvider));

    this.specsPresenterProvider =
            DoubleCheck.provider(SpecsPresenter_Factory.create(MembersInjectors.<SpecsPresenter>noOp(), dataManagerProvider));
  }

  /**
   * Presenters come from the outer DoubleCheck providers, so two BrandsActivity instances injected
   * through the same ConfigPersistentComponent, for example before and after a configuration
   * change, share one BrandsPresenter, while each ActivityComponentImpl builds its own adapter
   * providers.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if applicationComponent(...) was never called; passing null to
     * that method already fails there with a NullPointerException.
     */
    public ConfigPersistentComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfigPersistentComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * An inner, non-static class, so it can read the outer component's presenter and DataManager
   * providers.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<BrandsAdapter> brandsAdapterProvider;

    private MembersInjector<BrandsActivity> brandsActivityMembersInjector;

    private Provider<ModelsAdapter> modelsAdapterProvider;

    private MembersInjector<ModelsActivity> modelsActivityMembersInjector;

    private Provider<VersionsAdapter> versionsAdapterProvider;

    private MembersInjector<VersionsActivity> versionsActivityMembersInjector;

    private MembersInjector<SpecsActivity> specsActivityMembersInjector;

    private final ActivityModule activityModule;

    private ActivityComponentImpl(ActivityModule activityModule) {
      // Rejects a null module at once with a NullPointerException.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Adapter factories are not wrapped in DoubleCheck, so every injection receives a new
      // adapter instance.
      this.brandsAdapterProvider =
          BrandsAdapter_Factory.create(MembersInjectors.<BrandsAdapter>noOp());

      this.brandsActivityMembersInjector =
          BrandsActivity_MembersInjector.create(
                  DaggerConfigPersistentComponent.this.brandsPresenterProvider, brandsAdapterProvider);

      this.modelsAdapterProvider =
            ModelsAdapter_Factory.create(MembersInjectors.<ModelsAdapter>noOp());

      // Besides a presenter and an adapter, ModelsActivity also receives a DataManager from
      // dataManagerProvider; VersionsActivity below is wired the same way.
      this.modelsActivityMembersInjector =
            ModelsActivity_MembersInjector.create(
                  DaggerConfigPersistentComponent.this.modelsPresenterProvider, modelsAdapterProvider,dataManagerProvider);

      this.versionsAdapterProvider =
              VersionsAdapter_Factory.create(MembersInjectors.<VersionsAdapter>noOp());

      this.versionsActivityMembersInjector =
              VersionsActivity_MembersInjector.create(
                      DaggerConfigPersistentComponent.this.versionsPresenterProvider, versionsAdapterProvider,dataManagerProvider);

      // SpecsActivity receives no adapter, only its presenter and a DataManager.
      this.specsActivityMembersInjector =
              SpecsActivity_MembersInjector.create(
                      DaggerConfigPersistentComponent.this.specsPresenterProvider, dataManagerProvider);
    }

    @Override
    public void inject(BrandsActivity brandsActivity) {
      brandsActivityMembersInjector.injectMembers(brandsActivity);
    }

    @Override
    public void inject(ModelsActivity modelsActivity) {
      modelsActivityMembersInjector.injectMembers(modelsActivity);
    }

    @Override
    public void inject(VersionsActivity versionsActivity) {
      versionsActivityMembersInjector.injectMembers(versionsActivity);
    }

    @Override
    public void inject(SpecsActivity specsActivity) {
      specsActivityMembersInjector.injectMembers(specsActivity);
    }
  }
}
