/*
 * Binds a chat message that carries a shop product to a card showing its name, formatted price and
 * image, and sets up the card's click handling. The constructor inflates the layout and calls
 * initViews, which looks up every required view, fails fast if one is absent, packs the views into
 * an ItemBinding and sets the card's horizontal margins once. Each bindContent call reads those
 * views back from the binding by position and resets everything a recycled holder may still show:
 * colours, texts, image, click listener, sender info and bottom margin. A message with no product
 * gets a hidden card.
 */
package app.chat3

import adapter.MessageAdapterType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.AppRequestManager
import app.ui.binding.ItemBinding
import app.ui.scroll.ColorFilterStyle
import app.ui.scroll.PriceFormatter
import com.bumptech.glide.signature.ObjectKey as DurationTransform
import chat.content.ChatMessageContent
import chat.content.MessageContent
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.mylaps.eventapp.ljubljanamarathon.R
import com.garnoro.close.ui.chat.view.ChatAvatarAndTimeView
import app.ui.corner.CornerType
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import views.setTextOrHide as bindText
import views.hide as gone
import views.show
import views.findViewByIdRecursive
import com.bumptech.glide.load.MultiTransformation as ImageRequestOptions

class ShopProductViewHolder(
    inflater: LayoutInflater,
    parentView: RecyclerView,
    val messageAdapterType: MessageAdapterType,
    val hasMargin: Boolean,
    val fragmentManager: FragmentManager
) : ChatMessageViewHolder(inflater.inflate(R.layout.item_chat_shop_product, parentView, false)) {

    /**
     * Assigned only in initViews, which runs from the constructor, so it is set before any
     * bindContent call; the private setter keeps other classes from replacing it.
     */
    lateinit var binding: ItemBinding
        private set

    init {
        initViews(itemView)
    }

    private fun initViews(view: View) {
        // id is reassigned before each lookup, so when a lookup returns null and the let chain
        // falls through, id still holds the missing view's ID and the exception below can name it.
        var id = R.id.chatSenderAndTime
        (findViewByIdRecursive(id, view) as ChatAvatarAndTimeView?)?.let {
            // The sender-and-time view and the sender label are only required to exist; neither is
            // passed into the binding.
            id = R.id.itemChatMessageSender
            (findViewByIdRecursive(id, view) as TextView?)?.let { itemChatMessageSender ->
                id = R.id.shopProductChevron
                (findViewByIdRecursive(id, view) as ImageView?)?.let { shopProductChevron ->
                    id = R.id.shopProductContent
                    (findViewByIdRecursive(id, view) as ConstraintLayout?)?.let { shopProductContent ->
                        id = R.id.shopProductDisabledTint
                        // The tint is kept as a plain View because only its visibility is changed
                        // later.
                        findViewByIdRecursive(id, view)?.let { shopProductDisabledTint ->
                            id = R.id.shopProductImage
                            (findViewByIdRecursive(id, view) as ImageView?)?.let { shopProductImage ->
                                id = R.id.shopProductName
                                (findViewByIdRecursive(id, view) as TextView?)
                                    ?.let { shopProductName ->
                                        id = R.id.shopProductPrice
                                        (findViewByIdRecursive(id, view) as TextView?)
                                            ?.let { shopProductPrice ->
                                                // the last argument selects this layout's variant of the shared binding
                                                binding = ItemBinding(
                                                    view as RelativeLayout,
                                                    shopProductChevron,
                                                    shopProductContent,
                                                    shopProductDisabledTint,
                                                    shopProductImage,
                                                    shopProductName,
                                                    shopProductPrice as View,
                                                    4
                                                )

                                                // With hasMargin the card gets
                                                // carouselContentHorizontalMargin on both sides and
                                                // no bottom margin; otherwise applyChatRightMargin
                                                // sets the margin according to the adapter type.
                                                if (hasMargin) {
                                                    shopProductContent.layoutParams =
                                                        (shopProductContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                                            leftMargin =
                                                                carouselContentHorizontalMargin
                                                            rightMargin =
                                                                carouselContentHorizontalMargin
                                                            bottomMargin = 0
                                                        }
                                                } else {
                                                    applyChatRightMargin(
                                                        messageAdapterType,
                                                        shopProductContent
                                                    )
                                                }

                                                // Reached only when all eight lookups succeed; it
                                                // skips the throw below.
                                                return
                                            }
                                    }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name, which makes the error message
        // point to the exact view in the layout.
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
                // These casts depend on the view order and variant number passed to ItemBinding in
                // initViews; changing either one breaks them with a ClassCastException.
                val shopProductContent = secondView as ConstraintLayout
                val shopProductName = fifthView as TextView

                // Colours are applied before the null check, so the container is coloured even if
                // it ends up hidden.
                applyMessageColors(
                    messageContainerView = shopProductContent,
                    bodyView = shopProductName,
                    chatMessage = chatMessageContent.chatMessage
                )

                // Either a null shopProductFull or a null shopProduct sends binding to the branch
                // that hides the card.
                val shopProduct = chatMessageContent.shopProductFull?.shopProduct

                if (shopProduct != null) {
                    shopProductContent.show()

                    // The price view shows priceInclTax formatted with the product's currency
                    // code.
                    shopProductName.bindText(shopProduct.name)
                    (sixthView as TextView).bindText(
                        PriceFormatter.format(
                            priceInclTax = shopProduct.priceInclTax,
                            currencyCode = shopProduct.currency
                        )
                    )

                    // Only the CHAT adapter type reserves room for a timestamp when the image
                    // height is computed.
                    val hasTimestamp = messageAdapterType == MessageAdapterType.CHAT
                    val shopProductImage = fourthView as ImageView
                    updateImageHeight(
                        imageView = shopProductImage,
                        containerView = shopProductContent,
                        chatMessage = chatMessageContent.chatMessage,
                        hasTimestamp = hasTimestamp,
                        hasMargin = hasMargin
                    )

                    // No image load happens without both a context and image metadata; the
                    // previous image of a recycled holder is then cleared.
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
                                            cornerType = CornerType.TOP
                                        )
                                    )
                                )
                                .into(shopProductImage)
                        } ?: Glide.with(context).clear(shopProductImage)
                    }

                    // A new listener is set on each bind, so a recycled holder does not keep the
                    // previous message's listener while a product is shown.
                    itemView.setOnClickListener(
                        ShopProductClickListener(isEnabled, chatMessageContent, this@ShopProductViewHolder)
                    )

                    val shopProductChevron = firstView as ImageView
                    val shopProductDisabledTint = thirdView
                    if (isEnabled) {
                        shopProductChevron.visibility = View.GONE
                        shopProductDisabledTint.visibility = View.VISIBLE
                    } else {
                        shopProductChevron.visibility = View.VISIBLE
                        shopProductDisabledTint.visibility = View.GONE
                    }
                } else {
                    // Hiding the content is the only visual change for a message without a
                    // product.
                    shopProductContent.gone()
                }

                // Sender info is bound only in the plain chat list, never in the carousel layout.
                if (messageAdapterType == MessageAdapterType.CHAT && !hasMargin) {
                    bindSenderInfo(itemView, shopProductContent, chatMessageContent)
                }

                // Runs in every case, even for a hidden card, so the bottom spacing always
                // reflects isLastMessage.
                applyInfoBottomMargin(
                    infoView = shopProductContent,
                    messageAdapterType = messageAdapterType,
                    isLastMessage = isLastMessage
                )
            }
        }
    }
}
