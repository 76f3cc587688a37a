package com.app.lulu.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

//Create MainDispatcher to share single main coroutine dispatcher instance
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
