/*
 * RecyclerView adapter for brands. Each row shows the brand's picture, loaded by Glide from its
 * URL, and the brand's name. The activity replaces the list through setBrands and calls
 * notifyDataSetChanged itself. Each view holder passes a row tap to the single registered
 * listener, together with the row's adapter position.
 */
package com.selderio.app.ui.brands;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selderio.app.R;
import com.selderio.app.data.model.Brand;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BrandsAdapter extends RecyclerView.Adapter<BrandsAdapter.BrandsViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before the first setBrands.
     */
    private List<Brand> mBrands = new ArrayList<>();

    @Inject
    public BrandsAdapter() {
    }

    /**
     * Keeps the caller's list reference instead of copying it, and does not notify the
     * RecyclerView; callers must call notifyDataSetChanged.
     */
    public void setBrands(List<Brand> brands) { mBrands = brands; }

    public List<Brand> getBrands() {
        return mBrands;
    }

    interface BrandItemClickListener {
        void brandItemClicked(View _view, int _position);
    }

    /**
     * Null until setBrandsItemClickListener is called; taps are ignored while it is null.
     */
    private BrandItemClickListener mListener;

    public void setBrandsItemClickListener(BrandItemClickListener _listener) {
        mListener = _listener;
    }

    @Override
    public BrandsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_brand, parent, false);
        return new BrandsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BrandsViewHolder _holder, int _position) {
        Brand brand = mBrands.get(_position);
        // Glide loads the picture asynchronously into the recycled ImageView, so a fast scroll
        // does not leave a row showing another brand's image.
        Glide.with(_holder.itemView.getContext())
                .load(brand.picture_url())
                .into(_holder.brandImageView);
        _holder.brandNameTextView.setText(brand.name());
    }

    @Override
    public int getItemCount() {
        return mBrands.size();
    }

    class BrandsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView brandImageView;

        TextView brandNameTextView;

        public BrandsViewHolder(View itemView) {
            super(itemView);
            brandImageView = itemView.findViewById(R.id.image_brand);
            brandNameTextView = itemView.findViewById(R.id.text_brand_name);

            // The holder handles its own clicks so that it can report the position it has at click
            // time, which can differ from the position it had when it was bound.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getAdapterPosition gives the row's current index in mBrands, and the activity
                // uses that index to read getBrands().
                mListener.brandItemClicked(v, getAdapterPosition());
            }
        }
    }
}
