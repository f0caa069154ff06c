/*
 * Shows a dialog that reports the progress of exporting data to the trainer, driven by
 * TrainerExportPresenter through the TrainerExportView callbacks. showDialog packs the
 * TrainerExportData into the fragment arguments. onViewCreated wires the buttons, binds this view
 * to the presenter and attaches that data; onDestroyView detaches and unbinds in the reverse
 * order. The presenter toggles the progress and finished layouts, shows toasts, or reports an
 * error that closes the dialog. From the finished layout the user either opens the trainer through
 * TrainerNavigator or stays in the dictionary.
 */
package com.draritia.onlinedictionary.trainer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.draritia.onlinedictionary.BaseActivity
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.databinding.DialogTrainerExportingBinding
import com.draritia.onlinedictionary.extensions.hide
import com.draritia.onlinedictionary.extensions.show
import com.draritia.onlinedictionary.trainer.TrainerExportData
import com.draritia.onlinedictionary.navigator.TrainerNavigator
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager
import com.draritia.onlinedictionary.presenters.TrainerExportPresenter
import com.draritia.onlinedictionary.utils.viewBinding
import com.draritia.onlinedictionary.views.TrainerExportView
import javax.inject.Inject

class ExportToTrainerDialogFragment : DialogFragment(), TrainerExportView {

    private val binding: DialogTrainerExportingBinding by viewBinding {
        DialogTrainerExportingBinding.bind(it)
    }

    @Inject
    lateinit var presenter: TrainerExportPresenter
    @Inject
    lateinit var ponsToastNotificationManager: PonsToastNotificationManager
    @Inject
    lateinit var trainerNavigator: TrainerNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Drops the dialog title. The injection below must finish before onViewCreated uses the
        // presenter, toast manager or navigator.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        (activity as BaseActivity).applicationComponent.inject(this)

        return inflater.inflate(R.layout.dialog_trainer_exporting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        // The view is bound before attach so the presenter has a view to call back into once it
        // starts working with the data.
        presenter.bindView(this)
        presenter.attach(getTrainerExportData())
    }

    override fun onDestroyView() {
        // Reverses the setup order from onViewCreated: detach first, then unbind.
        presenter.detach()
        presenter.unbindView(this)
        super.onDestroyView()
    }

    private fun setupButtons() {
        binding.dialogTrainerExportingLaunchTrainer.setOnClickListener {
            trainerNavigator.onTrainerLaunchRequested()
            closeDialog()
        }
        binding.dialogTrainerExportingStayInDictionary.setOnClickListener {
            closeDialog()
        }
    }

    private fun closeDialog() {
        // Uses cancel rather than dismiss, so any cancel listener on the dialog also runs; does
        // nothing when there is no dialog.
        dialog?.cancel()
    }

    private fun getTrainerExportData(): TrainerExportData? {
        // Null when the fragment was created without showDialog's arguments; the presenter
        // receives that null as is.
        return arguments?.getParcelable(KEY_TRAINER_EXPORT_DATA)
    }

    override fun showToast(message: String) {
        ponsToastNotificationManager.showShortToast(context, message)
    }

    override fun showToast(resId: Int) {
        ponsToastNotificationManager.showShortToast(context, resId)
    }

    override fun showGoToTrainerOrCloseDialog() {
        binding.dialogTrainerExportingFinishedLayout.show()
    }

    override fun showLoading() {
        binding.dialogTrainerExportingProgressLayout.show()
    }

    override fun hideLoading() {
        binding.dialogTrainerExportingProgressLayout.hide()
    }

    override fun showErrorAndClose() {
        ponsToastNotificationManager.showShortToast(context, R.string.connection_error)
        closeDialog()
    }

    companion object {
        private const val DIALOG_TAG = "export_to_trainer_dialog"
        const val KEY_TRAINER_EXPORT_DATA = "key_trainer_export_data"

        fun showDialog(
            fragmentManager: FragmentManager,
            trainerExportData: TrainerExportData
        ) {
            val dialog = ExportToTrainerDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_TRAINER_EXPORT_DATA, trainerExportData)
            dialog.arguments = bundle
            dialog.show(fragmentManager, DIALOG_TAG)
        }
    }
}
