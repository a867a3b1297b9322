package com.peldeto.sousuo.provides

import javax.inject.Qualifier

/**
 * Marks the RxJava scheduler that runs disk work. Not a PROPERTY target, so on an injected Kotlin
 * property it lands on the field, where Dagger reads it.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class DiskScheduler
