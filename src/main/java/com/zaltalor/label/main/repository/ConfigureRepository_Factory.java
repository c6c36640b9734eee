/*
 * Builds ConfigureRepository instances for Dagger. get asks the stored AppDataBase provider for a
 * database on each call and passes it to the constructor. create wraps a provider, and newInstance
 * builds straight from a database. Nothing is cached here, so every get makes a new repository.
 */
package com.zaltalor.label.main.repository;

import com.zaltalor.label.common.db.AppDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigureRepository_Factory implements Factory<ConfigureRepository> {
  private final Provider<AppDataBase> databaseProvider;

  public ConfigureRepository_Factory(Provider<AppDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConfigureRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static ConfigureRepository_Factory create(Provider<AppDataBase> databaseProvider) {
    return new ConfigureRepository_Factory(databaseProvider);
  }

  public static ConfigureRepository newInstance(AppDataBase database) {
    return new ConfigureRepository(database);
  }
}
