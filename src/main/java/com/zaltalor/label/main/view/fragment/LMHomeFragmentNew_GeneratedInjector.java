/*
 * Hilt entry point interface through which Hilt injects LMHomeFragmentNew instances.
 */
package com.zaltalor.label.main.view.fragment;

public interface LMHomeFragmentNew_GeneratedInjector {
  void injectLMHomeFragmentNew(LMHomeFragmentNew lmHomeFragmentNew);
}
