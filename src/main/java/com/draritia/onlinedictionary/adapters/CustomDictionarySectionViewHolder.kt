/*
 * Shows a section heading row in the results list: binding turns the model's section type into a
 * string resource and sets that text on the row's TextView.
 */
package com.draritia.onlinedictionary.adapters

import android.view.View
import android.widget.TextView

import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.adapters.viewholders.ResultsBaseViewHolder
import com.draritia.onlinedictionary.domain.model.presentation.CustomDictionarySectionDisplayModel
import com.draritia.onlinedictionary.domain.model.presentation.CustomSectionType

class CustomDictionarySectionViewHolder
internal constructor(itemView: View) :
    ResultsBaseViewHolder<CustomDictionarySectionDisplayModel>(itemView) {

    // Looked up once per holder; the !! fails at construction if the layout lacks this view.
    private val dictionarySectionTextView: TextView =
        itemView.findViewById<TextView>(R.id.textview_dictionary_section)!!

    override fun bind(displayableModel: CustomDictionarySectionDisplayModel) {
        dictionarySectionTextView.text = itemView.context.getString(getLabel(displayableModel))
    }

    // As an expression this when must cover every section type, so a new type needs a label here.
    private fun getLabel(model: CustomDictionarySectionDisplayModel): Int = when (model.sectionType) {
        CustomSectionType.EXAMPLES -> R.string.verified_examples_header
    }
}
