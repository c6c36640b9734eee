/*
 * Factory for ConfigureViewMode's key string. create returns one shared instance from a holder
 * class, and provide checks that the module returned a non-null value.
 */
package com.zaltalor.label.main.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigureViewMode_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfigureViewMode_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfigureViewMode_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfigureViewMode_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfigureViewMode_HiltModules_KeyModule_ProvideFactory();
  }
}
