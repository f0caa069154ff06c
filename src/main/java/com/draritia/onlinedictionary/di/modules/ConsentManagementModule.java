/*
 * Binds ConsentManagement to a ConsentManagementImpl built from the Context. It is marked
 * @Singleton, so a component with that scope keeps one instance.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagementImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public final class ConsentManagementModule {
    @Provides
    @Singleton
    static ConsentManagement provideConsentManagement(Context context) {
        return new ConsentManagementImpl(context);
    }

    /**
     * The only provider method is static, so the private constructor stops anyone from creating a
     * module instance.
     */
    private ConsentManagementModule() {

    }
}
