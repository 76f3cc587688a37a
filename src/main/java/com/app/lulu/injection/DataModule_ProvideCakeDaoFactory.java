/*
 * Supplies CakeDao by asking the AppDatabase provider for the database on each get() and passing
 * it to DataModule's provideCakeDao, so the DAO comes from whichever database instance that
 * provider returns.
 */
package com.app.lulu.injection;

import com.app.lulu.data.local.database.AppDatabase;
import com.app.lulu.data.local.database.dao.CakeDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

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
    // Throws if the module returns null, so an injected class never receives a null DAO.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideCakeDao(database));
  }
}
