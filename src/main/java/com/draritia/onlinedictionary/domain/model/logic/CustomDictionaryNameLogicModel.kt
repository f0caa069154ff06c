/*
 * Logic model for a custom dictionary section; it always reports itself displayable and converts
 * into a section display model carrying the same section type.
 */
package com.draritia.onlinedictionary.domain.model.logic

import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel
import com.draritia.onlinedictionary.domain.model.presentation.CustomDictionarySectionDisplayModel
import com.draritia.onlinedictionary.domain.model.presentation.CustomSectionType

class CustomDictionaryNameLogicModel(
    private val sectionType: CustomSectionType
) : BaseLogicModel {

    /**
     * Returns ROMAN whatever section type the instance holds.
     */
    override fun getModelType(): ModelType
        = ModelType.ROMAN

    override fun isDisplayable(): Boolean
        = true

    /**
     * Builds a new display model on each call and passes the stored section type through
     * unchanged.
     */
    override fun createCorrespondingDisplayModel(): BaseDisplayableModel {
        return CustomDictionarySectionDisplayModel(sectionType)
    }
}
