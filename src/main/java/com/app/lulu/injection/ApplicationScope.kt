package com.app.lulu.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

//Create ApplicationScope to share single coroutine scope instance
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
