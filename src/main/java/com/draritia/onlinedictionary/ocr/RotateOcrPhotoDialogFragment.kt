/*
 * Asks the user to turn the recognition photo left or right and passes the choice to the hosting
 * context. The host must implement the nested listener: attaching checks this, and each button
 * casts the context and calls the matching method. The dialog sits at the bottom of the window.
 */
package com.draritia.onlinedictionary.ocr

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.draritia.onlinedictionary.R

class RotateOcrPhotoDialogFragment() : DialogFragment() {

    interface RotateOcrPhotoDialogListener {
        fun rotateLeftClicked()
        fun rotateRightClicked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing at attach time means a host without the listener throws at once, not later on a
        // button press.
        if (context !is RotateOcrPhotoDialogListener) {
            throw ClassCastException("Activity must implement RotateOcrPhotoDialogListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The positive button rotates right and the negative button rotates left. Each click
        // handler asserts the context is non-null, so a click after detaching would throw.
        val dialog = AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.rotate_ocr_photo_message))
            .setPositiveButton(getString(R.string.rotate_right)) { _, _ ->
                (context!! as RotateOcrPhotoDialogListener).rotateRightClicked()
            }
            .setNegativeButton(getString(R.string.rotate_left)) { _, _ ->
                (context!! as RotateOcrPhotoDialogListener).rotateLeftClicked()
            }
            .create()

        // The window can be null, in which case the gravity is left at its default.
        dialog.window?.setGravity(Gravity.BOTTOM)

        return dialog
    }

}
