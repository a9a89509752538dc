/*
 * Android Application for the whole process. It plants Timber's debug tree at startup and builds
 * one ApplicationComponent on first request. Callers reach it through get(context).getComponent()
 * to obtain the DataManager or to inject a SyncService.
 */
package com.selderio.app;

import android.app.Application;
import android.content.Context;

import com.selderio.app.injection.component.ApplicationComponent;
import com.selderio.app.injection.component.DaggerApplicationComponent;
import com.selderio.app.injection.module.ApplicationModule;

import timber.log.Timber;

public class VAMApplication extends Application {

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
    }

    /**
     * Works from any Context because it casts that context's application context, so the cast
     * succeeds only while this class is the app's Application.
     */
    public static VAMApplication get(Context context) {
        return (VAMApplication) context.getApplicationContext();
    }

    public ApplicationComponent getComponent() {
        // The first call builds the component with a module wrapping this Application. Later calls
        // return that same instance, so its singleton-scoped objects are shared across the app.
        if (mApplicationComponent == null) {
            mApplicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return mApplicationComponent;
    }
}
