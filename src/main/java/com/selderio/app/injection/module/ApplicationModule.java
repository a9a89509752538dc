/*
 * Dagger module that gives the application graph its Application, hands out that same object as
 * the application-qualified Context, and creates the VAMService client.
 */
package com.selderio.app.injection.module;

import android.app.Application;
import android.content.Context;

import com.selderio.app.data.remote.VAMService;
import com.selderio.app.injection.ApplicationContext;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    @Provides
    @ApplicationContext
    public Context provideContext() {
        return mApplication;
    }

    /**
     * Singleton scope makes the component build the client once through the Creator and give that
     * one instance to every injection point.
     */
    @Provides
    @Singleton
    public VAMService provideVAMService() {
        return VAMService.Creator.newVAMService();
    }
}
