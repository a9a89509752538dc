/*
 * The sample brand, model and version here are also used by PriceFilterTest, and they must equal
 * the rows that were served, because the tests compare them with the parcelable extras of the next
 * screen's intent. Each list test waits for the sync the screen starts by calling
 * runStartedServices. It then checks the row texts, taps a row and checks the class and extra of
 * the activity that was started. The specs screen starts with no stored specs and lists them once
 * they are synced.
 */
package com.selderio.app.ui;

import static com.selderio.app.TestSupport.await;
import static com.selderio.app.TestSupport.runStartedServices;
import static com.selderio.app.TestSupport.shownTexts;
import static com.selderio.app.TestSupport.tapRow;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.selderio.app.data.model.Brand;
import com.selderio.app.data.model.Model;
import com.selderio.app.data.model.Version;
import com.selderio.app.ui.brands.BrandsActivity;
import com.selderio.app.ui.models.ModelsActivity;
import com.selderio.app.ui.specs.SpecsActivity;
import com.selderio.app.ui.versions.VersionsActivity;
import com.selderio.app.TestSupport.ApiStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each screen under the manifest's VAMApplication and the real Dagger wiring, synced from the API
 * stand-in; a tap on a row opens the next screen with the tapped item.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static final Brand DACIA = Brand.builder().set_id("b1").setname("Dacia").seturl("dacia")
            .set__v(0).setpicture_url("/pictures/dacia.png").build();
    static final Model SANDERO = Model.builder().set_id("m1").setname("Sandero").seturl("sandero")
            .setbrand_ID("b1").set__v(0).setpicture_url("/pictures/sandero.png").build();
    static final Version STEPWAY = Version.builder().set_id("v2").setmodel_ID("m1")
            .setname("Sandero Stepway").seturl("stepway").set__v(0).setch("6").setcv("90")
            .setengine("0.9 TCe").setprice("139 000 DH").setprice_number(139000).build();

    @Rule public final ApiStandIn mApi = new ApiStandIn();

    @Test
    public void brandsScreenListsServedBrandsAndOpensModelsOfTappedBrand() throws Exception {
        Activity brands = Robolectric.buildActivity(BrandsActivity.class).setup().get();
        // Runs the sync service the brands screen started during setup, so that served brands
        // reach storage.
        runStartedServices();
        await(() -> shownTexts(brands).equals(asList("Dacia", "Skoda")));

        // Row 0 is Dacia, so its intent must carry DACIA.
        tapRow(brands, 0);
        Intent next = shadowOf(brands).getNextStartedActivity();
        assertEquals(ModelsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(DACIA, next.getParcelableExtra(ModelsActivity.EXTRA_BRAND));
    }

    @Test
    public void modelsScreenListsBrandsModelsAndOpensVersionsOfTappedModel() throws Exception {
        Activity models = Robolectric.buildActivity(ModelsActivity.class,
                ModelsActivity.getStartIntent(RuntimeEnvironment.getApplication(), DACIA)).setup().get();
        // The title comes from the brand passed in the start intent.
        assertEquals("Dacia", models.getTitle());
        runStartedServices();
        await(() -> shownTexts(models).equals(asList("Sandero", "Duster")));

        tapRow(models, 0);
        Intent next = shadowOf(models).getNextStartedActivity();
        assertEquals(VersionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SANDERO, next.getParcelableExtra(VersionsActivity.EXTRA_MODEL));
    }

    @Test
    public void versionsScreenListsModelsVersionsAndOpensSpecsOfTappedVersion() throws Exception {
        Activity versions = Robolectric.buildActivity(VersionsActivity.class,
                VersionsActivity.getStartIntent(RuntimeEnvironment.getApplication(), SANDERO)).setup().get();
        assertEquals("Sandero", versions.getTitle());
        runStartedServices();
        // Each version row gives its name and then its price, so two versions give four texts.
        await(() -> shownTexts(versions).equals(
                asList("Sandero Access", "99 000 DH", "Sandero Stepway", "139 000 DH")));

        // tapRow counts rows, not texts: row 1 is Sandero Stepway.
        tapRow(versions, 1);
        Intent next = shadowOf(versions).getNextStartedActivity();
        assertEquals(SpecsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(STEPWAY, next.getParcelableExtra(SpecsActivity.EXTRA_VERSION));
    }

    @Test
    public void specsScreenSyncsWhenNoneAreStoredThenListsThem() throws Exception {
        Activity specs = Robolectric.buildActivity(SpecsActivity.class,
                SpecsActivity.getStartIntent(RuntimeEnvironment.getApplication(), STEPWAY)).setup().get();
        assertEquals("Sandero Stepway", specs.getTitle());
        // Services run inside the condition, since the screen starts its sync only after finding
        // no stored specs.
        await(() -> {
            runStartedServices();
            // Each spec row gives its key and then its value.
            return shownTexts(specs).equals(asList("Gearbox", "Manual", "Seats", "5"));
        });
    }
}
