/*
 * Declares one method through which an LMEditSetActivity instance receives injected dependencies.
 */
package com.zaltalor.label.main.view.activity;

public interface LMEditSetActivity_GeneratedInjector {
  void injectLMEditSetActivity(LMEditSetActivity lMEditSetActivity);
}
