/*
 * Shows the versions of one model through VersionsPresenter. The model comes as a Parcelable in
 * the Intent built by getStartIntent. On creation the activity sets the model name as the title,
 * attaches itself as the view, starts the version sync for the model id and subscribes to that
 * model's versions. The filter button swaps in a price-filtered query for the same model, and a
 * row tap opens SpecsActivity for the tapped version. onDestroy detaches the presenter.
 */
package com.selderio.app.ui.versions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selderio.app.R;
import com.selderio.app.data.DataManager;
import com.selderio.app.data.SyncService;
import com.selderio.app.data.model.Model;
import com.selderio.app.data.model.Version;
import com.selderio.app.ui.base.BaseActivity;
import com.selderio.app.ui.specs.SpecsActivity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Syncs and lists the versions of the model in the Intent; a tap opens the version's specs.
 */
public class VersionsActivity extends BaseActivity implements VersionsMvpView {

    /**
     * Key shared by getStartIntent and onCreate for the model extra.
     */
    public static final String EXTRA_MODEL = "model";

    @Inject VersionsPresenter mVersionsPresenter;
    @Inject VersionsAdapter mVersionsAdapter;
    @Inject DataManager mDataManager;

    private Model mModel;

    public static Intent getStartIntent(Context context, Model model) {
        return new Intent(context, VersionsActivity.class).putExtra(EXTRA_MODEL, model);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_filtered_list);
        // The Intent must carry the model, as getStartIntent puts it there; without it mModel is
        // null and the next line throws.
        mModel = getIntent().getParcelableExtra(EXTRA_MODEL);
        setToolbar(mModel.name());
        setUpList(mVersionsAdapter);
        mVersionsAdapter.setVersionsItemClickListener(new VersionsAdapter.VersionItemClickListener() {
            @Override
            public void versionItemClicked(View _view, int _position) {
                // The position indexes the adapter's current list, so the version matches the row
                // that is on screen.
                Version version = mVersionsAdapter.getVersions().get(_position);
                startActivity(SpecsActivity.getStartIntent(VersionsActivity.this, version));
            }
        });
        findViewById(R.id.button_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter query keeps the model id and forwards the raw min and max texts.
                mVersionsPresenter.loadVersions(mModel._id(),
                        textOf(R.id.edit_min_price), textOf(R.id.edit_max_price));
            }
        });

        // Attach before loadVersions, so that the presenter's check for an attached view passes.
        mVersionsPresenter.attachView(this);
        // The sync is started before the load subscribes; rows written by the sync are shown when
        // the presenter's stream delivers them.
        syncVersions(mModel._id());
        mVersionsPresenter.loadVersions(mModel._id());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVersionsPresenter.detachView();
    }

    @Override
    public void showVersions(List<Version> versions) {
        mVersionsAdapter.setVersions(versions);
        mVersionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showVersionsEmpty() {
        // Clearing the rows before the toast keeps an earlier result off the screen.
        showVersions(Collections.<Version>emptyList());
        showMessage(R.string.empty_versions);
    }

    @Override
    public void syncVersions(String id) {
        // SyncService receives the versions action and the model id as extras.
        startService(SyncService.getStartIntent(this, SyncService.SYNC_VERSIONS, id));
    }
}
