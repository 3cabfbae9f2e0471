package app.event.list2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.v1;

import attrs.ThemeAttrs;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import billing.BillingResultCode;
import billing.BillingResults;
import billing.BuyIntentCallable;
import billing.BuyIntentFallbackCallable;
import billing.ProductDetailsEntry;
import billing.ProductDetailsInfo;
import billing.ServiceConnectionHolder;

import capture.CaptureController;

import runtime.Checks;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.measurement.u4_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import lambdas.ComposableLambdaFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import events.CurrentEventStore;

import app.map.ObservableFlags;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import graphics.Colors;

import coil.request.ImageRequest;
import coil.request.ImageRequest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;

import logging.Logger;
import logging.Logs;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment;
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragmentViewModel;
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultEventFragment;
import nu.veldezo.event_core.feature.share_result.ShareResultFragment;
import nu.veldezo.event_core.feature.timeline.TimelineFragment;

import app.event.list.ParticipantStats;

import billing.BillingClientLifecycle;

import runtime.FlowStates;
import kotlin.jvm.internal.PropertyReference;

import shareresult.ParticipantInfoComposable;
import shareresult.ShareResultComposable2;
import shareresult.ShareResultImageCoroutine;

import app.subscribe.ui.SubscribeScreenUiState;

import subscribeui.SubscribeContent;

import subscriptions.SubscriptionUpdateParams;

import app.theme.ThemeKt;

import app.timeline.TimelineContentLambda;

import coil.transition.CrossfadeTransition.Factory;

/**
 * One composable body for several screens, chosen by kind. Each kind casts owner differently: 0
 * expects a NewsletterViewHolder, 1 a TracxPlusSubscribeFragment, 2 a
 * ScreenSlideShareResultEventFragment, 3 a ShareResultFragment and 4 an image URL String. Any
 * other value expects a TimelineFragment. A mismatched owner fails with a ClassCastException at
 * render time.
 */
public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Object owner;

    public ComposeContentLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Every branch starts with the same test. When the change mask equals 2 and composerImpl.getSkipping()
     * holds, P() is called and nothing is emitted for this pass.
     */
    public final void render(Composer composer, int changed) {
        switch (kind) {
            case 0:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The background tint is colorOnBackground at alpha 0.05, so the newsletter
                    // card is only faintly shaded.
                    long color = Colors.copy(ThemeAttrs.color(R.attr.colorOnBackground, composer), 0.05F, 0.0F, 14);
                    ThemeKt.Theme(false,
                            ComposableLambdaFactory.create(-307894669,
                                new NewsletterContent(color, (NewsletterViewHolder) this.owner),
                                composer),
                            composer, 48, 1);
                    return;
                }
            case 1:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The UI state is read from the view model's productsFlow on every
                    // recomposition. The purchase launch below is therefore driven by whatever
                    // that state holds at the time.
                    SubscribeScreenUiState uiState = (SubscribeScreenUiState) androidx.camera.extensions.internal.sessionprocessor.d_2.k(
                            ((TracxPlusSubscribeFragmentViewModel) ((TracxPlusSubscribeFragment) this.owner).viewModel
                                    .getValue()).productsFlow, composer).getValue();
                    ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    Context context = (Context) composerImpl.consume(localContext);
                    // A purchase is started only while the state carries processedProductDetail.
                    // With null, the branch just renders the subscribe screen.
                    BillingFlowParams billingFlowParams = uiState.processedProductDetail;
                    launch: {
                        if (billingFlowParams != null) {
                            TracxPlusSubscribeFragment tracxPlusSubscribeFragment = (TracxPlusSubscribeFragment) this.owner;
                            BillingClientLifecycle billingClientLifecycle = tracxPlusSubscribeFragment.billingClientLifecycle;
                            // The fragment's billingClientLifecycle must already be assigned;
                            // otherwise rendering throws instead of showing the screen.
                            if (billingClientLifecycle == null) {
                                Checks.throwUninitialized("billingClientLifecycle");
                                throw null;
                            }
                            // The loop unwraps ContextWrapper layers until an Activity turns up. A
                            // chain that ends without one reaches the IllegalStateException("no
                            // activity") below.
                            Checks.requireParameter("<this>", context);
                            // Walks up the context chain until the hosting activity is found.
                            for (; context instanceof ContextWrapper; context = ((ContextWrapper) context)
                                    .getBaseContext()) {
                                if (context instanceof Activity) {
                                    Activity activity = (Activity) context;
                                    Checks.requireParameter("activity", activity);
                                    BillingClientImpl readyClient = billingClientLifecycle.billingClient;
                                    if (readyClient == null) {
                                        Checks.throwUninitialized("billingClient");
                                        throw null;
                                    }
                                    // A client that is not ready is only logged here. The attempt
                                    // still goes on and fails in the connection checks that
                                    // follow.
                                    if (!readyClient.a()) {
                                        Logs.tree.error("BillingLifecycle", "launchBillingFlow: BillingClient is not ready");
                                    }
                                    BillingClientImpl billingClient = billingClientLifecycle.billingClient;
                                    if (billingClient == null) {
                                        Checks.throwUninitialized("billingClient");
                                        throw null;
                                    }
                                    // Starts the purchase flow for the selected product and records the result.
                                    BillingResultCode result;
                                    // Each path out of this block assigns result. Every failure
                                    // except the not-connected one is also passed to
                                    // billingClient.d and reported with its own event code.
                                    flow: {
                                        // Without a bound service connection the result is
                                        // NOT_CONNECTED. That result is reported but not passed to
                                        // billingClient.d.
                                        if (billingClient.d != null && ((ServiceConnectionHolder) billingClient.d.c).service != null) {
                                            if (!billingClient.a()) {
                                                u4_2 reporter = billingClient.f;
                                                result = BillingResults.SERVICE_DISCONNECTED;
                                                reporter.J(v1.x0(2, 2, result));
                                                billingClient.d(result);
                                            } else {
                                                ArrayList skuDetailsList = new ArrayList<>();
                                                skuDetailsList.addAll((ArrayList) billingFlowParams.g);
                                                com.google.android.gms.internal.play_billing.d_2 productParams = (com.google.android.gms.internal.play_billing.d_2) billingFlowParams.f;
                                                Iterator skuIterator = skuDetailsList.iterator();
                                                android.support.v4.media.session.a.D(skuIterator.hasNext()
                                                        ? skuIterator.next() : null);
                                                Iterator productIterator = productParams.iterator();
                                                // productParams must hold at least one entry. The
                                                // first entry's productId and productType become the
                                                // primary item of the buy intent.
                                                ProductDetailsEntry firstEntry = (ProductDetailsEntry) (productIterator.hasNext() ? productIterator.next() : null);
                                                ProductDetailsInfo firstDetails = firstEntry.productDetails;
                                                String productId = firstDetails.productId;
                                                String productType = firstDetails.productType;
                                                // Capability checks run in a fixed order:
                                                // subscriptions, extra buy-intent params,
                                                // multi-item, then ProductDetails support. The first
                                                // unsupported one ends the flow with its specific
                                                // result.
                                                if (productType.equals("subs") && !billingClient.i) {
                                                    com.google.android.gms.internal.play_billing.n_2.f("BillingClient",
                                                            "Current client doesn't support subscriptions.");
                                                    u4_2 reporter = billingClient.f;
                                                    result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                                                    reporter.J(v1.x0(9, 2, result));
                                                    billingClient.d(result);
                                                } else {
                                                    SubscriptionUpdateParams updateParams;
                                                    // Any account id, profile id, external transaction
                                                    // id, non-zero replacement mode or set flag counts
                                                    // as an extra parameter. Such a request needs k
                                                    // support.
                                                    if (((String) billingFlowParams.c != null || (String) billingFlowParams.d != null
                                                            || (String) (updateParams = (SubscriptionUpdateParams) billingFlowParams.e).d != null || updateParams.a != 0
                                                            || updateParams.b != 0 || billingFlowParams.a || billingFlowParams.b) && !billingClient.k) {
                                                        com.google.android.gms.internal.play_billing.n_2.f("BillingClient",
                                                                "Current client doesn't support extra params for buy intent.");
                                                        u4_2 reporter = billingClient.f;
                                                        result = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                                                        reporter.J(v1.x0(18, 2, result));
                                                        billingClient.d(result);
                                                    } else if (skuDetailsList.size() > 1 && !billingClient.o) {
                                                        com.google.android.gms.internal.play_billing.n_2.f("BillingClient",
                                                                "Current client doesn't support multi-item purchases.");
                                                        u4_2 reporter = billingClient.f;
                                                        result = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                                                        reporter.J(v1.x0(19, 2, result));
                                                        billingClient.d(result);
                                                    } else if (!productParams.isEmpty() && !billingClient.p) {
                                                        com.google.android.gms.internal.play_billing.n_2.f("BillingClient",
                                                                "Current client doesn't support purchases with ProductDetails.");
                                                        u4_2 reporter = billingClient.f;
                                                        result = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                                                        reporter.J(v1.x0(20, 2, result));
                                                        billingClient.d(result);
                                                    } else {
                                                        Future future;
                                                        int eventCode;
                                                        // With k support a full extras bundle is built and
                                                        // sent. Otherwise the fallback callable sends only
                                                        // the product id and type.
                                                        if (billingClient.k) {
                                                            boolean pendingPurchases = billingClient.l;
                                                            boolean alternativeBilling = billingClient.r;
                                                            String libraryVersion = billingClient.b;
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                                                            Object subscriptionUpdate = billingFlowParams.e;
                                                            // When both replacement values are set, b wins over
                                                            // a. For example, b=2 and a=5 sends prorationMode 2.
                                                            // Zero in both sends no prorationMode at all.
                                                            if (((SubscriptionUpdateParams) subscriptionUpdate).b != 0) {
                                                                bundle.putInt("prorationMode", ((SubscriptionUpdateParams) subscriptionUpdate).b);
                                                            } else if (((SubscriptionUpdateParams) subscriptionUpdate).a != 0) {
                                                                bundle.putInt("prorationMode", ((SubscriptionUpdateParams) subscriptionUpdate).a);
                                                            }
                                                            if (!TextUtils.isEmpty((String) billingFlowParams.c)) {
                                                                bundle.putString("accountId", (String) billingFlowParams.c);
                                                            }
                                                            if (!TextUtils.isEmpty((String) billingFlowParams.d)) {
                                                                bundle.putString("obfuscatedProfileId", (String) billingFlowParams.d);
                                                            }
                                                            if (billingFlowParams.b) {
                                                                bundle.putBoolean("isOfferPersonalizedByDeveloper",
                                                                        true);
                                                            }
                                                            if (!TextUtils.isEmpty(null)) {
                                                                bundle.putStringArrayList("skusToReplace",
                                                                        new ArrayList<>(Arrays.asList(new String[]{null})));
                                                            }
                                                            if (!TextUtils.isEmpty((String) ((SubscriptionUpdateParams) billingFlowParams.e).c)) {
                                                                bundle.putString("oldSkuPurchaseToken",
                                                                        (String) ((SubscriptionUpdateParams) billingFlowParams.e).c);
                                                            }
                                                            if (!TextUtils.isEmpty(null)) {
                                                                bundle.putString("oldSkuPurchaseId", null);
                                                            }
                                                            if (!TextUtils.isEmpty((String) ((SubscriptionUpdateParams) billingFlowParams.e).d)) {
                                                                bundle.putString("originalExternalTransactionId",
                                                                        (String) ((SubscriptionUpdateParams) billingFlowParams.e).d);
                                                            }
                                                            if (!TextUtils.isEmpty(null)) {
                                                                bundle.putString("paymentsPurchaseParams", null);
                                                            }
                                                            if (pendingPurchases) {
                                                                bundle.putBoolean("enablePendingPurchases", true);
                                                            }
                                                            if (alternativeBilling) {
                                                                bundle.putBoolean("enableAlternativeBilling", true);
                                                            }
                                                            // The SKU-details path applies only when
                                                            // skuDetailsList has entries. Otherwise the
                                                            // per-product lists are built from productParams.
                                                            if (!skuDetailsList.isEmpty()) {
                                                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                                new ArrayList<>();
                                                                new ArrayList<>();
                                                                new ArrayList<>();
                                                                new ArrayList<>();
                                                                Iterator skuTokenIterator = skuDetailsList.iterator();
                                                                if (skuTokenIterator.hasNext()) {
                                                                    android.support.v4.media.session.a.D(skuTokenIterator.next());
                                                                    throw null;
                                                                }
                                                                if (!skuDetailsTokens.isEmpty()) {
                                                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                                }
                                                                if (skuDetailsList.size() > 1) {
                                                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size()
                                                                            - 1);
                                                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size()
                                                                            - 1);
                                                                    if (1 < skuDetailsList.size()) {
                                                                        android.support.v4.media.session.a.D(skuDetailsList.get(1));
                                                                        throw null;
                                                                    }
                                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                                    bundle.putStringArrayList("additionalSkuTypes",
                                                                            additionalSkuTypes);
                                                                }
                                                            } else {
                                                                ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                                                ArrayList<String> detailsTokens = new ArrayList<>();
                                                                ArrayList<String> offerTokens = new ArrayList<>();
                                                                ArrayList<String> docIds = new ArrayList<>();
                                                                // Index 0 is the primary product, so only entries
                                                                // from index 1 go into additionalSkus and
                                                                // additionalSkuTypes. With 3 products, offerTokens
                                                                // gets 3 entries and additionalSkus gets 2.
                                                                for (int index = 0; index < productParams.size(); index++) {
                                                                    ProductDetailsEntry entry = (ProductDetailsEntry) productParams.get(index);
                                                                    ProductDetailsInfo details = entry.productDetails;
                                                                    // Empty details tokens and doc ids are skipped, but
                                                                    // an offer token is added for every entry. The offer
                                                                    // list therefore stays aligned with productParams.
                                                                    if (!details.detailsToken.isEmpty()) {
                                                                        detailsTokens.add(details.detailsToken);
                                                                    }
                                                                    offerTokens.add(entry.offerToken);
                                                                    if (!TextUtils.isEmpty(details.serializedDocid)) {
                                                                        docIds.add(details.serializedDocid);
                                                                    }
                                                                    if (index > 0) {
                                                                        additionalSkus.add(((ProductDetailsEntry) productParams.get(index)).productDetails.productId);
                                                                        additionalSkuTypes.add(((ProductDetailsEntry) productParams.get(index)).productDetails.productType);
                                                                    }
                                                                }
                                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST",
                                                                        offerTokens);
                                                                if (!detailsTokens.isEmpty()) {
                                                                    bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                                }
                                                                if (!docIds.isEmpty()) {
                                                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST",
                                                                            docIds);
                                                                }
                                                                if (!additionalSkus.isEmpty()) {
                                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                                    bundle.putStringArrayList("additionalSkuTypes",
                                                                            additionalSkuTypes);
                                                                }
                                                            }
                                                            // Offer tokens are always present on the
                                                            // ProductDetails path. A client without m support
                                                            // therefore stops here with
                                                            // OFFER_TOKEN_NOT_SUPPORTED.
                                                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                                                u4_2 reporter = billingClient.f;
                                                                result = BillingResults.OFFER_TOKEN_NOT_SUPPORTED;
                                                                reporter.J(v1.x0(21, 2, result));
                                                                billingClient.d(result);
                                                                break flow;
                                                            }
                                                            int skuPackageFlag;
                                                            // skuPackageFlag records whether a package name was
                                                            // sent. It is one of the inputs to the API level
                                                            // choice below.
                                                            if (!TextUtils.isEmpty(firstEntry.productDetails.json.optString("packageName"))) {
                                                                bundle.putString("skuPackageName",
                                                                        firstEntry.productDetails.json.optString("packageName"));
                                                                skuPackageFlag = 1;
                                                            } else {
                                                                skuPackageFlag = 0;
                                                            }
                                                            if (!TextUtils.isEmpty(null)) {
                                                                bundle.putString("accountName", null);
                                                            }
                                                            // A proxy package is forwarded only when the
                                                            // activity's intent carries one. If its version
                                                            // cannot be read, the literal "package not found" is
                                                            // sent instead.
                                                            Intent activityIntent = activity.getIntent();
                                                            if (activityIntent == null) {
                                                                com.google.android.gms.internal.play_billing.n_2.f("BillingClient",
                                                                        "Activity's intent is null.");
                                                            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                                                String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                                                bundle.putString("proxyPackage", proxyPackage);
                                                                try {
                                                                    bundle.putString("proxyPackageVersion",
                                                                            billingClient.e.getPackageManager()
                                                                            .getPackageInfo(proxyPackage, 0).versionName);
                                                                } catch (PackageManager.NameNotFoundException e) {
                                                                    bundle.putString("proxyPackageVersion",
                                                                            "package not found");
                                                                }
                                                            }
                                                            // The API level falls through in order. It is 17
                                                            // when ProductDetails are supported and present, 15
                                                            // when n holds and a package name was sent, 9 when l
                                                            // holds, and 6 otherwise.
                                                            int apiVersion = billingClient.p && !productParams.isEmpty() ? 17
                                                                    : billingClient.n && skuPackageFlag != 0 ? 15 : billingClient.l ? 9 : 6;
                                                            // The call is scheduled with a 5000 ms limit, and
                                                            // the result is awaited with the same 5000 ms below.
                                                            future = billingClient.f(new BuyIntentCallable(billingClient, apiVersion, productId, productType, billingFlowParams, bundle), 5000L,
                                                                    null, billingClient.c);
                                                            // eventCode records which callable was used (78
                                                            // full, 80 fallback). It is reported when the
                                                            // response code is non-zero.
                                                            eventCode = 78;
                                                        } else {
                                                            future = billingClient.f(new BuyIntentFallbackCallable(billingClient, productId, productType, 0), 5000L, null, billingClient.c);
                                                            eventCode = 80;
                                                        }
                                                        Exception failure;
                                                        timeout: {
                                                            try {
                                                                try {
                                                                    // A null future means the call could not be
                                                                    // scheduled, and this is treated as a disconnected
                                                                    // service.
                                                                    if (future == null) {
                                                                        u4_2 reporter = billingClient.f;
                                                                        result = BillingResults.SERVICE_DISCONNECTED;
                                                                        reporter.J(v1.x0(25, 2, result));
                                                                        billingClient.d(result);
                                                                        break flow;
                                                                    }
                                                                    Bundle response = (Bundle) future.get(5000L,
                                                                            TimeUnit.MILLISECONDS);
                                                                    int responseCode = com.google.android.gms.internal.play_billing.n_2.a("BillingClient",
                                                                            response);
                                                                    String debugMessage = com.google.android.gms.internal.play_billing.n_2.c("BillingClient",
                                                                            response);
                                                                    // Any non-zero response code ends the flow with a
                                                                    // result built from that code and the debug message.
                                                                    // In that case no activity is started.
                                                                    if (responseCode != 0) {
                                                                        com.google.android.gms.internal.play_billing.n_2.f("BillingClient",
                                                                                "Unable to buy item, Error response code: "
                                                                                + responseCode);
                                                                        result = BillingResults.of(responseCode, debugMessage);
                                                                        billingClient.f.J(v1.x0(response != null ? 23 : eventCode, 2, result));
                                                                        billingClient.d(result);
                                                                        break flow;
                                                                    }
                                                                    Activity launchingActivity;
                                                                    // The buy PendingIntent is handed to
                                                                    // ProxyBillingActivity, launched from the found
                                                                    // activity. The result becomes OK only after
                                                                    // startActivity returns.
                                                                    Intent intent = new Intent(launchingActivity = activity,
                                                                            ProxyBillingActivity.class);
                                                                    intent.putExtra("BUY_INTENT",
                                                                            (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                                    launchingActivity.startActivity(intent);
                                                                } catch (TimeoutException e) {
                                                                    failure = e;
                                                                    break timeout;
                                                                } catch (CancellationException e) {
                                                                    failure = e;
                                                                    break timeout;
                                                                }
                                                            } catch (Exception e) {
                                                                com.google.android.gms.internal.play_billing.n_2.g("BillingClient",
                                                                        "Exception while launching billing flow. Try to reconnect",
                                                                        e);
                                                                u4_2 reporter = billingClient.f;
                                                                result = BillingResults.SERVICE_DISCONNECTED;
                                                                reporter.J(v1.x0(5, 2, result));
                                                                billingClient.d(result);
                                                                break flow;
                                                            }
                                                            result = BillingResults.OK;
                                                            break flow;
                                                        }
                                                        com.google.android.gms.internal.play_billing.n_2.g("BillingClient",
                                                                "Time out while launching billing flow. Try to reconnect",
                                                                failure);
                                                        u4_2 reporter = billingClient.f;
                                                        result = BillingResults.TIMEOUT;
                                                        reporter.J(v1.x0(4, 2, result));
                                                        billingClient.d(result);
                                                    }
                                                }
                                            }
                                        } else {
                                            u4_2 reporter = billingClient.f;
                                            result = BillingResults.NOT_CONNECTED;
                                            reporter.J(v1.x0(12, 2, result));
                                        }
                                    }
                                    // result is non-null on every path out of the flow block. Its
                                    // code and debug message are then logged together.
                                    Checks.requireValue("launchBillingFlow(...)", result);
                                    Object[] args = new Object[1];
                                    int responseCode = result.responseCode;
                                    String debugMessage = result.debugMessage;
                                    Checks.requireValue("getDebugMessage(...)", debugMessage);
                                    Logger logger = Logs.tree;
                                    args[0] = "launchBillingFlow: BillingResponse " + responseCode + " " + debugMessage;
                                    logger.debug("BillingLifecycle", args);
                                    MutableStateFlow productsState = ((TracxPlusSubscribeFragmentViewModel) tracxPlusSubscribeFragment.viewModel.getValue()).productsState;
                                    Object current;
                                    // The compare-and-set loop retries until the copy is written
                                    // against the value it was based on. This keeps a concurrent
                                    // update to productsState from being lost.
                                    while (!productsState.compareAndSet(current = productsState.getValue(), SubscribeScreenUiState.copy((SubscribeScreenUiState) current, null, null, null, 5))) {}
                                    break launch;
                                }
                            }
                            throw new IllegalStateException("no activity");
                        }
                    }
                    // The subscribe screen is rendered whether or not a purchase was launched in
                    // this pass.
                    ThemeKt.Theme(false,
                            ComposableLambdaFactory.create(1053096531,
                                new SubscribeContent(uiState, 2, (TracxPlusSubscribeFragment) this.owner), composerImpl),
                            composerImpl, 48, 1);
                    return;
                }
            case 2:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    ScreenSlideShareResultEventFragment screenSlideShareResultEventFragment = (ScreenSlideShareResultEventFragment) this.owner;
                    int stable = ScreenSlideShareResultEventFragment.$stable;
                    Participant participant = (Participant) FlowStates.collectAsState(
                            screenSlideShareResultEventFragment.getViewModel().participantState, composer).getValue();
                    // The result card is drawn only once both participant and event are non-null.
                    // Until then this pass emits nothing.
                    if (participant != null) {
                        Event event = (Event) FlowStates.collectAsState(
                                screenSlideShareResultEventFragment.getViewModel().eventState, composer).getValue();
                        if (event != null) {
                            ParticipantStats stats = Participant.computeProgress$default(participant, null, 3);
                            List extras = (List) androidx.camera.extensions.internal.sessionprocessor.d_2.j(
                                    screenSlideShareResultEventFragment.getViewModel().extrasState, composer)
                                    .getValue();
                            List sponsorUpdates = (List) androidx.camera.extensions.internal.sessionprocessor.d_2.j(
                                    screenSlideShareResultEventFragment.getViewModel().sponsorUpdatesState, composer)
                                    .getValue();
                            ComposerImpl composerImpl2 = (ComposerImpl) composer;
                            composerImpl2.startReplaceableGroup(-343918132);
                            composerImpl2.startReplaceableGroup(1260950861);
                            // The CaptureController is created once and kept across
                            // recompositions. The share coroutine and the card therefore use the
                            // same instance.
                            Object remembered = composerImpl2.rememberedValue();
                            if (remembered == Companion.getEmpty()) {
                                remembered = new CaptureController();
                                composerImpl2.updateRememberedValue(remembered);
                            }
                            CaptureController captureController = (CaptureController) remembered;
                            composerImpl2.endReplaceableGroup();
                            composerImpl2.endReplaceableGroup();
                            // The effect collects shareFlow and captures through the same
                            // controller the card draws into.
                            Checks.launchedEffect(screenSlideShareResultEventFragment.getViewModel().shareFlow,
                                    new Object[0], null, null,
                                    new ShareResultImageCoroutine(captureController,
                                            screenSlideShareResultEventFragment, null),
                                    composer, 32840, 6);
                            // toHours truncates, so only a span of at least one full hour sets
                            // hasHours. For example, 3h25m gives 3, which is true, while 59 min
                            // gives 0, which is false. A negative span under an hour also gives 0.
                            boolean hasHours = Duration.between(participant.start, participant.finishTime)
                                    .toHours() != 0L;
                            ThemeKt.Theme(false,
                                    ComposableLambdaFactory.create(-373869230,
                                        new ParticipantInfoComposable(captureController, participant, hasHours, stats,
                                                event, sponsorUpdates, extras),
                                        composer),
                                    composer, 48, 1);
                        }
                    }
                    return;
                }
            case 3:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    ShareResultFragment shareResultFragment = (ShareResultFragment) this.owner;
                    PropertyReference[] delegatedProperties = ShareResultFragment.$$delegatedProperties;
                    // The page index comes from view model state, so a page change recomposes this
                    // branch with the new index.
                    int intValue = ((Number) androidx.camera.extensions.internal.sessionprocessor.d_2
                            .k(shareResultFragment.getViewModel().pageIndexState, composer)
                            .getValue()).intValue();
                    ThemeKt.Theme(false,
                            ComposableLambdaFactory.create(-1644218354, new ShareResultComposable2(intValue), composer), composer,
                            48, 1);
                    return;
                }
            case 4:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    Context context2 = (Context) composerImpl3.consume(localContext);
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context2);
                    // The owner string is used directly as the image source. A 100 transition is
                    // applied and the placeholder is shown until the image loads.
                    requestBuilder.data((String) this.owner);
                    requestBuilder.transitionFactory(new Factory(100));
                    ImageRequest request = requestBuilder.build();
                    androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
                    int placeholderRes = R.drawable.favorites_placeholder_1;
                    androidx.camera.extensions.internal.sessionprocessor.d_2.a(request, null,
                            com.bumptech.glide.c_2.O(placeholderRes, composerImpl3), contentScale, composerImpl3, 64500);
                    return;
                }
            default:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Missing values fall back to defaults: the flag and live tracking default to
                    // false, and the welcome section defaults to true.
                    Boolean bool = (Boolean) FlowStates.collectAsState(ObservableFlags.flagAlias, composer).getValue();
                    boolean booleanValue = bool != null ? bool.booleanValue() : false;
                    Event event2 = (Event) FlowStates.collectAsState(CurrentEventStore.currentEventFlow, composer).getValue();
                    // Nothing is rendered while there is no current event.
                    if (event2 != null) {
                        TimelineFragment timelineFragment = (TimelineFragment) this.owner;
                        PropertyReference[] delegatedProperties = TimelineFragment.$$delegatedProperties;
                        Boolean bool2 = (Boolean) FlowStates.collectAsState(
                                timelineFragment.getTimelineViewModel().welcomeVisibleFlow, composer).getValue();
                        boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : true;
                        Boolean bool3 = (Boolean) FlowStates.collectAsState(
                                timelineFragment.getTimelineViewModel().liveTrackingFlow, composer).getValue();
                        boolean booleanValue3 = bool3 != null ? bool3.booleanValue() : false;
                        // tabsFlow is unboxed without a null check, so it must never emit null.
                        boolean tabsValue = (Boolean) androidx.camera.extensions.internal.sessionprocessor.d_2
                                .k(timelineFragment.getTimelineViewModel().tabsFlow, composer)
                                .getValue();
                        ThemeKt.Theme(false,
                                ComposableLambdaFactory.create(405615038,
                                    new TimelineContentLambda(event2, timelineFragment, booleanValue,
                                            booleanValue2, booleanValue3, tabsValue),
                                    composer),
                                composer, 48, 1);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 3:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 4:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
