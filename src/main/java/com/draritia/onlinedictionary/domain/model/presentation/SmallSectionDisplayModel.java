/*
 * Wraps a single immutable section text as a displayable item; getCellType always answers
 * SMALL_SECTION, setting it apart from other BaseDisplayableModel kinds.
 */
package com.draritia.onlinedictionary.domain.model.presentation;

public class SmallSectionDisplayModel implements BaseDisplayableModel {
    private final String sectionText;

    public SmallSectionDisplayModel(String sectionText) {
        this.sectionText = sectionText;
    }

    public String getSectionText() {
        return sectionText;
    }

    @Override
    public CellType getCellType() {
        return CellType.SMALL_SECTION;
    }
}
