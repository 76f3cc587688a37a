/*
 * Builds the app's storage singletons: a preferences store, encrypted with a keystore-held master
 * key where possible, and a Room database. Hilt creates the database once and passes it to every
 * DAO provider, so all DAOs share that one instance.
 */
package com.app.lulu.injection

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.app.lulu.data.local.database.AppDatabase
import com.app.lulu.data.local.database.MIGRATION_17_18
import com.app.lulu.data.local.database.MIGRATION_18_19
import com.app.lulu.data.local.database.MIGRATION_19_20
import com.app.lulu.data.local.database.MIGRATION_20_21
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.database.dao.CakeDao
import com.app.lulu.data.local.database.dao.CartDao
import com.app.lulu.data.local.database.dao.NotificationDao
import com.app.lulu.data.local.database.dao.SearchDao
import com.app.lulu.data.local.database.dao.UndeliverableDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Singleton
    @Provides
    fun provideSharedPreference(@ApplicationContext context: Context): SharedPreferences {
        // Any exception while creating the key or opening the encrypted file is caught, so this
        // provider always returns some SharedPreferences.
        return try {
//             Creating the prefs file key store through android keystoreSystem
            val keystoreSpec =
                KeyGenParameterSpec.Builder(
                    MasterKey.DEFAULT_MASTER_KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build()
            // MasterKey.Builder checks the spec against its own alias and the AES-GCM, no padding,
            // 256-bit settings, so changing any of them makes build throw into the fallback below.
            val masterKey =
                MasterKey.Builder(context)
                    .setKeyGenParameterSpec(
                        keystoreSpec
                    ).build()
            // Key names are encrypted deterministically with AES256_SIV so a lookup by name finds
            // the same stored entry, while values use AES256_GCM.
            EncryptedSharedPreferences.create(
                context,
                "shared_prefs",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme
                    .AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme
                    .AES256_GCM
            )
        } catch (e: Exception) {
            Timber.e("Keystore operation failed:$e")
            // The fallback opens an unencrypted private file under the same name, so reads and
            // writes keep working when the keystore fails.
            context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
        }
    }

    /**
     * When an installed database is older than the current schema, Room chains these migrations by
     * their start and end versions; an installed version with no path through them makes opening
     * fail.
     */
    @Singleton
    @Provides
    fun provideDatabase(
        @ApplicationContext context: Context
    ): AppDatabase = Room.databaseBuilder(context, AppDatabase::class.java, "lulu_room_db")
        .addMigrations(MIGRATION_17_18)
        .addMigrations(MIGRATION_18_19)
        .addMigrations(MIGRATION_19_20)
        .addMigrations(MIGRATION_20_21)
        .build()

    @Singleton
    @Provides
    fun provideDeliveryCitiesDao(database: AppDatabase): AppCacheDao = database.appCacheDao()

    @Singleton
    @Provides
    fun provideSearchDao(database: AppDatabase): SearchDao = database.searchDao()

    @Singleton
    @Provides
    fun provideCartDao(database: AppDatabase): CartDao = database.cartDao()

    @Singleton
    @Provides
    fun provideNotificationDao(database: AppDatabase): NotificationDao = database.notificationDao()

    @Singleton
    @Provides
    fun provideUndeliverableDao(database: AppDatabase): UndeliverableDao = database.undeliverableDao()

    @Singleton
    @Provides
    fun provideCakeDao(database: AppDatabase): CakeDao = database.cakeDao()
}
