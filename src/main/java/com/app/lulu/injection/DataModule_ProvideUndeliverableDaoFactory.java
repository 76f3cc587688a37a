/*
 * Supplies UndeliverableDao: get() asks the AppDatabase provider for the database and hands it to
 * DataModule's provideUndeliverableDao, so this DAO takes its database the same way as the other
 * DAO factories that use that provider type.
 */
package com.app.lulu.injection;

import com.app.lulu.data.local.database.AppDatabase;
import com.app.lulu.data.local.database.dao.UndeliverableDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideUndeliverableDaoFactory implements Factory<UndeliverableDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideUndeliverableDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UndeliverableDao get() {
    return provideUndeliverableDao(databaseProvider.get());
  }

  public static DataModule_ProvideUndeliverableDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideUndeliverableDaoFactory(databaseProvider);
  }

  public static UndeliverableDao provideUndeliverableDao(AppDatabase database) {
    // Throws when the module returns null rather than injecting a null DAO.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideUndeliverableDao(database));
  }
}
