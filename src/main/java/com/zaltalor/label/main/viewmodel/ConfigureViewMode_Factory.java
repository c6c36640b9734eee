/*
 * A Dagger factory that builds a ConfigureViewMode, calling the repository provider each time get
 * runs.
 */
package com.zaltalor.label.main.viewmodel;

import com.zaltalor.label.main.repository.ConfigureRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureViewMode_Factory implements Factory<ConfigureViewMode> {
  private final Provider<ConfigureRepository> repositoryProvider;

  public ConfigureViewMode_Factory(Provider<ConfigureRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfigureViewMode get() {
    // Whether each call gets a new repository depends on the provider's own scope.
    return newInstance(repositoryProvider.get());
  }

  public static ConfigureViewMode_Factory create(
      Provider<ConfigureRepository> repositoryProvider) {
    return new ConfigureViewMode_Factory(repositoryProvider);
  }

  public static ConfigureViewMode newInstance(ConfigureRepository repository) {
    return new ConfigureViewMode(repository);
  }
}
