package com.draritia.onlinedictionary.domain.model.logic;

import com.draritia.onlinedictionary.domain.DomainUtils;

import java.util.Locale;

public enum EntryType {
    ENTRY, ENTRY_WITH_SECONDARY_ENTRIES, TRANSLATION, UNEXPECTED;

    /**
     * Null or empty input maps to TRANSLATION. Matching is case-insensitive under Locale.ROOT, so
     * "Entry" gives ENTRY. Any other text, including "translation", gives UNEXPECTED.
     */
    public static EntryType getHitTypeForString(String hitTypeString) {
        if (DomainUtils.isNullOrEmpty(hitTypeString)) {
            return TRANSLATION;
        }
        if (isEntryType(hitTypeString)) {
            return ENTRY;
        }
        if (isEntryWithSecondaryType(hitTypeString)) {
            return ENTRY_WITH_SECONDARY_ENTRIES;
        }

        return UNEXPECTED;
    }

    private static boolean isEntryWithSecondaryType(String hitTypeString) {
        return hitTypeString.toLowerCase(Locale.ROOT).equals(ENTRY_WITH_SECONDARY_ENTRIES.name().toLowerCase(Locale.ROOT));
    }

    private static boolean isEntryType(String hitTypeString) {
        return hitTypeString.toLowerCase(Locale.ROOT).equals(ENTRY.name().toLowerCase(Locale.ROOT));
    }
}
