package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * One shared instance, created when this file's top-level class is first initialized.
 */
public val ampli: Ampli = Ampli()
