/*
 * Reports whether the active dictionary, or one chosen by language pair or name, has expired.
 */
package com.draritia.onlinedictionary.domain.utils;

public interface OfflineDictionaryExpirationHelper {

    boolean isActiveDictionaryExpired();

    boolean isDictionaryExpired(String firstLanguage, String secondLanguage);

    boolean isDictionaryExpired(String dictionaryToCheck);
}
