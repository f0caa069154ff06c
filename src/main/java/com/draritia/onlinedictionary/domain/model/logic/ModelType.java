package com.draritia.onlinedictionary.domain.model.logic;

/**
 * Values returned by getModelType. ROMAN and NON_DISPLAYABLE are shared by several unrelated
 * classes.
 */
public enum ModelType {
    ARABIC, ROMAN, NON_DISPLAYABLE, TEXT_TRANSLATION, LANGUAGE_DIRECTION
}
