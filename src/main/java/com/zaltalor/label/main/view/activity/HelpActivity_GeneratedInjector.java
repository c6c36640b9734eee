/*
 * Declares one method that receives a HelpActivity instance to inject into.
 */
package com.zaltalor.label.main.view.activity;

public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity HelpActivity);
}
