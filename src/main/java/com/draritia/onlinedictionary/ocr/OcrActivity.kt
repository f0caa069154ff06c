/*
 * Screen where the user takes a photo with the camera or picks one from the gallery, then sees the
 * photo with recognized words to select, or with translations drawn over it. The activity acts as
 * a passive view: clicks and activity results go to the injected OcrPresenter, which calls back
 * through the OcrView methods to switch between the option buttons and the photo controls. The
 * presenter is bound in onCreate, attached and detached with the window, and unbound in onDestroy.
 * Its serializable state is saved in onSaveInstanceState and passed back to onViewCreated. The
 * event bus subscription lasts only from onResume to onPause.
 */
package com.draritia.onlinedictionary.ocr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.draritia.onlinedictionary.BaseActivity
import com.draritia.onlinedictionary.FeatureSwitch
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.core.analytics.Analytics
import com.draritia.onlinedictionary.core.analytics.amplitude.CameraMethod
import com.draritia.onlinedictionary.databinding.ActivityOcrBinding
import com.draritia.onlinedictionary.eventbus.OpenLanguagesScreenEvent
import com.draritia.onlinedictionary.extensions.hide
import com.draritia.onlinedictionary.extensions.show
import com.draritia.onlinedictionary.navbar.NavigationBarScreenType
import com.draritia.onlinedictionary.navigator.LanguagesScreenArgs
import com.draritia.onlinedictionary.presentation.CanDisplaySessionExpirationDialog
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

private const val GALLERY_IMAGE_TYPE = "image/*"

@CanDisplaySessionExpirationDialog
class OcrActivity : BaseActivity(), OcrView, RotateOcrPhotoDialogFragment.RotateOcrPhotoDialogListener {

    @Inject
    lateinit var analytics: Analytics

    private lateinit var binding: ActivityOcrBinding

    @Inject
    lateinit var photoProvider: PhotoProvider

    @Inject
    lateinit var presenter: OcrPresenter

    /**
     * Each launch gets its own request code so onActivityResult can tell which source and
     * translation mode to use. The two camera codes differ only in mode.
     */
    private val REQUEST_TAKE_PICTURE = 100

    private val REQUEST_BROWSE_PICTURES = 101

    private val REQUEST_TAKE_PICTURE_AUTO_TRANSLATE_MODE = 102

    private val KEY_PRESENTER_STATE = "ocr_presenter_state"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before presenter.bindView, because presenter is a lateinit field and
        // reading it earlier throws UninitializedPropertyAccessException.
        applicationComponent.inject(this)
        binding = ActivityOcrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.bindView(this)
        setupViews()
        // On a first launch savedInstanceState is null, so the presenter receives null instead of
        // restored state.
        val presenterState = savedInstanceState?.getSerializable(KEY_PRESENTER_STATE)
        presenter.onViewCreated(presenterState)
    }

    override fun onStart() {
        super.onStart()
        presenter.sendScreenViewEvent()
    }

    private fun setupViews() {
        setupBottomNavigationBar()
        setupListeners()

        // With the feature switch off, only the camera button for selected words and the gallery
        // button remain.
        if (!FeatureSwitch.isOcrAutoTranslateActive()) {
            disableAutoTranslateOption()
        }
    }

    private fun setupListeners() {
        binding.optionsContainer.browsePhotosButton.setOnClickListener {
            startGalleryApplication()
        }

        binding.optionsContainer.takePhotoAndTranslateButton.setOnClickListener {
            startCameraApplication(TranslationMode.SELECTED_WORDS)
        }

        binding.optionsContainer.showTranslationsImmediatelyButton.setOnClickListener {
            startCameraApplication(TranslationMode.AUTO)
        }

        // Forwards each change of the word selection on the manual image view to the presenter.
        binding.pictureImageViewManual.onSelectedWordsListener = { selectedWords ->
            presenter.onSelectedWordsChanged(selectedWords)
        }

        binding.translateButton.setOnClickListener {
            val selectedWords = binding.pictureImageViewManual.selectedWords
            presenter.onTranslateClicked(selectedWords)
        }

        binding.deselectAllButton.setOnClickListener {
            binding.pictureImageViewManual.clearSelectedWords()
        }

        binding.retakePhotoButton.setOnClickListener {
            presenter.onRetakePhotoClicked()
        }

        binding.rotatePhotoButton.setOnClickListener {
            showRotatePhotoDialog()
        }

    }

    private fun disableAutoTranslateOption() {
        binding.optionsContainer.showTranslationsImmediatelyButton.visibility = View.GONE
        binding.optionsContainer.takePhotoAndTranslateButton.setText(R.string.new_photo)

        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_photo_camera_black_24dp)
        // setCompoundDrawablesWithIntrinsicBounds takes (left, top, right, bottom), so landscape
        // puts the camera icon above the text and portrait puts it to the left.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.optionsContainer.takePhotoAndTranslateButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        } else {
            binding.optionsContainer.takePhotoAndTranslateButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    /**
     * The presenter's attach and detach calls follow the window, not the start and stop lifecycle.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attach()
    }

    override fun onDetachedFromWindow() {
        presenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onDestroy() {
        presenter.unbindView(this)
        super.onDestroy()
    }

    private fun setupBottomNavigationBar() {
        binding.bottomNavigationBar.setActiveScreenType(NavigationBarScreenType.OCR)
    }

    private fun startCameraApplication(translationMode: TranslationMode) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app handles image capture, or photoProvider returns no file, the click does
        // nothing.
        if (intent.resolveActivity(packageManager) != null) {
            val ocrPhotoFile = photoProvider.getOcrPhotoFile()
            if (ocrPhotoFile != null) {
                val photoUri = photoProvider.getPhotoUriFromFile(ocrPhotoFile)
                // The camera app writes the full image to this URI. onActivityResult therefore
                // rereads the photo through photoProvider.getOcrPhotoUri instead of the result
                // intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                val requestCode = getTakePictureRequestCode(translationMode)
                startActivityForResult(intent, requestCode)
            }
        }
    }

    private fun getTakePictureRequestCode(translationMode: TranslationMode): Int {
        // SELECTED_WORDS maps to 100; any other mode, such as AUTO, maps to 102.
        return if (translationMode === TranslationMode.SELECTED_WORDS) {
            REQUEST_TAKE_PICTURE
        } else {
            REQUEST_TAKE_PICTURE_AUTO_TRANSLATE_MODE
        }
    }

    private fun startGalleryApplication() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = GALLERY_IMAGE_TYPE
        startActivityForResult(intent, REQUEST_BROWSE_PICTURES)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored, and the current screen stays as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PICTURE) {
                // Only the selected-words camera path and the gallery path set a camera method;
                // the auto-translate path leaves it unchanged.
                presenter.setCameraMethod(CameraMethod.NEW)
                presenter.analyzePhoto(photoProvider.getOcrPhotoUri(), TranslationMode.SELECTED_WORDS)
            } else if (requestCode == REQUEST_TAKE_PICTURE_AUTO_TRANSLATE_MODE) {
                presenter.analyzePhoto(photoProvider.getOcrPhotoUri(), TranslationMode.AUTO)
            } else if (requestCode == REQUEST_BROWSE_PICTURES) {
                // The gallery returns the chosen image's URI in the intent data; if the data or
                // the URI is null, nothing is analyzed.
                data?.data?.let {
                    presenter.setCameraMethod(CameraMethod.EXISTING)
                    presenter.analyzePhoto(it, TranslationMode.SELECTED_WORDS)
                }
            }
        }
    }

    /**
     * Selected-words mode uses pictureImageViewManual, while auto mode uses pictureImageViewAuto
     * with the whole OcrPhoto.
     */
    override fun showPhotoWithRecognizedWords(photo: OcrPhoto, recognizedWords: List<TextFrame>) {
        binding.pictureImageViewManual.show()
        binding.pictureImageViewManual.showPhotoWithRecognizedWords(photo.bitmap, recognizedWords)
        binding.selectWordsHintTextView.show()
        showPhotoModeControls()
    }

    override fun showPhotoWithTranslation(photo: OcrPhoto, translatedFrames: List<TextFrame>) {
        binding.pictureImageViewAuto.show()
        binding.pictureImageViewAuto.showPhotoWithTranslation(photo, translatedFrames)
        showPhotoModeControls()
    }

    /**
     * Translate and deselect start hidden in photo mode, until the presenter calls
     * enableTranslateButton.
     */
    private fun showPhotoModeControls() {
        hideTakePhotoAndBrowsePhotosScreenElements()
        binding.translateButton.hide()
        binding.deselectAllButton.hide()
        binding.retakePhotoButton.show()
        binding.rotatePhotoButton.show()
    }

    /**
     * Hiding translate shows the selection hint again, and enableTranslateButton does the reverse.
     */
    override fun disableTranslateButton() {
        binding.translateButton.hide()
        binding.deselectAllButton.hide()
        binding.selectWordsHintTextView.show()
    }

    override fun enableTranslateButton() {
        binding.translateButton.show()
        binding.deselectAllButton.show()
        binding.selectWordsHintTextView.hide()
    }

    override fun launchDictionarySearch(text: String, cameraMethod: CameraMethod) {
        navigator.launchDictionarySearchFromOtherScreen(this, text, cameraMethod)
    }

    override fun launchMachineTranslation(text: String, cameraMethod: CameraMethod) {
        navigator.launchMachineTranslationFromOtherScreen(this, text, cameraMethod)
    }

    /**
     * Returns to the start screen: the options come back, every photo control is hidden, and both
     * image views drop their photo.
     */
    override fun resetOcrPhoto() {
        showTakePhotoAndBrowsePhotosScreenElements()
        binding.translateButton.hide()
        binding.deselectAllButton.hide()
        binding.selectWordsHintTextView.hide()
        binding.retakePhotoButton.hide()
        binding.rotatePhotoButton.hide()

        binding.pictureImageViewManual.clearPhoto()
        binding.pictureImageViewManual.hide()
        binding.pictureImageViewAuto.clearPhoto()
        binding.pictureImageViewAuto.hide()
    }

    private fun showTakePhotoAndBrowsePhotosScreenElements() {
        binding.toolbarContainer.show()
        binding.optionsContainer.ocrOptionsContainer.show()
    }

    private fun hideTakePhotoAndBrowsePhotosScreenElements() {
        binding.toolbarContainer.hide()
        binding.optionsContainer.ocrOptionsContainer.hide()
    }

    override fun showRotatePhotoDialog() {
        // Showing a DialogFragment after the state has been saved throws IllegalStateException, so
        // the dialog opens only while resumed. Otherwise the request is dropped.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val dialogFragment = RotateOcrPhotoDialogFragment()
            dialogFragment.show(supportFragmentManager, null)
        }
    }

    override fun getContext(): Context = this

    override fun showToast(message: String?) {
        ponsToastNotificationManager.showShortToast(this, message)
    }

    override fun showToast(resId: Int) {
        ponsToastNotificationManager.showShortToast(this, resId)
    }

    override fun showLoading() {
        binding.progressBarContainer.show()
    }

    override fun hideLoading() {
        binding.progressBarContainer.hide()
    }

    override fun onBackPressed() {
        // Back asks for confirmation first; on confirm, finishAffinity closes every activity of
        // this task below this one as well.
        dialogManager.showExitApplicationDialog(this) { _, _ ->
            super.onBackPressed()
            finishAffinity()
        }
    }

    /**
     * EventBus calls this by reflection, hence the unused suppression. Events arrive only between
     * onResume and onPause, while the activity is registered.
     */
    @Suppress("unused")
    @Subscribe
    fun openLanguagesScreen(event: OpenLanguagesScreenEvent) {
        val args = LanguagesScreenArgs(event.isSourceLanguage)
        navigator.launchLanguagesScreen(this, args)
    }

    override fun onResume() {
        super.onResume()
        eventBusManager.register(this)
    }

    override fun onPause() {
        super.onPause()
        eventBusManager.unregister(this)
        // Zero resources turn off the transition animation when this screen is left.
        overridePendingTransition(0, 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val presenterState = presenter.getStateToSave()
        // Written under the same key that onCreate reads, so the presenter can resume after
        // recreation.
        outState.putSerializable(KEY_PRESENTER_STATE, presenterState)
    }

    /**
     * The flag passed to onRotateClick is false for a right turn and true for a left turn.
     */
    override fun rotateRightClicked() {
        presenter.onRotateClick(false)
    }

    override fun rotateLeftClicked() {
        presenter.onRotateClick(true)
    }
}
