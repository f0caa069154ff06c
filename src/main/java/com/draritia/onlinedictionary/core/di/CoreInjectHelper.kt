/*
 * Gets the CoreComponent from a context that implements CoreComponentProvider, and throws
 * IllegalStateException at once if the context does not implement it.
 */
package com.draritia.onlinedictionary.core.di

import android.content.Context

object CoreInjectHelper {
    fun provideCoreComponent(applicationContext: Context): CoreComponent {
        if (applicationContext !is CoreComponentProvider) {
            throw IllegalStateException("The application context you have passed does not implement CoreComponentProvider")
        }
        return applicationContext.provideCoreComponent()
    }
}
