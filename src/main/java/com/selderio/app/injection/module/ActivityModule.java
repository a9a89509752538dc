/*
 * Dagger module created per screen around that screen's Activity, which it keeps in a final field.
 */
package com.selderio.app.injection.module;

import android.app.Activity;

import dagger.Module;

@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }
}
