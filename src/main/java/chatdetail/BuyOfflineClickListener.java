/*
 * Handles a dialog click that confirms an offline purchase. It reads the chat message and the full
 * product from the view model's current content, posts a STARTED status to the view model's result
 * LiveData, and asks the payment API to clear the chat's open order. The listener passed to
 * clearOpenOrder is built from the order, the service holder and the success and error callbacks,
 * so that listener decides what follows the clear. Nothing happens when the content, its product
 * or its message is missing.
 */
package chatdetail;

import android.content.DialogInterface;

import androidx.lifecycle.MediatorLiveData;

import callbacks.LiveDataCallback;
import callbacks.ShopOrderCallback;

import chat.content.ChatMessageContent;
import chat.content.ShopStatusInfo;

import app.chat.model.ChatMessage;
import app.chat.model.ShopProduct;
import com.google.common.base.x_2;
import com.garnoro.close.api.facade.PaymentApiFacade;
import com.garnoro.close.model.transfer.ShopProductForOrder;

import entities.ShopProductFull;

import failures.PaymentFailure;

import checks.Intrinsics;

import logging.AppLog;

import shop.ShopStatus;

import sync.ItemTimelineSponsorBinding;
import app.chat.sync.ServiceHolder;

import chat.viewmodel.ChatViewModel;

public final class BuyOfflineClickListener implements DialogInterface.OnClickListener {

    public final ChatMessageBinder binder;

    public final ShopProduct shopProduct;

    /**
     * The product given here is only null-checked in onClick; the order is built from the product
     * in the view model's current content.
     */
    public BuyOfflineClickListener(ChatMessageBinder chatMessageBinder, int i2, ShopProduct shopProduct) {
        this.binder = chatMessageBinder;
        this.shopProduct = shopProduct;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        ShopProductFull shopProductFull;
        ChatMessage chatMessage;
        ChatMessageBinder chatMessageBinder = this.binder;
        Intrinsics.checkNotNullParameter("this$0", chatMessageBinder);
        Intrinsics.checkNotNullParameter("$shopProduct", this.shopProduct);
        ChatViewModel shopProductViewModelVar = chatMessageBinder.viewModel;
        ChatMessageContent chatMessageContent = (ChatMessageContent) shopProductViewModelVar.chatMessageContent.getValue();
        if (chatMessageContent != null) {
            shopProductFull = chatMessageContent.shopProductFull;
        } else {
            shopProductFull = null;
        }
        if (chatMessageContent != null) {
            chatMessage = chatMessageContent.chatMessage;
        } else {
            chatMessage = null;
        }
        // The order needs both the message and the product, so a click with either one missing
        // does nothing.
        if (shopProductFull != null && chatMessage != null) {
            x_2 buyProductUseCase = shopProductViewModelVar.buyProductUseCase;
            if (buyProductUseCase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("buyProductUseCase");
                throw null;
            }
            MediatorLiveData resultLiveData = shopProductViewModelVar.resultLiveData;
            ShopProduct product = shopProductFull.toModel();
            ShopProduct shopProductModel = shopProductFull.toModel();
            // The quantity comes from the view model's quantity storage, looked up with a fresh
            // model of the same product.
            int quantity = shopProductViewModelVar.productQuantityStorage.getQuantity(shopProductModel);
            Intrinsics.checkNotNullParameter("resultLiveData", resultLiveData);
            int logLevel = AppLog.level;
            String message = "buyProductOffline shopProduct:" + product + " - quantity:" + quantity;
            Intrinsics.checkNotNullParameter("message", message);
            // STARTED is posted before any network call, so observers of resultLiveData see the
            // purchase begin even if clearing the order then fails through the error handler.
            resultLiveData.postValue(new ShopStatusInfo(ShopStatus.STARTED, (PaymentFailure) null));
            // The order carries the message's chat id and uuid, the product uuid and the quantity;
            // the chat id is read back from it for clearOpenOrder.
            ShopProductForOrder shopProductForOrder = new ShopProductForOrder(chatMessage.chatId, chatMessage.uuid, product.uuid, quantity);
            ServiceHolder serviceHolder = (ServiceHolder) buyProductUseCase.a_2;
            LiveDataCallback successCallback = new LiveDataCallback(resultLiveData, 0);
            ShopOrderCallback errorHandler = new ShopOrderCallback(buyProductUseCase, resultLiveData, 0);
            ItemTimelineSponsorBinding listener = new ItemTimelineSponsorBinding(shopProductForOrder, serviceHolder, successCallback, errorHandler, 1);
            long chatId = shopProductForOrder.getChatId();
            Intrinsics.checkNotNullParameter("message", "clearOpenOrder - chatId:" + chatId);
            PaymentApiFacade paymentApiFacade = (PaymentApiFacade) serviceHolder.value;
            paymentApiFacade.clearOpenOrder(chatId, listener, errorHandler);
        }
    }
}
