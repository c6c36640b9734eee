/*
 * Declares one method that takes a TemplateInfoActivity instance to inject.
 */
package com.zaltalor.label.main.view.activity;

public interface TemplateInfoActivity_GeneratedInjector {
  void injectTemplateInfoActivity(TemplateInfoActivity templateInfoActivity);
}
