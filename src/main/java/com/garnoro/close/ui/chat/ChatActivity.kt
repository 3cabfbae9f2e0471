/*
 * Hosts one chat fragment. On first creation it copies the chat id, flags, colours, payment code
 * and navigation path from the intent extras into fragment arguments, then adds the fragment to
 * the chat container. A later intent sent to the running activity is parsed for a chat id and
 * notification source, which are forwarded to the kept fragment reference. Every activity started
 * from here gets a slide-up transition. Results for request code 11 go to the fragment tagged
 * ChatMessageDetailFragment.
 */
package com.garnoro.close.ui.chat

import android.content.Intent
import android.os.Bundle
import app.activity.ThemedActivity
import app.telemetry.ViewVisibility
import app.ui.scroll.ChatConstants
import com.mylaps.eventapp.ljubljanamarathon.R
import com.garnoro.close.utils.LogForCrashlyticsException
import notification.NotificationSource

/**
 * Tag under which the chat fragment is added to the fragment manager.
 */
private const val CHAT_FRAGMENT_TAG = "CHAT_FRAGMENT_TAG"

class ChatActivity : ThemedActivity(1) {

    /**
     * Set only in the creation branch of onCreate, so it stays null after the activity is
     * recreated from saved state; onNewIntent then forwards nothing.
     */
    @JvmField
    var chatFragment: ChatFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The as? cast yields null when the extra is missing or not an Int, so a colour stored
        // under another type is ignored.
        val resColor = intent.extras?.get("com.garnoro.close.SHOW_BACKGROUND_COLOR") as? Int
        setContentView(R.layout.activity_chat)
        // With saved state the fragment manager restores the fragment it already has, so a fresh
        // one is built only on a first creation, and also only while resumed holds.
        if (savedInstanceState == null && resumed) {
            // An absent chat id arrives as 0.
            val chatId = intent.getLongExtra("com.garnoro.close.CHAT_ID", 0)
            val isNewChat = intent.getBooleanExtra("com.garnoro.close.IS_NEW_CHAT", false)
            val shouldSendStorageValues = intent.getBooleanExtra("com.garnoro.close.SHOULD_SEND_STORAGE_VALUES", false)
            val resColorFG = intent.extras?.get("com.garnoro.close.SHOW_FOREGROUND_COLOR") as? Int
            val shouldGoToInfoSpace = ViewVisibility.getShouldGoToInfoSpace(intent)
            val redirectFromNotificationSource = intent.extras?.get("com.garnoro.close.REDIRECT_FROM_NOTIFICATION_SOURCE") as? NotificationSource
            val selectedPaymentResultCode: String? = intent.getStringExtra("com.garnoro.close.PAYMENT_RESULT_CODE")
            val navTag = intent.getStringExtra("com.garnoro.close.EXTRA_NAVIGATION_PATH")

            val chatFragment = ChatFragment()
            val args = Bundle()
            args.putLong("ARGS_KEY_CHAT_ID", chatId)
            args.putBoolean("ARGS_KEY_IS_NEW_CHAT", isNewChat)
            args.putBoolean("ARGS_KEY_SHOULD_SEND_STORAGE_VALUES", shouldSendStorageValues)
            // A null source is stored as is, so the fragment sees a null Serializable rather than
            // a missing key.
            args.putSerializable("ARGS_KEY_REDIRECT_FROM_NOTIFICATION_SOURCE", redirectFromNotificationSource)
            // The key is written only when a value is known, so the fragment can tell "not given"
            // from false.
            if (shouldGoToInfoSpace != null){
                args.putBoolean("ARGS_KEY_SHOULD_GO_TO_INFO_SPACE", shouldGoToInfoSpace)
            }
            args.putString("ARGS_KEY_PAYMENT_RESULT_CODE", selectedPaymentResultCode)
            args.putString("ARGS_KEY_NAVIGATION_PATH", navTag)
            // Colour keys are likewise added only for real Int values; the foreground colour is
            // stored under ARGS_SHOW_TEXT_COLOR.
            if (resColor != null) {
                args.putInt("ARGS_SHOW_BACKGROUND_COLOR", resColor)
            }
            if (resColorFG != null) {
                args.putInt("ARGS_SHOW_TEXT_COLOR", resColorFG)
            }

            chatFragment.arguments = args
            this.chatFragment = chatFragment

            // add, not replace, places the fragment in close_activity_chat under
            // CHAT_FRAGMENT_TAG.
            supportFragmentManager.beginTransaction()
                    .add(R.id.close_activity_chat, chatFragment, CHAT_FRAGMENT_TAG)
                    .commit()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val rawChatId = intent.extras?.get("chat_id")
        val notificationSource = intent.extras?.get("notification_source")
        val shouldGoToInfoSpace = ViewVisibility.getShouldGoToInfoSpace(intent)

        // Accepts Long or numeric String: "42" gives 42, "abc" gives null, and a boxed Int 42 also
        // gives null because it fails the Long check.
        val chatId: Long? = when(rawChatId){
            is Long -> rawChatId
            is String -> rawChatId.toLongOrNull()
            else -> {
                null
            }
        }
        // A missing source, or one of another type, falls back to SERVER_OUTSIDE.
        val source = notificationSource as? NotificationSource ?: NotificationSource.SERVER_OUTSIDE
        // Ids of 0 or below take the logging branch, just like a null id.
        if (chatId != null && chatId > 0){
            chatFragment?.handlePushNotificationRedirect(chatId, source, shouldGoToInfoSpace)
        } else {
            LogForCrashlyticsException("Chat Activity on new intent without chatId", null)
            val id = ChatConstants.DEFAULT_CHAT_ID
        }
    }

    /**
     * overridePendingTransition must follow startActivity directly to affect that launch.
     */
    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        // add the slide_up animation
        this.overridePendingTransition(R.anim.close_slide_up, R.anim.close_no_change)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            // Results for request code 11 skip super and go only to the ChatMessageDetailFragment;
            // if no fragment has that tag, the result is dropped.
            11 -> {
                val fragment = supportFragmentManager.findFragmentByTag("ChatMessageDetailFragment")
                fragment?.onActivityResult(requestCode, resultCode, data)
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

}
