/*
 * Contract for a screen that receives the source and target languages for online translation as
 * two separate display lists.
 */
package com.draritia.onlinedictionary.views;

import com.draritia.onlinedictionary.domain.model.presentation.LanguageDisplayModel;

import java.util.List;

public interface OnlineLanguagesView extends View{

    void onShowLanguages(List<LanguageDisplayModel> sources, List<LanguageDisplayModel> targets);
}
