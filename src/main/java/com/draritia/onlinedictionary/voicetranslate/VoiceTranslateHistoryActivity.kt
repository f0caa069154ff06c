/*
 * Shows the saved voice-translate conversations as a list and lets the user open, copy or delete
 * them. The activity is the view for VoiceTranslateHistoryPresenter: it binds the presenter in
 * onCreate, attaches and detaches it with the window, and unbinds it in onDestroy, while the
 * presenter pushes lists back through showConversationHistories. Swipe buttons, taps and the
 * toolbar all turn into presenter calls or navigation, indexing into historyAdapter.items by
 * position. It listens on the event bus only between onResume and onPause, and in offline mode it
 * swaps the back arrow for the bottom navigation bar and asks before leaving the app.
 */
package com.draritia.onlinedictionary.voicetranslate

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.draritia.onlinedictionary.BaseActivity
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.adapters.voicetranslate.VoiceTranslateHistoryAdapter
import com.draritia.onlinedictionary.databinding.ActivityVoiceTranslateHistoryBinding
import com.draritia.onlinedictionary.domain.model.DomainConversationHistory
import com.draritia.onlinedictionary.domain.preferences.AppPreferences
import com.draritia.onlinedictionary.eventbus.ConversationHistoryChangedEvent
import com.draritia.onlinedictionary.extensions.hide
import com.draritia.onlinedictionary.extensions.show
import com.draritia.onlinedictionary.navbar.NavigationBarScreenType
import com.draritia.onlinedictionary.utils.ItemClickSupport
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class VoiceTranslateHistoryActivity : BaseActivity(), VoiceTranslateHistoryView {

    @Inject
    lateinit var presenter: VoiceTranslateHistoryPresenter

    @Inject
    lateinit var preferences: AppPreferences

    private lateinit var binding: ActivityVoiceTranslateHistoryBinding

    /**
     * Created in setupConversationsHistoryList; every swipe and tap handler casts the item at the
     * given position of its items list to DomainConversationHistory.
     */
    lateinit var historyAdapter: VoiceTranslateHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because preferences is read in the next step and presenter is
        // bound right after.
        getApplicationComponent().inject(this)
        binding = ActivityVoiceTranslateHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showOrHideScreenElementsIfAppIsInOfflineMode()
        presenter.bindView(this)
        // The adapter is created here, before onAttachedToWindow calls presenter.attach, so
        // showConversationHistories has an adapter to fill.
        setupConversationsHistoryList()
        setupToolbarButtons()
    }

    /**
     * Nothing changes outside offline mode, so the layout's defaults stay in place.
     */
    private fun showOrHideScreenElementsIfAppIsInOfflineMode() {
        if (preferences.isInOfflineMode()) {
            binding.bottomNavigationBar
                .apply {
                    setActiveScreenType(NavigationBarScreenType.VOICE_TRANSLATE)
                    show()
                }
            // The back arrow is hidden because the bottom navigation bar takes over navigation in
            // this mode.
            binding.goBackFromVoiceTranslateHistoryImageView.hide()
        }
    }

    private fun setupToolbarButtons() {
        binding.goBackFromVoiceTranslateHistoryImageView.setOnClickListener {
            onBackPressed()
        }

        binding.deleteVoiceTranslateHistoryImageView.setOnClickListener {
            showDeleteAllHistoryDialog()
        }
    }

    private fun showDeleteAllHistoryDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.delete_voice_translate_history_dialog_title))
            .setMessage(getString(R.string.delete_all_voice_translate_history))
            .setPositiveButton(R.string.ok) { _, _ -> presenter.onRemoveAllClicked() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * The history captured when the swipe happened is the one handed to the presenter on OK.
     */
    private fun showDeleteHistoryDialog(domainConversationHistory: DomainConversationHistory) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.delete_voice_translate_history_dialog_title))
            .setMessage(getString(R.string.delete_specified_voice_translate_history))
            .setPositiveButton(R.string.ok) { _, _ -> presenter.onRemoveHistoryClicked(domainConversationHistory) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun setupConversationsHistoryList() {
        binding.voiceTranslateHistoryRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@VoiceTranslateHistoryActivity)
            historyAdapter = VoiceTranslateHistoryAdapter()
            adapter = historyAdapter
            addItemDecoration(DividerItemDecoration(this@VoiceTranslateHistoryActivity, DividerItemDecoration.VERTICAL))
        }

        // The controller reports an adapter position; each listener turns it into an item by
        // indexing historyAdapter.items, and the more listener also passes the view that anchors
        // the popup.
        VoiceTranslateHistorySwipeController(this)
            .apply {
                deleteButtonListener = { position ->
                    showDeleteHistoryDialog(historyAdapter.items[position] as DomainConversationHistory)
                }
                moreButtonListener = { position, view ->
                    showMoreOptionsMenu(historyAdapter.items[position] as DomainConversationHistory, view)
                }
            }.attachToRecyclerView(binding.voiceTranslateHistoryRecyclerView)

        // A tap opens the details screen for that conversation, passing only its uuid.
        ItemClickSupport.addTo(binding.voiceTranslateHistoryRecyclerView)
            .setOnItemClickListener { _, itemPosition, _ ->
                navigator.launchConversationHistoryDetailsScreen(
                    this,
                    (historyAdapter.items[itemPosition] as DomainConversationHistory).uuid
                )
            }
    }

    private fun showMoreOptionsMenu(conversationHistory: DomainConversationHistory, view: View) {
        PopupMenu(this, view)
            .apply {
                // Only the copy entry is handled; any other id returns false, leaving the click
                // unconsumed.
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.conversation_history_item_copy -> {
                            presenter.copyConversationHistory(conversationHistory)
                            return@setOnMenuItemClickListener true
                        }

                        else -> return@setOnMenuItemClickListener false
                    }
                }

                inflate(R.menu.voice_translate_conversation_history_more_options)
                // Shown through MenuPopupHelper so that the menu icons are displayed
                MenuPopupHelper(this@VoiceTranslateHistoryActivity, menu as MenuBuilder, view).apply {
                    setForceShowIcon(true)
                    // The x offset equals the anchor's width and the y offset is 0, so the popup
                    // opens next to the anchor's right edge.
                    show(view.width, 0)
                }
            }
    }

    /**
     * Because the event is sticky, a change posted while this screen was paused is still delivered
     * when onResume registers again.
     */
    @Subscribe(sticky = true)
    fun onConversationHistoryChanged(event: ConversationHistoryChangedEvent) {
        // The sticky event is removed first so it is not delivered again at the next registration.
        eventBusManager.removeStickyConversationHistoryChanged()
        presenter.onConversationHistoryChanged()
    }

    override fun showConversationHistories(conversationHistories: List<DomainConversationHistory>) {
        // The whole list is replaced; positions used by the swipe and tap handlers refer to this
        // new list.
        historyAdapter.items = conversationHistories
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attach()
    }

    override fun onResume() {
        super.onResume()
        // Registration lasts only from onResume to onPause, so non-sticky events posted while
        // paused are missed.
        eventBusManager.register(this)
    }

    override fun onPause() {
        super.onPause()
        eventBusManager.unregister(this)
        // Passing 0 for both animations turns off the transition animation when the screen is
        // left.
        overridePendingTransition(0, 0)
    }

    override fun onDetachedFromWindow() {
        presenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onDestroy() {
        presenter.unbindView(this)
        super.onDestroy()
    }

    override fun showProgress() {
        binding.voiceTranslateHistoryProgressBar.show()
    }

    override fun hideProgress() {
        binding.voiceTranslateHistoryProgressBar.hide()
    }

    override fun getContext(): Context = this

    override fun showToast(message: String) {
        ponsToastNotificationManager.showShortToast(this, message)
    }

    override fun showToast(@StringRes resId: Int) {
        ponsToastNotificationManager.showShortToast(this, resId)
    }

    override fun onBackPressed() {
        if (preferences.isInOfflineMode()) {
            // In offline mode this screen is a top-level destination, so Back asks for
            // confirmation and then finishAffinity closes every activity of the task.
            dialogManager.showExitApplicationDialog(this) { _, _ ->
                super.onBackPressed()
                finishAffinity()
            }
        } else {
            super.onBackPressed()
        }
    }
}
