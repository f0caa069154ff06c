/*
 * Implements EventBusManager by wrapping each call in a new event object and handing it to the
 * injected Bus; register and unregister are forwarded unchanged. Most methods only construct and
 * post. postExportToTrainer converts its model first, and the two search methods read the current
 * source and target languages from AppPreferences when they post. The search-field notification
 * has a sticky variant and the conversation-history one is only sticky; each is removed by its
 * class through a matching remove method.
 */
package com.draritia.onlinedictionary.eventbus

import com.draritia.onlinedictionary.core.analytics.amplitude.AnalyticsData
import com.draritia.onlinedictionary.domain.model.LanguagePair
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel
import com.draritia.onlinedictionary.domain.model.presentation.trainer.TrainerLessonModel
import com.draritia.onlinedictionary.domain.preferences.AppPreferences
import com.draritia.onlinedictionary.support.ScreenState
import com.draritia.onlinedictionary.support.language.Dictionary
import com.draritia.onlinedictionary.support.trainer.TrainerExportModel
import com.draritia.onlinedictionary.views.UserOverlayHintViewLayout

/**
 * appPreferences is read only by postLaunchSearchEvent and postSearchedPhraseChanged; every other
 * method depends on bus alone.
 */
class EventBusManagerImpl(private val bus: Bus, private val appPreferences: AppPreferences) : EventBusManager {

    // region Setup
    override fun unregister(listener: Any) {
        bus.unregister(listener)
    }

    override fun register(listener: Any) {
        bus.register(listener)
    }

    override fun postOfflineDictionaryExpired() {
        bus.post(OfflineDictionaryExpiredEvent())
    }

    override fun postOpenLanguagesScreen(isSourceLanguage: Boolean) {
        bus.post(OpenLanguagesScreenEvent(isSourceLanguage))
    }

    override fun postOfflineDictionariesAmountChanged() {
        bus.post(OfflineDictionariesAmountChangedEvent())
    }

    override fun postCloseScreen() {
        bus.post(CloseScreenEvent())
    }

    override fun postClickedOnTranslation(translationText: String, targetLanguage: String) {
        bus.post(ClickedOnTranslationEvent(translationText, targetLanguage))
    }

    override fun postExportToTrainer(model: TranslationDisplayModel) {
        // The conversion happens here, so subscribers receive a TrainerExportModel and never the
        // display model itself.
        val trainerExportModel = TrainerExportModel.create(model)
        bus.post(ExportToTrainerEvent(trainerExportModel))
    }

    override fun postLaunchSearchEvent(textToTranslate: String,
                                       originalTypedText: String,
                                       isFtsSearch: Boolean,
                                       autocompleteEntryLanguage: String?,
                                       isForceMachineTranslation: Boolean,
                                       analyticsData: AnalyticsData) {
        // Arguments are positional and follow the constructor, not this method: the two languages
        // go third and fourth, and isForceMachineTranslation comes before
        // autocompleteEntryLanguage.
        bus.post(LaunchSearchEvent(textToTranslate,
            originalTypedText,
            appPreferences.sourceSearchLanguage,
            appPreferences.targetSearchLanguage,
            isFtsSearch,
            isForceMachineTranslation,
            autocompleteEntryLanguage,
            analyticsData))
    }

    override fun postLaunchFullScreenAd() {
        bus.post(LaunchFullScreenAdEvent())
    }

    override fun postBackButtonPressed(screenState: ScreenState) {
        bus.post(BackButtonPressedEvent(screenState))
    }

    override fun postSearchedPhraseChanged(textTyped: String) {
        val sourceLanguageCode = appPreferences.sourceSearchLanguage
        val targetLanguageCode = appPreferences.targetSearchLanguage
        // The languages are read from preferences at post time and combined into one LanguagePair,
        // which is then used to look up the matching Dictionary.
        val languagePair = LanguagePair.create(sourceLanguageCode, targetLanguageCode)
        val dictionary = Dictionary.getDictionaryForLanguagePair(languagePair)

        // The !! assertions throw NullPointerException before anything is posted if no source
        // language is stored or no Dictionary exists for the pair; the target code serves only the
        // lookup.
        bus.post(SearchedPhraseChangedEvent(textTyped,
            sourceLanguageCode!!,
            dictionary!!))
    }

    override fun postSearchFieldSelected(currentText: String, isFromSpeechRecognition: Boolean) {
        bus.post(SearchFieldSelectedEvent(currentText, isFromSpeechRecognition))
    }

    override fun postStickySearchFieldSelected(phraseToTranslate: String) {
        // The sticky post uses the one-argument constructor, so the speech-recognition flag takes
        // whatever default SearchFieldSelectedEvent defines.
        bus.postSticky(SearchFieldSelectedEvent(phraseToTranslate))
    }

    override fun removeStickySearchFieldSelected() {
        // Removal is keyed by the event class rather than by the posted instance, so the text the
        // sticky event carried does not matter.
        bus.removeSticky(SearchFieldSelectedEvent::class.java)
    }

    override fun postSpeechRecognitionReceived(speechRecognitionResults: List<String>) {
        bus.post(SpeechRecognitionReceivedEvent(speechRecognitionResults))
    }

    override fun postSaveToFavorites() {
        bus.post(SaveToFavoritesEvent())
    }

    override fun postLanguagesChanged() {
        bus.post(LanguagesChangedEvent())
    }

    override fun postLaunchTextTranslation() {
        bus.post(LaunchTextTranslationEvent())
    }

    override fun postOpenDictionaryDetailsScreen(dictionary: Dictionary) {
        bus.post(OpenDictionaryDetailsScreenEvent(dictionary))
    }

    override fun postLessonSelected(trainerExportModel: TrainerExportModel, lessonModel: TrainerLessonModel) {
        // The order is swapped here: LessonSelectedEvent takes the lesson model first and the
        // export model second.
        bus.post(LessonSelectedEvent(lessonModel, trainerExportModel))
    }

    override fun postOfflineDictionaryDownloadEnded() {
        bus.post(OfflineDictionaryDownloadEndedEvent())
    }

    override fun postShowOverlayHint(mode: UserOverlayHintViewLayout.Mode) {
        bus.post(ShowOverlayHintEvent(mode))
    }

    override fun postOfflineDictionaryChosen() {
        bus.post(OfflineDictionaryChosenEvent())
    }

    override fun postFallbackToOfflineAutocomplete() {
        bus.post(FallbackToOfflineAutocompleteEvent())
    }

    override fun postAppModeChanged() {
        bus.post(AppModeChangedEvent())
    }

    override fun postShowOnboarding() {
        bus.post(ShowOnboardingEvent())
    }

    override fun postShowLanguageNotInstalledAlertDialog() {
        bus.post(ShowLanguageNotInstalledAlertDialogEvent())
    }

    override fun postAppIsBackFromBackground() {
        bus.post(AppIsBackFromBackgroundEvent())
    }

    override fun postStickyConversationHistoryChanged() {
        // Posted sticky, as the event's own comment describes;
        // removeStickyConversationHistoryChanged below clears it by class.
        bus.postSticky(ConversationHistoryChangedEvent())
    }

    override fun removeStickyConversationHistoryChanged() {
        bus.removeSticky(ConversationHistoryChangedEvent::class.java)
    }

    override fun postSearchResultsReceived(includeTextTranslation: Boolean) {
        bus.post(SearchResultsReceivedEvent(includeTextTranslation))
    }

    override fun postSessionExpired() {
        bus.post(SessionExpiredEvent())
    }
    //endregion
}
