/*
 * Declares the Dagger component built from CoreModule; its builder needs the Application instance
 * before build() can create it.
 */
package com.draritia.onlinedictionary.core.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component

@Component(modules = [CoreModule::class])
interface CoreComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): CoreComponent
    }
}
