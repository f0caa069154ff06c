/*
 * Declares an empty final class in the preferences package, with no fields or methods.
 */
package com.draritia.onlinedictionary.preferences;

public final class AppPreferencesImpl$$ExternalSyntheticBackport0 {}
