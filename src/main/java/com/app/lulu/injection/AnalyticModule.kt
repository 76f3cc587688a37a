/*
 * Hilt module in the app-wide singleton component that builds one Facebook AppEventsLogger from
 * the application context, so every injection site logs through the same instance.
 */
package com.app.lulu.injection

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AnalyticModule {

    @Provides
    @Singleton
    fun provideAppEventsLogger(@ApplicationContext context: Context): AppEventsLogger =
        AppEventsLogger.newLogger(context)
}
