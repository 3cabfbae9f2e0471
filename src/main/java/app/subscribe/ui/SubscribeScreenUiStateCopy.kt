package app.subscribe.ui

import app.event.list.TracxPlusPurchaseOption
import com.android.billingclient.api.BillingFlowParams

/**
 * A copy of this state with the named values replaced; the others are taken over unchanged.
 */
fun SubscribeScreenUiState.copy(
    availablePurchaseOptions: List<TracxPlusPurchaseOption> = this.availablePurchaseOptions,
    processedProductDetail: BillingFlowParams? = this.processedProductDetail,
    selectedPurchaseOption: TracxPlusPurchaseOption? = this.selectedPurchaseOption,
): SubscribeScreenUiState =
    SubscribeScreenUiState(availablePurchaseOptions, processedProductDetail, selectedPurchaseOption)
