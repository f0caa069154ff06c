package com.draritia.onlinedictionary.domain.model.logic

import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel
import com.draritia.onlinedictionary.domain.model.presentation.CustomDictionarySectionDisplayModel
import com.draritia.onlinedictionary.domain.model.presentation.CustomSectionType

/**
 * Every instance reports ModelType.ROMAN and is always displayable; only the sectionType passed in
 * differs between instances.
 */
class CustomDictionaryNameLogicModel(
    private val sectionType: CustomSectionType
) : BaseLogicModel {

    override val modelType: ModelType
        get() = ModelType.ROMAN

    override val isDisplayable: Boolean
        get() = true

    /**
     * Each call builds a new display model from the same sectionType.
     */
    override fun createCorrespondingDisplayModel(): BaseDisplayableModel {
        return CustomDictionarySectionDisplayModel(sectionType)
    }
}
