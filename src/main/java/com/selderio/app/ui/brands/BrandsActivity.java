/*
 * Shows brands through BrandsPresenter. On creation it injects its fields, wires row taps and the
 * filter button, attaches itself as the view, starts the brand sync service and subscribes to the
 * stored brands. The filter button replaces that subscription with a price-filtered API query. A
 * row tap opens ModelsActivity for the brand in that row, and onDestroy detaches the presenter so
 * that its subscription ends.
 */
package com.selderio.app.ui.brands;

import android.os.Bundle;
import android.view.View;

import com.selderio.app.R;
import com.selderio.app.data.SyncService;
import com.selderio.app.data.model.Brand;
import com.selderio.app.ui.base.BaseActivity;
import com.selderio.app.ui.models.ModelsActivity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The launcher: syncs the brands and lists them; a tap opens the brand's models.
 */
public class BrandsActivity extends BaseActivity implements BrandsMvpView {

    @Inject BrandsPresenter mBrandsPresenter;
    @Inject BrandsAdapter mBrandsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first: the presenter and adapter fields are null until this call.
        activityComponent().inject(this);
        setContentView(R.layout.activity_filtered_list);
        setUpList(mBrandsAdapter);
        mBrandsAdapter.setBrandsItemClickListener(new BrandsAdapter.BrandItemClickListener() {
            @Override
            public void brandItemClicked(View _view, int _position) {
                // The position indexes the adapter's current list, so the tapped brand matches
                // whichever result is on screen, stored or filtered.
                Brand brand = mBrandsAdapter.getBrands().get(_position);
                startActivity(ModelsActivity.getStartIntent(BrandsActivity.this, brand));
            }
        });
        findViewById(R.id.button_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw min and max texts go to the presenter unchanged, and an empty field is
                // passed as an empty string.
                mBrandsPresenter.loadBrands(textOf(R.id.edit_min_price), textOf(R.id.edit_max_price));
            }
        });

        // Attach before loadBrands, because loadBrands throws IllegalStateException when no view
        // is attached.
        mBrandsPresenter.attachView(this);
        // The sync runs in the service while the next call observes the stored brands, so brands
        // that the sync writes show up when the table changes.
        startService(SyncService.getStartIntent(this, SyncService.SYNC_BRANDS));
        mBrandsPresenter.loadBrands();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBrandsPresenter.detachView();
    }

    @Override
    public void showBrands(List<Brand> brands) {
        mBrandsAdapter.setBrands(brands);
        mBrandsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBrandsEmpty() {
        // Clearing the rows before the toast keeps rows from an earlier result off the screen when
        // the new result is empty.
        showBrands(Collections.<Brand>emptyList());
        showMessage(R.string.empty_brands);
    }
}
