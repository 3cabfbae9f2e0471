/*
 * Runs as a coroutine body that picks one subscription offer of the captured ProductDetails by
 * price and stores BillingFlowParams for it in the view model's productsState. create makes a
 * fresh instance per run, and invoke returns whatever that instance's invokeSuspend returns. When
 * the product's subscription offer list is null, productsState is not touched and Unit is
 * returned. The write uses the same compare-and-set loop as the one-time product launcher.
 */
package app.subscribe.ui;


import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

import lists.ListUtils;

import com.google.android.gms.measurement.internal.p0_2;

import kotlin.coroutines.Continuation;

import coroutines.ArityLambdaImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragmentViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class PurchaseCheapestOffer extends ArityLambdaImpl implements Function2 {
    public final ProductDetails $productDetails;
    public final TracxPlusSubscribeFragmentViewModel viewModel;

    public PurchaseCheapestOffer(ProductDetails productDetails, TracxPlusSubscribeFragmentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$productDetails = productDetails;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseCheapestOffer(this.$productDetails, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseCheapestOffer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(obj);
        ProductDetails productDetails = this.$productDetails;
        List subscriptionOffers = productDetails.getSubscriptionOfferDetails();
        Unit unit = Unit.INSTANCE;
        if (subscriptionOffers != null) {
            // Pick the offer token of the lowest-priced pricing phase
            String offerToken = new String();
            if (!subscriptionOffers.isEmpty()) {
                Iterator it = subscriptionOffers.iterator();
                // Starts at Integer.MAX_VALUE so that the first phase priced below it wins. Phases
                // are compared by getPriceAmountMicros, so a phase of 4990000 beats one of
                // 9990000.
                int lowestPrice = Integer.MAX_VALUE;
                while (it.hasNext()) {
                    SubscriptionOfferDetails offer = (SubscriptionOfferDetails) it.next();
                    // Every pricing phase of every offer is compared, so an offer wins through its
                    // cheapest phase rather than through any particular phase. A phase priced 0
                    // makes its offer win outright.
                    for (PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                        long price = phase.getPriceAmountMicros();
                        // Strict less-than keeps the earlier offer on ties. If two offers both
                        // have a lowest phase of 1990000, the token of the one found first stays.
                        if (price < lowestPrice) {
                            lowestPrice = (int) price;
                            offerToken = offer.getOfferToken();
                        }
                    }
                }
            }
            if (offerToken != null) {
                // newBuilder starts from the default update params (mode 0), and setProductDetails
                // takes the one-time offer token when the product has one.
                BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
                ProductDetailsParams.Builder productParamsBuilder = ProductDetailsParams.newBuilder();
                productParamsBuilder.setProductDetails(productDetails);
                // The chosen token is set on the params together with the product details, so the
                // purchase refers to that specific offer.
                productParamsBuilder.setOfferToken(offerToken);
                List productParams = ListUtils.singletonList(productParamsBuilder.build());
                flowParamsBuilder.setProductDetailsParamsList(new ArrayList(productParams));
                BillingFlowParams billingFlowParams = flowParamsBuilder.build();
                MutableStateFlow productsState = this.viewModel.productsState;
                SubscribeScreenUiState uiState;
                do {
                    uiState = (SubscribeScreenUiState) productsState.getValue();
                } while (!productsState.compareAndSet(uiState, SubscribeScreenUiState.copy$default(uiState, null, billingFlowParams, null, 5)));
            }
        }
        return unit;
    }
}
