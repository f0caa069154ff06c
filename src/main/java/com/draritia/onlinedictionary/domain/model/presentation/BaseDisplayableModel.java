/*
 * Lets a list item report which CellType it is displayed as.
 */
package com.draritia.onlinedictionary.domain.model.presentation;

public interface BaseDisplayableModel {

    CellType getCellType();

}
