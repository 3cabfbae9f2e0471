/*
 * Hosts several Compose content bodies in one Function2 class. The kind field picks the body, and
 * owner supplies the object that body reads from: a view holder, a fragment or an image data
 * string. Compose calls invoke with a Composer and a change mask; invoke unboxes the mask and
 * hands both to render, which switches on kind. Each branch first honours skipping, then reads
 * state from flows or the composition context, and finally wraps a content lambda in
 * ThemeKt.Theme. The subscribe branch can also start a Play Billing purchase during composition
 * and then update the view model's products state.
 */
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

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;

import capture.CaptureController;

import runtime.Checks;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.measurement.u4_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import lambdas.ComposableLambdaFactory;

import androidx.compose.runtime.Composer;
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


import app.theme.ThemeKt;

import app.timeline.TimelineContentLambda;

import coil.transition.CrossfadeTransition.Factory;

/**
 * Instances do not change after construction, so the pair of kind and owner fixes which render
 * branch runs for the lifetime of the object.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the render branch: 0 is the newsletter, 1 subscribe, 2 the share-result slide, 3 the
     * share-result page, and 4 a remote image; every other value falls to the timeline branch.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, because each branch casts it without a check. It is a
     * NewsletterViewHolder for 0, a TracxPlusSubscribeFragment for 1, a
     * ScreenSlideShareResultEventFragment for 2, a ShareResultFragment for 3, a String for 4 and a
     * TimelineFragment otherwise. A mismatch throws ClassCastException.
     */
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
                    // Masking with 0xb keeps bits 0, 1 and 3, and the body may be skipped only
                    // when the result is 2 and the composer reports skipping; skipToGroupEnd then
                    // keeps this group's earlier output. For example changed = 2 gives 2 and can
                    // skip, while changed = 3 or 10 gives 3 or 10 and always recomposes.
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The newsletter colour is the theme's colorOnBackground passed through
                    // Colors.copy with 0.05. It goes into NewsletterContent together with the
                    // owning view holder.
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
                    // The subscribe screen state is read from the view model's productsFlow; the
                    // view model itself comes from the fragment's viewModel delegate on each pass.
                    SubscribeScreenUiState uiState = (SubscribeScreenUiState) androidx.camera.extensions.internal.sessionprocessor.d_2.k(
                            ((TracxPlusSubscribeFragmentViewModel) ((TracxPlusSubscribeFragment) this.owner).viewModel
                                    .getValue()).productsFlow, composer).getValue();
                    ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The Android Context is taken from LocalContext so that the purchase path
                    // below can unwrap it to an activity.
                    Context context = (Context) composerImpl.consume(localContext);
                    BillingFlowParams billingFlowParams = uiState.processedProductDetail;
                    launch: {
                        // A purchase is launched only while the state carries
                        // processedProductDetail; otherwise composition goes straight to rendering
                        // SubscribeContent.
                        if (billingFlowParams != null) {
                            TracxPlusSubscribeFragment tracxPlusSubscribeFragment = (TracxPlusSubscribeFragment) this.owner;
                            BillingClientLifecycle billingClientLifecycle = tracxPlusSubscribeFragment.billingClientLifecycle;
                            // An unset billingClientLifecycle throws through
                            // Checks.throwUninitialized, and the throw null after it only ends
                            // this path for Java's flow analysis.
                            if (billingClientLifecycle == null) {
                                Checks.throwUninitialized("billingClientLifecycle");
                                throw null;
                            }
                            Checks.requireParameter("<this>", context);
                            // Walks up the context chain until the hosting activity is found.
                            for (; context instanceof ContextWrapper; context = ((ContextWrapper) context)
                                    .getBaseContext()) {
                                if (context instanceof Activity) {
                                    Activity activity = (Activity) context;
                                    Checks.requireParameter("activity", activity);
                                    BillingClient readyClient = billingClientLifecycle.getBillingClient();
                                    if (readyClient == null) {
                                        Checks.throwUninitialized("billingClient");
                                        throw null;
                                    }
                                    // A client that is not ready is only logged as an error;
                                    // launchBillingFlow is still called on it below, and its
                                    // response code is logged.
                                    if (!readyClient.isReady()) {
                                        Logs.tree.error("BillingLifecycle", "launchBillingFlow: BillingClient is not ready");
                                    }
                                    // The client is fetched again instead of reusing readyClient,
                                    // so a null here is checked separately and raises the same
                                    // uninitialized error.
                                    BillingClient billingClient = billingClientLifecycle.getBillingClient();
                                    if (billingClient == null) {
                                        Checks.throwUninitialized("billingClient");
                                        throw null;
                                    }
                                    // Starts the purchase flow for the selected product and records the result.
                                    BillingResult result;
                                    flow: {
                                        result = billingClient.launchBillingFlow(activity, billingFlowParams);
                                    }
                                    // The result and its debug message are asserted non-null
                                    // before logging. The logged line reads, for example,
                                    // "launchBillingFlow: BillingResponse 0 " followed by the
                                    // message.
                                    Checks.requireValue("launchBillingFlow(...)", result);
                                    Object[] args = new Object[1];
                                    int responseCode = result.getResponseCode();
                                    String debugMessage = result.getDebugMessage();
                                    Checks.requireValue("getDebugMessage(...)", debugMessage);
                                    Logger logger = Logs.tree;
                                    args[0] = "launchBillingFlow: BillingResponse " + responseCode + " " + debugMessage;
                                    logger.debug("BillingLifecycle", args);
                                    MutableStateFlow productsState = ((TracxPlusSubscribeFragmentViewModel) tracxPlusSubscribeFragment.viewModel.getValue()).productsState;
                                    Object current;
                                    // The compare-and-set loop rereads the current state and
                                    // retries whenever another writer changed it in between. The
                                    // copy with null, null, null and 5 is therefore applied to the
                                    // latest value exactly once.
                                    while (!productsState.compareAndSet(current = productsState.getValue(), SubscribeScreenUiState.copy((SubscribeScreenUiState) current, null, null, null, 5))) {}
                                    // Leaving the labelled block skips the no-activity throw and
                                    // continues to the Theme call.
                                    break launch;
                                }
                            }
                            // Reached only when unwrapping ends without finding an Activity, for
                            // example from an application context. Composition then fails instead
                            // of silently skipping the purchase.
                            throw new IllegalStateException("no activity");
                        }
                    }
                    // SubscribeContent is rendered on every pass, with or without a purchase,
                    // using the state read at the top of this branch.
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
                    // Both participant and event are collected as state, and while either is still
                    // null this branch emits nothing.
                    if (participant != null) {
                        Event event = (Event) FlowStates.collectAsState(
                                screenSlideShareResultEventFragment.getViewModel().eventState, composer).getValue();
                        if (event != null) {
                            ParticipantStats stats = Participant.computeProgress$default(participant, null, 3);
                            // Extras and sponsor updates are read through d_2.j and passed
                            // unchanged into the info composable.
                            List extras = (List) androidx.camera.extensions.internal.sessionprocessor.d_2.j(
                                    screenSlideShareResultEventFragment.getViewModel().extrasState, composer)
                                    .getValue();
                            List sponsorUpdates = (List) androidx.camera.extensions.internal.sessionprocessor.d_2.j(
                                    screenSlideShareResultEventFragment.getViewModel().sponsorUpdatesState, composer)
                                    .getValue();
                            ComposerImpl composerImpl2 = (ComposerImpl) composer;
                            // The two replaceable groups around rememberedValue keep a single
                            // CaptureController across recompositions. The first pass finds the
                            // Empty sentinel, creates a controller and stores it, and later passes
                            // return the stored instance.
                            composerImpl2.startReplaceableGroup(-343918132);
                            composerImpl2.startReplaceableGroup(1260950861);
                            Object remembered = composerImpl2.rememberedValue();
                            if (remembered == Composer.Companion.getEmpty()) {
                                remembered = new CaptureController();
                                composerImpl2.updateRememberedValue(remembered);
                            }
                            CaptureController captureController = (CaptureController) remembered;
                            composerImpl2.endReplaceableGroup();
                            composerImpl2.endReplaceableGroup();
                            // Runs ShareResultImageCoroutine as an effect tied to the view model's
                            // shareFlow. The coroutine and ParticipantInfoComposable receive the
                            // same remembered controller instance.
                            Checks.launchedEffect(screenSlideShareResultEventFragment.getViewModel().shareFlow,
                                    new Object[0], null, null,
                                    new ShareResultImageCoroutine(captureController,
                                            screenSlideShareResultEventFragment, null),
                                    composer, 32840, 6);
                            // hasHours is true when the whole hours between start and finishTime
                            // are non-zero, and toHours truncates. So 59 minutes gives 0 and
                            // false, 1 hour 5 minutes gives 1 and true, and a finish 90 minutes
                            // before the start gives -1 and true.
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
                    kotlin.reflect.KProperty[] delegatedProperties = ShareResultFragment.propertyReferences;
                    // The page index is unboxed from Number, so pageIndexState must hold a
                    // non-null number; it is the only input ShareResultComposable2 receives.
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
                    // The owner string is the image data, and the crossfade factory makes the
                    // loaded image fade in over 100 milliseconds.
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context2);
                    requestBuilder.data((String) this.owner);
                    requestBuilder.transitionFactory(new Factory(100));
                    ImageRequest request = requestBuilder.build();
                    // The image is scaled with ContentScale.Fit. The placeholder painter is built
                    // from favorites_placeholder_1 through c_2.O and handed to d_2.a along with
                    // the request.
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
                    // The flag from ObservableFlags.flagAlias falls back to false while its state
                    // is null.
                    Boolean bool = (Boolean) FlowStates.collectAsState(ObservableFlags.flagAlias, composer).getValue();
                    boolean booleanValue = bool != null ? bool.booleanValue() : false;
                    Event event2 = (Event) FlowStates.collectAsState(CurrentEventStore.currentEventFlow, composer).getValue();
                    // Nothing is emitted until the current event is known, even though the flag
                    // above is already collected.
                    if (event2 != null) {
                        TimelineFragment timelineFragment = (TimelineFragment) this.owner;
                        kotlin.reflect.KProperty[] delegatedProperties = TimelineFragment.delegatedProperties;
                        Boolean bool2 = (Boolean) FlowStates.collectAsState(
                                timelineFragment.getTimelineViewModel().welcomeVisibleFlow, composer).getValue();
                        // Unlike the other flags, welcome visibility defaults to true when null,
                        // so a missing value counts as visible.
                        boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : true;
                        Boolean bool3 = (Boolean) FlowStates.collectAsState(
                                timelineFragment.getTimelineViewModel().liveTrackingFlow, composer).getValue();
                        boolean booleanValue3 = bool3 != null ? bool3.booleanValue() : false;
                        // The tabs value is cast and unboxed directly with no fallback, so
                        // tabsFlow needs a non-null Boolean, unlike the three flags above.
                        boolean tabsValue = (Boolean) androidx.camera.extensions.internal.sessionprocessor.d_2
                                .k(timelineFragment.getTimelineViewModel().tabsFlow, composer)
                                .getValue();
                        // The event, the fragment and all four flags go to TimelineContentLambda
                        // as one bundle.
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
        // Every kind takes the same route here: the boxed change mask is unboxed from Number,
        // render does the dispatch on kind, and Unit is always returned.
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
