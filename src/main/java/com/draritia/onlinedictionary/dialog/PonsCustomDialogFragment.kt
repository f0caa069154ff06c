/*
 * Builds a reusable full-screen dialog whose icon, message, button labels, button icons, tag and
 * click reactions come from subclasses. When the dialog is created, dependencies are injected, the
 * shared layout is inflated, listeners are attached, and the views are filled. Each button pair
 * then decides whether its text or its image version is visible. Every click runs the subclass
 * handler and then dismisses the dialog. The "do not show again" action first passes a renewal
 * time three months ahead to updateRenewDialogTime.
 */
package com.draritia.onlinedictionary.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.draritia.onlinedictionary.BaseActivity
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.data.utils.LogUtils
import com.draritia.onlinedictionary.di.components.ApplicationComponent
import com.draritia.onlinedictionary.domain.preferences.AppPreferences
import com.draritia.onlinedictionary.extensions.hide
import com.draritia.onlinedictionary.extensions.show
import com.draritia.onlinedictionary.navigator.Navigator
import java.util.Calendar
import javax.inject.Inject

/**
 * A util dialog fragment class which provides common functionality and interface for custom
 * dialogs. It provides mechanism for preparing all dialog views and display it. It also updates
 * the time after which the dialog may be shown again.
 */
abstract class PonsCustomDialogFragment : DialogFragment() {

    /**
     * The icon and message resources are required. Both are applied unconditionally in setupViews.
     */
    protected abstract fun getIconImageResource(): Int
    protected abstract fun getDialogMessageTextResource(): Int
    /**
     * Receives an epoch-millisecond time from doNotShowThisDialogAgainForMonths or
     * doNotShowThisDialogAgainToday. Saving it and acting on it is left entirely to the subclass.
     */
    protected abstract fun updateRenewDialogTime(timeInMillis: Long)
    protected abstract fun positiveButtonClicked()
    protected abstract fun negativeButtonClicked()
    protected abstract fun doNotAskAgainButtonClicked()
    /**
     * For each button, a null text resource falls back to the icon-only variant. A null text and a
     * null drawable hide both variants of that button.
     */
    protected abstract fun getPositiveButtonTextResource(): Int?
    protected abstract fun getNegativeButtonTextResource(): Int?
    protected abstract fun getPositiveButtonDrawableResource(): Int?
    protected abstract fun getNegativeButtonDrawableResource(): Int?
    protected abstract fun getFragmentTag(): String?

    @Inject
    lateinit var appPreferences: AppPreferences
    /**
     * These fields are filled only by getApplicationComponent().inject(this) in onCreateDialog.
     * Reading them before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var dialogManager: DialogManager

    /**
     * The 24 is added in hours and the 3 in months, in the local calendar.
     */
    private val ASK_AFTER_TIME_DELAY_HOURS = 24
    private val ASK_AFTER_TIME_DELAY_MONTHS = 3

    /**
     * Skips adding when the manager already holds a fragment under this tag, so repeated calls do
     * not stack duplicate dialogs.
     */
    fun show(supportFragmentManager: FragmentManager) {
        if (supportFragmentManager.findFragmentByTag(getFragmentTag()) == null) this.show(supportFragmentManager, getFragmentTag())
    }

    protected fun getApplicationComponent(): ApplicationComponent {
        // Requires the hosting context to be a BaseActivity. Any other host throws
        // ClassCastException here.
        return (context as BaseActivity).applicationComponent
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection runs first so that subclass callbacks fired later, such as click handlers, can
        // use the injected fields.
        getApplicationComponent().inject(this)
        // Inflated without a parent because the dialog window becomes its container in
        // setContentView below.
        val view = LayoutInflater.from(context).inflate(R.layout.pons_custom_dialog_fragment, null)
        setupButtonsListeners(view)
        setupViews(view)
        val dialog = Dialog(context!!)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        // Android requires requestWindowFeature before setContentView; calling it afterwards
        // throws an AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog exists, so the window stretches to the full screen
        // instead of wrapping its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host saved its state. Any
     * remaining IllegalStateException is logged instead of crashing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            LogUtils.logE(tag, e.message, e)
        }
    }

    private fun setupViews(view: View) {
        view.findViewById<ImageView>(R.id.custom_dialog_icon)!!.setImageResource(getIconImageResource())
        view.findViewById<TextView>(R.id.custom_dialog_message_text_view)!!.setText(getDialogMessageTextResource())
        val positiveButton = getPositiveButton(view)
        getPositiveButtonTextResource()?.let {
            positiveButton.setText(it)
        }
        // A null drawable clears the start compound drawable. Both the text button and the image
        // button receive the resource even though only one of them ends up visible.
        val drawable = getPositiveButtonDrawableResource()?.let { resources.getDrawable(it) }
        positiveButton.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        val positiveImageButton = getPositiveImageButton(view)
        getPositiveButtonDrawableResource()?.let {
            positiveImageButton.setImageResource(it)
        }
        val negativeButton = getNegativeButton(view)
        getNegativeButtonTextResource()?.let {
            negativeButton.setText(it)
        }
        val negDrawable = getNegativeButtonDrawableResource()?.let { resources.getDrawable(it) }
        negativeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(negDrawable, null, null, null)
        val negativeImageButton = getNegativeImageButton(view)
        getNegativeButtonDrawableResource()?.let {
            negativeImageButton.setImageResource(it)
        }
        // Visibility is settled last, after texts and images are assigned.
        changeButtonsVisibility(view)
    }

    /**
     * Text wins over icon. For example, a null text with a non-null drawable shows only the image
     * button, while a non-null text shows the text button whatever the drawable is.
     */
    private fun changeButtonsVisibility(view: View) {
        if (isPositiveTextProvided()) {
            getPositiveButton(view).show()
            getPositiveImageButton(view).hide()
        } else if (isPositiveIconProvided()) {
            getPositiveButton(view).hide()
            getPositiveImageButton(view).show()
        } else {
            getPositiveButton(view).hide()
            getPositiveImageButton(view).hide()
        }
        if (isNegativeTextProvided()) {
            getNegativeButton(view).show()
            getNegativeImageButton(view).hide()
        } else if (isNegativeIconProvided()) {
            getNegativeButton(view).hide()
            getNegativeImageButton(view).show()
        } else {
            getNegativeButton(view).hide()
            getNegativeImageButton(view).hide()
        }
    }

    /**
     * Each handler runs before dismiss, so subclass code still executes while the fragment is
     * attached.
     */
    private fun setupButtonsListeners(view: View) {
        getPositiveButton(view).setOnClickListener {
            positiveButtonClicked()
            dismiss()
        }
        getPositiveImageButton(view).setOnClickListener {
            positiveButtonClicked()
            dismiss()
        }
        getNegativeButton(view).setOnClickListener {
            negativeButtonClicked()
            dismiss()
        }
        getNegativeImageButton(view).setOnClickListener {
            negativeButtonClicked()
            dismiss()
        }
        // The renewal time is stored before the subclass handler runs, so the handler can rely on
        // it already being updated.
        view.findViewById<TextView>(R.id.custom_dialog_do_not_show_again_text_view)!!.setOnClickListener {
            doNotShowThisDialogAgainForMonths()
            doNotAskAgainButtonClicked()
            dismiss()
        }
    }

    /**
     * Calendar.add keeps the time of day and clamps the day of month. For example, November 30 at
     * 10:00 plus 3 months gives February 28 (29 in a leap year) at 10:00.
     */
    protected fun doNotShowThisDialogAgainForMonths() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, ASK_AFTER_TIME_DELAY_MONTHS)
        updateRenewDialogTime(calendar.timeInMillis)
    }

    /**
     * Adding 24 hours gives a moment 24 hours after the current time. This class never calls it
     * itself; it is available to subclasses.
     */
    protected fun doNotShowThisDialogAgainToday() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR, ASK_AFTER_TIME_DELAY_HOURS)
        updateRenewDialogTime(calendar.timeInMillis)
    }

    /**
     * The !! throws NullPointerException if the layout lacks this id. The same holds for the other
     * three lookups.
     */
    private fun getPositiveButton(view: View): Button {
        return view.findViewById(R.id.custom_dialog_positive_button)!!
    }

    private fun getNegativeButton(view: View): Button {
        return view.findViewById(R.id.custom_dialog_negative_button)!!
    }

    private fun getPositiveImageButton(view: View): ImageView {
        return view.findViewById(R.id.custom_dialog_positive_image_button)!!
    }

    private fun getNegativeImageButton(view: View): ImageView {
        return view.findViewById(R.id.custom_dialog_negative_image_button)!!
    }

    /**
     * These checks only test for null, so any non-null resource id counts as provided.
     */
    private fun isPositiveTextProvided(): Boolean {
        return getPositiveButtonTextResource() != null
    }

    private fun isPositiveIconProvided(): Boolean {
        return getPositiveButtonDrawableResource() != null
    }

    private fun isNegativeTextProvided(): Boolean {
        return getNegativeButtonTextResource() != null
    }

    private fun isNegativeIconProvided(): Boolean {
        return getNegativeButtonDrawableResource() != null
    }

}
