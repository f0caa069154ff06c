/*
 * Lets an object hand out the shared CoreComponent on request.
 */
package com.draritia.onlinedictionary.core.di

interface CoreComponentProvider {
    fun provideCoreComponent(): CoreComponent
}
