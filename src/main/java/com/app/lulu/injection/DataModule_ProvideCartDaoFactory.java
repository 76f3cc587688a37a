package com.app.lulu.injection;

import com.app.lulu.data.local.database.AppDatabase;
import com.app.lulu.data.local.database.dao.CartDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DataModule.provideCartDao; it caches nothing, every get() asks the module again.
 */
public final class DataModule_ProvideCartDaoFactory implements Factory<CartDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideCartDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CartDao get() {
    return provideCartDao(databaseProvider.get());
  }

  public static DataModule_ProvideCartDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideCartDaoFactory(databaseProvider);
  }

  public static CartDao provideCartDao(AppDatabase database) {
    // A null result from the module throws, since a Provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideCartDao(database));
  }
}
