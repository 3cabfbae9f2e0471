/*
 * Starts a payment for one order. It logs the order's chatId, then passes the activity and a newly
 * created CheckoutSetupHandler to CheckoutController.startPayment.
 */
package app.chat.sync

import android.app.Activity

import com.adyen.checkout.ui.CheckoutController
import com.garnoro.close.model.transfer.ShopProductForOrder

import logging.AppLog

// The payment service is the service holder built around the payment API facade.
import app.chat.sync.ServiceHolder as PaymentService

class PaymentStarter(
    val activity: Activity,
    val order: ShopProductForOrder,
    val owner: PaymentService,
    callback: (Any?) -> Any?
) :
    () -> Any {
    override fun invoke(): Any {
        val chatId = order.chatId
        AppLog.debug("startPaymentRequestOnAdyen - chatId:$chatId")
        val checkoutSetupHandler = CheckoutSetupHandler()
        CheckoutController.startPayment(
            activity,
            checkoutSetupHandler
        )
        // invoke returns Unit once startPayment returns.
        return Unit
    }

}
