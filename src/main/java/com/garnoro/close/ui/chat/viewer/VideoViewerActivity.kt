/*
 * Plays a chat video by copying the URL and chat id from the launch intent into the argument
 * bundle of a new VideoPlayerFragment, under that fragment's own key names, and placing it in
 * fragment_container.
 */
package com.garnoro.close.ui.chat.viewer

import app.activity.ThemedActivity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mylaps.eventapp.ljubljanamarathon.R
import app.viewer.VideoPlayerFragment

class VideoViewerActivity : ThemedActivity(0) {
    override protected fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_viewer)
        if (savedInstanceState === null) {
            val videoUrl = intent.getStringExtra("com.garnoro.close.VIDEO_URL")
            // A missing chat id becomes -1 here, unlike the 0 default in the other viewers, and a
            // missing URL is stored as null.
            val chatId = intent.getLongExtra("com.garnoro.close.CHAT_ID", -1)
            val args = Bundle()
            args.putString("ARGS_KEY_URL", videoUrl)
            args.putLong("ARGS_KEY_CHAT_ID", chatId)
            val fragment: Fragment = VideoPlayerFragment()
            fragment.setArguments(args)
            if (resumed) getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit()
        }
    }
}
