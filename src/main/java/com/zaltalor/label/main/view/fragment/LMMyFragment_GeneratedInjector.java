/*
 * Hilt entry point installed in the fragment component; its single method lets Hilt inject an
 * LMMyFragment instance.
 */
package com.zaltalor.label.main.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LMMyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LMMyFragment_GeneratedInjector {
  void injectLMMyFragment(LMMyFragment lMMyFragment);
}
