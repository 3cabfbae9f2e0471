/*
 * Provides a base RecyclerView view holder for chat and info message rows. Its constructor reads
 * dimensions and colours once from the item view's resources, and subclasses call its helpers
 * while binding. The helpers set row margins by adapter type, size images from the screen width
 * and a per-message ratio, and set the sender label, timestamp and avatar visibility. They also
 * colour bubbles and text from hex strings carried on the message. reset and bindContent are empty
 * hooks for subclasses, and because holders are recycled, many branches explicitly show or hide
 * views so a row does not keep what a previous message set.
 */
package app.chat3

import adapter.MessageAdapterType
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.mylaps.eventapp.ljubljanamarathon.R
import com.garnoro.close.ui.chat.view.ChatAvatarAndTimeView
import colors.ContextColors
import chat.content.ChatMessageContent
import chat.content.MessageContent
import de.hdodenhof.circleimageview.CircleImageView
import app.glide.AppRequestManager
import com.bumptech.glide.signature.ObjectKey as DurationTransform
import types.ChatMessageType
import enums.MessageOrigin
import app.chat.model.ChatMessage
import numbers.Rounding
import text.StringSplitter
import app.ui.scroll.DateFormats
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import views.hide
import views.show
import java.util.Date

/**
 * Subclasses supply the item view. All fields below are fixed for the holder's life: sizes are
 * pixels, colours are ARGB ints and text sizes are float pixels.
 */
abstract class ChatMessageViewHolder(itemView: View) : BaseViewHolder(itemView) {

    val resources: Resources
    val context: Context
    val cornerRadius : Int
    val bubbleColor : Int
    val textColor : Int
    val textSize : Float
    val chatTextSize : Float
    val imageCornerRadius : Int
    val imageHeight : Int
    val imageCornerRadiusSmall : Int
    val imageMarginBottomNoText : Int
    val imageMarginBottomWithText : Int
    val messageMarginTop : Int
    val contentMarginBottomWithText : Int
    val noMarginTop : Int
    val firstMarginTop : Int
    val contentMarginStart : Int
    val infoMarginEnd : Int
    val chatMarginEnd : Int
    val separatorThickness : Int
    val itemImageHeight : Int
    val carouselHorizontalMargin : Int
    val carouselContentHorizontalMargin : Int
    val backgroundColor : Int
    val bubbleFallbackColor : Int
    val contentMarginTop : Int
    val contentMarginTopWithSender : Int
    val contentMarginBottom : Int
    val contentMarginBottomWithAvatar : Int
    val timeMarginLeft : Int
    val timeMarginLeftWithAvatar : Int
    val itemMarginBottom : Int
    val lastItemMarginBottom : Int

    /**
     * Resolves every resource once per holder so binding does not repeat lookups.
     * getDimensionPixelSize is used for whole-pixel sizes, and getDimension where a value is
     * scaled before rounding.
     */
    init {
        resources = itemView.resources
        context = itemView.context

        cornerRadius = resources.getDimensionPixelSize(R.dimen.info_item_corner_radius)
        bubbleColor = ContextColors.color(context, R.color.chatMessageBackground)
        textColor = ContextColors.color(context, R.color.chatMessageText)
        textSize = resources.getDimension(R.dimen.chat_message_text_size)
        chatTextSize = resources.getDimension(R.dimen.chat_message_chat_text_size)
        imageCornerRadius = resources.getDimensionPixelSize(R.dimen.chat_message_image_corner_radius)
        resources.getDimensionPixelSize(R.dimen.chat_message_show_margin_sides)
        Rounding.roundToInt(resources.getDimension(R.dimen.chat_message_hairline) * 2f)
        imageHeight = resources.getDimensionPixelSize(R.dimen.chat_message_image_height)
        // Uses a tenth of the image corner radius, rounded, so a 20px radius gives 2px.
        imageCornerRadiusSmall = Rounding.roundToInt(resources.getDimension(R.dimen.chat_message_image_corner_radius) * 0.1f)
        imageMarginBottomNoText = resources.getDimensionPixelSize(R.dimen.chat_message_image_margin_bottom_without_text)
        imageMarginBottomWithText = resources.getDimensionPixelSize(R.dimen.chat_message_image_margin_bottom_with_text)
        messageMarginTop = resources.getDimensionPixelSize(R.dimen.chat_message_margin_top)
        contentMarginBottomWithText = resources.getDimensionPixelSize(R.dimen.chat_message_content_margin_bottom_with_text)
        noMarginTop = resources.getDimensionPixelSize(R.dimen.chat_message_no_margin_top)
        firstMarginTop = resources.getDimensionPixelSize(R.dimen.chat_message_first_margin_top)
        contentMarginStart = resources.getDimensionPixelSize(R.dimen.item_content_margin_start)
        infoMarginEnd = resources.getDimensionPixelSize(R.dimen.item_content_info_margin_end)
        chatMarginEnd = resources.getDimensionPixelSize(R.dimen.item_content_chat_margin_end)
        // Twice the hairline dimension, rounded, so a 1.5px hairline gives 3px. updateImageHeight
        // counts it in the horizontal offset.
        separatorThickness = Rounding.roundToInt(resources.getDimension(R.dimen.chat_message_hairline) * 2f)
        itemImageHeight = resources.getDimensionPixelSize(R.dimen.item_content_image_height)
        carouselHorizontalMargin = resources.getDimensionPixelSize(R.dimen.item_carousel_horizontal_margin)
        carouselContentHorizontalMargin = resources.getDimensionPixelSize(R.dimen.item_carousel_content_horizontal_margin)
        backgroundColor = ContextColors.color(context, R.color.background)
        // Reads the same colour as bubbleColor. bindMessageContent and applyMessageColors use it
        // when a message carries no usable bubble colour.
        bubbleFallbackColor = ContextColors.color(context, R.color.chatMessageBackground)

        contentMarginTop = resources.getDimensionPixelSize(R.dimen.chat_message_content_margin_top)
        contentMarginTopWithSender = resources.getDimensionPixelSize(R.dimen.chat_message_content_margin_top_with_sender)
        contentMarginBottom = resources.getDimensionPixelSize(R.dimen.chat_message_content_margin_bottom)
        contentMarginBottomWithAvatar = resources.getDimensionPixelSize(R.dimen.chat_message_content_margin_bottom_with_avatar)
        timeMarginLeft = resources.getDimensionPixelSize(R.dimen.chat_message_time_margin_left)
        timeMarginLeftWithAvatar = resources.getDimensionPixelSize(R.dimen.chat_message_time_margin_left_with_avatar)
        itemMarginBottom = resources.getDimensionPixelSize(R.dimen.item_content_margin_bottom)
        lastItemMarginBottom = resources.getDimensionPixelSize(R.dimen.item_content_last_item_margin_bottom)
    }

    /**
     * Hook for subclasses to clear per-row state. The base does nothing.
     */
    open fun reset() {
        // Default implementation does nothing
    }

    /**
     * Bind the message content to the view.
     */
    open fun bindContent(position: Int, content: MessageContent, showSeparator: Boolean, last: Boolean) {
        // Default implementation does nothing
    }

    /**
     * Apply bottom margin for items in info adapter, larger for the last item
     */
    fun applyInfoBottomMargin(infoView: ViewGroup, messageAdapterType: MessageAdapterType, isLastMessage: Boolean) {
        val itemView = infoView
        val adapterType = messageAdapterType
        val last = isLastMessage
        // Only info rows get this bottom margin; other adapter types keep whatever margin the
        // layout already has.
        if (adapterType == MessageAdapterType.INFO) {
            // The cast expects the row's parent to give margin-carrying layout params; any other
            // params type throws ClassCastException.
            val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
            if (last) {
                layoutParams.bottomMargin = lastItemMarginBottom
            } else {
                layoutParams.bottomMargin = itemMarginBottom
            }
            // Reassigning the params makes the view request a new layout, so the changed margin
            // takes effect.
            itemView.layoutParams = layoutParams
        }
    }

    /**
     * Update image view height based on item layout params and chat message.
     */
    fun updateImageHeight(imageView: ImageView, containerView: ViewGroup, chatMessage: ChatMessage,
                          hasTimestamp: Boolean, hasMargin: Boolean) {
        val item = containerView
        val withAvatar = hasTimestamp
        val carousel = hasMargin
        // Carousel rows use carouselHorizontalMargin here; all other rows use zero.
        val carouselMargin = if (carousel) carouselHorizontalMargin else 0

        // Calculate horizontal offset based on avatar and carousel state
        val carouselOffsets = if (carousel && withAvatar) {
            // With an avatar, the offset is chatMarginEnd minus the carousel content margin plus
            // one carousel margin, for example 16 - 8 + 12 = 20.
            chatMarginEnd - carouselContentHorizontalMargin + carouselMargin
        } else if (carousel && !withAvatar) {
            // Without an avatar, a carousel row loses its margin on both sides.
            carouselMargin * 2
        } else {
            0
        }

        // Get item's margin layout params
        val itemMargin = (item.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // The row's own left and right margins take priority. When its params carry no margins
            // the result is null, and the contentMarginStart plus infoMarginEnd fallback is used
            // instead.
            it.leftMargin + it.rightMargin
        }

        // Calculate total horizontal offset
        val horizontalOffset = (itemMargin ?: (contentMarginStart + infoMarginEnd)) +
                               carouselOffsets + separatorThickness

        // Calculate image height from the message's dimensions and the available width
        val context = itemView.context
        // The height keeps the ratio statusCode / displayOrder over the available width, and both
        // values must be positive or the fixed itemImageHeight is used. For example, a 1080px
        // screen minus an 80px offset gives 1000px, and 3 over 4 gives 3000 / 4 = 750px.
        // Multiplying before dividing keeps the integer ratio from truncating to zero.
        val imageHeight = if (chatMessage.statusCode > 0 && chatMessage.displayOrder > 0) {
            val availableWidth: Int = context.resources.displayMetrics.widthPixels - horizontalOffset
            // A non-positive width would give a zero or negative height, so it also falls back to
            // itemImageHeight.
            if (availableWidth > 0) {
                (availableWidth * chatMessage.statusCode / chatMessage.displayOrder)
            } else {
                null
            }
        } else {
            null
        }

        // Set height
        imageView.layoutParams.height = imageHeight ?: itemImageHeight
    }

    /**
     * Colours a message bubble: [container]'s background from the message's bubble colour
     * (language, a hex colour without '#') and [textView]'s text from its text colour (fromName).
     * A missing or unparsable colour falls back to this holder's default.
     */
    fun bindMessageContent(container: ViewGroup, textView: TextView, chatMessage: ChatMessage) {
        val bubble = parseHexColor(chatMessage.language) ?: bubbleFallbackColor
        val text = parseHexColor(chatMessage.fromName) ?: textColor
        // mutate gives this view its own drawable state, so setting the colour does not recolour
        // other views that share the drawable loaded from resources.
        val background = container.background?.mutate()
        if (background is GradientDrawable) {
            background.setColor(bubble)
        } else {
            // Any other background, including none, is replaced by a plain colour.
            container.setBackgroundColor(bubble)
        }
        textView.setTextColor(text)
    }

    /**
     * Null and empty strings give null without calling parseColor. Malformed text makes parseColor
     * throw IllegalArgumentException, which also gives null. A value such as "FF0000" is parsed as
     * "#FF0000".
     */
    private fun parseHexColor(hex: String?): Int? = hex?.takeIf { it.isNotEmpty() }?.let {
        try {
            Color.parseColor("#$it")
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Apply right margin for chat adapter
     */
    fun applyChatRightMargin(adapterType: MessageAdapterType, item: ViewGroup) {
        // Only chat rows get this right margin, and the same margin-params cast requirement
        // applies.
        if (adapterType == MessageAdapterType.CHAT) {
            val layoutParams = item.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.rightMargin = chatMarginEnd
            item.layoutParams = layoutParams
        }
    }


    /**
     * Sets the sender label, timestamp, avatar and the row's top and bottom margins from the
     * content's flags. isIncoming and highlighted gate the label, pinned gates the time, and
     * edited gates the avatar on incoming rows. The margin params are edited throughout and
     * written back once at the end.
     */
    fun bindSenderInfo(itemView: View, item: ViewGroup, content: ChatMessageContent) {
        val lparams = item.layoutParams as ViewGroup.MarginLayoutParams
        val senderView = ViewCompat.requireViewById<TextView>(itemView, R.id.itemChatMessageSender)

        // label of message's author
        if(content.isIncoming()) {
            val senderName = content.senderData?.displayName
            // The name is shown only when the content is highlighted and a display name exists.
            // Otherwise the label is hidden and the plain content top margin is used.
            if (content.highlighted && senderName != null) {
                senderView.show()
                senderView.text = senderName
                lparams.topMargin = contentMarginTopWithSender
            } else {
                senderView.hide()
                lparams.topMargin = contentMarginTop
            }
        }

        val chatMessage = content.chatMessage
        // This block runs for text, image and video messages in either direction, and for incoming
        // messages of any type.
        if (chatMessage.messageType == ChatMessageType.TEXT ||
            chatMessage.messageType == ChatMessageType.IMAGE ||
            chatMessage.messageType == ChatMessageType.VIDEO ||
            content.isIncoming()) {
            val chatSenderAndTime = ViewCompat.requireViewById<ChatAvatarAndTimeView>(itemView, R.id.chatSenderAndTime)
            // Unpinned rows take the else branch, which hides the time and uses
            // contentMarginBottom.
            if (content.pinned) {
                val format = DateFormats.yearTime
                // Ages under one minute show the "now" string, and this holds in either direction
                // because the difference is absolute. Otherwise the format depends on the calendar
                // year and day of year. A message from yesterday in the same year uses dateTime,
                // one from earlier today uses time, and one from a previous year uses yearTime. A
                // null messageTime gives an empty string.
                val timeStr = chatMessage.messageTime?.let { messageTime ->
                    val now = Date()
                    val diff = Math.abs(now.time - messageTime.time)

                    if (diff < 60 * 1000) {
                        context.getString(R.string.chat_message_now)
                    } else {
                        val nowCal: java.util.Calendar = java.util.GregorianCalendar().apply { setTime(now) }
                        val msgCal: java.util.Calendar = java.util.GregorianCalendar().apply { setTime(messageTime) }

                        when {
                            nowCal.get(java.util.Calendar.YEAR) != msgCal.get(java.util.Calendar.YEAR) ->
                                DateFormats.yearTime.format(messageTime)
                            // This is reached only when the years match, so the day of year alone
                            // identifies the date.
                            nowCal.get(java.util.Calendar.DAY_OF_YEAR) != msgCal.get(java.util.Calendar.DAY_OF_YEAR) ->
                                DateFormats.dateTime.format(messageTime)
                            else ->
                                DateFormats.time.format(messageTime)
                        }
                    }
                } ?: ""
                // Incoming rows show the time inside the avatar-and-time view; outgoing rows use
                // the separate chatMessageTime view.
                if (content.isIncoming()) {
                    val timestampView = chatSenderAndTime.binding.chatMessageTimestamp as TextView
                    timestampView.show()
                    timestampView.setText(timeStr)
                } else {
                    val chatMessageTime = ViewCompat.requireViewById<TextView>(itemView, R.id.chatMessageTime)
                    chatMessageTime.show()
                    chatMessageTime.setText(timeStr)
                }
                if (content.isIncoming()) {
                    // Edited incoming rows show the avatar, shift the timestamp by
                    // timeMarginLeftWithAvatar and take the larger avatar bottom margin.
                    if (content.edited) {
                        val senderData = content.senderData
                        (chatSenderAndTime.binding.chatMessageAvatarImage as CircleImageView).show()
                        val imageMeta = senderData?.imageMeta
                        val binding = chatSenderAndTime.binding
                        // With image metadata the picture is loaded and the initials are hidden.
                        // Without it, the initials are shown over a white image.
                        if(imageMeta != null) {
                            (binding.chatMessageAvatarInitials as TextView).hide()
                            val viewContext = chatSenderAndTime.context
                            val avatarImage = binding.chatMessageAvatarImage as CircleImageView
                            // The cast expects the app's Glide setup to return AppRequestManager.
                            // The signature keys the cache on updatedAt, so a changed value loads
                            // a fresh image for the same path.
                            if (viewContext != null) {
                                (Glide.with(viewContext) as AppRequestManager)
                                    .loadString(imageMeta.imagePath)
                                    .signature(DurationTransform(imageMeta.updatedAt))
                                    .priority(Priority.NORMAL)
                                    .into(avatarImage)
                            }
                        } else {
                            (binding.chatMessageAvatarInitials as TextView).show()
                            (binding.chatMessageAvatarInitials as TextView).text =
                                if (senderData != null) {
                                    androidx.camera.core.d_2.f(
                                        StringSplitter.substringBefore(senderData.displayName, "~", "")
                                    )
                                } else {
                                    // With no sender data, the initials text is cleared.
                                    null
                                }
                            (binding.chatMessageAvatarImage as CircleImageView).setImageResource(android.R.color.white)
                        }
                        chatSenderAndTime.setTimestampLeftMargin(timeMarginLeftWithAvatar)
                        lparams.bottomMargin = contentMarginBottomWithAvatar
                    } else {
                        (chatSenderAndTime.binding.chatMessageAvatarImage as CircleImageView).hide()
                        (chatSenderAndTime.binding.chatMessageAvatarInitials as TextView).hide()
                        // Without an avatar, both avatar views are hidden and the timestamp uses
                        // the smaller left margin.
                        chatSenderAndTime.setTimestampLeftMargin(timeMarginLeft)
                        lparams.bottomMargin = contentMarginBottomWithText
                    }
                } else {
                    // Outgoing pinned rows show no avatar here and take the text bottom margin.
                    lparams.bottomMargin = contentMarginBottomWithText
                }
            } else {
                lparams.bottomMargin = contentMarginBottom
                if(content.isIncoming()) {
                    (chatSenderAndTime.binding.chatMessageTimestamp as TextView).hide()
                } else {
                    val chatMessageTime = ViewCompat.requireViewById<TextView>(itemView, R.id.chatMessageTime)
                    chatMessageTime.hide()
                }
                // The avatar views are hidden only for these two origins; for other origins they
                // keep their previous visibility.
                if (chatMessage.origin == MessageOrigin.OTHER_USER ||
                    chatMessage.origin == MessageOrigin.SHOW) {
                    (chatSenderAndTime.binding.chatMessageAvatarImage as CircleImageView).hide()
                    (chatSenderAndTime.binding.chatMessageAvatarInitials as TextView).hide()
                }
            }
        }
        // The params object was edited in place, and reassigning it requests a layout so all the
        // margin changes apply together.
        item.layoutParams = lparams
    }

    /**
     * Apply colors from message data to background and text
     */
    fun applyMessageColors(
        messageContainerView: ViewGroup,
        bodyView: TextView,
        chatMessage: ChatMessage
    ) {
        val backgroundView = messageContainerView
        val textView = bodyView
        // Colours are applied only to SHOW messages; rows with other origins are left unchanged.
        if (chatMessage.origin == MessageOrigin.SHOW) {

            var bgColor: Int?
            var fgColor: Int?

            // Background color
            val language = chatMessage.language
            // A missing or empty bubble colour is chosen by message type. An unparsable one gives
            // null, which leaves the background untouched.
            bgColor = if (language.isNullOrEmpty()) {
                // the message types at these positions use the screen background instead of the bubble color
                val ordinal = chatMessage.messageType.ordinal
                // This depends on ChatMessageType's declaration order, so adding or moving
                // constants changes which types match.
                if (ordinal == 6 ||
                    ordinal == 8 ||
                    ordinal == 10) {
                    backgroundColor
                } else {
                    bubbleFallbackColor
                }
            } else {
                try {
                    Color.parseColor("#" + language)
                } catch (e: Exception) {
                    null
                }
            }

            // Text color
            val fromName = chatMessage.fromName
            // A missing text colour falls back to textColor; a malformed one gives null, and the
            // text colour is not changed.
            fgColor = if (fromName.isNullOrEmpty()) {
                textColor
            } else {
                try {
                    Color.parseColor("#" + fromName)
                } catch (e: Exception) {
                    null
                }
            }

            // tags avoid applying the same color again
            if (bgColor != null && backgroundView.getTag(R.id.VIEW_TAG_BACKGROUND_COLOR) != bgColor) {
                // Expects a LayerDrawable whose android.R.id.background layer is a
                // GradientDrawable, and mutates both so shared resource state is not recoloured.
                // Any other background shape throws inside the try, and the background stays as it
                // was.
                try {
                    val drawable = (backgroundView.background as LayerDrawable)
                        .mutate() as LayerDrawable
                    val backgroundDrawable = (drawable.findDrawableByLayerId(android.R.id.background) as GradientDrawable)
                        .mutate() as GradientDrawable
                    backgroundDrawable.setColor(bgColor)
                } catch (e: RuntimeException) {
                    // do nothing
                }

                // Records the applied colour so rebinding the same colour skips the drawable work.
                backgroundView.setTag(R.id.VIEW_TAG_BACKGROUND_COLOR, bgColor)
            }

            if (fgColor != null && backgroundView.getTag(R.id.VIEW_TAG_TEXT_COLOR) != fgColor) {
                textView.setTextColor(fgColor)
                textView.setTag(R.id.VIEW_TAG_TEXT_COLOR, fgColor)
            }
        }
    }
}
