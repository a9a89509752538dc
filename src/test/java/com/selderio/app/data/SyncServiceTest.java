/*
 * Checks SyncService under Robolectric with the ApiStandIn rule supplying the API. A start intent
 * that carries no sync type makes the service return START_NOT_STICKY and stop itself. A brand
 * sync started with no active network stores nothing and enables the SyncOnConnectionAvailable
 * receiver. Once a connected network is reported and CONNECTIVITY_ACTION is broadcast, the brands
 * are stored and the receiver is turned off again. storedBrands reads through the application's
 * own DataManager, so it sees exactly what the sync wrote.
 */
package com.selderio.app.data;

import static com.selderio.app.TestSupport.await;
import static com.selderio.app.TestSupport.runStartedServices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selderio.app.VAMApplication;
import com.selderio.app.TestSupport.ApiStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    private final Application mApp = RuntimeEnvironment.getApplication();
    @Rule public final ApiStandIn mApi = new ApiStandIn();

    /**
     * Blocks on the first list that getBrands emits and returns its size: 0 before a sync, 2 after
     * the served data has been synced.
     */
    private int storedBrands() {
        return VAMApplication.get(mApp).getComponent().dataManager().getBrands().toBlocking().first().size();
    }

    @Test
    public void aStartWithNoTypeStopsTheService() {
        // The intent names the service but is not built with getStartIntent, so it carries no sync
        // type.
        ServiceController<SyncService> controller =
                Robolectric.buildService(SyncService.class, new Intent(mApp, SyncService.class)).create();

        // Calls onStartCommand directly, with flags 0 and start id 1, so that the return value can
        // be checked.
        assertEquals(Service.START_NOT_STICKY,
                controller.get().onStartCommand(controller.getIntent(), 0, 1));
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void aSyncStartedOfflineWaitsForTheNetworkThenSyncsTheBrands() throws Exception {
        ConnectivityManager connectivity =
                (ConnectivityManager) mApp.getSystemService(Application.CONNECTIVITY_SERVICE);
        ComponentName receiver = new ComponentName(mApp, SyncService.SyncOnConnectionAvailable.class);
        PackageManager packageManager = mApp.getPackageManager();
        // MATCH_DISABLED_COMPONENTS is needed because a disabled receiver is otherwise not found.
        // The receiver starting out disabled shows that the ENABLED state checked later was set by
        // the service.
        assertFalse(packageManager.getReceiverInfo(receiver, PackageManager.MATCH_DISABLED_COMPONENTS).enabled);
        // A null active network is how the test presents the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        mApp.startService(SyncService.getStartIntent(mApp, SyncService.SYNC_BRANDS));
        runStartedServices();
        // Nothing is stored while offline, so the sync was put off rather than attempted.
        assertEquals(0, storedBrands());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                packageManager.getComponentEnabledSetting(receiver));

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        // The broadcast reaches the receiver that the service enabled, and the receiver is what
        // leads to the second sync.
        mApp.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // runStartedServices is inside the condition rather than before it, so each check also
        // runs any service the receiver started after the broadcast.
        await(() -> {
            runStartedServices();
            return storedBrands() == 2;
        });
        // Once the brands are stored, the receiver must be disabled again.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                packageManager.getComponentEnabledSetting(receiver));
    }
}
