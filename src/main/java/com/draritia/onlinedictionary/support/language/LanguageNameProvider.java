/*
 * Maps a language iso code to a name string for callers.
 */
package com.draritia.onlinedictionary.support.language;

public interface LanguageNameProvider {
    String getLanguageName(String targetLanguageIso);
}
