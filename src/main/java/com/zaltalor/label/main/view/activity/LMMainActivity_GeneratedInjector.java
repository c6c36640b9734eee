/*
 * Hilt entry point installed in the singleton component, with one method that injects an
 * LMMainActivity instance.
 */
package com.zaltalor.label.main.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LMMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LMMainActivity_GeneratedInjector {
  void injectLMMainActivity(LMMainActivity lMMainActivity);
}
