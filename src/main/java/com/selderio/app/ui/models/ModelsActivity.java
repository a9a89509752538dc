/*
 * Shows the models of one brand through ModelsPresenter. The brand comes as a Parcelable in the
 * Intent that getStartIntent builds. On creation the activity sets the brand name as the title,
 * attaches itself as the view, starts the model sync for the brand id and subscribes to that
 * brand's stored models. The filter button swaps in a price-filtered API query for the same brand,
 * and a row tap opens VersionsActivity for that model. onDestroy detaches the presenter.
 */
package com.selderio.app.ui.models;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selderio.app.R;
import com.selderio.app.data.DataManager;
import com.selderio.app.data.SyncService;
import com.selderio.app.data.model.Brand;
import com.selderio.app.data.model.Model;
import com.selderio.app.ui.base.BaseActivity;
import com.selderio.app.ui.versions.VersionsActivity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Syncs and lists the models of the brand in the Intent; a tap opens the model's versions.
 */
public class ModelsActivity extends BaseActivity implements ModelsMvpView {

    /**
     * Key under which getStartIntent stores the brand and onCreate reads it back; both sides must
     * use this same key.
     */
    public static final String EXTRA_BRAND = "brand";

    @Inject ModelsPresenter mModelsPresenter;
    @Inject ModelsAdapter mModelsAdapter;
    @Inject DataManager mDataManager;

    private Brand mBrand;

    /**
     * The brand must be Parcelable for putExtra; onCreate reads it back under EXTRA_BRAND.
     */
    public static Intent getStartIntent(Context context, Brand brand) {
        return new Intent(context, ModelsActivity.class).putExtra(EXTRA_BRAND, brand);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_filtered_list);
        // The Intent must carry the brand, as getStartIntent puts it there; without it mBrand is
        // null and the next line throws.
        mBrand = getIntent().getParcelableExtra(EXTRA_BRAND);
        setToolbar(mBrand.name());
        setUpList(mModelsAdapter);
        mModelsAdapter.setModelsItemClickListener(new ModelsAdapter.ModelItemClickListener() {
            @Override
            public void modelItemClicked(View _view, int _position) {
                // The position indexes the adapter's current list, so it matches whichever result
                // is shown, stored or filtered.
                Model model = mModelsAdapter.getModels().get(_position);
                startActivity(VersionsActivity.getStartIntent(ModelsActivity.this, model));
            }
        });
        findViewById(R.id.button_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each filter query uses the brand id together with the raw min and max texts, so
                // the filtered list stays within this brand.
                mModelsPresenter.loadModels(mBrand._id(),
                        textOf(R.id.edit_min_price), textOf(R.id.edit_max_price));
            }
        });

        // Attach before loadModels, because loadModels throws IllegalStateException when no view
        // is attached.
        mModelsPresenter.attachView(this);
        // The sync writes the brand's models while the next call observes the stored ones, so
        // synced rows appear when the models table changes.
        syncModels(mBrand._id());
        mModelsPresenter.loadModels(mBrand._id());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mModelsPresenter.detachView();
    }

    @Override
    public void showModels(List<Model> models) {
        mModelsAdapter.setModels(models);
        mModelsAdapter.notifyDataSetChanged();
    }

    /**
     * Starts the sync of the models of the brand with this id.
     */
    @Override
    public void syncModels(String brandId) {
        // SyncService receives the models action and the brand id as extras in the Intent that
        // getStartIntent builds.
        startService(SyncService.getStartIntent(this, SyncService.SYNC_MODELS, brandId));
    }

    @Override
    public void showModelsEmpty() {
        // Clearing the rows before the toast keeps an earlier result off the screen.
        showModels(Collections.<Model>emptyList());
        showMessage(R.string.empty_models);
    }
}
