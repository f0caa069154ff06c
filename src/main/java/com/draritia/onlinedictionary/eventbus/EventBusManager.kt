/*
 * Declares the single point for bus traffic: registering and unregistering listeners, and posting
 * one kind of event per method. EventBusManagerImpl implements each method by building the
 * matching event object and passing it to its Bus. Two notifications come in sticky form with a
 * matching removal method. Some posts take their language settings from preferences rather than
 * from the caller.
 */
package com.draritia.onlinedictionary.eventbus

import com.draritia.onlinedictionary.core.analytics.amplitude.AnalyticsData
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel
import com.draritia.onlinedictionary.domain.model.presentation.trainer.TrainerLessonModel
import com.draritia.onlinedictionary.support.ScreenState
import com.draritia.onlinedictionary.support.language.Dictionary
import com.draritia.onlinedictionary.support.trainer.TrainerExportModel
import com.draritia.onlinedictionary.views.UserOverlayHintViewLayout

interface EventBusManager {

    fun postOfflineDictionaryExpired()

    fun unregister(listener: Any)

    /**
     * Takes Any; the implementation forwards the object unchanged to Bus.register, so pair it with
     * unregister on the same object.
     */
    fun register(listener: Any)

    fun postOpenLanguagesScreen(isSourceLanguage: Boolean)

    fun postOfflineDictionariesAmountChanged()

    fun postCloseScreen()

    fun postClickedOnTranslation(translationText: String, targetLanguage: String)

    fun postExportToTrainer(model: TranslationDisplayModel)

    fun postLaunchTextTranslation()

    /**
     * Callers pass no languages; the implementation adds the source and target search languages
     * stored in AppPreferences at the moment of posting.
     */
    fun postLaunchSearchEvent(textToTranslate: String,
                              originalTypedText: String,
                              isFtsSearch: Boolean,
                              autocompleteEntryLanguage: String?,
                              isForceMachineTranslation: Boolean,
                              analyticsData: AnalyticsData)

    fun postLaunchFullScreenAd()

    fun postBackButtonPressed(screenState: ScreenState)

    /**
     * Also relies on preferences: the implementation throws if no source language is stored or if
     * no Dictionary matches the current pair.
     */
    fun postSearchedPhraseChanged(textTyped: String)

    fun postSearchFieldSelected(currentText: String, isFromSpeechRecognition: Boolean)

    /**
     * Sticky counterpart of postSearchFieldSelected with no speech flag; clear it with
     * removeStickySearchFieldSelected.
     */
    fun postStickySearchFieldSelected(phraseToTranslate: String)

    fun removeStickySearchFieldSelected()

    fun postOpenDictionaryDetailsScreen(dictionary: Dictionary)

    fun postSpeechRecognitionReceived(speechRecognitionResults: List<String>)

    fun postSaveToFavorites()

    fun postLanguagesChanged()

    fun postLessonSelected(trainerExportModel: TrainerExportModel, lessonModel: TrainerLessonModel)

    fun postOfflineDictionaryDownloadEnded()

    fun postShowOverlayHint(mode: UserOverlayHintViewLayout.Mode)

    fun postOfflineDictionaryChosen()

    fun postFallbackToOfflineAutocomplete()

    fun postAppModeChanged()

    fun postShowOnboarding()

    fun postShowLanguageNotInstalledAlertDialog()

    fun postAppIsBackFromBackground()

    fun postStickyConversationHistoryChanged()

    fun removeStickyConversationHistoryChanged()

    fun postSearchResultsReceived(includeTextTranslation: Boolean)

    fun postSessionExpired()
}
