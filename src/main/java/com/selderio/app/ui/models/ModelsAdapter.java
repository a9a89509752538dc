/*
 * Shows a list of Model items in a RecyclerView, one row each with a picture loaded by Glide, a
 * name and an ad view. The list is replaced through setModels, rows are inflated from item_model
 * and bound by position, and row clicks go to an optional listener along with the clicked
 * position.
 */
package com.selderio.app.ui.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.selderio.app.R;
import com.selderio.app.data.model.Model;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ModelsAdapter extends RecyclerView.Adapter<ModelsAdapter.ModelsViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before any list is set.
     */
    private List<Model> mModels = new ArrayList<>();

    @Inject
    public ModelsAdapter() {
    }


    /**
     * Keeps the given list itself rather than a copy; it must not be null, since getItemCount
     * calls size on it.
     */
    public void setModels(List<Model> models) { mModels = models; }

    public List<Model> getModels() {
        return mModels;
    }

    interface ModelItemClickListener {
        void modelItemClicked(View _view, int _position);
    }

    private ModelItemClickListener mListener;

    public void setModelsItemClickListener(ModelItemClickListener _listener) {
        mListener = _listener;
    }

    @Override
    public ModelsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // layout parameters.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_model, parent, false);
        return new ModelsViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ModelsViewHolder _holder, int _position) {
        Model model = mModels.get(_position);
        Glide.with(_holder.itemView.getContext())
                .load(model.picture_url())
                .into(_holder.modelImageView);
        _holder.modelNameTextView.setText(model.name());

        AdRequest adRequest = new AdRequest.Builder().build();
        // Banner ads are shown only on the items at positions 2 and 6; a recycled row hides its ad
        if (_position == 2 || _position == 6) {
            // Positions are zero-based, so these are the third and seventh rows.
            _holder.mAdView.setVisibility(View.VISIBLE);
            _holder.mAdView.loadAd(adRequest);
        } else {
            _holder.mAdView.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return mModels.size();
    }

    class ModelsViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener  {

        @BindView(R.id.image_model)
        ImageView modelImageView;

        @BindView(R.id.text_model_name)
        TextView modelNameTextView;

        @BindView(R.id.adView)
        AdView mAdView;

        public ModelsViewHolder(View itemView) {
            super(itemView);
            // Fills the three bound fields before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored until a listener is set.
            if(mListener != null) {
                // The position is read at click time rather than captured at bind time.
                mListener.modelItemClicked(v, getAdapterPosition());
            }
        }
    }
}
