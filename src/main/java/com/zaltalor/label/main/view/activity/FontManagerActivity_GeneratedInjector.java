/*
 * Declares one method that receives a FontManagerActivity instance to inject into.
 */
package com.zaltalor.label.main.view.activity;

public interface FontManagerActivity_GeneratedInjector {
  void injectFontManagerActivity(FontManagerActivity FontManagerActivity);
}
