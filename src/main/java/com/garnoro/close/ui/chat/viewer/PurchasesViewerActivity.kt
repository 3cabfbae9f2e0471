/*
 * Opens a purchased-items viewer for one chat message at full screen brightness, passing the chat
 * id, message UUID and starting ticket position from the intent to PurchasesViewerFragment.
 * Closing it uses a custom exit animation.
 */
package com.garnoro.close.ui.chat.viewer

import app.activity.ThemedActivity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mylaps.eventapp.ljubljanamarathon.R
import app.viewer.PurchasesViewerFragment

/**
 * An [Activity] that hosts an [PurchasesViewerFragment]
 */
class PurchasesViewerActivity : ThemedActivity(1) {
    override protected fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchases_viewer)
        // 1f is the top of the 0 to 1 brightness range, so it overrides the user's setting for
        // this window.
        getWindow().getAttributes().screenBrightness = 1f
        if (savedInstanceState === null) {
            val messageUuid = intent.getStringExtra("com.garnoro.close.CHAT_MESSAGE_UUID")
            val chatId = intent.getLongExtra("com.garnoro.close.CHAT_ID", 0)
            val startPosition = intent.getIntExtra(
                    "com.garnoro.close.PURCHASED_ITEM_TICKET_POSITION", 0)
            val fragment: Fragment = PurchasesViewerFragment.Companion.newInstance(chatId, messageUuid, startPosition)
            if (resumed) getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit()
        }
    }

    /*
     * Slides the viewer down when it is closed.
     */
    public override fun onBackPressed() {
        // The first animation applies to the activity coming back into view, and the second
        // applies to this one as it leaves.
        overridePendingTransition(R.anim.close_no_change, R.anim.close_slide_down)
        super.onBackPressed()
    }
}
