/*
 * Supplies SearchDao by reading an AppDatabase from its provider on each get() and passing it to
 * DataModule's provideSearchDao.
 */
package com.app.lulu.injection;

import com.app.lulu.data.local.database.AppDatabase;
import com.app.lulu.data.local.database.dao.SearchDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideSearchDaoFactory implements Factory<SearchDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideSearchDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchDao get() {
    return provideSearchDao(databaseProvider.get());
  }

  public static DataModule_ProvideSearchDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideSearchDaoFactory(databaseProvider);
  }

  public static SearchDao provideSearchDao(AppDatabase database) {
    // The only step added beyond the module call is the null check, which throws instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideSearchDao(database));
  }
}
