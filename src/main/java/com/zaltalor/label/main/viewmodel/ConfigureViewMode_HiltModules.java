/*
 * Hilt modules for ConfigureViewMode. KeyModule adds the class name to a set of keys, and
 * BindsModule puts the instance into a ViewModel map under the same string. The two strings must
 * match.
 */
package com.zaltalor.label.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfigureViewMode_HiltModules {
  private ConfigureViewMode_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zaltalor.label.main.viewmodel.ConfigureViewMode";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaltalor.label.main.viewmodel.ConfigureViewMode")
    public abstract ViewModel binds(ConfigureViewMode vm);
  }
}
