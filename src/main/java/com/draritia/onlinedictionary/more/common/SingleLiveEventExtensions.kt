/*
 * Adds default, which sets an initial value on a SingleLiveEvent and returns it.
 */
@file:JvmName("SingleLiveEventKt")

package com.draritia.onlinedictionary.more.common

fun <T : Any> SingleLiveEvent<T>.default(initialValue: T) = apply { setValue(initialValue) }
