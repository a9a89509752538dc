/*
 * Singleton-scoped graph built from ApplicationModule. It hands out the shared DataManager and
 * fills the injected field of a SyncService.
 */
package com.selderio.app.injection.component;

import com.selderio.app.data.DataManager;
import com.selderio.app.data.SyncService;
import com.selderio.app.injection.module.ApplicationModule;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(SyncService syncService);

    DataManager dataManager();

}
