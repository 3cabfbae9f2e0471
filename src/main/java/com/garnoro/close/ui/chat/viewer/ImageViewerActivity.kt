/*
 * Shows a chat image by reading the message UUID, queue item id, chat id and sticky flag from the
 * launch intent and handing them to ImageViewerFragment.newInstance, which goes into
 * fragment_container.
 */
package com.garnoro.close.ui.chat.viewer

import app.activity.ThemedActivity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mylaps.eventapp.ljubljanamarathon.R
import app.viewer.ImageViewerFragment

/**
 * An [Activity] that hosts an [ImageViewerFragment]
 */
class ImageViewerActivity : ThemedActivity(0) {
    override protected fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_image_viewer)
        if (savedInstanceState === null) {
            val messageUuid = intent.getStringExtra("com.garnoro.close.CHAT_MESSAGE_UUID")
            // Missing long extras default to 0, so an intent without QUEUE_ITEM_ID or CHAT_ID
            // passes 0 for each, and a missing UUID passes null.
            val queueItemId = intent.getLongExtra("com.garnoro.close.QUEUE_ITEM_ID", 0)
            val chatId = intent.getLongExtra("com.garnoro.close.CHAT_ID", 0)
            val sticky = intent.getBooleanExtra("com.garnoro.close.CHAT_MESSAGE_STICKY", false)

            val fragment: Fragment = ImageViewerFragment.Companion.newInstance(chatId, messageUuid, queueItemId, sticky)
            if (resumed) getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit()
        }
    }
}
