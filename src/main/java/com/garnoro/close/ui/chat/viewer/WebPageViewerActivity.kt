/*
 * Opens a web page from a chat in WebPageViewerFragment, using the URL given in the launch intent,
 * and gives back navigation a custom exit animation.
 */
package com.garnoro.close.ui.chat.viewer

import app.activity.ThemedActivity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mylaps.eventapp.ljubljanamarathon.R
import viewer.WebPageViewerFragment

class WebPageViewerActivity : ThemedActivity(1) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_page_viewer)
        if (savedInstanceState === null) {
            val urlString = intent.getStringExtra("com.garnoro.close.WEB_PAGE_URL")
            // A missing URL extra becomes an empty string, so newInstance always receives a
            // non-null value.
            val url = if (urlString === null) "" else urlString
            val fragment: Fragment = WebPageViewerFragment.newInstance(url)
            if (resumed) supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit()
        }
    }

    /*
     * Slides the viewer down when it is closed.
     */
    public override fun onBackPressed() {
        // This is the same close animation pair as the purchases viewer: the returning activity
        // uses close_no_change while this one plays close_slide_down.
        overridePendingTransition(R.anim.close_no_change, R.anim.close_slide_down)
        super.onBackPressed()
    }
}
