/*
 * Binds a chat message as a web-page card with a title, body, action button and image. The
 * constructor inflates the layout and calls initViews, which looks up every required view, throws
 * naming the first one it cannot find, stores the views in an ItemBinding and sets horizontal
 * margins once. bindContent reads the views back from the binding by position, derives spacer
 * visibility and the image's corner shape from which message fields are present, loads the image,
 * then sets the button text, line limits and click listener. Whether the metadata field has a
 * value selects between a truncated preview card and a fully expanded card.
 */
package app.chat3

import adapter.MessageAdapterType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.AppRequestManager
import app.ui.binding.ItemBinding
import app.ui.scroll.ColorFilterStyle
import com.bumptech.glide.signature.ObjectKey as DurationTransform
import chat.content.ChatMessageContent
import chat.content.MessageContent
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.mylaps.eventapp.ljubljanamarathon.R
import com.garnoro.close.ui.chat.ChatFragment
import com.garnoro.close.ui.chat.view.ChatAvatarAndTimeView
import app.ui.corner.CornerType
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import views.setTextOrHide as bindText
import views.hide as gone
import views.show
import views.findViewByIdRecursive
import com.bumptech.glide.load.MultiTransformation as ImageRequestOptions
import strings.hasValue

class WebPageViewHolder(
    inflater: LayoutInflater,
    viewParent: RecyclerView,
    @JvmField
    val chatFragment: ChatFragment,
    val hasMargin: Boolean,
    val messageAdapterType: MessageAdapterType,
    @JvmField
    val fragmentManager: FragmentManager
) : ChatMessageViewHolder(inflater.inflate(R.layout.item_chat_web_page, viewParent, false)) {

    /**
     * Set only in initViews during construction, so bindContent can rely on it being initialised.
     */
    lateinit var binding: ItemBinding
        private set

    init {
        initViews(itemView)
    }

    private fun initViews(view: View) {
        // id tracks the ID currently being looked up, so when the let chain falls through because
        // a lookup returned null, the exception below names that view.
        var id = R.id.chatSenderAndTime
        (findViewByIdRecursive(id, view) as ChatAvatarAndTimeView?)?.let {
            // The sender-and-time view and the sender label are only required to be present and
            // are not stored in the binding.
            id = R.id.itemChatMessageSender
            (findViewByIdRecursive(id, view) as TextView?)?.let { itemChatMessageSender ->
                id = R.id.webPageBody
                (findViewByIdRecursive(id, view) as TextView?)?.let { webPageBody ->
                    id = R.id.webPageButton
                    (findViewByIdRecursive(id, view) as AppCompatButton?)?.let { webPageButton ->
                        id = R.id.webPageContent
                        (findViewByIdRecursive(id, view) as LinearLayout?)?.let { webPageContent ->
                            id = R.id.webPageImage
                            (findViewByIdRecursive(id, view) as ImageView?)?.let { webPageImage ->
                                id = R.id.webPageImageSpacer
                                (findViewByIdRecursive(id, view) as Space?)?.let { webPageImageSpacer ->
                                    id = R.id.webPageTitle
                                    (findViewByIdRecursive(id, view) as TextView?)
                                        ?.let { webPageTitle ->
                                            // the last argument selects this layout's variant of the shared binding
                                            binding = ItemBinding(
                                                view as RelativeLayout,
                                                webPageBody,
                                                webPageButton,
                                                webPageContent,
                                                webPageImage,
                                                webPageImageSpacer,
                                                webPageTitle as View,
                                                1
                                            )

                                            // In carousel mode both side margins become
                                            // carouselContentHorizontalMargin and the bottom
                                            // margin is zeroed; otherwise applyChatRightMargin
                                            // decides by adapter type.
                                            if (hasMargin) {
                                                webPageContent.layoutParams =
                                                    (webPageContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                                        leftMargin =
                                                            carouselContentHorizontalMargin
                                                        rightMargin =
                                                            carouselContentHorizontalMargin
                                                        bottomMargin = 0
                                                    }
                                            } else {
                                                applyChatRightMargin(
                                                    messageAdapterType,
                                                    webPageContent
                                                )
                                            }

                                            // Reached only when all eight lookups succeeded; it
                                            // skips the throw.
                                            return
                                        }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName returns the full package:type/entry name of the missing ID.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindContent(
        position: Int,
        messageContent: MessageContent,
        isLastMessage: Boolean,
        isEnabled: Boolean
    ) {
        (messageContent as ChatMessageContent).also { chatMessageContent ->

            binding.apply {
                // These positional casts rely on the argument order and the variant number given
                // to ItemBinding in initViews.
                val webPageContent = fourthView as LinearLayout
                val webPageBody = secondView as TextView
                val chatMessage = chatMessageContent.chatMessage

                applyMessageColors(
                    messageContainerView = webPageContent,
                    bodyView = webPageBody,
                    chatMessage = chatMessage
                )

                val webPageImageSpacer = fifthView as Space
                // The spacer is hidden only when editedBody, body, imageUrl and metadata all fail
                // hasValue; one present field is enough to show it.
                if (!hasValue(chatMessage.editedBody) &&
                    !hasValue(chatMessage.body) &&
                    !hasValue(chatMessage.imageUrl) &&
                    !hasValue(chatMessage.metadata)
                ) {
                    webPageImageSpacer.gone()
                } else {
                    webPageImageSpacer.show()
                }

                // The title view shows editedBody and the body view shows body.
                val webPageTitle = sixthView as TextView
                webPageTitle.bindText(chatMessage.editedBody)
                webPageBody.bindText(chatMessage.body)
                val webPageButton = thirdView as AppCompatButton
                // The button first shows imageUrl; in the metadata branch below this text is then
                // replaced.
                webPageButton.bindText(chatMessage.imageUrl)

                // The default is TOP; only a message whose body, imageUrl and editedBody are all
                // null or empty gets the plain background and ALL. For example, body "" and
                // imageUrl null with editedBody "x" still gives the top-rounded background and
                // TOP.
                var cornerType = CornerType.TOP
                val webPageImage = firstView as ImageView
                webPageImage.setBackgroundResource(
                    when {
                        chatMessage.body.isNullOrEmpty() -> when {
                            chatMessage.imageUrl.isNullOrEmpty() -> when {
                                chatMessage.editedBody.isNullOrEmpty() -> {
                                    cornerType = CornerType.ALL
                                    R.drawable.close_item_widget
                                }

                                else -> R.drawable.close_item_widget_top_rounded
                            }

                            else -> R.drawable.close_item_widget_top_rounded
                        }

                        else -> R.drawable.close_item_widget_top_rounded
                    }
                )

                // A timestamp is assumed only for the CHAT adapter type when sizing the image.
                val hasTimestamp = messageAdapterType == MessageAdapterType.CHAT
                updateImageHeight(
                    imageView = webPageImage,
                    containerView = webPageContent,
                    chatMessage = chatMessage,
                    hasTimestamp = hasTimestamp,
                    hasMargin = hasMargin
                )

                // The image transform reuses the cornerType chosen above; with no image metadata,
                // the previous image of a recycled holder is cleared instead.
                itemView.context?.let { context ->
                    chatMessageContent.imageMeta?.let { imageMeta ->
                        (Glide.with(context) as AppRequestManager)
                            .load(imageMeta.imagePath)
                            .signature(DurationTransform(imageMeta.updatedAt))
                            .priority(Priority.NORMAL)
                            .transform(
                                ImageRequestOptions(
                                    CenterCrop(),
                                    ColorFilterStyle(
                                        cornerRadius = cornerRadius,
                                        cornerType = cornerType
                                    )
                                )
                            )
                            .into(webPageImage)
                    } ?: Glide.with(context).clear(webPageImage)
                }

                // This runs after the earlier bindText on the button, so with metadata the
                // read-more string replaces the imageUrl text.
                if (hasValue(chatMessage.metadata)) {
                    itemView.also { view ->
                        webPageButton.bindText(
                            view.resources.getString(R.string.web_button_read_more)
                        )

                        view.setOnClickListener(WebPageClickListener(chatMessage, this@WebPageViewHolder))
                    }

                    // In the metadata case the body is limited to three lines and the title to
                    // two, each ending with an ellipsis.
                    webPageBody.also { view ->
                        view.maxLines = 3
                        view.ellipsize = TextUtils.TruncateAt.END
                    }

                    webPageTitle.also { view ->
                        view.maxLines = 2
                        view.ellipsize = TextUtils.TruncateAt.END
                    }
                } else {
                    // Without metadata the listener gets its arguments in the reverse order, which
                    // selects a different WebPageClickListener constructor.
                    itemView.setOnClickListener(WebPageClickListener(this@WebPageViewHolder, chatMessage))

                    // Setting maxLines back to Int.MAX_VALUE undoes the limits a recycled holder
                    // may carry from an earlier metadata bind.
                    webPageBody.maxLines = Int.MAX_VALUE

                    webPageTitle.maxLines = Int.MAX_VALUE
                }

                // Sender info is shown only in the plain chat list, never in carousel mode.
                if (messageAdapterType == MessageAdapterType.CHAT && !hasMargin) {
                    bindSenderInfo(itemView, webPageContent, chatMessageContent)
                }

                // Always applied last, so the bottom spacing tracks isLastMessage on every bind.
                applyInfoBottomMargin(
                    infoView = webPageContent,
                    messageAdapterType = messageAdapterType,
                    isLastMessage = isLastMessage
                )
            }
        }
    }

}
