/*
 * Names of the document properties and full-text indexes used by the offline dictionary database,
 * shared by query building and index repair. The short keys are property names inside stored
 * documents, and the index names are the names indexes are created and queried under, so a change
 * here must match the stored data.
 */
package com.draritia.onlinedictionary.data.utils.offline;

public final class OfflineConsts {

    /*
    Entry keys
    */

    public static final String KEY_HEADWORD_WORD = "W";
    public static final String KEY_HEADWORD_ASSOCIATED = "A";
    public static final String KEY_FTS_SOURCE_SIMPLE = "s";
    public static final String KEY_FTS_TARGET_SIMPLE = "t";
    public static final String KEY_TRANSLATION_SOURCE = "S";
    public static final String KEY_TRANSLATION_TARGET = "T";

    /*
    Indexes
    */

    public static final String HEADWORD_INDEX = "HeadwordFTSIndex";
    public static final String FTS_SOURCE_INDEX = "SourceIndex";
    public static final String FTS_TARGET_INDEX = "TargetIndex";
    /**
     * Built over the single property KEY_ENTRY_HEADWORDS by the index fixer.
     */
    public static final String ENTRY_HEADWORD_INDEX = "EntryHeadwordsIndexKey";
    public static final String KEY_ENTRY_HEADWORDS = "H";
    public static final String RESULT_ID_KEY = "id";

    /**
     * Hidden constructor.
     */
    private OfflineConsts() {

    }
}
