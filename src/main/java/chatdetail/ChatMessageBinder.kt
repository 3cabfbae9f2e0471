/*
 * Binds a chat message detail view: the message text, the product name or description, and an
 * action bar when the content carries a full shop product. The action bar holds a descending
 * quantity spinner, a price line and a buy button. When the view's tag holds a previous binder, a
 * bind first removes that binder's observers and cart listeners. It then registers this binder and
 * the action bar with the shopping cart and observes the view model's data. Cart quantity changes
 * come back through onQuantityChanged and become analytics events. Offline purchases go through a
 * confirmation dialog whose buttons hand control to separate click listeners.
 */
package chatdetail

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.chat.model.Chat
import app.chat.model.ChatMessage
import app.chat.model.Show
import app.chat.model.ShopProduct
import chatstate.ChatTracker
import app.chat.ui.ClickHandler
import app.ui.binding.ItemBinding
import app.ui.binding.MarkerPoiBinding
import app.ui.scroll.PriceFormatter
import app.util3.MediaUtils
import cart.ShoppingCart
import chat.content.ChatMessageContent
import chat.viewmodel.ChatViewModel
import chat.viewmodel.QuantityChangeObserver
import com.mylaps.eventapp.ljubljanamarathon.R
import com.garnoro.close.ui.chat.detail.view.ProductQuantityView
import com.garnoro.close.ui.chat.detail.view.ShopProductActionBar
import e.ChatMessageTypeKey
import kotlin.jvm.internal.Ref.BooleanRef as u_2
import shop.quantity.ProductQuantityListener
import textformat.MessageTextFormatter
import views.hide
import views.setTextOrHide
import views.show

class ChatMessageBinder(
    @JvmField val activity: Activity,
    private val productQuantityStorage: ShoppingCart,
    @JvmField val chatTracker: ChatTracker,
    private val lifecycleOwner: LifecycleOwner,
    @JvmField val viewModel: ChatViewModel,
) : ChatBinder, QuantityChangeObserver {

    /**
     * Free text placed in the offline purchase dialog message between the item line and the total.
     * It stays empty unless it is set from outside.
     */
    @JvmField var dialogNote: String = ""
    /**
     * Set on every bind. The buy click, onQuantityChanged and the chatMessageContent getter read
     * it, so they act on the latest content.
     */
    private var currentContent: ChatMessageContent? = null
    /**
     * Kept so that the next bind on the same view can remove this observer from the view model's
     * LiveData.
     */
    private var shopProductObserver: ShopProductStatusObserver? = null
    private var chatMessageObserver: ShopProductStatusObserver? = null

    /** The cart the quantities are kept in, read by the Java observers of this binder. */
    @JvmField
    val quantityStorage: ShoppingCart = productQuantityStorage

    /** The content bound most recently, or null before the first bind. */
    val chatMessageContent: ChatMessageContent?
        get() = currentContent

    override fun bindView(view: View, chatMessageContent: ChatMessageContent) {
        // Stored first, because the callbacks created below read currentContent when they fire
        // rather than capturing the argument.
        currentContent = chatMessageContent
        val chatMessage = chatMessageContent.chatMessage
        MessageTextFormatter.bindMessage(view, chatMessage)
        val dialogBinding = ItemBinding.bindChatMessageDetail(view)
        // A view bound again first drops the cart listeners and observers of its previous bind.
        (view.getTag(R.id.chatMessageDetailShopProductActionBar) as? ChatMessageBinder)?.let { previous ->
            previous.shopProductObserver?.let { previous.viewModel.shopProduct.removeObserver(it) }
            // The previous binder's own view model and cart are used here, not this binder's.
            previous.chatMessageObserver?.let { previous.viewModel.chatMessage.removeObserver(it) }
            // Cart observer entries are unwrapped with get(). Entries pointing at the previous
            // binder or at this view's first action bar are removed.
            previous.quantityStorage.observers.removeAll { it.get() === previous || it.get() === dialogBinding.actionBarOne }
        }
        // Marks this binder as the owner of the view, so the next bind on it can find it and clean
        // up.
        view.setTag(R.id.chatMessageDetailShopProductActionBar, this@ChatMessageBinder)
        val shopProduct = chatMessageContent.shopProductFull
        view.apply {
            (dialogBinding.label as TextView).setTextOrHide(shopProduct?.product()?.name)
            (dialogBinding.summary as TextView).setTextOrHide(
                when (chatMessage.metadata.isNullOrEmpty()) {
                    true -> {
                        shopProduct?.product()?.description?.let { "${it}\n" }
                    }

                    else -> MessageTextFormatter.formatText(chatMessage.metadata)
                }
            )
            // The survey view and the second action bar are hidden on every bind; only the first
            // action bar is used, and only for a shop product.
            dialogBinding.surveyView.hide()
            dialogBinding.actionBarTwo.hide()
            // Everything inside runs only when the content has a full shop product. That includes
            // the shopProduct observer, which is stored for removal by the next bind.
            shopProduct?.let { fullProduct ->
                (dialogBinding.actionBarOne as ShopProductActionBar).let { shopProductActionBar ->
                    shopProductActionBar.show()
                    shopProductActionBar.visibility = View.VISIBLE
                    // The click reads currentContent when it fires, so it triggers whatever
                    // content was bound last.
                    shopProductActionBar.onBuyClickListener = View.OnClickListener {
                        currentContent?.let { viewModel.triggerShopProduct(it) }
                    }
                    val product = fullProduct.product()
                    MarkerPoiBinding.bindShopProduct(shopProductActionBar).apply {

                        (tertiaryView as ProductQuantityView).let { spinner ->
                            spinner.amountItems.clear()
                            val minimumQuantity = product.minimumQuantity
                            val maximumQuantity = product.maximumQuantity
                            // The range is inclusive. For example, minimum 1 and maximum 3 give 1,
                            // 2, 3, which is reversed below to 3, 2, 1. If the minimum exceeds the
                            // maximum, the list stays empty.
                            for (quantity in minimumQuantity..maximumQuantity) {
                                spinner.amountItems.add(quantity)
                            }
                            // Highest quantity is listed first
                            spinner.amountItems.reverse()
                            spinner.binding.quantitySpinner.adapter = ArrayAdapter<Int>(
                                spinner.context,
                                R.layout.item_action_bar_spinner,
                                spinner.amountItems
                            )
                            // With the list 3, 2, 1 and a startQuantity of 2, the selected index
                            // is 1. An empty list skips the selection.
                            if (spinner.amountItems.isNotEmpty()) {
                                spinner.binding.quantitySpinner.setSelection(
                                    spinner.amountItems.indexOf(product.startQuantity)
                                )
                            }
                            // Selection state shared with the listener
                            val customQuantity = u_2()

                            // The listener receives the flag object created just above, the
                            // spinner, the cart and the product.
                            spinner.binding.quantitySpinner.onItemSelectedListener = ProductQuantityListener(
                                customQuantity,
                                spinner,
                                productQuantityStorage,
                                product
                            )
                        }

                        (secondaryView as TextView).text = when (val quantity = productQuantityStorage.getQuantity(product)) {
                            // With no cart quantity, the price line is empty. Otherwise the price
                            // is multiplied by the quantity: a price of 250 and quantity 2 format
                            // 500 in the product currency. A missing or non-positive price also
                            // leaves the line empty.
                            null -> null
                            else -> product.priceInclTax?.takeIf { it > 0 }
                                ?.let { price -> PriceFormatter.format(price * quantity, product.currency) }
                        }

                        (primaryView as TextView).apply {
                            // A missing or blank custom button text falls back to the default buy
                            // string.
                            text = product.buyButtonText?.takeIf { !it.isBlank() }
                                ?: shopProductActionBar.resources.getString(R.string.chat_shop_product_buy_button)
                            // Each bind registers the action bar as a cart listener again; the
                            // same happens for this binder below. The previous bind's registrations
                            // were dropped above, so each is there once.
                            productQuantityStorage.addListener(shopProductActionBar)
                            setOnClickListener(ClickHandler(0, shopProductActionBar, product, productQuantityStorage))
                        }
                    }
                }.also { viewShopProductActionBar ->
                    viewModel.shopProduct.observe(
                        lifecycleOwner,
                        ShopProductStatusObserver(this@ChatMessageBinder, chatMessageContent, 0).also { shopProductObserver = it }
                    )
                }
            }
            // Registered even without a shop product, so onQuantityChanged runs for every quantity
            // change the cart reports to this binder.
            productQuantityStorage.addListener(this@ChatMessageBinder)
            // Added on every bind and stored for removal by the next bind on this view. Being tied
            // to lifecycleOwner, it also ends when that lifecycle is destroyed.
            viewModel.chatMessage.observe(
                lifecycleOwner,
                ShopProductStatusObserver(this@ChatMessageBinder, dialogBinding, 1).also { chatMessageObserver = it }
            )
        }
    }

    /**
     * Does nothing before the first bind. The tracker's state is read as a Pair of show and chat.
     * An event is sent only when an analytics tracker exists and both show and chat are non-null.
     */
    override fun onQuantityChanged(shopProduct: ShopProduct, amount: Int) {
        currentContent?.let { content ->
            val chatMessage = content.chatMessage
            (chatTracker.chatState.value as Pair<*, *>).let {
                val show = it.first as Show?
                val chat = it.second as Chat?
                val analyticsTracker = chatTracker.analyticsTracker
                if (analyticsTracker != null) {
                    if (show == null || chat == null) {
                        return@let
                    }
                    // The event is built from the show, chat, message and product, and the
                    // quantity parameters for amount are added before it is tracked.
                    analyticsTracker.trackEvent(
                        ChatMessageTypeKey.SHOP_PRODUCT_VALUE_CHANGE, MediaUtils.buildProductEvent(
                            show,
                            chat,
                            chatMessage,
                            shopProduct
                        ).apply {
                            MediaUtils.addQuantityParams(
                                this,
                                amount,
                                shopProduct
                            )
                        }
                    )
                }
            }
        }
    }

    /** Asks the user to confirm an offline order of [quantity] items of [product]. */
    fun confirmOfflineOrder(chatMessage: ChatMessage, product: ShopProduct, quantity: Int) =
        showOfflinePurchaseDialog(chatMessage, product, quantity)

    /**
     * Only builds and shows the dialog. The positive button's BuyOfflineClickListener and the
     * negative button's ChatMessageClickListener act on the user's choice.
     */
    fun showOfflinePurchaseDialog(
        chatMessage: ChatMessage,
        product: ShopProduct,
        quantity: Int,
    ) {
        // Falls back from the name to the description, then to a placeholder string when both are
        // null or empty.
        val productName = product.name.takeIf { !it.isNullOrEmpty() }
            ?: product.description.takeIf { !it.isNullOrEmpty() }
            ?: activity.getString(R.string.product_name_placeholder)
        // For example, quantity 2 and name Cap give "2 x Cap".
        val totalProduct = "$quantity x ${productName}"
        // The total is price times quantity when the price is positive; otherwise it is a
        // formatted zero in the product currency.
        val cardTitle = product.currency.let { currency ->
            product.priceInclTax?.takeIf { it > 0 }
                ?.let { price -> PriceFormatter.format(price * quantity, currency) }
        } ?: PriceFormatter.format(0, product.currency)
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.offline_purchase_confirm_dialog_title))
        // The message string takes the item line, dialogNote and the total, in that order.
        builder.setMessage(
            activity.getString(
                R.string.offline_purchase_confirm_dialog_text,
                totalProduct,
                dialogNote,
                cardTitle
            )
        )
        builder.setPositiveButton(
            activity.getString(R.string.offline_purchase_confirm_dialog_confirm),
            BuyOfflineClickListener(this, quantity, product)
        )
        builder.setNegativeButton(
            activity.getString(R.string.offline_purchase_confirm_dialog_cancel),
            ChatMessageClickListener(this, chatMessage, product, quantity)
        )
        builder.create().show()
    }
}
