/*
 * Runs as a two-argument coroutine body that turns the captured ProductDetails into
 * BillingFlowParams and publishes them into the view model's productsState. create copies the
 * captured product and view model into a fresh instance for each run. invoke builds that instance
 * and runs invokeSuspend once, and invokeSuspend does all the work without suspending. The only
 * state it shares is productsState, which it writes through a compare-and-set loop.
 */
package app.subscribe.ui;


import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;

import lists.ListUtils;

import com.google.android.gms.measurement.internal.p0_2;

import kotlin.coroutines.Continuation;

import coroutines.ArityLambdaImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragmentViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchPurchaseFlow extends ArityLambdaImpl implements Function2 {
    public final ProductDetails $productDetails;
    public final TracxPlusSubscribeFragmentViewModel viewModel;

    public LaunchPurchaseFlow(ProductDetails productDetails, TracxPlusSubscribeFragmentViewModel viewModel, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation);
        this.$productDetails = productDetails;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchPurchaseFlow(this.$productDetails, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, but only the continuation reaches the new
        // instance. The result of invokeSuspend is discarded and Unit is returned instead.
        LaunchPurchaseFlow launchPurchaseFlow = (LaunchPurchaseFlow) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchPurchaseFlow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(obj);
        // The update settings use mode 0 for both proration and replacement and are flagged as the
        // default: newBuilder starts from them.
        BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
        ProductDetailsParams.Builder productParamsBuilder = ProductDetailsParams.newBuilder();
        ProductDetails productDetails = this.$productDetails;
        // Only products with one-time offer details provide an offer token here; setProductDetails
        // takes it from them.
        productParamsBuilder.setProductDetails(productDetails);
        // The flow params carry exactly one ProductDetailsParams, which is copied into a mutable
        // ArrayList before being set.
        List productParams = ListUtils.singletonList(productParamsBuilder.build());
        flowParamsBuilder.setProductDetailsParamsList(new ArrayList(productParams));
        BillingFlowParams billingFlowParams = flowParamsBuilder.build();
        MutableStateFlow productsState = this.viewModel.productsState;
        SubscribeScreenUiState uiState;
        do {
            uiState = (SubscribeScreenUiState) productsState.getValue();
        } while (!productsState.compareAndSet(uiState, SubscribeScreenUiState.copy$default(uiState, null, billingFlowParams, null, 5)));
        return Unit.INSTANCE;
    }
}
