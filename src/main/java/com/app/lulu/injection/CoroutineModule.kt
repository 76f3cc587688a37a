/*
 * Supplies the main dispatcher and an application-lifetime coroutine scope built on it, each
 * marked by its own qualifier so injection sites must ask for them explicitly.
 */
package com.app.lulu.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutineModule {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the whole shared scope.
     */
    @ApplicationScope
    @Singleton
    @Provides
    fun providesCoroutineScope(@MainDispatcher mainDispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + mainDispatcher)

    @MainDispatcher
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
