/*
 * Wraps the order and payment calls of CloserApiClient in callback-style methods. Each method
 * builds a request DTO, sends it through the injected client, and routes transport failures
 * through baseFailureCallback. Calls whose response carries nothing needed signal success with no
 * value. Calls that return a status or payload check it and convert a missing or unexpected value
 * into a failure, so a successful HTTP call can still end in failureCallback.
 */
package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.request.AddShopProductToOpenOrderRequestDto
import com.garnoro.close.api.request.ClearOpenOrderRequestDto
import com.garnoro.close.api.request.PayOrderOfflineRequestDto
import com.garnoro.close.api.request.StartPaymentSessionRequestDto
import com.garnoro.close.model.transfer.ShopProductForOrder
import com.garnoro.close.model.transfer.StartPaymentSession
import com.garnoro.close.utils.LogForCrashlyticsException
import com.garvizo.close.channel.sdk.CloseChannelController
import errorcodes.ApiErrorCode2
import errorcodes.PaymentApiErrorCode
import dk.ApiErrorException
import exceptions.PaymentApiErrorException
import javax.inject.Inject

/**
 * A facade for payment-related API calls
 */
class PaymentApiFacade : BaseApiFacade() {
    /**
     * Set by field injection from the init block. Being lateinit, it throws if it is read before
     * that.
     */
    @field:Inject
    lateinit var closerApiClient: CloserApiClient

    init {
        CloseChannelController.graph.inject(this)
    }

    /**
     * The chat message UUID, shop product UUID and quantity are sent as they are. The response is
     * discarded, so the success callback takes no arguments.
     */
    fun addShopProductToOpenOrder(
        shopProductForOrder: ShopProductForOrder,
        successCallback: () -> Unit,
        failureCallback: (Exception) -> Unit
    ) {
        val requestDto = AddShopProductToOpenOrderRequestDto(
            shopProductForOrder.chatMessageUuid,
            shopProductForOrder.shopProductUuid,
            shopProductForOrder.quantity
        )

        closerApiClient.addShopProductToOpenOrder(
            requestDto,
            { _: Any? ->
                successCallback.invoke()
            },
            baseFailureCallback(failureCallback)
        )
    }

    /**
     * Identifies the order only by thread id. Success carries no data.
     */
    fun clearOpenOrder(
        threadId: Long,
        successCallback: () -> Unit,
        failureCallback: (Exception) -> Unit
    ) {
        val requestDto = ClearOpenOrderRequestDto(threadId)

        closerApiClient.clearOpenOrder(
            requestDto,
            { _: Any? ->
                successCallback.invoke()
            },
            baseFailureCallback(failureCallback)
        )
    }

    /**
     * There are three outcomes. Status "OK" reports success; any other status, or a null status,
     * calls LogForCrashlyticsException and fails with PAYMENT_OFFLINE_FAILED.
     */
    fun payOrderOffline(
        threadId: Long,
        successCallback: () -> Unit,
        failureCallback: (Exception) -> Unit
    ) {
        val requestDto = PayOrderOfflineRequestDto(threadId)

        closerApiClient.payOrderOffline(
            requestDto,
            { response: com.garnoro.close.api.response.PayOrderOfflineResponseDto ->
                if (response.payOrderOfflineStatus != null) {
                    // The comparison is exact and case-sensitive. For example, "ok" or "FAILED"
                    // both take the failure branch.
                    if (response.payOrderOfflineStatus == "OK") {
                        successCallback.invoke()
                    } else {
                        LogForCrashlyticsException("payOrderOffline with payOrderOfflineStatus not OK " +
                                "responseDto.payOrderOfflineStatus:${response.payOrderOfflineStatus}", null
                        )
                        failureCallback.invoke(
                            PaymentApiErrorException(PaymentApiErrorCode.PAYMENT_OFFLINE_FAILED)
                        )
                    }
                } else {
                    LogForCrashlyticsException("Success payOrderOffline with empty payOrderOfflineStatus", null)
                    failureCallback.invoke(
                        PaymentApiErrorException(PaymentApiErrorCode.PAYMENT_OFFLINE_FAILED)
                    )
                }
            },
            baseFailureCallback(failureCallback)
        )
    }

    /**
     * The chat id, token, return URL and locale are sent. The response data is passed on untyped
     * as Any, so callers must know its shape.
     */
    fun startPaymentSession(
        startPaymentSession: StartPaymentSession,
        successCallback: (Any) -> Unit,
        failureCallback: (Exception) -> Unit
    ) {
        val requestDto = StartPaymentSessionRequestDto(
            startPaymentSession.chatId,
            startPaymentSession.token,
            startPaymentSession.returnUrl,
            startPaymentSession.locale
        )

        closerApiClient.startPaymentSession(
            requestDto,
            { response: com.garnoro.close.api.response.StartPaymentSessionResponseDto ->
                if (response.data != null) {
                    successCallback.invoke(response.data)
                } else {
                    LogForCrashlyticsException("Success startPaymentSession with empty shopProductDto", null)
                    failureCallback.invoke(ApiErrorException(ApiErrorCode2.EMPTY_RETURN_OBJECT))
                }
            },
            baseFailureCallback(failureCallback)
        )
    }

    companion object {
        private const val TAG = "PaymentApiFacade"
    }
}
