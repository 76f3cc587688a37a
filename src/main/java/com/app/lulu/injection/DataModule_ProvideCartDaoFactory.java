/*
 * Supplies CartDao: get() fetches an AppDatabase from its provider and lets DataModule's
 * provideCartDao obtain the DAO from it, and the static provideCartDao does the same for a
 * database already in hand.
 */
package com.app.lulu.injection;

import com.app.lulu.data.local.database.AppDatabase;
import com.app.lulu.data.local.database.dao.CartDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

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
    // A null DAO from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideCartDao(database));
  }
}
