/*
 * RecyclerView adapter that shows each spec as a key text and a value text. The activity replaces
 * the list through setSpecs and then calls notifyDataSetChanged. Rows have no click handling.
 */
package com.selderio.app.ui.specs;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selderio.app.R;
import com.selderio.app.data.model.Spec;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SpecsAdapter extends RecyclerView.Adapter<SpecsAdapter.SpecsViewHolder> {

    /**
     * Starts empty, so no rows are laid out before the first setSpecs.
     */
    private List<Spec> mSpecs = new ArrayList<>();

    @Inject
    public SpecsAdapter() {
    }

    /**
     * Keeps the caller's list reference and does not notify the RecyclerView.
     */
    public void setSpecs(List<Spec> specs) { mSpecs = specs; }

    @Override
    public SpecsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_spec, parent, false);
        return new SpecsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SpecsViewHolder _holder, int _position) {
        // Positions run from 0 to getItemCount() - 1, the range of mSpecs.
        Spec spec = mSpecs.get(_position);
        _holder.specKeyTextView.setText(spec.key());
        _holder.specValueTextView.setText(spec.value());
    }

    @Override
    public int getItemCount() {
        return mSpecs.size();
    }

    class SpecsViewHolder extends RecyclerView.ViewHolder {

        TextView specKeyTextView;

        TextView specValueTextView;

        public SpecsViewHolder(View itemView) {
            super(itemView);
            specKeyTextView = itemView.findViewById(R.id.text_spec_key);
            specValueTextView = itemView.findViewById(R.id.text_spec_value);
        }
    }
}
