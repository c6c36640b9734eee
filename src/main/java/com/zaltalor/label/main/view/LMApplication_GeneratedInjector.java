/*
 * Declares the method through which SingletonC injects LMApplication.
 */
package com.zaltalor.label.main.view;

public interface LMApplication_GeneratedInjector {
  void injectLMApplication(LMApplication lMApplication);
}
