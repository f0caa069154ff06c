package com.draritia.onlinedictionary.presentation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Annotation for classes to determine whether session expiration dialog should be displayed there.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class CanDisplaySessionExpirationDialog
