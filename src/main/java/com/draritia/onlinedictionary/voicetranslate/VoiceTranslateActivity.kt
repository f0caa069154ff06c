/*
 * Runs a two-sided voice conversation screen where a user side and a guest side each have a flag,
 * a hold-to-talk button, a result text, and speaker and copy buttons. The activity binds itself to
 * the presenter, which it reaches through VoiceTranslateView. Touches and clicks go to the
 * presenter, and the presenter calls back into the view methods here to show results, progress,
 * hints, decorations and dialogs. Lifecycle callbacks are forwarded in pairs: attach/detach with
 * the window, onShowScreen/onHideScreen with start/stop, and bindView/unbindView with
 * create/destroy. The guest animation chain shares one pending timer in delayDisposable and covers
 * the screen with userInteractionsBlocker while it runs.
 */
package com.draritia.onlinedictionary.voicetranslate

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import com.draritia.onlinedictionary.BaseActivity
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.ads.AdsManager
import com.draritia.onlinedictionary.core.analytics.Analytics
import com.draritia.onlinedictionary.core.analytics.TrackerTag
import com.draritia.onlinedictionary.databinding.ActivityVoiceTranslateBinding
import com.draritia.onlinedictionary.extensions.animateRotateHalfTurnAndReturn
import com.draritia.onlinedictionary.extensions.animateScaleUpAndDown
import com.draritia.onlinedictionary.extensions.flipUpsideDown
import com.draritia.onlinedictionary.extensions.hide
import com.draritia.onlinedictionary.extensions.show
import com.draritia.onlinedictionary.navbar.NavigationBarScreenType
import com.draritia.onlinedictionary.navigator.LanguagesScreenArgs
import com.draritia.onlinedictionary.permissions.PermissionsHelper
import com.draritia.onlinedictionary.presentation.CanDisplaySessionExpirationDialog
import com.draritia.onlinedictionary.support.language.Language
import com.draritia.onlinedictionary.utils.getLocalizedString
import com.draritia.onlinedictionary.utils.Utils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@CanDisplaySessionExpirationDialog
class VoiceTranslateActivity : BaseActivity(), VoiceTranslateView {

    /**
     * The same array is used both to check the permission and to request it, so the check and the
     * request always cover the same permissions.
     */
    private val REQUIRED_PERMISSIONS = arrayOf(
        Manifest.permission.RECORD_AUDIO
    )

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var presenter: VoiceTranslatePresenter

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    @Inject
    lateinit var adsManager: AdsManager

    private lateinit var binding: ActivityVoiceTranslateBinding

    /**
     * Holds the one pending timer from runAfterDelay. The next runAfterDelay call and onDestroy
     * both dispose it.
     */
    private var delayDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first: presenter and the other injected fields are lateinit and
        // would throw if read before this. setupView must also run before the next three calls,
        // because they all read binding.
        applicationComponent.inject(this)
        presenter.bindView(this)
        setupView()
        setupBottomNavigationBar()
        setupListeners()
        setupAds()
    }

    private fun setupView() {
        binding = ActivityVoiceTranslateBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupAds() {
        // The ads manager is given this activity before the interstitial preload is requested.
        adsManager.setActivity(this)
        adsManager.preloadInterstitialForVoiceTranslateScreen()
    }

    private fun setupBottomNavigationBar() {
        binding.bottomNavigationBar.setActiveScreenType(NavigationBarScreenType.VOICE_TRANSLATE)
    }

    private fun setupListeners() {
        binding.rotateGuestConversationButton.setOnClickListener {
            presenter.onRotateButtonClicked()
        }

        // Both flags open the same languages screen in conversation mode; isSourceLanguage (true
        // here, false for the guest flag) tells it which side is being changed.
        binding.flagUserConversationImageView.setOnClickListener { changeUserLanguage() }

        binding.flagGuestConversationImageView.setOnClickListener { changeGuestLanguage() }

        // Only down, up and cancel are handled; a cancel stops recognition like a release. Returning
        // true on down is what makes this view receive the matching up, so a press-and-hold starts
        // recognition and releasing stops it. Other actions return false and reach neither
        // presenter call.
        binding.userConversationSpeakButton.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A tap is logged on every press, before recognition is asked to start.
                    analytics.sendConversationTranslationTapped()
                    presenter.onUserStartSpeaking()
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    presenter.onUserStopSpeaking()
                    true
                }
                else -> false
            }
        }

        // Mirrors the user button above, but drives the guest start/stop calls.
        binding.guestConversationSpeakButton.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    analytics.sendConversationTranslationTapped()
                    presenter.onGuestStartSpeaking()
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    presenter.onGuestStopSpeaking()
                    true
                }
                else -> false
            }
        }

        binding.moreVoiceTranslateOptionsImageView.setOnClickListener { view ->
            showPopupMenu(view)
        }

        binding.speakerUserConversationButton.setOnClickListener {
            // The text is read from the TextView at click time, so the presenter gets whatever
            // showUserRecognitionResults last wrote there.
            presenter.onSpeakUserResult(binding.sentenceUserConversationTextView.text.toString())
        }

        binding.speakerGuestConversationButton.setOnClickListener {
            presenter.onSpeakGuestResult(binding.sentenceGuestConversationTextView.text.toString())
        }

        binding.copyUserConversationButton.setOnClickListener {
            presenter.onCopyUserResult(binding.sentenceUserConversationTextView.text.toString())
        }

        binding.copyGuestConversationButton.setOnClickListener {
            presenter.onCopyGuestResult(binding.sentenceGuestConversationTextView.text.toString())
        }
    }

    private fun showPopupMenu(view: View) {
        val menu = PopupMenu(this, view)

        // Returns true for every item, including ids not matched below, so every click counts as
        // handled.
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_chat_guide -> showVoiceTranslateGuide()
                R.id.item_chat_history -> presenter.onShowHistoryClicked()
                else -> {}
            }
            true
        }

        menu.inflate(R.menu.voice_translate_more_options)

        // A helper is used so that the menu items are shown with their icons
        val menuHelper = MenuPopupHelper(this, menu.menu as MenuBuilder, view)
        // MenuPopupHelper takes the popup's menu as a MenuBuilder, hence the cast; forcing icons
        // is the only reason this helper is used instead of menu.show().
        menuHelper.setForceShowIcon(true)
        menuHelper.show()
    }

    private fun showVoiceTranslateGuide() {
        navigator.launchVoiceTranslateGuideScreen(this)
    }

    /**
     * The history menu item does not navigate directly; it goes through
     * presenter.onShowHistoryClicked, and the presenter then calls this.
     */
    override fun showTranslationsHistoryScreen() {
        navigator.launchVoiceTranslateHistoryScreen(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with presenter.detach in onDetachedFromWindow.
        presenter.attach()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the languages, guide and history screens
        // launched from here, not only after onCreate.
        presenter.afterInit()
    }

    override fun onStart() {
        super.onStart()
        // Called after super.onStart, while onStop calls onHideScreen before super.onStop, so the
        // presenter call sits inside the super calls in both.
        presenter.onShowScreen()
        analytics.sendPageImpression(TrackerTag.VOICE_TRANSLATE)
    }

    override fun onStop() {
        presenter.onHideScreen()
        super.onStop()
    }

    override fun onDestroy() {
        presenter.unbindView(this)
        // Disposing the pending timer keeps a delayed animation callback from running after the
        // view is unbound.
        delayDisposable?.dispose()
        super.onDestroy()
    }

    override fun onDetachedFromWindow() {
        presenter.detach()
        super.onDetachedFromWindow()
    }

    /**
     * Also used by canUseMicrophone through the context property.
     */
    override fun getContext(): Context = this

    override fun showToast(message: String?) {
        ponsToastNotificationManager.showShortToast(this, message)
    }

    override fun showToast(resId: Int) {
        ponsToastNotificationManager.showShortToast(this, resId)
    }

    /**
     * Sequence: show the blocker, wait 1 second, scale the rotate button (400L, up to 4x), turn
     * the guest container half a turn and back (4000L), scale the button again, and only then hide
     * the blocker. Each step starts from the previous step's end callback.
     */
    override fun playGuestConversationAnimation() {
        blockUserInteractions()
        runAfterDelay(1) {
            animateRotateButton {
                animateGuestConversationContainer {
                    animateRotateButton {
                        unblockUserInteractions()
                    }
                }
            }
        }
    }

    override fun flipGuestConversationContainer() {
        val container = binding.guestConversationContainer
        container.flipUpsideDown()
    }

    private fun runAfterDelay(seconds: Long, runAfterDelay: () -> Unit = {}) {
        // Only the latest timer is kept. A second call within the delay cancels the first
        // callback, so only one chain starts from the timer. Animations that have already started
        // are not tracked by this disposable.
        delayDisposable?.dispose()
        // The timer fires on the main thread, so the callback may touch views directly.
        delayDisposable = Completable.timer(seconds, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { runAfterDelay.invoke() }
    }

    private fun animateRotateButton(onAnimationEnded: () -> Unit = {}) {
        val button = binding.rotateGuestConversationButton

        button.animateScaleUpAndDown(
            400L,
            maxScale = 4f,
            onAnimationEnded = { onAnimationEnded() }
        )
    }

    private fun animateGuestConversationContainer(onAnimationEnded: () -> Unit = {}) {
        val rootContainer = binding.guestConversationContainer
        // The end callback is what advances the chain in playGuestConversationAnimation.
        rootContainer.animateRotateHalfTurnAndReturn(
            4000L,
            onAnimationEnded = { onAnimationEnded() }
        )
    }

    private fun blockUserInteractions() {
        // Shown at the start of playGuestConversationAnimation and hidden only by the last
        // callback of that chain.
        binding.userInteractionsBlocker.show()
    }

    private fun unblockUserInteractions() {
        binding.userInteractionsBlocker.hide()
    }

    override fun showLanguagesInformation(userLanguage: Language, guestLanguage: Language) {
        binding.flagUserConversationImageView.setImageResource(userLanguage.flagIconResId)
        binding.languageNameUserConversationTextView.setText(userLanguage.nameResId)
        // Each flag's content description is the language name, so the flag image is described by
        // its language.
        binding.flagUserConversationImageView.contentDescription =
            getString(userLanguage.nameResId)
        binding.flagGuestConversationImageView.setImageResource(guestLanguage.flagIconResId)
        binding.languageNameGuestConversationTextView.setText(guestLanguage.nameResId)
        binding.flagGuestConversationImageView.contentDescription =
            getString(guestLanguage.nameResId)

        // Both hints use the same string resource and differ only by the isoCode of their side.
        binding.userSpeakButtonHintTextView.text = getLocalizedString(
            R.string.voice_translate_speak_button_hint,
            userLanguage.isoCode
        )

        binding.guestSpeakButtonHintTextView.text = getLocalizedString(
            R.string.voice_translate_speak_button_hint,
            guestLanguage.isoCode
        )
    }

    override fun canUseMicrophone(): Boolean {
        // The result depends only on the permissions in REQUIRED_PERMISSIONS.
        return permissionsHelper.arePermissionsGranted(
            context,
            REQUIRED_PERMISSIONS
        )
    }

    override fun requestMicrophoneAccess() {
        // Only shows the request dialog through the fragment manager; nothing here waits for or
        // handles its result.
        permissionsHelper.showRequestPermissionsDialog(
            supportFragmentManager,
            REQUIRED_PERMISSIONS
        )
    }

    private fun changeUserLanguage() {
        navigator.launchLanguagesScreen(
            this,
            LanguagesScreenArgs(isSourceLanguage = true, isConversationMode = true)
        )
    }

    private fun changeGuestLanguage() {
        navigator.launchLanguagesScreen(
            this,
            LanguagesScreenArgs(isSourceLanguage = false, isConversationMode = true)
        )
    }

    override fun showUserRecognitionResults(text: String) {
        // Replaces the language name label with the result container and switches both action
        // icons to their active drawables; nothing in this class switches them back.
        binding.languageNameUserConversationTextView.hide()
        binding.sentenceUserConversationContainer.show()
        binding.sentenceUserConversationTextView.text = text
        binding.speakerUserConversationButton.setImageResource(R.drawable.speaker_icon_active)
        binding.copyUserConversationButton.setImageResource(R.drawable.copy_icon_active)
    }

    override fun showGuestRecognitionResults(text: String) {
        binding.languageNameGuestConversationTextView.hide()
        binding.sentenceGuestConversationContainer.show()
        binding.sentenceGuestConversationTextView.text = text
        binding.speakerGuestConversationButton.setImageResource(R.drawable.speaker_icon_active)
        binding.copyGuestConversationButton.setImageResource(R.drawable.copy_icon_active)
    }

    override fun showCopiedToClipboardInformation() {
        ponsToastNotificationManager.showShortToast(
            this,
            R.string.translation_copied_to_clipboard
        )
    }

    override fun showUserSpeakButtonDecoration() {
        binding.userConversationSpeakButtonDecorationImageView.show()
    }

    override fun hideUserSpeakButtonDecoration() {
        binding.userConversationSpeakButtonDecorationImageView.hide()
    }

    override fun showGuestSpeakButtonDecoration() {
        binding.guestConversationSpeakButtonDecorationImageView.show()
    }

    override fun hideGuestSpeakButtonDecoration() {
        binding.guestConversationSpeakButtonDecorationImageView.hide()
    }

    override fun showSpeakButtonsHints() {
        // Hints are always shown and hidden for both sides together.
        binding.userSpeakButtonHintTextView.show()
        binding.guestSpeakButtonHintTextView.show()
    }

    override fun hideSpeakButtonsHints() {
        binding.userSpeakButtonHintTextView.hide()
        binding.guestSpeakButtonHintTextView.hide()
    }

    override fun showUserProgress() {
        binding.userProgressBar.show()
    }

    override fun hideUserProgress() {
        binding.userProgressBar.hide()
    }

    override fun showGuestProgress() {
        binding.guestProgressBar.show()
    }

    override fun hideGuestProgress() {
        binding.guestProgressBar.hide()
    }

    override fun showNoInternetDialog() {
        // The dialog is shown by dialogManager; the presenter decides when to call this, using
        // isInternetConnectionAvailable.
        dialogManager.showNoInternetDialog(this)
    }

    override fun isInternetConnectionAvailable(): Boolean {
        return Utils.isNetworkAvailable(this)
    }

    override fun showVoiceDataNotInstalledDialog() {
        dialogManager.showLanguageWillBeDownloadedDialog(this)
    }

    override fun onBackPressed() {
        // Back does not close the screen at once. super.onBackPressed and finishAffinity run only
        // inside the dialog's callback, and finishAffinity also finishes the other activities in
        // this task with the same affinity.
        dialogManager.showExitApplicationDialog(this) { _, _ ->
            super.onBackPressed()
            finishAffinity()
        }
    }

    override fun onPause() {
        super.onPause()
        // Called after super.onPause with 0, 0, which turns off the transition animation when this
        // screen is left.
        overridePendingTransition(0, 0)
    }
}
