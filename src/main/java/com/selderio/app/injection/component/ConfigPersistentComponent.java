/*
 * Dagger component that gets its bindings from ApplicationComponent and creates an
 * ActivityComponent for each ActivityModule it is given.
 */
package com.selderio.app.injection.component;

import com.selderio.app.injection.ConfigPersistent;
import com.selderio.app.injection.module.ActivityModule;

import dagger.Component;

@ConfigPersistent
@Component(dependencies = {ApplicationComponent.class})
public interface ConfigPersistentComponent {

    ActivityComponent activityComponent(ActivityModule activityModule);

}
