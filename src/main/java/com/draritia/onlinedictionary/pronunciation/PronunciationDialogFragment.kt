/*
 * Shows a dialog with accent buttons for the source and target text of a translation and plays the
 * chosen accent through the injected PronunciationPlayer. Callers use the companion show
 * functions, which put a parcelable model and a text-translation flag into the fragment arguments.
 * onViewCreated reads these back, builds the accent views for each language, then replays the
 * last-used pronunciation language if either language offers it. Each play stores its TTS language
 * in AppPreferences, and the next opening of the dialog looks that value up. The fragment is on
 * the event bus only between onResume and onPause, and onPause also stops playback.
 */
package com.draritia.onlinedictionary.pronunciation

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.ResultsApplication
import com.draritia.onlinedictionary.core.analytics.Analytics
import com.draritia.onlinedictionary.core.analytics.TrackerTag
import com.draritia.onlinedictionary.databinding.DialogTranslationPronounciationBinding
import com.draritia.onlinedictionary.dialog.DialogManager
import com.draritia.onlinedictionary.domain.DomainUtils
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel
import com.draritia.onlinedictionary.domain.preferences.AppPreferences
import com.draritia.onlinedictionary.eventbus.EventBusManager
import com.draritia.onlinedictionary.eventbus.ShowLanguageNotInstalledAlertDialogEvent
import com.draritia.onlinedictionary.extensions.hide
import com.draritia.onlinedictionary.legacy.tts.PronunciationVariants
import com.draritia.onlinedictionary.legacy.tts.Pronunciations
import com.draritia.onlinedictionary.support.language.Language
import com.draritia.onlinedictionary.utils.TextClassFormatter
import com.draritia.onlinedictionary.utils.viewBinding
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class PronunciationDialogFragment : DialogFragment() {

    /**
     * Assigned in onViewCreated from the arguments, so reading it before the view exists throws.
     */
    lateinit var model: PronunciationModel
    private var isFromTextTranslation: Boolean = false

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var pronunciationPlayer: PronunciationPlayer

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var eventBusManager: EventBusManager

    @Inject
    lateinit var preferences: AppPreferences

    private val binding by viewBinding(DialogTranslationPronounciationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so the fields are ready before onViewCreated and onStart use
        // them.
        ResultsApplication.get(requireContext()).applicationComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_translation_pronounciation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertion relies on the private companion show, which always stores a model
        // under this key.
        model = requireArguments().getParcelable<PronunciationModel>(KEY_MODEL)!!
        isFromTextTranslation = requireArguments().getBoolean(KEY_IS_FROM_TEXT_TRANSLATION, false)

        setupPronunciationOptions()
        // This runs on every view creation, so a recreated view plays the sound again.
        playLastlyUsedPronunciationIfItsLanguageIsPresent()

        binding.dismissDialogButton.setOnClickListener { dismiss() }
    }

    private fun playLastlyUsedPronunciationIfItsLanguageIsPresent() {
        val sourceLanguagePronunciationOptions = getPronunciationsForLanguage(model.sourceLanguageIsoCode)
        val sourceLanguageLanguages = sourceLanguagePronunciationOptions.ttsLanguages
        val targetLanguagePronunciationOptions = getPronunciationsForLanguage(model.targetLanguageIsoCode)
        val targetLanguageLanguages = targetLanguagePronunciationOptions.ttsLanguages

        // Pairs each TTS language with the text it should read, source entries first. If a
        // language appears in both lists, find returns the source pair. Target languages are
        // listed even when the target views are hidden.
        val allPronounciationLanguages = sourceLanguageLanguages.map { it to getSourceTextForTts() }
            .toMutableList()
            .apply { addAll(targetLanguageLanguages.map { it to getTargetTextForTts() }) }

        // Example: if the stored value matches the second source accent, that accent plays the
        // source text. If nothing matches, nothing plays.
        val pronunciationLanguageWithText = allPronounciationLanguages.find { it.first == preferences.lastlyUsedPronunciationLanguage }
        pronunciationLanguageWithText?.let {
            onPlayClicked(pronunciationLanguageWithText.first, pronunciationLanguageWithText.second)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with register in onResume, so subscriber events reach the dialog only while it is
        // resumed.
        eventBusManager.unregister(this)
        pronunciationPlayer.stop()
    }

    override fun onResume() {
        super.onResume()
        eventBusManager.register(this)
    }

    override fun onStart() {
        super.onStart()
        analytics.sendPageImpression(TrackerTag.PRONUNCIATION_DIALOG)
    }

    private fun setupPronunciationOptions() {
        setupSourcePronunciations()
        // A text translation carries a single text, so only the source row is built.
        if (isFromTextTranslation || isSingleDirectionSearch()) {
            hideTargetPronunciations()
        } else {
            setupTargetPronunciations()
        }
    }

    // A search within a single language, or in the German learner's dictionary, has no separate target pronunciation.
    private fun isSingleDirectionSearch(): Boolean {
        val sourceLanguage = DomainUtils.getSourceLanguageFromTTSId(model.id)
        val targetLanguage = DomainUtils.getTargetLanguageFromTTSId(model.id)

        // Either a search within one language or a German learner lookup leaves only the source
        // row.
        return sourceLanguage == targetLanguage || targetLanguage == GERMAN_LEARNER_ISO_CODE
    }

    private fun hideTargetPronunciations() {
        with(binding) {
            dividerView.hide()
            firstTargetAccentTextView.hide()
            secondTargetAccentTextView.hide()
        }
    }

    private fun getSourceTextForTts() = TextClassFormatter.getTextForReading(context, model.sourceLanguageIsoCode, model.sourceTranslation)

    private fun getTargetTextForTts() = TextClassFormatter.getTextForReading(context, model.targetLanguageIsoCode, model.targetTranslation)

    private fun setupSourcePronunciations() {
        setupPronunciationViews(
            isoCode = model.sourceLanguageIsoCode,
            firstAccentTextView = binding.firstSourceAccentTextView,
            secondAccentTextView = binding.secondSourceAccentTextView,
            rawTextForTts = getSourceTextForTts()
        )
    }

    private fun setupTargetPronunciations() {
        setupPronunciationViews(
            isoCode = model.targetLanguageIsoCode,
            firstAccentTextView = binding.firstTargetAccentTextView,
            secondAccentTextView = binding.secondTargetAccentTextView,
            rawTextForTts = getTargetTextForTts()
        )
    }

    /**
     * The divider is shared by both rows, so any row that hides itself also hides the divider.
     */
    private fun setupPronunciationViews(isoCode: String, firstAccentTextView: TextView, secondAccentTextView: TextView, rawTextForTts: String) {
        with(binding) {
            if (isLanguageUnsupported(isoCode)) {
                dividerView.hide()
                firstAccentTextView.hide()
                secondAccentTextView.hide()
                return
            }

            // Both texts are set only after the support check. If every row returns early, these
            // views keep their layout content.
            textviewTargetTranslationPronounciationDialog.text = TextClassFormatter.formatTaggedText(model.targetTranslation)
            textviewSourceTranslationPronounciationDialog.text = TextClassFormatter.formatTaggedText(model.sourceTranslation)

            val pronunciationLanguageData = getPronunciationsForLanguage(isoCode)

            // Two variants fill both buttons and one hides the second. Any other count, such as 0,
            // hides the whole row along with the divider.
            when (pronunciationLanguageData.count) {
                2 -> {
                    firstAccentTextView.setText(pronunciationLanguageData.getFullNameResId(0))
                    secondAccentTextView.setText(pronunciationLanguageData.getFullNameResId(1))
                    firstAccentTextView.setClickListener(ttsLanguageCode = pronunciationLanguageData.getTTSLanguage(0), rawTextForTts = rawTextForTts)
                    secondAccentTextView.setClickListener(ttsLanguageCode = pronunciationLanguageData.getTTSLanguage(1), rawTextForTts = rawTextForTts)
                }

                1 -> {
                    firstAccentTextView.setText(pronunciationLanguageData.getFullNameResId(0))
                    secondAccentTextView.hide()
                    firstAccentTextView.setClickListener(ttsLanguageCode = pronunciationLanguageData.getTTSLanguage(0), rawTextForTts = rawTextForTts)
                }

                else -> {
                    dividerView.hide()
                    firstAccentTextView.hide()
                    secondAccentTextView.hide()
                }
            }
        }
    }

    /**
     * Resolves the variant list through getLanguageForPronunciation, so "zh" codes look up
     * CHINESE_CN.
     */
    private fun getPronunciationsForLanguage(languageIsoCode: String): Pronunciations = PronunciationVariants.getPronunciations(getLanguageForPronunciation(languageIsoCode))

    private fun getLanguageForPronunciation(languageIsoCode: String): Language = when {
        // Any other code uses its base language, and the assertion throws if getLanguageFromCode
        // yields none.
        languageIsoCode.equals(CHINESE_ISO_CODE, ignoreCase = true) -> Language.CHINESE_CN
        else -> Language.getLanguageFromCode(languageIsoCode).baseLanguage!!
    }

    /**
     * Used for both source and target codes despite the parameter name.
     */
    private fun isLanguageUnsupported(sourceLanguageIsoCode: String) = !Language.getLanguageFromCode(sourceLanguageIsoCode).isPronunciationSupported

    /**
     * The language and text are captured when the listener is set, not when it is clicked.
     */
    private fun TextView.setClickListener(ttsLanguageCode: String, rawTextForTts: String) {
        setOnClickListener { onPlayClicked(ttsLanguageCode, rawTextForTts) }
    }

    /**
     * The language is saved before the branch below, so it is stored even when neither branch
     * plays.
     */
    private fun onPlayClicked(ttsLanguageCode: String, rawTextForTts: String) {
        preferences.lastlyUsedPronunciationLanguage = ttsLanguageCode
        when {
            // Free text has no translation id, so it goes straight to TTS.
            isFromTextTranslation -> pronunciationPlayer.playWithTts(rawTextForTts, ttsLanguageCode)
            // Dictionary results pass their id so the player can play that phrase, with the raw
            // text also passed along.
            DomainUtils.isNotNullOrEmpty(model.id) -> pronunciationPlayer.playPhrase(model.id, ttsLanguageCode, rawTextForTts)
        }
    }

    companion object {
        /**
         * Public so other code can find the shown dialog by this tag.
         */
        const val DIALOG_TAG = "pron_dial_tag"
        private const val KEY_MODEL = "model"
        private const val KEY_IS_FROM_TEXT_TRANSLATION = "key_is_from_text_translation"
        private const val CHINESE_ISO_CODE = "zh"
        private const val GERMAN_LEARNER_ISO_CODE = "dx"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, model: TranslationDisplayModel) {
            show(
                fragmentManager,
                PronunciationModel.create(model)
            )
        }

        @JvmStatic
        fun show(fragmentManager: FragmentManager, text: String, language: String) {
            show(
                fragmentManager,
                PronunciationModel.create(text, language),
                isFromTextTranslation = true
            )
        }

        /**
         * The data travels in arguments so a recreated fragment can read it back in onViewCreated.
         */
        private fun show(fragmentManager: FragmentManager, pronunciationModel: Parcelable, isFromTextTranslation: Boolean = false) {
            PronunciationDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_MODEL, pronunciationModel)
                    putBoolean(KEY_IS_FROM_TEXT_TRANSLATION, isFromTextTranslation)
                }
            }.show(fragmentManager, DIALOG_TAG)
        }
    }

    /**
     * Delivered only while the fragment is registered, from onResume to onPause.
     */
    @Subscribe
    fun onShowLanguageNotInstalledAlertDialog(event: ShowLanguageNotInstalledAlertDialogEvent) {
        dialogManager.showLanguageNotInstalledAlertDialog(requireContext())
    }
}
