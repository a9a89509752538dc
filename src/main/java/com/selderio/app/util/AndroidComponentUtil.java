/*
 * Static helpers over Android system services. One turns a manifest component of this app on or
 * off through PackageManager, and the other checks whether a given service class appears among the
 * services that ActivityManager reports as running.
 */
package com.selderio.app.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class AndroidComponentUtil {

    /**
     * Enables or disables a component of this app declared in the manifest, such as a receiver.
     */
    public static void toggleComponent(Context context, Class componentClass, boolean enable) {
        ComponentName componentName = new ComponentName(context, componentClass);
        PackageManager pm = context.getPackageManager();
        // DONT_KILL_APP applies the change without stopping the app's process.
        pm.setComponentEnabledSetting(componentName,
                enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Matches on the fully qualified class name, so two classes with the same simple name in
     * different packages are told apart.
     */
    public static boolean isServiceRunning(Context context, Class serviceClass) {
        ActivityManager manager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service entry instead of a capped count.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
