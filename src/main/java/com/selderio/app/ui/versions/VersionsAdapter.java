/*
 * RecyclerView adapter for versions. Each row shows the version's name and price. The activity
 * replaces the list through setVersions and calls notifyDataSetChanged itself. Each view holder
 * passes a row tap to the single registered listener, together with the row's current adapter
 * position, and the activity uses that position to index getVersions().
 */
package com.selderio.app.ui.versions;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selderio.app.R;
import com.selderio.app.data.model.Version;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VersionsAdapter extends RecyclerView.Adapter<VersionsAdapter.VersionsViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before the first setVersions.
     */
    private List<Version> mVersions = new ArrayList<>();

    @Inject
    public VersionsAdapter() {
    }

    /**
     * Keeps the caller's list reference and does not notify the RecyclerView.
     */
    public void setVersions(List<Version> versions) { mVersions = versions; }

    public List<Version> getVersions() {
        return mVersions;
    }

    interface VersionItemClickListener {
        void versionItemClicked(View _view, int _position);
    }

    /**
     * Null until setVersionsItemClickListener is called; taps are ignored while it is null.
     */
    private VersionItemClickListener mListener;

    public void setVersionsItemClickListener(VersionItemClickListener _listener) {
        mListener = _listener;
    }

    @Override
    public VersionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_version, parent, false);
        return new VersionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VersionsViewHolder _holder, int _position) {
        Version version = mVersions.get(_position);
        _holder.versionNameTextView.setText(version.name());
        // The price is passed to setText as it is. If it is an int, TextView takes it as a string
        // resource id rather than as text.
        _holder.versionPriceTextView.setText(version.price());
    }

    @Override
    public int getItemCount() {
        return mVersions.size();
    }

    class VersionsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView versionNameTextView;

        TextView versionPriceTextView;

        public VersionsViewHolder(View itemView) {
            super(itemView);
            versionNameTextView = itemView.findViewById(R.id.text_version_name);
            versionPriceTextView = itemView.findViewById(R.id.text_version_price);

            // The holder is its own click listener so that it can read its position when the tap
            // happens.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getAdapterPosition can differ from the bind-time position after list changes;
                // the listener uses it to index getVersions().
                mListener.versionItemClicked(v, getAdapterPosition());
            }
        }
    }
}
