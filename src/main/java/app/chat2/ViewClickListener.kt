/*
 * Handles a tap on a pager page in one of two ways chosen by type. With type 0 the target is an
 * ImagePagerAdapter, and a chat message at the position opens in VideoViewerActivity. It also
 * reports the opening in the background when the fragment has a view model and a tracker. Any
 * other type treats the target as a function and calls it with the position.
 */
package app.chat2

import android.content.Intent
import android.view.View
import chat.content.ChatMessageContent
import com.garnoro.close.ui.chat.viewer.VideoViewerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ViewClickListener(
    private val position: Int,
    private val type: Int,
    private val target: Any,
) : View.OnClickListener {


    override fun onClick(view: View?) {
        if (type == 0) {
            val adapter = target as ImagePagerAdapter
            val f = adapter.imageViewerFragment
            // This reads the fragment's items, not the adapter's list, so the position must index
            // the same data in both.
            val item = f.items[position]

            if (item is ChatMessageContent) {
                val intent = Intent(f.context, VideoViewerActivity::class.java)
                val message = item.chatMessage
                intent.putExtra("com.garnoro.close.VIDEO_URL", message.url)
                intent.putExtra("com.garnoro.close.CHAT_ID", message.chatId)
                f.startActivity(intent)
                val viewModel = f.viewModel
                val tracker = f.tracker
                if (viewModel != null && tracker != null) {
                    // The report runs on the IO dispatcher in GlobalScope, so it is not cancelled
                    // when the fragment goes away.
                    GlobalScope.launch(Dispatchers.IO) {
                        viewModel.trackVideoOpened(item, tracker)
                    }
                }
            }
        } else {
            val fn = target as (Int) -> Unit
            fn(position)
        }
    }


}
