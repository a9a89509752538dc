/*
 * Base for the app's list screens. It lazily builds a per-activity Dagger component over the
 * application's component, and it offers helpers for the title, the RecyclerView setup, reading
 * text fields and long toasts. Subclasses call activityComponent().inject(this) in onCreate before
 * they touch injected fields, and they set a content view before calling setUpList or textOf.
 */
package com.selderio.app.ui.base;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.selderio.app.R;
import com.selderio.app.VAMApplication;
import com.selderio.app.injection.component.ActivityComponent;
import com.selderio.app.injection.component.DaggerConfigPersistentComponent;
import com.selderio.app.injection.module.ActivityModule;

/**
 * Gives each screen its ActivityComponent, built over the application's component.
 */
public class BaseActivity extends Activity {

    private ActivityComponent mActivityComponent;

    public ActivityComponent activityComponent() {
        // The component is built on the first call and cached in the field. Repeated calls on one
        // activity instance therefore return the same component and its scoped objects, and each
        // new activity instance builds its own.
        if (mActivityComponent == null) {
            mActivityComponent = DaggerConfigPersistentComponent.builder()
                    .applicationComponent(VAMApplication.get(this).getComponent())
                    .build()
                    .activityComponent(new ActivityModule(this));
        }
        return mActivityComponent;
    }

    public void setToolbar(String _title) {
        setTitle(_title);
    }

    /**
     * Shows the shared loading-error text; the presenters call this from their error callbacks.
     */
    public void showError() {
        showMessage(R.string.error_loading);
    }

    protected void setUpList(RecyclerView.Adapter adapter) {
        // The content view must already be set and must hold a RecyclerView with id recycler_view,
        // otherwise findViewById returns null and the next line throws.
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // A vertical LinearLayoutManager is required; a RecyclerView without a layout manager lays
        // out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The text typed in a price field, passed on to the presenter as it is.
     */
    protected String textOf(int id) {
        // The cast throws ClassCastException if the id belongs to a view that is not a TextView.
        // An EditText qualifies because it extends TextView.
        return ((TextView) findViewById(id)).getText().toString();
    }

    protected void showMessage(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
    }
}
