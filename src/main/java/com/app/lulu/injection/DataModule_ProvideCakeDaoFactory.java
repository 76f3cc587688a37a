package com.app.lulu.injection;

import com.app.lulu.data.local.database.AppDatabase;
import com.app.lulu.data.local.database.dao.CakeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DataModule.provideCakeDao; it caches nothing, every get() asks the module again.
 */
public final class DataModule_ProvideCakeDaoFactory implements Factory<CakeDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideCakeDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CakeDao get() {
    return provideCakeDao(databaseProvider.get());
  }

  public static DataModule_ProvideCakeDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideCakeDaoFactory(databaseProvider);
  }

  public static CakeDao provideCakeDao(AppDatabase database) {
    // A null result from the module throws, since a Provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideCakeDao(database));
  }
}
