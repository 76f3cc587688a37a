/*
 * Fills four fields of an FCMService instance from Dagger providers after the object already
 * exists, instead of through its constructor. The constructor or create only stores the providers.
 * injectMembers then asks each provider for a value and hands it to a static setter that writes
 * straight into the matching field. The setters are public and static, so a caller can set one
 * field without the others. Because they assign the fields directly from this package, those
 * fields in FCMService cannot be private.
 */
package com.app.lulu.services;

import com.app.lulu.data.local.database.dao.AppCacheDao;
import com.app.lulu.data.local.preference.AppPreferences;
import com.app.lulu.data.repository.NotificationRepository;
import com.app.lulu.injection.ApplicationScope;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FCMService_MembersInjector implements MembersInjector<FCMService> {
  /**
   * The providers are kept rather than their values, so each injectMembers call asks them again.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AppCacheDao> appCacheDaoProvider;

  public FCMService_MembersInjector(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider, Provider<AppPreferences> preferencesProvider,
      Provider<AppCacheDao> appCacheDaoProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.preferencesProvider = preferencesProvider;
    this.appCacheDaoProvider = appCacheDaoProvider;
  }

  public static MembersInjector<FCMService> create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider, Provider<AppPreferences> preferencesProvider,
      Provider<AppCacheDao> appCacheDaoProvider) {
    return new FCMService_MembersInjector(notificationRepositoryProvider, externalScopeProvider, preferencesProvider, appCacheDaoProvider);
  }

  @Override
  public void injectMembers(FCMService instance) {
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectExternalScope(instance, externalScopeProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAppCacheDao(instance, appCacheDaoProvider.get());
  }

  public static void injectNotificationRepository(FCMService instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  @ApplicationScope
  public static void injectExternalScope(FCMService instance, CoroutineScope externalScope) {
    instance.externalScope = externalScope;
  }

  public static void injectPreferences(FCMService instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppCacheDao(FCMService instance, AppCacheDao appCacheDao) {
    instance.appCacheDao = appCacheDao;
  }
}
