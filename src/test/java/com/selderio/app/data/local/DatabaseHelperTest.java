/*
 * Exercises DatabaseHelper on a real DbOpenHelper in the Robolectric application. The first test
 * shows that setModels replaces the whole table, that it emits the models it wrote, and that
 * getModels returns only the given brand's rows. The second test wraps the helper in a DataManager
 * and records each list that getModels emits. It shows that a write leaving a brand's rows
 * unchanged adds no entry, while a later change back to an earlier list is shown again.
 */
package com.selderio.app.data.local;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.selderio.app.data.DataManager;
import com.selderio.app.data.model.Model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private final DatabaseHelper mDatabaseHelper =
            new DatabaseHelper(new DbOpenHelper(RuntimeEnvironment.getApplication()));

    /**
     * The name and picture are derived from the id. Assertions compare freshly built models with
     * stored ones, so they depend on Model equality by field values.
     */
    private static Model model(String id, String brandId) {
        return Model.builder().set_id(id).setname("Model " + id).seturl(id).setbrand_ID(brandId)
                .set__v(0).setpicture_url(id + ".png").build();
    }

    @Test
    public void setModelsReplacesTheWholeTableAndGetModelsKeepsOnlyTheBrandsRows() {
        // toList().toBlocking().single() waits for the write to finish before the read that
        // follows.
        mDatabaseHelper.setModels(asList(model("m1", "b1"), model("m2", "b2"), model("m3", "b1")))
                .toList().toBlocking().single();
        // m2 belongs to b2, so only m1 and m3 come back for b1, in the order they were written.
        assertEquals(asList(model("m1", "b1"), model("m3", "b1")),
                mDatabaseHelper.getModels("b1").toBlocking().first());

        assertEquals(asList(model("m4", "b1")),
                mDatabaseHelper.setModels(asList(model("m4", "b1"))).toList().toBlocking().single());
        assertEquals(asList(model("m4", "b1")), mDatabaseHelper.getModels("b1").toBlocking().first());
        // b2 now has no rows, so the second setModels removed m2 rather than merging with it.
        assertEquals(Collections.emptyList(), mDatabaseHelper.getModels("b2").toBlocking().first());
    }

    @Test
    public void dataManagerShowsTheStoredListAgainWhenItChangesBack() {
        mDatabaseHelper.setModels(asList(model("m1", "b1"))).subscribe();
        List<List<Model>> shown = new ArrayList<>();
        // DataManager gets null for the two collaborators this path does not use. The model write
        // above happens before subscribing, so the first recorded list is [m1].
        new DataManager(null, null, mDatabaseHelper).getModels("b1").subscribe(shown::add);

        mDatabaseHelper.setModels(asList(model("m2", "b1"))).subscribe();
        // b1's rows stay [m2] after this write, since m3 is b2's, so nothing is recorded for it.
        mDatabaseHelper.setModels(asList(model("m2", "b1"), model("m3", "b2"))).subscribe();
        mDatabaseHelper.setModels(asList(model("m1", "b1"))).subscribe();

        // The four writes give b1 the lists [m1], [m2], [m2], [m1], and the repeated [m2] is
        // dropped, which leaves three entries.
        assertEquals(asList(asList(model("m1", "b1")), asList(model("m2", "b1")), asList(model("m1", "b1"))), shown);
    }
}
