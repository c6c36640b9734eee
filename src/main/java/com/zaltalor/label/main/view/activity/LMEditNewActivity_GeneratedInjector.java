/*
 * Declares one method through which an LMEditNewActivity instance receives injected dependencies.
 */
package com.zaltalor.label.main.view.activity;

public interface LMEditNewActivity_GeneratedInjector {
  void injectLMEditNewActivity(LMEditNewActivity lMEditNewActivity);
}
