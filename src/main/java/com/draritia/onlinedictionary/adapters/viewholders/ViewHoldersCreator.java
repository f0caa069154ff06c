/*
 * Builds the row holder for a CellType in two steps: getViewForType inflates the layout chosen for
 * the type, and getViewHolderForType wraps that view in the matching holder class. The two
 * switches must list the same cases, because a type mapped in only one of them can pair a layout
 * with a holder whose bound views it lacks. Any unlisted type falls back to the platform's
 * simple_list_item_1 and SimpleViewHolder.
 */
package com.draritia.onlinedictionary.adapters.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.adapters.CustomDictionarySectionViewHolder;
import com.draritia.onlinedictionary.domain.model.presentation.CellType;

public final class ViewHoldersCreator {

    /**
     * Private so the class offers only its static methods.
     */
    private ViewHoldersCreator() {
    }

    /**
     * A null viewType makes the switch throw NullPointerException before any layout is chosen.
     */
    private static View getViewForType(CellType viewType, ViewGroup parent) {
        int layout;
        switch (viewType) {
            case LARGE_SECTION:
                layout = R.layout.view_large_section_list_item;
                break;
            case SMALL_SECTION:
                layout = R.layout.view_small_section_list_item;
                break;
            case LANGUAGE:
                layout = R.layout.view_language_section_list_item;
                break;
            case TRANSLATION:
                layout = R.layout.view_translation_list_item;
                break;
            case TEXT_TRANSLATION_TARGET:
                layout = R.layout.view_text_translation_target_list_item;
                break;
            case TEXT_TRANSLATION_SOURCE:
                layout = R.layout.view_text_translation_source_list_item;
                break;
            case LIST_BANNER:
                layout = R.layout.view_banner_list_item;
                break;
            case TOP_BANNER:
                layout = R.layout.view_top_banner_list_item;
                break;
            case DICTIONARY_SECTION:
                layout = R.layout.view_dictionary_section_list_item;
                break;
            case CUSTOM_DICTIONARY_SECTION:
                layout = R.layout.view_custom_dictionary_section_list_item;
                break;
            case DICTIONARY_SUGGESTIONS_SECTION:
                layout = R.layout.view_dictionary_suggestions_header_list_item;
                break;
            default:
                layout = android.R.layout.simple_list_item_1;
                break;
        }
        // Inflating against parent with attachToRoot false applies the parent's layout params
        // without adding the view; adding it is left to the caller.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /**
     * Inflates first and then constructs the holder, since holders such as TranslationViewHolder
     * bind views in their constructor and need the layout for their type. For example, TRANSLATION
     * inflates view_translation_list_item and returns a TranslationViewHolder.
     */
    public static ResultsBaseViewHolder getViewHolderForType(CellType viewType,
                                                             ViewGroup parent) {
        View view = getViewForType(viewType, parent);
        ResultsBaseViewHolder viewHolder;
        switch (viewType) {
            case LARGE_SECTION:
                viewHolder = new LargeSectionViewHolder(view);
                break;
            case SMALL_SECTION:
                viewHolder = new SmallSectionViewHolder(view);
                break;
            case LANGUAGE:
                viewHolder = new LanguageSectionViewHolder(view);
                break;
            case TRANSLATION:
                viewHolder = new TranslationViewHolder(view);
                break;
            case TEXT_TRANSLATION_TARGET:
                viewHolder = new TextTranslationTargetViewHolder(view);
                break;
            case TEXT_TRANSLATION_SOURCE:
                viewHolder = new TextTranslationSourceViewHolder(view);
                break;
            case LIST_BANNER:
                viewHolder = new ListBannerViewHolder(view);
                break;
            case TOP_BANNER:
                viewHolder = new TopBannerViewHolder(view);
                break;
            case DICTIONARY_SECTION:
                viewHolder = new DictionarySectionViewHolder(view);
                break;
            case CUSTOM_DICTIONARY_SECTION:
                // This holder's class lives in the adapters package rather than alongside the
                // others.
                viewHolder = new CustomDictionarySectionViewHolder(view);
                break;
            case DICTIONARY_SUGGESTIONS_SECTION:
                viewHolder = new DictionarySuggestionsSectionViewHolder(view);
                break;
            // Reached for any type without its own case, matching the simple_list_item_1 fallback
            // above.
            default:
                viewHolder = new SimpleViewHolder(view);
                break;
        }
        return viewHolder;
    }
}
