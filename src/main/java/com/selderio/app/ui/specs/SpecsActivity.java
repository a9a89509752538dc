/*
 * Shows the specs of one version, which arrives as a Parcelable in the Intent built by
 * getStartIntent. On creation the activity sets the version name as the title, attaches itself to
 * SpecsPresenter and asks it to load the specs for the version id. The presenter answers through
 * showSpecs, showSpecsEmpty or syncSpecs, and onDestroy detaches it.
 */
package com.selderio.app.ui.specs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selderio.app.R;
import com.selderio.app.data.DataManager;
import com.selderio.app.data.SyncService;
import com.selderio.app.data.model.Spec;
import com.selderio.app.data.model.Version;
import com.selderio.app.ui.base.BaseActivity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the specs of the version in the Intent; the presenter asks for a sync when none are
 * stored.
 */
public class SpecsActivity extends BaseActivity implements SpecsMvpView {

    /**
     * Key shared by getStartIntent and onCreate for the version extra.
     */
    public static final String EXTRA_VERSION = "version";

    @Inject SpecsPresenter mSpecsPresenter;
    @Inject DataManager mDataManager;

    /**
     * Built here with new, so each activity instance has its own adapter.
     */
    private final SpecsAdapter mSpecsAdapter = new SpecsAdapter();

    public static Intent getStartIntent(Context context, Version version) {
        return new Intent(context, SpecsActivity.class).putExtra(EXTRA_VERSION, version);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        // activity_list is used, which this screen reads no price fields from, so the screen has
        // no filter wiring.
        setContentView(R.layout.activity_list);
        // The Intent must carry the version; without it the next line throws a
        // NullPointerException.
        Version version = getIntent().getParcelableExtra(EXTRA_VERSION);
        setToolbar(version.name());
        setUpList(mSpecsAdapter);

        // Attach before loading so that the presenter has a view to call back.
        mSpecsPresenter.attachView(this);
        mSpecsPresenter.loadSpecs(version._id());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSpecsPresenter.detachView();
    }

    @Override
    public void showSpecs(List<Spec> specs) {
        mSpecsAdapter.setSpecs(specs);
        mSpecsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSpecsEmpty() {
        showSpecs(Collections.<Spec>emptyList());
        showMessage(R.string.empty_specs);
    }

    @Override
    public void syncSpecs(String id) {
        // SyncService receives the specs action and the version id as extras.
        startService(SyncService.getStartIntent(this, SyncService.SYNC_SPECS, id));
    }
}
