/*
 * Resolves an iso code to a Language and returns its name string through the held Context; unknown
 * codes yield UNEXPECTED's name.
 */
package com.draritia.onlinedictionary.support.language;

import android.content.Context;

public class LanguageNameProviderImpl implements LanguageNameProvider {

    private Context context;

    public LanguageNameProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public String getLanguageName(String targetLanguageIso) {
        return Language.getLanguageFromCode(targetLanguageIso).getFullName(context);
    }
}
