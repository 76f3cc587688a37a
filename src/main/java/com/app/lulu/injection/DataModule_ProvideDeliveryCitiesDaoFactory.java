/*
 * Supplies AppCacheDao, the type that DataModule's provideDeliveryCitiesDao returns, so the method
 * name and the bound type differ; get() fetches the AppDatabase from its provider and passes it
 * on.
 */
package com.app.lulu.injection;

import com.app.lulu.data.local.database.AppDatabase;
import com.app.lulu.data.local.database.dao.AppCacheDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideDeliveryCitiesDaoFactory implements Factory<AppCacheDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideDeliveryCitiesDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppCacheDao get() {
    return provideDeliveryCitiesDao(databaseProvider.get());
  }

  public static DataModule_ProvideDeliveryCitiesDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideDeliveryCitiesDaoFactory(databaseProvider);
  }

  public static AppCacheDao provideDeliveryCitiesDao(AppDatabase database) {
    // A null from the module throws here, so a class that injects AppCacheDao never receives null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideDeliveryCitiesDao(database));
  }
}
