/*
 * Binds and clears the image, name and ad views of a ModelsViewHolder. bind creates an
 * InnerUnbinder, whose constructor looks up each view in the source by id and assigns it to the
 * holder, and unbind later sets those fields back to null.
 */
package com.selderio.app.ui.models;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.gms.ads.AdView;
import com.selderio.app.R;

public class ModelsAdapter$ModelsViewHolder$$ViewBinder<T extends ModelsAdapter.ModelsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModelsAdapter.ModelsViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is absent or the view has another type, naming the quoted
      // field in the error.
      target.modelImageView = finder.findRequiredViewAsType(source, R.id.image_model, "field 'modelImageView'", ImageView.class);
      target.modelNameTextView = finder.findRequiredViewAsType(source, R.id.text_model_name, "field 'modelNameTextView'", TextView.class);
      target.mAdView = finder.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.modelImageView = null;
      target.modelNameTextView = null;
      target.mAdView = null;

      // Clearing target makes a second unbind call throw instead of passing silently.
      this.target = null ;
    }
  }
}
