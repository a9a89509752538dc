/*
 * Dagger subcomponent built from an ActivityModule that fills the @Inject fields of four activity
 * types, one inject overload for each.
 */
package com.selderio.app.injection.component;

import com.selderio.app.injection.PerActivity;
import com.selderio.app.injection.module.ActivityModule;
import com.selderio.app.ui.brands.BrandsActivity;
import com.selderio.app.ui.models.ModelsActivity;
import com.selderio.app.ui.specs.SpecsActivity;
import com.selderio.app.ui.versions.VersionsActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Dagger picks the overload by the static type of the argument, so the activity must be passed
     * as its own class.
     */
    void inject(BrandsActivity brandsActivity);
    void inject(ModelsActivity modelsActivity);
    void inject(VersionsActivity versionsActivity);
    void inject(SpecsActivity specsActivity);
}
