/*
 * Display item that always reports the custom dictionary section cell type, tagged with a section
 * kind.
 */
package com.draritia.onlinedictionary.domain.model.presentation

class CustomDictionarySectionDisplayModel(val sectionType: CustomSectionType) : BaseDisplayableModel {
    override fun getCellType(): CellType = CellType.CUSTOM_DICTIONARY_SECTION
}
