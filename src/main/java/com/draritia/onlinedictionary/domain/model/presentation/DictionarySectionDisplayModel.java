/*
 * Holds a dictionary section's name and always reports the DICTIONARY_SECTION cell type, which
 * CellType.isStickyHeader() treats as not sticky.
 */
package com.draritia.onlinedictionary.domain.model.presentation;

public class DictionarySectionDisplayModel implements BaseDisplayableModel {

    private final String dictionarySectionName;

    public DictionarySectionDisplayModel(String dictionarySectionName) {
        this.dictionarySectionName = dictionarySectionName;
    }

    @Override
    public CellType getCellType() {
        return CellType.DICTIONARY_SECTION;
    }

    public String getDictionarySectionName() {
        return dictionarySectionName;
    }
}
