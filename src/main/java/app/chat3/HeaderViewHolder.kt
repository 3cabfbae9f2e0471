/*
 * Binds one of two chat list row layouts, picked by the constructor that built the holder: a plain
 * heading row showing a message's text, or a show header row with a background image, a name and a
 * subtext. Each constructor inflates its layout and stores a binding together with a viewType of 0
 * or 1. bindContent switches on that viewType to cast both the binding and the content. The header
 * row sizes itself from the screen dimensions and uses a negative bottom margin so the next row
 * overlaps it.
 */
package app.chat3

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.glide.AppRequestManager
import com.bumptech.glide.signature.ObjectKey as DurationTransform
import app.res.ThreadLocalHolder
import app.ui.binding.ItemBinding2
import app.ui.binding.TitleSubtitleBinding
import views.setTextOrHide
import androidx.viewbinding.ViewBinding
import app.view.ViewLookup as ViewBindingUtils
import chat.content.ChatMessageContent
import chat.content.MessageContent
import chat.content.ShowHeaderItem
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.garnoro.close.ui.chat.ChatFragment
import com.mylaps.eventapp.ljubljanamarathon.R
import kotlin.math.roundToInt

class HeaderViewHolder : ChatMessageViewHolder {

    constructor(inflater: LayoutInflater, parentView: RecyclerView) :
            super(inflater.inflate(R.layout.item_heading, parentView, false)) {
        // The heading layout's root is itself the TextView, so the same view fills both view
        // arguments of the binding.
        val textView = itemView as TextView
        binding = TitleSubtitleBinding(textView, textView, 0)
        viewType = 0
    }

    constructor(inflater: LayoutInflater, parentView: RecyclerView, chatFragment: ChatFragment) :
            super(inflater.inflate(R.layout.item_show_header, parentView, false)) {
        viewType = 1
        binding = run {
            // missingId tracks the id being looked up, so when a lookup returns null the exception
            // names the view that was absent.
            var missingId = R.id.showBackground
            val showBackground = ViewBindingUtils.findChildViewById(R.id.showBackground, itemView) as ImageView?
            if (showBackground != null) {
                val layout = itemView as ConstraintLayout
                missingId = R.id.showName
                val showName = ViewBindingUtils.findChildViewById(R.id.showName, itemView) as TextView?
                if (showName != null) {
                    missingId = R.id.showSubtext
                    val showSubtext = ViewBindingUtils.findChildViewById(R.id.showSubtext, itemView) as TextView?
                    if (showSubtext != null) {
                        return@run ItemBinding2(layout, showBackground, layout, showName, showSubtext, 0)
                    }
                }
            }
            val resourceName = itemView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * Expects ChatMessageContent when viewType is 0 and ShowHeaderItem otherwise; any other
     * pairing fails at the cast.
     */
    override fun bindContent(
        position: Int,
        messageContent: MessageContent,
        isFirstContent: Boolean,
        isLastContent: Boolean
    ) {
        when (viewType) {
            0 -> {
                messageContent as ChatMessageContent

                (binding as TitleSubtitleBinding).apply {
                    subtitleView.setTextOrHide(messageContent.chatMessage.text)
                }
            }

            else -> {
                messageContent as ShowHeaderItem

                (binding as ItemBinding2).apply {
                    val layoutParams = (root as ConstraintLayout).layoutParams
                    // Height is a fraction of the screen height read from a float dimension. For
                    // example, a factor of 0.4 on a 2000 px tall screen gives 800 px.
                    val totalHeight =
                        ThreadLocalHolder.getFloatDimen(context.resources, R.dimen.chat_show_header_height_factor) * context.resources.displayMetrics.heightPixels
                    layoutParams.height = totalHeight.toInt()

                    // Example: a width of 1080 px with margins summing to 80 px leaves 1000.
                    // eventHeightAmount is then about 228.57, and subtracting a messageMarginTop
                    // of 16 gives about -244.57, which rounds to a bottom margin of -245.
                    val totalWidthWithoutMargin = context.resources.displayMetrics.widthPixels - (contentMarginStart + infoMarginEnd)
                    val eventHeightAmount = totalWidthWithoutMargin * 0.45714286f * 0.5f
                    val valSubtract = (-eventHeightAmount) - messageMarginTop
                    val margin = valSubtract.roundToInt()

                    // Negative bottom margin pulls the following item up over the header
                    ((root as ConstraintLayout).layoutParams as RecyclerView.LayoutParams).bottomMargin = margin
                    // The subtext is raised by the same overlap amount plus a fixed gap, so it
                    // clears the area the following row covers.
                    val default = resources.getDimensionPixelSize(R.dimen.chat_show_header_sub_text_and_info_space_gap)
                    val bottomMargin = eventHeightAmount.roundToInt() + default
                    ((showSubtext as TextView).layoutParams as ConstraintLayout.LayoutParams).bottomMargin = bottomMargin
                    // title
                    (showName as TextView).setTextOrHide(messageContent.show?.name)

                    val context = itemView.context
                    val imageOnTheLeft = showBackground as ImageView
                    val imageMeta = messageContent.imageMeta
                    // The image request is made only when both the context and the image metadata
                    // are present.
                    if (context != null && imageMeta != null) {
                        val defaultRequestManager = Glide.with(context) as AppRequestManager
                        defaultRequestManager.loadString(imageMeta.imagePath)
                            .signature(DurationTransform(imageMeta.updatedAt))
                            .priority(Priority.NORMAL)
                            .into(imageOnTheLeft)
                    }
                }
            }
        }
    }

    /**
     * Assigned once in each constructor. viewType 0 pairs with TitleSubtitleBinding, and 1 pairs
     * with ItemBinding2.
     */
    val binding: ViewBinding
    val viewType: Int
}
