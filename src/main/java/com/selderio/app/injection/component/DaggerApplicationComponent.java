/*
 * Builds the object graph. The Builder requires an ApplicationModule, then initialize wires
 * providers: Context and VAMService come from the module, DbOpenHelper and PreferencesHelper are
 * built from the context, DatabaseHelper wraps the DbOpenHelper, and DataManager combines the
 * service, preferences and database helpers. Every provider except Context is wrapped by
 * DoubleCheck, so its object is created on the first get() and reused for this component's
 * lifetime. inject(SyncService) and dataManager() both draw on that cached DataManager provider.
 */
package com.selderio.app.injection.component;

import android.content.Context;

import com.selderio.app.data.DataManager;
import com.selderio.app.data.SyncService;
import com.selderio.app.data.SyncService_MembersInjector;
import com.selderio.app.data.local.DatabaseHelper;
import com.selderio.app.data.local.DbOpenHelper;
import com.selderio.app.data.local.PreferencesHelper;
import com.selderio.app.data.remote.VAMService;
import com.selderio.app.injection.module.ApplicationModule;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<DbOpenHelper> dbOpenHelperProvider;

  private Provider<DatabaseHelper> databaseHelperProvider;

  private Provider<PreferencesHelper> preferencesHelperProvider;

  private Provider<VAMService> provideVAMServiceProvider;

  private Provider<DataManager> dataManagerProvider;

  private MembersInjector<SyncService> syncServiceMembersInjector;

  private DaggerApplicationComponent(Builder builder) {
    // The assert runs only when assertions are enabled. Builder.build has already refused a
    // missing module.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Not cached, so provideContext is called on every get(). A null result throws
    // NullPointerException with the message shown.
    this.provideContextProvider =
        new Factory<Context>() {
          private final ApplicationModule applicationModule = builder.applicationModule;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationModule.provideContext(),
                "Cannot return null from a non-@Nullable @Provides method");
          }
        };

    // Each factory reads the other provider fields only inside get(), so the order of these
    // assignments does not matter while the graph is being built.
    this.dbOpenHelperProvider =
        DoubleCheck.provider(
            new Factory<DbOpenHelper>() {
              @Override
              public DbOpenHelper get() {
                return new DbOpenHelper(provideContextProvider.get());
              }
            });

    this.databaseHelperProvider =
        DoubleCheck.provider(
            new Factory<DatabaseHelper>() {
              @Override
              public DatabaseHelper get() {
                return new DatabaseHelper(dbOpenHelperProvider.get());
              }
            });

    this.preferencesHelperProvider =
        DoubleCheck.provider(
            new Factory<PreferencesHelper>() {
              @Override
              public PreferencesHelper get() {
                return new PreferencesHelper(provideContextProvider.get());
              }
            });

    this.provideVAMServiceProvider =
        DoubleCheck.provider(
            new Factory<VAMService>() {
              private final ApplicationModule applicationModule = builder.applicationModule;

              @Override
              public VAMService get() {
                return Preconditions.checkNotNull(
                    applicationModule.provideVAMService(),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    // The first get() creates the VAMService, the PreferencesHelper and, through the DbOpenHelper,
    // the DatabaseHelper, then caches the resulting DataManager.
    this.dataManagerProvider =
        DoubleCheck.provider(
            new Factory<DataManager>() {
              @Override
              public DataManager get() {
                return new DataManager(
                    provideVAMServiceProvider.get(),
                    preferencesHelperProvider.get(),
                    databaseHelperProvider.get());
              }
            });

    // Must come after dataManagerProvider is assigned, because create() receives the field's
    // current value. Called any earlier, it would be handed null.
    this.syncServiceMembersInjector = SyncService_MembersInjector.create(dataManagerProvider);
  }

  @Override
  public void inject(SyncService syncService) {
    syncServiceMembersInjector.injectMembers(syncService);
  }

  @Override
  public DataManager dataManager() {
    // Returns the same DataManager on every call, and it is the same one injected into each
    // SyncService.
    return dataManagerProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Fails fast when applicationModule(...) was never called, naming the module class in the
      // message.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected here, right away, instead of later in build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
