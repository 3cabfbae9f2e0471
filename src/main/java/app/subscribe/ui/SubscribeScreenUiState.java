/*
 * Immutable state for the subscribe screen: the purchase options on offer, billing flow parameters
 * for the processed product, and the option the user has selected. New states come from copy,
 * where bits of a mask choose which values are kept from the old state. equals compares all three
 * fields, and hashCode mixes them with the multiplier 31.
 */
package app.subscribe.ui;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingFlowParams;

import checks.Intrinsics;

import app.event.list.TracxPlusPurchaseOption;

public final class SubscribeScreenUiState {

    public final List<TracxPlusPurchaseOption> availablePurchaseOptions;
    /**
     * This field may be null, as may selectedPurchaseOption, while the options list is checked on
     * construction.
     */
    public final BillingFlowParams processedProductDetail;
    public final TracxPlusPurchaseOption selectedPurchaseOption;

    public SubscribeScreenUiState(List list, BillingFlowParams productDetail, TracxPlusPurchaseOption selectedPurchaseOption) {
        Intrinsics.q("availablePurchaseOptions", list);
        this.availablePurchaseOptions = list;
        this.processedProductDetail = productDetail;
        this.selectedPurchaseOption = selectedPurchaseOption;
    }

    /** The copy as Kotlin names it for a call that leaves some values at their defaults. */
    public static SubscribeScreenUiState copy$default(SubscribeScreenUiState subscribeScreenUiState, ArrayList arrayList, BillingFlowParams productDetail, TracxPlusPurchaseOption selectedPurchaseOption, int mask) {
        return copy(subscribeScreenUiState, arrayList, productDetail, selectedPurchaseOption, mask);
    }

    // Bits of mask select which values are taken over from the given state
    public static SubscribeScreenUiState copy(SubscribeScreenUiState subscribeScreenUiState, ArrayList arrayList, BillingFlowParams productDetail, TracxPlusPurchaseOption selectedPurchaseOption, int mask) {
        // With a mask of 0, all three values come from the arguments and the old state only
        // supplies the receiver.
        List availablePurchaseOptions = arrayList;
        // Bit 1 keeps the old list and ignores the list argument.
        if ((mask & 1) != 0) {
            availablePurchaseOptions = subscribeScreenUiState.availablePurchaseOptions;
        }
        // Bit 2 keeps the old billing parameters; with a mask of 6, only the new list comes from
        // the arguments.
        if ((mask & 2) != 0) {
            productDetail = subscribeScreenUiState.processedProductDetail;
        }
        // Bit 4 keeps the old selection; a mask of 3 therefore changes only the selected option.
        if ((mask & 4) != 0) {
            selectedPurchaseOption = subscribeScreenUiState.selectedPurchaseOption;
        }
        subscribeScreenUiState.getClass();
        Intrinsics.q("availablePurchaseOptions", availablePurchaseOptions);
        // A new state is always returned, even when every bit is set and all three values match
        // the old state.
        return new SubscribeScreenUiState(availablePurchaseOptions, productDetail, selectedPurchaseOption);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscribeScreenUiState)) {
            return false;
        }
        SubscribeScreenUiState subscribeScreenUiState = (SubscribeScreenUiState) obj;
        // Equality goes field by field, so two states holding equal lists but different selections
        // are not equal.
        if (!Intrinsics.h(this.availablePurchaseOptions, subscribeScreenUiState.availablePurchaseOptions) || !Intrinsics.h(this.processedProductDetail, subscribeScreenUiState.processedProductDetail) || !Intrinsics.h(this.selectedPurchaseOption, subscribeScreenUiState.selectedPurchaseOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.availablePurchaseOptions.hashCode() * 31;
        BillingFlowParams productDetail = this.processedProductDetail;
        // A null field adds 0, so a list hashing to 1 with both other fields null gives (1 * 31 +
        // 0) * 31 + 0 = 961.
        int result = (hashCode + (productDetail == null ? 0 : productDetail.hashCode())) * 31;
        TracxPlusPurchaseOption tracxPlusPurchaseOption = this.selectedPurchaseOption;
        return result + (tracxPlusPurchaseOption != null ? tracxPlusPurchaseOption.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is TracxPlusSubscribeScreenUiState, which differs from the class name;
        // search logs by that label.
        return "TracxPlusSubscribeScreenUiState(availablePurchaseOptions=" + this.availablePurchaseOptions + ", processedProductDetail=" + this.processedProductDetail + ", selectedPurchaseOption=" + this.selectedPurchaseOption + ")";
    }
}
