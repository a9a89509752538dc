/*
 * Android service that runs one sync at a time in the background. A start intent carries the sync
 * type and, for models, versions and specs, the parent id. onStartCommand checks connectivity,
 * cancels any sync still running and subscribes to the matching DataManager call on the io
 * scheduler. It then stops itself with that start's id once the sync ends, whether it succeeds or
 * fails. When there is no network, it enables the nested receiver, which disables itself on the
 * next connected broadcast and starts a brand sync.
 */
package com.selderio.app.data;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.IBinder;

import com.selderio.app.VAMApplication;
import com.selderio.app.data.model.Brand;
import com.selderio.app.data.model.Model;
import com.selderio.app.data.model.Spec;
import com.selderio.app.data.model.Version;
import com.selderio.app.util.AndroidComponentUtil;
import com.selderio.app.util.NetworkUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SyncService extends Service {

    /**
     * Sync types start at 1 because getIntExtra returns 0 when the extra is absent, and
     * onStartCommand treats 0 as no work.
     */
    public static final int SYNC_BRANDS = 1;
    public static final int SYNC_MODELS = 2;
    public static final int SYNC_VERSIONS = 3;
    public static final int SYNC_SPECS = 4;

    public static final String SYNC_SERVICE_TYPE = "SyncServiceType";

    @Inject DataManager mDataManager;

    /**
     * Holds the current sync. The sync methods share it, each start replaces it, and onDestroy
     * releases it.
     */
    private Subscription mSubscription;

    public static Intent getStartIntent(Context context, int syncType) {
        Intent intent = new Intent(context, SyncService.class);
        intent.putExtra(SYNC_SERVICE_TYPE, syncType);
        return intent;
    }

    /**
     * The id is the parent record's id: the brand id for models, the model id for versions and the
     * version id for specs, as the sync methods pass it on.
     */
    public static Intent getStartIntent(Context context, int syncType, String id) {
        Intent intent = new Intent(context, SyncService.class);
        intent.putExtra(SYNC_SERVICE_TYPE, syncType);
        intent.putExtra("id", id);
        return intent;
    }

    public static boolean isRunning(Context context) {
        return AndroidComponentUtil.isServiceRunning(context, SyncService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        VAMApplication.get(this).getComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        Timber.i("Starting sync...");

        if (!NetworkUtil.isNetworkConnected(this)) {
            Timber.i("Sync canceled, connection not available");
            // Enabling the receiver component arms it for the next connectivity change; it
            // switches itself off after it fires.
            AndroidComponentUtil.toggleComponent(this, SyncOnConnectionAvailable.class, true);
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        // A sticky restart delivers a null intent
        int syncType = intent != null ? intent.getIntExtra(SYNC_SERVICE_TYPE, 0) : 0;
        if (syncType == 0) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // intent is non-null here, because a null intent gives syncType 0 and has already
        // returned. For SYNC_BRANDS the id extra is absent, so id is null, and syncBrands does not
        // use it.
        String id = intent.getStringExtra("id");

        // Only the newest sync keeps running. The earlier one is cancelled and its stopSelf never
        // runs. This does not matter, because stopSelf(startId) stops the service only when
        // startId is the most recent one, and the new sync will call it.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }

        switch (syncType) {
            case SYNC_BRANDS:
                syncBrands(startId);
                break;
            case SYNC_MODELS:
                syncModels(startId, id);
                break;
            case SYNC_VERSIONS:
                syncVersions(startId, id);
                break;
            case SYNC_SPECS:
                syncSpecs(startId, id);
                break;
        }

        return START_STICKY;
    }

    /**
     * subscribeOn runs the network call and the database write on an io thread; with no observeOn,
     * these callbacks also run there. onNext is empty because each emitted brand is already
     * stored, and only the end of the stream matters.
     */
    private void syncBrands(final int startId) {
        mSubscription = mDataManager.syncBrands()
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Brand>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("Synced successfully!");
                        stopSelf(startId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.w(e, "Error syncing.");
                        stopSelf(startId);
                    }

                    @Override
                    public void onNext(Brand brand) {
                    }
                });
    }

    /**
     * Follows the same flow as syncBrands, with id as the brand whose models are fetched.
     */
    private void syncModels(final int startId, String id) {
        mSubscription = mDataManager.syncModels(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Model>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("Synced successfully!");
                        stopSelf(startId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.w(e, "Error syncing.");
                        stopSelf(startId);
                    }

                    @Override
                    public void onNext(Model model) {
                    }
                });
    }

    private void syncVersions(final int startId, String id) {
        mSubscription = mDataManager.syncVersions(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Version>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("Synced successfully!");
                        stopSelf(startId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.w(e, "Error syncing.");
                        stopSelf(startId);
                    }

                    @Override
                    public void onNext(Version version) {
                    }
                });
    }

    private void syncSpecs(final int startId, String id) {
        mSubscription = mDataManager.syncSpecs(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Spec>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("Synced successfully!");
                        stopSelf(startId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.w(e, "Error syncing.");
                        stopSelf(startId);
                    }

                    @Override
                    public void onNext(Spec spec) {
                    }
                });
    }

    /**
     * Cancels a sync still in flight so that its observer gets no further callbacks once the
     * service is gone.
     */
    @Override
    public void onDestroy() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Receiver for scheduling sync when network is available.
     */
    public static class SyncOnConnectionAvailable extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only on a connectivity broadcast while a network is connected. A broadcast that
            // reports a lost connection is ignored, and the receiver stays enabled.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION) && NetworkUtil.isNetworkConnected(context)) {
                Timber.i("Connection is now available, triggering sync...");
                // Disabling first means later connectivity changes start no further syncs until
                // onStartCommand again finds no network.
                AndroidComponentUtil.toggleComponent(context, getClass(), false);
                context.startService(getStartIntent(context, SYNC_BRANDS));
            }
        }
    }

}
