/*
 * Binds one chat row in a RecyclerView, either a chat message or a queued outgoing item, setting
 * bubble and text colours, message text, single or paired images, click handlers and margins.
 * bindContent is the entry point: it dispatches on the content type and calls bindText, bindImage,
 * updateImageHeight and the margin helpers, and all of these write to the child views held in
 * holder. State from the previous bind is kept as tags on itemView (message uuid, creation time,
 * whether a single image is shown, image update time) and on the text view (last background
 * colour). Because of these tags, work is skipped when a recycled view is rebound to the same
 * data. The companion object chooses and inflates the item layout from the view type before the
 * base holder is constructed.
 */
package app.chat3

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.util.Linkify
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.camera.core.impl.utils.executor.f_2
import androidx.recyclerview.widget.RecyclerView
import adapter.MessageAdapterType
import app.chat.model.ImageMeta
import app.chat.state.ChatMessageAdapter
import app.glide.AppRequestManager
import app.telemetry.ViewVisibility
import app.ui.click.ClickDispatcher
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransformation
import chat.content.ChatMessageContent
import chat.content.ChatMessageListContent
import chat.content.MessageContent
import chat.content.QueueItemContent
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.mylaps.eventapp.ljubljanamarathon.R
import com.garnoro.close.ui.chat.ChatFragment
import com.bumptech.glide.load.MultiTransformation as ImageRequestOptions
import com.bumptech.glide.signature.ObjectKey as ImageSignature
import types.ChatMessageType
import app.ui.corner.CornerType
import enums.MessageOrigin
import enums.QueueItemState
import enums.QueueItemType
import views.MessageViewHolderViews
import types.MessageViewType
import java.util.regex.Pattern

/**
 * The item view is inflated by createItemView before the superclass constructor runs, so holder
 * can look up its child views as soon as the object is built.
 */
class ChatMessageViewHolder2(
    inflater: LayoutInflater,
    parentView: RecyclerView,
    messageViewType: MessageViewType,
    val chatMessageAdapter: ChatMessageAdapter,
    @JvmField
    val chatFragment: ChatFragment
) : ChatMessageViewHolder(
    createItemView(inflater, parentView, messageViewType)
) {
    /**
     * Child views of the inflated row, looked up for the given view type; every bind method writes
     * to these rather than searching itemView again.
     */
    val holder = MessageViewHolderViews(itemView, messageViewType)

    /**
     * isFirstInGroup and isLastInGroup are not read here. The tags are read before they are
     * overwritten, so each comparison sees the previous binding of this recycled view.
     */
    override fun bindContent(position: Int, messageContent: MessageContent, isFirstInGroup: Boolean, isLastInGroup: Boolean) {
        // Two bottom margins for the image and image row: one for when nothing follows them, one
        // for when the text view is visible below.
        val imageMarginBottom = imageMarginBottomNoText
        val imageMarginBottomText = imageMarginBottomWithText

        when (messageContent) {
            is ChatMessageContent -> {
                val messageViewType = messageContent.type
                // These are the uuid and creation time of whatever message this view showed last.
                // Both are null on a freshly inflated view, so a fresh view does not match a
                // message that has a uuid.
                val uuid = itemView.getTag(R.id.VIEW_TAG_UUID)
                val imageUpdatedAt = itemView.getTag(R.id.VIEW_TAG_UPDATED_AT)

                val chatMessage = messageContent.chatMessage
                val isSameMessage = uuid == chatMessage.uuid
                val isSameUpdatedAt = imageUpdatedAt == chatMessage.createdAt

                // Recorded now so the next bind of this view can tell whether it is showing the
                // same message.
                itemView.setTag(R.id.VIEW_TAG_UUID, chatMessage.uuid)
                itemView.setTag(R.id.VIEW_TAG_UPDATED_AT, chatMessage.createdAt)

                // Only SHOW and APP_USER messages recolour the bubble; other origins keep whatever
                // colours the view already had.
                when (chatMessage.origin) {
                    MessageOrigin.SHOW, MessageOrigin.APP_USER -> {
                        // The bubble colour is read from the language field as a hex code without
                        // the leading #, so "FF0000" parses to opaque red. An unparsable value
                        // gives null, which setBubbleColors ignores. An absent or empty value
                        // falls back to the adapter's app-user colour or to the default colour.
                        val bubbleColorHex = chatMessage.language?.takeIf { it.isNotEmpty() }
                        val bubbleColorCode = if (bubbleColorHex != null) {
                            try {
                                Color.parseColor("#$bubbleColorHex")
                            } catch (e: Exception) {
                                // catch invalid color exceptions
                                null
                            }
                        } else if (chatMessage.origin == MessageOrigin.APP_USER) {
                            chatMessageAdapter.appUserBubbleColor
                        } else {
                            defaultBubbleColor
                        }

                        // The text colour follows the same rules, read from the fromName field.
                        val textColorHex = chatMessage.fromName?.takeIf { it.isNotEmpty() }
                        val textColorCode = if (textColorHex != null) {
                            try {
                                Color.parseColor("#$textColorHex")
                            } catch (e: Exception) {
                                // catch invalid color exceptions
                                null
                            }
                        } else if (chatMessage.origin == MessageOrigin.APP_USER) {
                            chatMessageAdapter.appUserTextColor
                        } else {
                            defaultTextColor
                        }

                        setBubbleColors(
                            bubbleColor = bubbleColorCode,
                            textColor = textColorCode
                        )
                    }

                    else -> {}
                }

                // Text is rebound only when the message or its creation time differs from the last
                // bind; a recycled view showing the same message keeps its text, size and links.
                if (!isSameMessage || !isSameUpdatedAt) {
                    // TEXT, IMAGE and IMAGE_GROUP use the body as it is; any other type gets a
                    // fixed notice line prepended, so such messages always show some text.
                    val text = when (chatMessage.messageType) {
                        ChatMessageType.TEXT,
                        ChatMessageType.IMAGE,
                        ChatMessageType.IMAGE_GROUP -> chatMessage.body

                        else -> "Een onbekend type wordt nog niet volledig ondersteund.\n" + chatMessage.body
                    }

                    // Showing or hiding the text view also switches the image bottom margins. This
                    // happens only when visibility actually changes, so margins are not rewritten
                    // on every bind.
                    if (!text.isNullOrEmpty()) {
                        if (holder.text.visibility == View.GONE) {
                            ViewVisibility.show(holder.text)
                            // Apply different margins according to whether the text view is visible or not
                            (holder.image.layoutParams as LinearLayout.LayoutParams).bottomMargin = imageMarginBottomText
                            (holder.imageRow.layoutParams as LinearLayout.LayoutParams).bottomMargin = imageMarginBottomText
                        }

                        bindText(text, messageViewType, position)
                    } else if (holder.text.visibility == View.VISIBLE) {
                        ViewVisibility.hide(holder.text)
                        // Apply different margins according to whether the text view is visible or not
                        (holder.image.layoutParams as LinearLayout.LayoutParams).bottomMargin = imageMarginBottom
                        (holder.imageRow.layoutParams as LinearLayout.LayoutParams).bottomMargin = imageMarginBottom
                    }
                }

                // Image handling applies only to IMAGE and IMAGE_GROUP; every other type clears
                // the image flag and hides both image views.
                if (chatMessage.messageType == ChatMessageType.IMAGE ||
                    chatMessage.messageType == ChatMessageType.IMAGE_GROUP
                ) {
                    //add margin for the info adapter only
                    if (chatMessageAdapter.adapterType == MessageAdapterType.INFO) {
                        // The side margins go on the bubble layout, and the params are reassigned
                        // so the layout picks them up.
                        val layoutParams = holder.layout.layoutParams as RelativeLayout.LayoutParams
                        layoutParams.leftMargin = imageMarginStartInfo
                        layoutParams.rightMargin = imageMarginEndInfo
                        holder.layout.layoutParams = layoutParams
                    }

                    // List content shows the two-image row in place of the single image.
                    if (messageContent is ChatMessageListContent) {
                        val hasImage = false
                        // Records that no single image is shown, so if this view is later bound to
                        // a single-image message, that image is loaded again.
                        itemView.setTag(R.id.VIEW_TAG_HAS_IMAGE, hasImage)

                        ViewVisibility.hide(holder.image)
                        ViewVisibility.show(holder.imageRow)
                        ViewVisibility.hide(holder.separator)

                        // Only the first two items are drawn; a missing one has its image view
                        // cleared so a recycled row shows no stale picture.
                        val items = messageContent.items
                        val imageMeta1 = items.firstOrNull()?.imageMeta
                        val imageMeta2 = items.getOrNull(1)?.imageMeta

                        // The first image takes top corners and the second bottom corners; only
                        // the second load gets a GlideRequestListener for this holder.
                        if (imageMeta1 != null) {
                            f_2.b(
                                context,
                                holder.image1,
                                imageMeta1,
                                CornerType.TOP,
                                imageCornerRadius,
                                Priority.NORMAL,
                                null
                            )
                        } else {
                            holder.image1.setImageBitmap(null)
                        }

                        if (imageMeta2 != null) {
                            f_2.b(
                                context,
                                holder.image2,
                                imageMeta2,
                                CornerType.BOTTOM,
                                imageCornerRadius,
                                Priority.NORMAL,
                                GlideRequestListener(this)
                            )
                        } else {
                            holder.image2.setImageBitmap(null)
                        }

                        // The counter shows the number of items beyond the first; for example,
                        // three items give "+2".
                        val count = items.size - 1
                        holder.counter.text = "+$count"

                        updateMargins(position, messageViewType)
                    } else {
                        // For a single image, loading is skipped when the same message is rebound
                        // with an unchanged image already showing.
                        val hasExistingImage = itemView.getTag(R.id.VIEW_TAG_HAS_IMAGE) == true
                        val lastImageUpdatedAt = itemView.getTag(R.id.VIEW_TAG_IMAGE_UPDATED_AT)

                        val imageMeta = messageContent.imageMeta
                        // A change is only detected when an earlier update time was recorded. With
                        // no recorded time (a fresh view, or one last used for a queued item), the
                        // decision rests on the other two conditions.
                        val imageChanged = lastImageUpdatedAt != null && lastImageUpdatedAt != imageMeta?.updatedAt

                        // Example: the same uuid, the same updatedAt and HAS_IMAGE true make all
                        // three terms false, so nothing reloads; a different uuid always reloads.
                        val showImage = !isSameMessage || (imageChanged || !hasExistingImage)

                        if (showImage) {
                            ViewVisibility.hide(holder.imageRow)
                            ViewVisibility.show(holder.image)

                            if (imageMeta != null) {
                                itemView.setTag(R.id.VIEW_TAG_HAS_IMAGE, true)
                                itemView.setTag(R.id.VIEW_TAG_IMAGE_UPDATED_AT, imageMeta.updatedAt)

                                bindImage(imageMeta, messageViewType, position)
                            } else {
                                itemView.setTag(R.id.VIEW_TAG_HAS_IMAGE, false)

                                // Without image metadata, displayOrder and statusCode are passed
                                // as the width and height; non-positive values give the fixed
                                // fallback height.
                                updateImageHeight(chatMessage.displayOrder, chatMessage.statusCode)
                                holder.image.setImageBitmap(null)
                                updateTextMargin(position, messageViewType)
                            }
                        }
                    }

                    // IMAGE with at least two list items gets a listener per image, with indices 0
                    // and 1. Otherwise the single image gets a MessageClickListener with 0, or
                    // with 1 for IMAGE_GROUP. Listeners are set on every bind and replace the
                    // previous ones.
                    if (chatMessage.messageType == ChatMessageType.IMAGE) {
                        if (messageContent is ChatMessageListContent && messageContent.items.size >= 2) {
                            holder.image1.setOnClickListener(ImageClickListener(this, messageContent, 0))
                            holder.image2.setOnClickListener(ImageClickListener(this, messageContent, 1))
                        } else {
                            holder.image.setOnClickListener(MessageClickListener(this, chatMessage, 0))
                        }
                    } else if (chatMessage.messageType == ChatMessageType.IMAGE_GROUP) {
                        holder.image.setOnClickListener(MessageClickListener(this, chatMessage, 1))
                    }
                } else {
                    itemView.setTag(R.id.VIEW_TAG_HAS_IMAGE, false)
                    ViewVisibility.hide(holder.image)
                    ViewVisibility.hide(holder.imageRow)
                }

                // Sender info is drawn only in the CHAT adapter.
                if (chatMessageAdapter.adapterType == MessageAdapterType.CHAT) {
                    bindSenderInfo(itemView, holder.layout, messageContent)
                }
            }

            is QueueItemContent -> {
                // Queued items are always laid out as the app user's own messages.
                val messageViewType = MessageViewType.APP_USER
                val queueItem = messageContent.queueItem

                val failReason = queueItem.lastErrorDetail
                // Only the uuid tag is updated here; the creation-time tag keeps its old value, so
                // a later chat-message bind on this view compares against that value.
                itemView.setTag(R.id.VIEW_TAG_UUID, queueItem.uuid)

                // A queued item with an error detail shows that detail as its text in app-user
                // colours; without one, the text view is hidden.
                if (failReason != null) {
                    setBubbleColors(
                        bubbleColor = chatMessageAdapter.appUserBubbleColor,
                        textColor = chatMessageAdapter.appUserTextColor
                    )

                    if (holder.text.visibility == View.GONE) {
                        ViewVisibility.show(holder.text)
                        // Apply different margins according to whether the text view is visible or not
                        (holder.image.layoutParams as LinearLayout.LayoutParams).bottomMargin = imageMarginBottomText
                        (holder.imageRow.layoutParams as LinearLayout.LayoutParams).bottomMargin = imageMarginBottomText
                    }

                    bindText(failReason, messageViewType, position)
                } else if (holder.text.visibility == View.VISIBLE) {
                    ViewVisibility.hide(holder.text)
                    // Apply different margins according to whether the text view is visible or not
                    (holder.image.layoutParams as LinearLayout.LayoutParams).bottomMargin = imageMarginBottom
                    (holder.imageRow.layoutParams as LinearLayout.LayoutParams).bottomMargin = imageMarginBottom
                }

                if (queueItem.type == QueueItemType.ADD_CHAT_MESSAGE_WITH_PHOTO) {
                    ViewVisibility.hide(holder.imageRow)
                    ViewVisibility.show(holder.image)

                    val imageMeta = messageContent.imageMeta
                    if (imageMeta != null) {
                        itemView.setTag(R.id.VIEW_TAG_HAS_IMAGE, true)
                        // The image update time is cleared, so a following chat-message bind does
                        // not see an image change and relies on the uuid and image flag instead.
                        itemView.setTag(R.id.VIEW_TAG_IMAGE_UPDATED_AT, null)

                        bindImage(imageMeta, messageViewType, position)

                        // Tapping the image is routed through a ClickDispatcher built with this
                        // holder and the queue item.
                        holder.image.setOnClickListener(ClickDispatcher(this, 18, queueItem))
                    } else {
                        itemView.setTag(R.id.VIEW_TAG_HAS_IMAGE, false)
                        holder.image.setImageBitmap(null)
                        updateTextMargin(position, messageViewType)
                    }
                } else {
                    ViewVisibility.hide(holder.imageRow)
                    ViewVisibility.hide(holder.image)
                }

                // Queued rows always get this bottom margin, whatever their position.
                val layoutParams = holder.layout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = layoutMarginBottom
                holder.layout.layoutParams = layoutParams

                // The time view must exist in every layout used for queued rows; requireViewById
                // throws if it is missing.
                val dateTextView = androidx.core.view.ViewCompat.requireViewById<TextView>(itemView, R.id.chatMessageTime)
                ViewVisibility.show(dateTextView)

                // FAILED and CANCELLED items show the failed label; every other state shows the
                // sending label.
                if (queueItem.state == QueueItemState.FAILED || queueItem.state == QueueItemState.CANCELLED) {
                    dateTextView.text = context.getString(R.string.chat_message_failed)
                } else {
                    dateTextView.text = context.getString(R.string.chat_message_sending)
                }
            }

            else -> {}
        }
    }

    /**
     * The text view's background is the bubble. A null for either colour leaves that colour
     * unchanged.
     */
    fun setBubbleColors(bubbleColor: Int?, textColor: Int?) {
        val textView = holder.text
        // Only update background if color is not null and tag doesn't match
        if (bubbleColor != null && textView.getTag(R.id.VIEW_TAG_BACKGROUND_COLOR) != bubbleColor) {
            // mutate() gives this view its own drawable state, so recolouring does not affect
            // other views that share the same background. A background of another type throws a
            // ClassCastException, which is swallowed; the tag is still written afterwards.
            try {
                // This works on GradientDrawable only
                ((textView.background as GradientDrawable).mutate() as GradientDrawable).setColor(bubbleColor)
            } catch (e: RuntimeException) {
            }
            // Caching the applied colour in a tag lets later binds with the same colour skip the
            // drawable work.
            textView.setTag(R.id.VIEW_TAG_BACKGROUND_COLOR, bubbleColor)
        }

        // Only update text color if not null
        if (textColor != null) {
            textView.setTextColor(textColor)
        }
    }

    /**
     * Sets the text and then its size, top margin and links, all only when the new text differs
     * from what the view already shows.
     */
    fun bindText(text: String, messageViewType: MessageViewType, adapterPosition: Int) {
        val textView = holder.text

        if (textView.text != text) {
            textView.text = text

            // Count emojis so that messages consisting of only a few emojis get a larger font size
            val emojiMatcher = Pattern.compile("([\\u20a0-\\u32ff\\ud83c\\udc00-\\ud83d\\udeff\\udbb9\\udce5-\\udbb9\\udcee])")
                .matcher(text)
            // Counts regex matches by calling find until it fails.
            val emojiCount = generateSequence {
                if (emojiMatcher.find()) emojiMatcher.group() else null
            }.count()

            // This is the second count. Every char must be a surrogate or an other-symbol char;
            // the first other char stops all and yields -1. A surrogate pair counts once per half,
            // which is why the count is halved.
            var emojiHalfCount = 0
            val emoji = if (text.all { char ->
                    val type = Character.getType(char)
                    when (type) {
                        Character.SURROGATE.toInt(),
                        Character.OTHER_SYMBOL.toInt() -> emojiHalfCount++

                        else -> return@all false
                    }

                    true
                }) {
                // Example: two emoji made of surrogate pairs are four chars, giving a half count
                // of 2, and the larger of the two counts is used. If both counts are zero, the
                // result is 0.
                emojiHalfCount /= 2
                if (emojiCount > 0 || emojiHalfCount > 0) {
                    when {
                        emojiCount > emojiHalfCount -> emojiCount
                        else -> emojiHalfCount
                    }
                } else {
                    0
                }
            } else {
                // Text containing other characters keeps the normal size
                -1
            }

            val textSize = messageTextSize
            // One, two or three emoji scale the base size by 3, 2 and 1.5; 0, -1 and four or more
            // keep the base size.
            val emojiTextSize = when (emoji) {
                1 -> textSize * 3
                2 -> textSize * 2
                3 -> textSize * 1.5f
                else -> textSize
            }

            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, emojiTextSize)

            // Overwrite textSize if we are on the chat
            if (messageViewType == MessageViewType.CHAT) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, chatMessageTextSize)
            }

            updateTextMargin(adapterPosition, messageViewType)

            // Links are added for APP_USER, OTHER_USER and SHOW rows, not for CHAT; Linkify turns
            // matched web addresses, email addresses and phone numbers into clickable spans.
            if (textView.text != null && (messageViewType == MessageViewType.APP_USER || messageViewType == MessageViewType.OTHER_USER || messageViewType == MessageViewType.SHOW)) {
                Linkify.addLinks(holder.text, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
            }
        }
    }

    /**
     * Position 1 gets the first-row top margin and other rows get none, except CHAT rows, which
     * get the regular top margin.
     */
    fun updateTextMargin(adapterPosition: Int, messageViewType: MessageViewType) {
        val layoutParams = holder.layout.layoutParams as RelativeLayout.LayoutParams

        if (adapterPosition == 1) {
            layoutParams.topMargin = layoutMarginTopFirst
        } else {
            layoutParams.topMargin = layoutMarginTopNone
        }

        if (messageViewType == MessageViewType.CHAT) {
            if (adapterPosition == 1) {
                layoutParams.topMargin = layoutMarginTopFirst
            } else {
                layoutParams.topMargin = layoutMarginTop
            }
        }
    }

    /**
     * Top margin rules for image rows: non-SHOW rows get the first-row margin at position 1 and
     * the regular margin elsewhere; SHOW rows always get the first-row margin; the INFO adapter
     * overrides all of these with the regular margin. Example: a SHOW row at position 4 in the
     * CHAT adapter gets the first-row margin.
     */
    fun updateMargins(adapterPosition: Int, messageViewType: MessageViewType) {
        val layoutParams = holder.layout.layoutParams as RelativeLayout.LayoutParams

        if (messageViewType != MessageViewType.SHOW) {
            if (adapterPosition == 1) {
                layoutParams.topMargin = layoutMarginTopFirst
            } else {
                layoutParams.topMargin = layoutMarginTop
            }
        } else {
            layoutParams.topMargin = layoutMarginTopFirst
        }


        if (chatMessageAdapter.adapterType == MessageAdapterType.INFO) {
            layoutParams.topMargin = layoutMarginTop
        }
    }

    /**
     * The image height is set from the metadata size before loading, so the row already has its
     * final height while the bitmap loads.
     */
    fun bindImage(imageMeta: ImageMeta, messageViewType: MessageViewType, adapterPosition: Int) {
        updateImageHeight(imageMeta.width.toInt(), imageMeta.height.toInt())

        val imageView = holder.image
        val imageUrl = imageMeta.imagePath
        val lastModified = imageMeta.updatedAt

        // A thumbnail request with the smaller corner radius shows until the full request
        // finishes. Both use the same URL and an ImageSignature of updatedAt, so a new update time
        // misses Glide's cache and the image is fetched again.
        val thumbnail = (Glide.with(context) as AppRequestManager)
            .loadString(imageUrl)
            .signature(ImageSignature(lastModified)) // signature for caching
            .Y()
            .B(ImageRequestOptions(CenterCropTransformation(), RoundedCornersTransformation(imageCornerRadiusThumbnail)), true)

        (Glide.with(context) as AppRequestManager)
            .loadString(imageUrl)
            .thumbnail(thumbnail)
            .signature(ImageSignature(lastModified)) // signature for caching
            .B(ImageRequestOptions(CenterCropTransformation(), RoundedCornersTransformation(imageCornerRadius)), true)
            .into(imageView)

        updateMargins(adapterPosition, messageViewType)
    }

    /**
     * The height comes from the image's aspect ratio scaled to the screen width minus the start
     * margin and an adapter-dependent end margin; a non-positive width or height uses the fixed
     * imageHeight.
     */
    fun updateImageHeight(width: Int, height: Int) {
        val imageView = holder.image
        val imageLayoutParams = imageView.layoutParams

        val metrics = context.resources.displayMetrics

        if (width <= 0 || height <= 0) {
            imageLayoutParams.height = imageHeight
        } else {
            val horizontalMargin = when (chatMessageAdapter.adapterType) {
                MessageAdapterType.CHAT -> imageMarginEndChat
                else -> imageMarginEndInfo
            }

            val horizontalScreenMargin = imageMarginStartInfo + horizontalMargin

            val availableWidth = (metrics.widthPixels - horizontalScreenMargin).toFloat()

            // Images wider than 10:1 are treated as 10:1, and images taller than 1.25 times their
            // width are treated as exactly 1.25.
            val minLadFactor = 1.25f
            val maxLadFactor = 10f

            val widthFloat = width.toFloat()
            val heightFloat = height.toFloat()

            val limitedWidthLadFactor = when {
                widthFloat / heightFloat > maxLadFactor -> maxLadFactor * heightFloat
                else -> widthFloat
            }

            val limitedHeightLadFactor = when {
                heightFloat / widthFloat > minLadFactor -> (widthFloat * minLadFactor)
                else -> heightFloat
            }

            // Examples: 1000x500 gives 0.5, so the height is half the available width. 400x1000 is
            // capped at 1.25. 2000x100 is limited to a width of 1000 and gives 0.1.
            val lad = limitedHeightLadFactor / limitedWidthLadFactor

            // calculate the image height
            imageLayoutParams.height = (lad * availableWidth).toInt()
        }
    }

    // The base holder's dimensions and colours under the names this holder uses.
    private val defaultBubbleColor get() = bubbleColor
    private val defaultTextColor get() = textColor
    private val messageTextSize get() = textSize
    private val chatMessageTextSize get() = chatTextSize
    private val layoutMarginTop get() = messageMarginTop
    private val layoutMarginTopNone get() = noMarginTop
    private val layoutMarginTopFirst get() = firstMarginTop
    /**
     * Bottom margin applied to every queued-item row.
     */
    private val layoutMarginBottom get() = contentMarginBottomWithText
    private val imageMarginStartInfo get() = contentMarginStart
    private val imageMarginEndInfo get() = infoMarginEnd
    private val imageMarginEndChat get() = chatMarginEnd
    private val imageCornerRadiusThumbnail get() = imageCornerRadiusSmall

    companion object {
        /**
         * APP_USER has its own layout, OTHER_USER and SHOW share one, and CHAT has one; any other
         * type throws IllegalArgumentException. The view is inflated with attachToRoot false
         * because RecyclerView attaches item views itself.
         */
        private fun createItemView(
            inflater: LayoutInflater,
            parentView: RecyclerView,
            messageViewType: MessageViewType,
        ): View {
            val resource = when (messageViewType) {
                MessageViewType.APP_USER -> R.layout.item_chat_message_from_app_user
                MessageViewType.OTHER_USER, MessageViewType.SHOW -> R.layout.item_chat_message_from_other_user
                MessageViewType.CHAT -> R.layout.item_chat_message_from_chat

                else -> throw IllegalArgumentException("View type unsupported")
            }

            return inflater.inflate(resource, parentView, false)
        }

        const val DEFAULT_VIEW_TYPE = 0
    }
}
