/*
 * Describes a large section heading: its name, headword, source language ISO code and a
 * ConjugationModel, plus an expanded flag. The cell type is always LARGE_SECTION, a sticky header.
 * Only the expanded flag can change after construction.
 */
package com.draritia.onlinedictionary.domain.model.presentation;

import com.draritia.onlinedictionary.domain.model.ConjugationModel;

public class LargeSectionDisplayModel implements BaseDisplayableModel {

    /**
     * Starts collapsed. setExpanded changes it in place, so every holder of this instance sees the
     * new state.
     */
    private boolean isExpanded = false;
    private final String largeSectionName;
    private final String headword;
    private final String sourceLanguageIsoCode;
    private final ConjugationModel conjugation;

    public LargeSectionDisplayModel(String largeSectionName, String headword, String sourceLanguageIsoCode, ConjugationModel conjugation) {
        this.largeSectionName = largeSectionName;
        this.headword = headword;
        this.sourceLanguageIsoCode = sourceLanguageIsoCode;
        this.conjugation = conjugation;
    }

    public String getLargeSectionName() {
        return largeSectionName;
    }

    public String getHeadword() {
        return headword;
    }

    public String getSourceLanguageIsoCode() {
        return sourceLanguageIsoCode;
    }

    public ConjugationModel getConjugation() {
        return conjugation;
    }

    @Override
    public CellType getCellType() {
        return CellType.LARGE_SECTION;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
