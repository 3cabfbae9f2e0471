/*
 * Reacts to LiveData changes for a chat message's shop product. With kind 0 it receives
 * ShopStatusInfo updates: an offline confirmation opens the binder's offline order confirmation,
 * success and failure show a toast and report the purchase, and STARTED records the purchase in
 * the activity's preferences. For a product that cannot be paid offline, STARTED also clears the
 * chat's open order, adds the product to it and starts the payment. With any other kind it
 * receives a Show and applies its name and background color to the dialog. The three SHOP_BUY_LAST
 * preference keys link the STARTED step to the later outcome: STARTED writes them, and each status
 * handled afterwards reads the stored quantity and then removes them.
 */
package chatdetail;

import app.analytics2.AnalyticsTracker;

import app.util3.MediaUtils;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import kotlin.Pair;

import app.ui.binding.ItemBinding;

import chat.content.ChatMessageContent;
import chat.content.ShopStatusInfo;

import app.chat.model.Chat;
import app.chat.model.ChatMessage;
import app.chat.model.ShopProduct;
import app.chat.model.Show;

import com.mylaps.eventapp.ljubljanamarathon.R;
import com.garnoro.close.ui.chat.detail.view.ShopProductActionBar;

import entities.ShopProductFull;

import e.ChatMessageTypeKey;

import failures.PaymentFailure;

import checks.Intrinsics;

import logging.AppLog;

import app.tracking.JsonOptions;

import payment.PaymentFailureType;

import reflection.CursorUtil;

import shop.ShopStatus;

import app.telemetry.ViewVisibility;

import chatstate.ChatTracker;

import app.chat.sync.PaymentStarter;
import app.chat.sync.ServiceHolder;
import callbacks.ShopOrderCallback;
import chat.viewmodel.ChatViewModel;
import com.garnoro.close.api.facade.PaymentApiFacade;
import com.garnoro.close.model.transfer.ShopProductForOrder;
import enums.ShopProductPaymentOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShopProductStatusObserver implements Observer {

    /**
     * 0 selects the shop status handler and any other value selects the Show handler; argument
     * must then be a ChatMessageContent or an ItemBinding, because onChanged casts it without
     * checking.
     */
    public final int kind;

    public final ChatMessageBinder binder;

    public final Object argument;

    public ShopProductStatusObserver(ChatMessageBinder chatMessageBinder, Object obj, int i2) {
        this.kind = i2;
        this.binder = chatMessageBinder;
        this.argument = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i2 = this.kind;
        ChatMessageBinder chatMessageBinder = this.binder;
        Object obj2 = this.argument;
        switch (i2) {
            case 0:
                ChatMessageContent chatMessageContent = (ChatMessageContent) obj2;
                ShopStatusInfo shopStatusInfo = (ShopStatusInfo) obj;
                Intrinsics.checkNotNullParameter("this$0", chatMessageBinder);
                Intrinsics.checkNotNullParameter("$chatMessageContent", chatMessageContent);
                ShopStatus status = shopStatusInfo.type;
                ShopStatus confirmOffline = ShopStatus.CONFIRM_OFFLINE;
                ShopProduct model = null;
                ShopProductFull shopProduct2 = null;
                // CONFIRM_OFFLINE is handled here with the content captured at construction and
                // the quantity from storage, before preferences are read, so the stored purchase
                // is neither used nor cleared for it.
                if (status == confirmOffline) {
                    ShopProductFull shopProduct = chatMessageContent.shopProductFull;
                    if (shopProduct != null) {
                        model = shopProduct.toModel();
                    }
                    ChatMessage chatMessage = chatMessageContent.chatMessage;
                    // Without both the message and the product model, the confirmation is skipped
                    // and nothing else happens.
                    if (chatMessage != null && model != null) {
                        chatMessageBinder.confirmOfflineOrder(chatMessage, model, chatMessageBinder.quantityStorage.getQuantity(model));
                    }
                } else {
                    Activity activity2 = chatMessageBinder.activity;
                    SharedPreferences preferences = CursorUtil.getPreferences(activity2);
                    int noMapping = -1;
                    // Read before any removal below, so this update still sees the quantity saved
                    // by the earlier STARTED update; -1 means no purchase is stored and skips
                    // every block that tests i4 > 0.
                    int i4 = preferences.getInt("com.garnoro.close.SHOP_BUY_LAST_QUANTITY", -1);
                    ChatTracker chatTracker = chatMessageBinder.chatTracker;
                    ShopStatus type = shopStatusInfo.type;
                    // Success always shows the toast, but analytics are logged only when a
                    // quantity was saved; for example, a stored quantity of 3 with a known show
                    // and chat logs SHOP_PRODUCT_BUY_SUCCESS with quantity parameters for 3.
                    if (type == ShopStatus.SUCCESS) {
                        String string = activity2.getString(R.string.payment_success);
                        Intrinsics.checkNotNullExpressionValue("activity.getString(R.string.payment_success)", string);
                        ViewVisibility.showToast(activity2, string);
                        if (i4 > 0) {
                            ChatMessage chatMessage2 = null;
                            // The binder's current content is read again here instead of using the
                            // argument captured at construction.
                            ChatMessageContent currentContent = chatMessageBinder.getChatMessageContent();
                            if (currentContent != null) {
                                chatMessage2 = currentContent.chatMessage;
                            }
                            if (currentContent != null) {
                                shopProduct2 = currentContent.shopProductFull;
                            }
                            if (chatMessage2 != null && shopProduct2 != null) {
                                ShopProduct shopProductModel = shopProduct2.toModel();
                                // The pair read from showAndChat gives the current show and chat;
                                // the event is logged only when both are present and an analytics
                                // tracker exists.
                                Pair showAndChat = (Pair) chatTracker.showAndChat.d();
                                Show currentShow = (Show) showAndChat.getFirst();
                                Chat currentChat = (Chat) showAndChat.getSecond();
                                AnalyticsTracker analyticsTracker = chatTracker.getAnalyticsTracker();
                                if (analyticsTracker != null && currentShow != null && currentChat != null) {
                                    ChatMessageTypeKey event = ChatMessageTypeKey.SHOP_PRODUCT_BUY_SUCCESS;
                                    JsonOptions params = MediaUtils.buildProductEvent(currentShow, currentChat, chatMessage2, shopProductModel);
                                    // Quantity parameters are added to the same params object
                                    // before logging, using the stored quantity rather than the
                                    // storage's current value.
                                    MediaUtils.addQuantityParamsTo(params, i4, shopProductModel);
                                    analyticsTracker.logEvent(event, params);
                                }
                            }
                        }
                    } else if (type == ShopStatus.FAILURE) {
                        int logLevel = AppLog.level;
                        StringBuilder builder = new StringBuilder("updateShopStatus failure paymentFailureType:");
                        PaymentFailure paymentFailure = shopStatusInfo.paymentFailure;
                        Intrinsics.checkNotNullParameter("message", builder.append(paymentFailure != null ? paymentFailure.type : null).toString());
                        // A missing failure or a missing type maps to -1, which shows the generic
                        // payment error; a type whose table slot is 0 falls to default and shows
                        // nothing.
                        PaymentFailureType failureType = paymentFailure != null ? paymentFailure.type : null;
                        // Labels come from PaymentFailureSwitchMap, not from ordinals directly:
                        // for example, ordinal 3 maps to label 4, the cancelled message, and
                        // ordinals 0 to 2 share the message that the payment session could not
                        // start.
                        switch (failureType != null ? PaymentFailureSwitchMap.$SwitchMap$payment$PaymentFailureType[failureType.ordinal()] : noMapping) {
                            case -1:
                                String string1 = activity2.getString(R.string.payment_error);
                                Intrinsics.checkNotNullExpressionValue("activity.getString(R.string.payment_error)", string1);
                                ViewVisibility.showToast(activity2, string1);
                                break;
                            case 1:
                            case 2:
                            case 3:
                                String string2 = activity2.getString(R.string.payment_session_unable_to_start);
                                Intrinsics.checkNotNullExpressionValue("activity.getString(R.str\u2026_session_unable_to_start)", string2);
                                ViewVisibility.showToast(activity2, string2);
                                break;
                            case 4:
                                String string3 = activity2.getString(R.string.payment_cancelled);
                                Intrinsics.checkNotNullExpressionValue("activity.getString(R.string.payment_cancelled)", string3);
                                ViewVisibility.showToast(activity2, string3);
                                break;
                            case 5:
                                String string4 = activity2.getString(R.string.payment_error);
                                Intrinsics.checkNotNullExpressionValue("activity.getString(R.string.payment_error)", string4);
                                ViewVisibility.showToast(activity2, string4);
                                break;
                            case 6:
                                String string5 = activity2.getString(R.string.payment_pending);
                                Intrinsics.checkNotNullExpressionValue("activity.getString(R.string.payment_pending)", string5);
                                ViewVisibility.showToast(activity2, string5);
                                break;
                            case 7:
                                String string6 = activity2.getString(R.string.payment_refused);
                                Intrinsics.checkNotNullExpressionValue("activity.getString(R.string.payment_refused)", string6);
                                ViewVisibility.showToast(activity2, string6);
                                break;
                            case 8:
                                String string7 = activity2.getString(R.string.payment_option_unsupported);
                                Intrinsics.checkNotNullExpressionValue("activity.getString(R.str\u2026yment_option_unsupported)", string7);
                                ViewVisibility.showToast(activity2, string7);
                                break;
                            // Labels 8 and 9, for ordinals 7 and 8, show the same unsupported
                            // payment option message.
                            case 9:
                                String string8 = activity2.getString(R.string.payment_option_unsupported);
                                Intrinsics.checkNotNullExpressionValue("activity.getString(R.str\u2026yment_option_unsupported)", string8);
                                ViewVisibility.showToast(activity2, string8);
                                break;
                            default:
                                break;
                        }
                        // After a failure with a saved quantity, the product is reported to the
                        // chat tracker with that quantity, which is the same trackProduct call
                        // that ChatMessageClickListener makes.
                        if (i4 > 0) {
                            ChatMessage chatMessage3 = null;
                            ChatMessageContent currentContent3 = chatMessageBinder.getChatMessageContent();
                            if (currentContent3 != null) {
                                chatMessage3 = currentContent3.chatMessage;
                            }
                            if (currentContent3 != null) {
                                shopProduct2 = currentContent3.shopProductFull;
                            }
                            if (chatMessage3 != null && shopProduct2 != null) {
                                chatTracker.trackProduct(chatMessage3, shopProduct2.toModel(), i4);
                            }
                        }
                    } else if (type == confirmOffline) {
                        ChatMessage chatMessage4 = null;
                        ChatMessageContent currentContent4 = chatMessageBinder.getChatMessageContent();
                        if (currentContent4 != null) {
                            chatMessage4 = currentContent4.chatMessage;
                        }
                        if (currentContent4 != null) {
                            shopProduct2 = currentContent4.shopProductFull;
                        }
                        if (chatMessage4 != null && shopProduct2 != null) {
                            chatMessageBinder.confirmOfflineOrder(chatMessage4, shopProduct2.toModel(), i4);
                        }
                    } else if (type == ShopStatus.STARTED) {
                        // The purchase begins: its message, product and quantity are kept for its
                        // final status and for the chat's return from the payment; a product paid
                        // online becomes the chat's open order and goes to the payment service.
                        ChatMessageContent currentContent5 = chatMessageBinder.getChatMessageContent();
                        // Nothing is saved and no payment starts unless the current content has
                        // its full product.
                        if (currentContent5 != null && currentContent5.shopProductFull != null) {
                            ChatMessage chatMessage5 = currentContent5.chatMessage;
                            ShopProduct product5 = currentContent5.shopProductFull.toModel();
                            // The quantity is read from the binder's quantity storage at this
                            // moment; later updates read this value back as
                            // SHOP_BUY_LAST_QUANTITY.
                            int quantity5 = chatMessageBinder.quantityStorage.getQuantity(product5);
                            // apply writes to disk in the background but updates the in-memory
                            // preferences at once, so the next status update's getInt already sees
                            // these values.
                            preferences.edit().putString("com.garnoro.close.SHOP_BUY_LAST_CHAT_MESSAGE_UUID", chatMessage5.uuid)
                                    .putString("com.garnoro.close.SHOP_BUY_LAST_SHOP_PRODUCT_UUID", product5.uuid)
                                    .putInt("com.garnoro.close.SHOP_BUY_LAST_QUANTITY", quantity5).apply();
                            // OFFLINE is matched by its enum name among the product's payment
                            // option strings; a product that lists it gets no online payment step
                            // here.
                            if (!product5.paymentOptions.contains(ShopProductPaymentOption.OFFLINE.name())) {
                                ChatViewModel viewModel = chatMessageBinder.viewModel;
                                ServiceHolder serviceHolder = (ServiceHolder) viewModel.buyProductUseCase.a_2;
                                PaymentApiFacade payments = (PaymentApiFacade) serviceHolder.value;
                                ShopProductForOrder order = new ShopProductForOrder(chatMessage5.chatId, chatMessage5.uuid, product5.uuid, quantity5);
                                // This one error handler is given to all three steps: clearing the
                                // order, adding the product and starting the payment.
                                ShopOrderCallback errorHandler = new ShopOrderCallback(viewModel.buyProductUseCase, viewModel.resultLiveData, 0);
                                PaymentStarter paymentStarter = new PaymentStarter(activity2, order, serviceHolder, (Function1) errorHandler);
                                // The steps are chained: the product is added only after the clear
                                // succeeds, and the payment starts only after the product is in
                                // the open order.
                                payments.clearOpenOrder(order.getChatId(), () -> {
                                    payments.addShopProductToOpenOrder(order, () -> {
                                        paymentStarter.invoke();
                                        return Unit.INSTANCE;
                                    }, errorHandler);
                                    return Unit.INSTANCE;
                                }, errorHandler);
                            }
                        }
                    }
                    // Every status that reaches this point other than STARTED ends the stored
                    // purchase after it is handled, so a repeated SUCCESS finds -1 and reports
                    // nothing.
                    if (type != ShopStatus.STARTED) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.remove("com.garnoro.close.SHOP_BUY_LAST_CHAT_MESSAGE_UUID");
                        editor.remove("com.garnoro.close.SHOP_BUY_LAST_SHOP_PRODUCT_UUID");
                        editor.remove("com.garnoro.close.SHOP_BUY_LAST_QUANTITY");
                        editor.apply();
                    }
                }
                break;
            default:
                // The Show's name is kept as the binder's dialogNote and its colors go to the
                // first action bar; a null Show changes neither.
                ItemBinding itemBinding = (ItemBinding) obj2;
                Show show = (Show) obj;
                Intrinsics.checkNotNullParameter("this$0", chatMessageBinder);
                Intrinsics.checkNotNullParameter("$dialogBinding", itemBinding);
                if (show != null) {
                    chatMessageBinder.dialogNote = show.name;
                    ((ShopProductActionBar) itemBinding.actionBarOne).setShowBackgroundColor(show);
                }
                break;
        }
    }
}
