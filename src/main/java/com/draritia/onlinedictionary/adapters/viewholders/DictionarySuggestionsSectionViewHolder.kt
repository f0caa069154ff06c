/*
 * Binds a suggestions section row in the results list; bind leaves the view untouched, so the row
 * shows only what its layout already holds and no model data reaches it.
 */
package com.draritia.onlinedictionary.adapters.viewholders

import android.view.View

import com.draritia.onlinedictionary.domain.model.presentation.DictionarySuggestionsSectionDisplayModel

class DictionarySuggestionsSectionViewHolder(val itemView: View) :
    ResultsBaseViewHolder<DictionarySuggestionsSectionDisplayModel>(itemView) {

    // region --ResultsBaseViewHolder override funs--
    override fun bind(displayableModel: DictionarySuggestionsSectionDisplayModel) {
        // no op
    }
    // endregion
}
