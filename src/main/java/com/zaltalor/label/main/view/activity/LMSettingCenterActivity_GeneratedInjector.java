/*
 * Hilt entry-point interface installed in the activity component; the generated base class calls
 * injectLMSettingCenterActivity to fill the activity's injected members.
 */
package com.zaltalor.label.main.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LMSettingCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LMSettingCenterActivity_GeneratedInjector {
    void injectLMSettingCenterActivity(LMSettingCenterActivity lMSettingCenterActivity);
}
