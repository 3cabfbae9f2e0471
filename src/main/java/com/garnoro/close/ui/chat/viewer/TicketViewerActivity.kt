/*
 * Shows a chat message's tickets in PurchasesFragment, fullscreen and at top brightness. The
 * message UUID, chat id and selected item are copied from the intent into the fragment's argument
 * bundle under the same keys, and the fullscreen flag is set again each time the window gains
 * focus.
 */
package com.garnoro.close.ui.chat.viewer

import app.activity.BaseActivity
import android.os.Bundle
import android.view.View
import com.mylaps.eventapp.ljubljanamarathon.R
import app.viewer.PurchasesFragment

/**
 * An [Activity] that hosts an [PurchasesFragment]
 */
class TicketViewerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticket_viewer)

        // Show the tickets at full screen brightness
        getWindow().getAttributes().screenBrightness = 1f
        // Skipped on recreation, when the fragment manager restores the existing fragment together
        // with its arguments.
        if (savedInstanceState === null) {
            // A missing UUID becomes an empty string, while a missing chat id or selected item
            // becomes 0.
            val messageUuid: String = getIntent().getStringExtra("ARGS_CHAT_MESSAGE_UUID") ?: ""
            val chatId = getIntent().getLongExtra("ARGS_CHAT_ID", 0)
            val selectedItem = getIntent().getIntExtra("ARGS_SELECTED_ITEM", 0)
            val fragment = PurchasesFragment()
            val args = Bundle()
            args.putString("ARGS_CHAT_MESSAGE_UUID", messageUuid)
            args.putLong("ARGS_CHAT_ID", chatId)
            args.putInt("ARGS_SELECTED_ITEM", selectedItem)
            fragment.setArguments(args)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN
            )
        }
    }

    companion object {
        val DEFAULT_ITEM_POSITION = 0
    }
}
