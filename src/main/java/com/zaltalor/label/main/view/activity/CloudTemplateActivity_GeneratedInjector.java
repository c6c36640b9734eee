/*
 * Hilt entry point installed in the activity component, through which that component injects
 * CloudTemplateActivity's dependencies; OriginatingElement ties it to that class.
 */
package com.zaltalor.label.main.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CloudTemplateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CloudTemplateActivity_GeneratedInjector {
  void injectCloudTemplateActivity(CloudTemplateActivity cloudTemplateActivity);
}
