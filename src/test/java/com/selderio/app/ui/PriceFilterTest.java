/*
 * Drives the Filter button on the brands, models and versions screens and waits for the rows or
 * toast that follow. Brands in 300000–400000 come out as Skoda, and Dacia's models in
 * 200000–250000 as Duster. Sandero's versions in 50000–100000 come out as Sandero Access. A range
 * of 1–2 gives an empty list with a "No versions" toast, and an empty minimum gives the load-error
 * toast.
 */
package com.selderio.app.ui;

import static com.selderio.app.TestSupport.await;
import static com.selderio.app.TestSupport.shownTexts;
import static java.util.Arrays.asList;

import android.app.Activity;
import android.widget.TextView;

import com.selderio.app.R;
import com.selderio.app.ui.brands.BrandsActivity;
import com.selderio.app.ui.models.ModelsActivity;
import com.selderio.app.ui.versions.VersionsActivity;
import com.selderio.app.TestSupport.ApiStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Filter button of each list screen asks the API stand-in for a price range. */
@RunWith(RobolectricTestRunner.class)
public class PriceFilterTest {

    @Rule public final ApiStandIn mApi = new ApiStandIn();

    /**
     * Both fields are filled before the click, so the filter uses these values.
     */
    private static void filter(Activity activity, String min, String max) {
        ((TextView) activity.findViewById(R.id.edit_min_price)).setText(min);
        ((TextView) activity.findViewById(R.id.edit_max_price)).setText(max);
        activity.findViewById(R.id.button_filter).performClick();
    }

    @Test
    public void brandsInARangeAreTheBrandsWithAVersionInIt() throws Exception {
        Activity brands = Robolectric.buildActivity(BrandsActivity.class).setup().get();

        // Dacia's versions are priced 99000 and 139000, both below 300000, so only Skoda remains.
        filter(brands, "300000", "400000");
        await(() -> shownTexts(brands).equals(asList("Skoda")));
    }

    @Test
    public void modelsInARangeAreTheBrandsModelsWithAVersionInIt() throws Exception {
        Activity models = Robolectric.buildActivity(ModelsActivity.class,
                ModelsActivity.getStartIntent(RuntimeEnvironment.getApplication(), ScreensTest.DACIA)).setup().get();

        // Sandero's two versions are both under 200000, so of Dacia's models only Duster passes.
        filter(models, "200000", "250000");
        await(() -> shownTexts(models).equals(asList("Duster")));
    }

    @Test
    public void versionsInARangeAreShownAndAnEmptyRangeShowsTheEmptyMessage() throws Exception {
        Activity versions = Robolectric.buildActivity(VersionsActivity.class,
                VersionsActivity.getStartIntent(RuntimeEnvironment.getApplication(), ScreensTest.SANDERO)).setup().get();

        // 99000 lies in 50000–100000 and 139000 does not, so one row shows, with its name and
        // price text.
        filter(versions, "50000", "100000");
        await(() -> shownTexts(versions).equals(asList("Sandero Access", "99 000 DH")));

        // Clears earlier toasts so that the "No versions" check can only be met by this filter.
        ShadowToast.reset();
        filter(versions, "1", "2");
        // The list must be empty and the toast shown, both together.
        await(() -> shownTexts(versions).isEmpty()
                && "No versions".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEmptyPriceFieldShowsTheErrorMessage() throws Exception {
        Activity brands = Robolectric.buildActivity(BrandsActivity.class).setup().get();

        // With the minimum left empty, the expected outcome is the load-error toast rather than an
        // empty list.
        filter(brands, "", "200000");
        await(() -> "The list could not be loaded".equals(ShadowToast.getTextOfLatestToast()));
    }
}
