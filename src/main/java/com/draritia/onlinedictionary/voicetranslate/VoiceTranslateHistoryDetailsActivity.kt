/*
 * Shows the messages of one saved voice-translate conversation, chosen by the uuid passed in the
 * launching intent. The activity is the view for VoiceTranslateHistoryDetailsPresenter: it binds
 * it in onCreate, attaches it with the uuid when the window is attached, detaches it when the
 * window goes, and unbinds it in onDestroy. The presenter supplies messages through
 * showHistoryMessages and can end the screen through close. Copying or deleting the whole
 * conversation comes from the toolbar menu, and deleting a single message comes from the adapter's
 * per-item callback.
 */
package com.draritia.onlinedictionary.voicetranslate

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.draritia.onlinedictionary.BaseActivity
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.adapters.voicetranslate.VoiceTranslateConversationMessagesAdapter
import com.draritia.onlinedictionary.databinding.ActivityVoiceTranslateHistoryDetailsBinding
import com.draritia.onlinedictionary.domain.model.presentation.PresentationConversationMessage
import com.draritia.onlinedictionary.extensions.hide
import com.draritia.onlinedictionary.extensions.show
import javax.inject.Inject

class VoiceTranslateHistoryDetailsActivity : BaseActivity(), VoiceTranslateHistoryDetailsView {

    companion object {
        /**
         * The extra is required: getConversationHistoryUuid force-unwraps it, so launching without
         * it throws.
         */
        const val EXTRA_CONVERSATION_HISTORY_UUID = "extra_conversation_history_uuid"
    }

    @Inject
    lateinit var presenter: VoiceTranslateHistoryDetailsPresenter

    private lateinit var binding: ActivityVoiceTranslateHistoryDetailsBinding

    /**
     * Assigned in setupMessagesList; its delete callback reads the current items when clicked, not
     * when it was created.
     */
    private lateinit var messagesAdapter: VoiceTranslateConversationMessagesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before presenter is bound in the step below.
        getApplicationComponent().inject(this)
        binding = ActivityVoiceTranslateHistoryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.bindView(this)
        setupMessagesList()
        setupToolbarButtons()
    }

    private fun setupToolbarButtons() {
        binding.goBackFromVoiceTranslateHistoryDetailsImageView.setOnClickListener {
            onBackPressed()
        }

        binding.moreVoiceTranslateHistoryDetailsOptionsImageView.setOnClickListener { view ->
            showPopupMenu(view)
        }
    }

    private fun showPopupMenu(view: View) {
        PopupMenu(this, view)
            .apply {
                // The listener returns true for any id, so even an unmatched entry counts as
                // consumed.
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.item_copy -> presenter.copyConversationHistory()
                        R.id.item_delete -> presenter.onDeleteConversationClicked()
                    }
                    true
                }

                inflate(R.menu.voice_translate_conversation_history_details_more_options)
                // Shown through MenuPopupHelper so that the menu icons are displayed
                MenuPopupHelper(this@VoiceTranslateHistoryDetailsActivity, menu as MenuBuilder, view).apply {
                    setForceShowIcon(true)
                    // Unlike the list screen, no offsets are given, so the popup opens at the
                    // helper's default spot on the anchor.
                    show()
                }
            }
    }

    private fun setupMessagesList() {
        binding.voiceTranslateHistoryMessagesRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@VoiceTranslateHistoryDetailsActivity)

            // The callback passes both the position and the list it indexes, so the presenter gets
            // the list currently shown.
            messagesAdapter = VoiceTranslateConversationMessagesAdapter { position ->
                presenter.onDeleteMessageClicked(position, messagesAdapter.items)
            }
            adapter = messagesAdapter
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The uuid is read here rather than in onCreate; it is only needed once the presenter
        // starts loading.
        presenter.attach(getConversationHistoryUuid())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detach()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbindView(this)
    }

    private fun getConversationHistoryUuid(): String {
        // The !! throws a NullPointerException if the intent lacks the extra.
        return intent.getStringExtra(EXTRA_CONVERSATION_HISTORY_UUID)!!
    }

    override fun showProgress() {
        binding.voiceTranslateHistoryDetailsProgressBar.show()
    }

    override fun hideProgress() {
        binding.voiceTranslateHistoryDetailsProgressBar.hide()
    }

    override fun showHistoryMessages(conversationMessages: List<PresentationConversationMessage>) {
        // Assigning replaces the whole list, so positions passed to onDeleteMessageClicked refer
        // to this latest list.
        messagesAdapter.items = conversationMessages
    }

    /**
     * Invoked by the presenter; it simply finishes the activity.
     */
    override fun close() {
        finish()
    }

    override fun getContext(): Context = this

    override fun showToast(message: String) {
        ponsToastNotificationManager.showShortToast(this, message)
    }

    override fun showToast(@StringRes resId: Int) {
        ponsToastNotificationManager.showShortToast(this, resId)
    }
}
