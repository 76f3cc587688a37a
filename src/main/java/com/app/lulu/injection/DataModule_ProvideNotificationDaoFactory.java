/*
 * Supplies NotificationDao: on each get() the AppDatabase provider is queried and the database is
 * handed to DataModule's provideNotificationDao. The static provideNotificationDao skips the
 * provider when a database is already at hand.
 */
package com.app.lulu.injection;

import com.app.lulu.data.local.database.AppDatabase;
import com.app.lulu.data.local.database.dao.NotificationDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideNotificationDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationDao get() {
    return provideNotificationDao(databaseProvider.get());
  }

  public static DataModule_ProvideNotificationDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideNotificationDaoFactory(databaseProvider);
  }

  public static NotificationDao provideNotificationDao(AppDatabase database) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideNotificationDao(database));
  }
}
