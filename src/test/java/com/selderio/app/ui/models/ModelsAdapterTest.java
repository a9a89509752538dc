/*
 * Binds a single ModelsViewHolder first at position 2, which shows the ad, and then at position 3,
 * which does not. The row's ad visibility must therefore be reset on each bind rather than kept
 * from the earlier position.
 */
package com.selderio.app.ui.models;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.selderio.app.data.model.Model;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelsAdapterTest {

    @Test
    public void aRowRecycledFromAnAdPositionHidesTheAd() {
        List<Model> models = new ArrayList<>();
        // Eight models, so that positions 2 and 3 are both valid.
        for (int i = 0; i < 8; i++) {
            models.add(Model.builder().set_id("m" + i).setname("Model " + i).seturl("m" + i)
                    .setbrand_ID("b1").set__v(0).setpicture_url("m" + i + ".png").build());
        }
        ModelsAdapter adapter = new ModelsAdapter();
        adapter.setModels(models);
        // The same holder is bound twice to imitate recycling; it uses a bare FrameLayout as
        // parent and view type 0.
        ModelsAdapter.ModelsViewHolder holder =
                adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

        adapter.onBindViewHolder(holder, 2);
        assertEquals(View.VISIBLE, holder.mAdView.getVisibility());
        adapter.onBindViewHolder(holder, 3);
        // Rebinding at position 3 must hide the ad that position 2 showed, and must also replace
        // the name text.
        assertEquals(View.GONE, holder.mAdView.getVisibility());
        assertEquals("Model 3", holder.modelNameTextView.getText().toString());
    }
}
