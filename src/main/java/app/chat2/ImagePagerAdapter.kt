/*
 * Pages a list of chat message contents as zoomable images. instantiateItem inflates a page, binds
 * it and records it in views by position, and destroyItem cancels that page's load and drops the
 * record. notifyDataSetChanged rebinds every recorded page before letting the pager refresh.
 * bindImage takes the message type and image metadata from the item and sets a click listener:
 * video pages get a ViewClickListener, others an InputClickListener. It then loads the local file,
 * if it exists and is readable, with an ExifOrientationCallback that sets rotation on success.
 */
package app.chat2

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import app.chat.model.ImageMeta
import app.viewer.ImageViewerFragment
import chat.content.ChatMessageContent
import chat.content.MessageContent
import chat.content.QueueItemContent
import com.github.piasy.biv.view.BigImageView
import com.github.piasy.biv.view.ImageViewFactory
import com.mylaps.eventapp.ljubljanamarathon.R
import databinding.ItemImageViewerBinding
import types.ChatMessageType
import kotlin.jvm.internal.Ref
import java.io.File

class ImagePagerAdapter(
    val imageViewerFragment: ImageViewerFragment,
    var list: ArrayList<MessageContent>,
    val context: Context?,
) : PagerAdapter() {

    // --- FIELDS ---

    private val views = HashMap<Int, ConstraintLayout>()

    /** The pages, under the name the list mergers use; the same list as [list]. */
    var items: ArrayList<MessageContent>
        get() = list
        set(value) {
            list = value
        }

    // --- OVERRIDDEN METHODS ---

    override fun destroyItem(parent: ViewGroup, position: Int, `object`: Any) {
        val itemView       = `object` as View
        // Pages keep no binding object, so the binding is rebuilt from the view's children; a page
        // without the image view throws with the resource name.
        val image = s6.b_2.u(R.id.imageViewerBigImageView, itemView) as BigImageView? ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.imageViewerBigImageView)}")
        val constraintLayout = itemView as ConstraintLayout
        val binding = ItemImageViewerBinding(constraintLayout, image)
        // Cancels the page's image load before the view leaves the pager.
        binding.image.cancel()
        parent.removeView(itemView)
        // Dropping the record keeps notifyDataSetChanged from rebinding a destroyed page.
        views.remove(position)
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_image_viewer, parent, false)
        val image = s6.b_2.u(R.id.imageViewerBigImageView, view) as BigImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.imageViewerBigImageView)}")
        val constraintLayout = view as ConstraintLayout
        val binding = ItemImageViewerBinding(constraintLayout, image)
        binding.image.setImageViewFactory(ImageViewFactory())

        // A position past the end of list yields an empty page instead of an index failure.
        if (position < list.size) {
            bindImage(binding, position)
        }

        views[position] = constraintLayout
        parent.addView(view)
        return view
    }

    override fun isViewFromObject(v: View, `object`: Any): Boolean {
        // Pages are matched by identity, since instantiateItem returns the inflated view itself as
        // the key.
        return v === `object` as ConstraintLayout
    }

    override fun notifyDataSetChanged() {
        // Only pages the pager currently holds are rebound; positions with no recorded view are
        // bound when instantiated.
        list.forEachIndexed { i, _ ->
            val view = views[i]
            if (view != null) {
                val constraintLayout = view
                val image = s6.b_2.u(R.id.imageViewerBigImageView, constraintLayout) as BigImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.imageViewerBigImageView)}")
                val binding = ItemImageViewerBinding(constraintLayout, image)
                bindImage(binding, i)
            }
        }

        // The superclass call runs last, so the pager sees the new count after the visible pages
        // already show the new data.
        super.notifyDataSetChanged()
    }

    // --- METHODS ---

    /** Rebinds the pages after [items] changed, and lets the pager pick up a new count. */
    fun refreshItems() {
        notifyDataSetChanged()
    }

    private fun bindImage(binding: ItemImageViewerBinding, position: Int) {
        var imageMeta: ImageMeta?
        val fileRef = Ref.ObjectRef<File?>()
        val type: ChatMessageType?
        val item = list[position]

        if (item is ChatMessageContent) {
            type = item.chatMessage.messageType
            imageMeta = item.imageMeta
        } else if (item is QueueItemContent) {
            type = ChatMessageType.IMAGE
            imageMeta = item.imageMeta
        } else {
            type = null
            imageMeta = null
        }
        val imageView = binding.image

        if (type != null && type == ChatMessageType.VIDEO) {
            imageView.setOnClickListener(ViewClickListener(position, 0, this))
        } else {
            imageView.setOnClickListener(InputClickListener(0))
        }

        if (imageMeta != null) {
            // fileRef is filled here, before the callback below captures it.
            fileRef.element = File(imageMeta.imagePath)
        }
        val file = fileRef.element

        // Missing or unreadable files, and items without image metadata, leave the page with no
        // image.
        if (file != null && file.exists() && file.canRead()) {
                imageView.setImageLoaderCallback(ExifOrientationCallback(binding, this, fileRef))
                val builder = Uri.fromFile(file).toString() + '?' + if (imageMeta != null) imageMeta.updatedAt?.time else null
                val uri = Uri.parse(builder)
                // load image
                imageView.showImage(uri)
        }
    }


}
