/*
 * Runs one deferred action chosen by kind, using three untyped slots that it casts to the types
 * that kind expects. The actions include registering a capture callback with its executor,
 * attaching a surface, and finishing a surface request or a login. Others forward player or DRM
 * events to analytics and listeners, or deliver an HTTP result. The slots are fixed at
 * construction, so the creator must put objects of the right types in first, second and third; a
 * mismatch throws ClassCastException only when run is called. Any kind without its own case,
 * including 3 and values above 23, takes the HTTP failure branch.
 */
package androidx.camera.camera2.internal;

import android.content.Intent;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Bundle;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.ProcessingException;

import app.selfie.SelfieCallbacks;

import com.facebook.FacebookException;
import com.facebook.FacebookServiceException;
import com.google.android.gms.internal.measurement.u4_2;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import diagnostics.ImageStore;

public final class l_2 implements Runnable {
    public final Object first;
    // Selects which of the merged task bodies runs.
    public final int kind;
    public final Object second;
    public final Object third;

    public l_2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                p_2 cameraControl = (p_2) this.first;
                Executor executor = (Executor) this.second;
                androidx.camera.core.impl.j_2 captureCallback = (androidx.camera.core.impl.j_2) this.third;
                // Adds the callback to the Set in field b and maps it to its executor in the Map
                // in field c, so the callback and the executor it runs on are recorded together.
                n_2 callbackSet = cameraControl.w;
                ((Set) callbackSet.b).add(captureCallback);
                ((Map) callbackSet.c).put(captureCallback, executor);
                return;
            case 1:
                sessioncompat.OutputConfigHolder outputHolder = (sessioncompat.OutputConfigHolder) this.first;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.second;
                Surface surface = (Surface) this.third;
                sessioncompat.SessionCompat.applyOutput(outputHolder.impl, cameraCaptureSession, surface);
                return;
            case 2:
                androidx.camera.core.b0_2 captureUseCase = (androidx.camera.core.b0_2) this.first;
                Executor executor2 = (Executor) this.second;
                SelfieCallbacks selfieCallbacks = (SelfieCallbacks) this.third;
                androidx.camera.core.a0_2 defaults = androidx.camera.core.b0_2.v;
                captureUseCase.E(executor2, selfieCallbacks);
                return;
            case 4:
                u4_2 sourceHolder = (u4_2) this.first;
                androidx.camera.core.impl.l0_2 previousSource = (androidx.camera.core.impl.l0_2) this.second;
                androidx.camera.core.impl.l0_2 nextSource = (androidx.camera.core.impl.l0_2) this.third;
                // A null previous source is skipped, so only the next source is passed to the live
                // data.
                if (previousSource != null) {
                    ((androidx.lifecycle.MutableLiveData) sourceHolder.b).k(previousSource);
                }
                ((androidx.lifecycle.MutableLiveData) sourceHolder.b).g(nextSource);
                return;
            case 5:
                processing.ProcessingNode node = (processing.ProcessingNode) this.first;
                Runnable runnable = (Runnable) this.second;
                Runnable runnable2 = (Runnable) this.third;
                // Exactly one of the two runnables runs, on the calling thread: the second slot's
                // once the node is released, otherwise the third slot's.
                if (node.released) {
                    runnable.run();
                    return;
                } else {
                    runnable2.run();
                    return;
                }
            case 6:
                nodes.ProcessorTask processorTask = (nodes.ProcessorTask) this.first;
                completion.ResultCompleter completer = (completion.ResultCompleter) this.third;
                try {
                    // Lets the catch below name the checked exception.
                    if (false) {
                        throw (ProcessingException) null;
                    }
                    android.support.v4.media.session.a.D(processorTask.input);
                } catch (ProcessingException e) {
                    ((errorhandling.ErrorListener) processorTask.errorListener).onError(e);
                    completer.fail(e);
                    return;
                }
                throw null;
            case 7:
                ((services.OutputRouter) this.first).route((processing.OutputSpec) this.second, (Map.Entry) this.third);
                return;
            case 8:
                preview.SurfaceViewPreview surfaceViewPreview = (preview.SurfaceViewPreview) this.first;
                androidx.camera.core.a1_2 surfaceRequest = (androidx.camera.core.a1_2) this.second;
                processing.SurfaceListener surfaceListener = (processing.SurfaceListener) this.third;
                preview.SurfaceRequestCallback requestCallback = surfaceViewPreview.requestCallback;
                // Any earlier request is cancelled first. If an invalidation was pending, the flag
                // is cleared and the new request is not stored; the method returns after calling
                // the request's c and g.a(null).
                requestCallback.cancelPrevious();
                if (requestCallback.invalidatePending) {
                    requestCallback.invalidatePending = false;
                    surfaceRequest.c();
                    surfaceRequest.g.a(null);
                    return;
                }
                requestCallback.request = surfaceRequest;
                requestCallback.listener = surfaceListener;
                Size size = surfaceRequest.b;
                requestCallback.targetSize = size;
                // The new request starts with no surface marked as provided; if tryToComplete
                // returns true, nothing more is needed.
                requestCallback.surfaceProvided = false;
                if (requestCallback.tryToComplete()) {
                    return;
                }
                ImageStore.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                // Otherwise the holder is given a fixed size equal to the request, so a 1280×720
                // request sets a 1280×720 holder size, and the task waits for the new surface.
                requestCallback.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                return;
            case 9:
                emoji.EmojiConfigLoader configLoader = (emoji.EmojiConfigLoader) this.first;
                loading.LoadCallback loadCallback = (loading.LoadCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    fonts.FontConfig fontConfig = helpers.SharedHelpers.fontConfigFor(configLoader.context);
                    // A missing font provider is thrown as an exception, so it reaches the catch
                    // below like any other failure.
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    fonts.FontLoader fontLoader = (fonts.FontLoader) fontConfig.loader;
                    // The pool is installed as the loader's executor under the loader's lock,
                    // before load is called.
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = threadPoolExecutor;
                    }
                    fontConfig.loader.load(new fonts.LoadCallbackAdapter(loadCallback, threadPoolExecutor));
                    return;
                } catch (Throwable error) {
                    loadCallback.onFailed(error);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 10:
                ViewGroup container = (ViewGroup) this.first;
                View view = (View) this.second;
                androidx.fragment.app.f_2 animationEffect = (androidx.fragment.app.f_2) this.third;
                // The view's transition is ended on the container before the effect is passed on
                // through c.a.c.
                container.endViewTransition(view);
                animationEffect.c.a.c(animationEffect);
                return;
            case 11:
                androidx.fragment.app.g2_2 inOperation = (androidx.fragment.app.g2_2) this.first;
                androidx.fragment.app.g2_2 outOperation = (androidx.fragment.app.g2_2) this.second;
                androidx.fragment.app.n_2 transitionEffect = (androidx.fragment.app.n_2) this.third;
                androidx.fragment.app.Fragment inFragment = inOperation.c;
                androidx.fragment.app.Fragment outFragment = outOperation.c;
                boolean isPop = transitionEffect.o;
                collections.ElementMap sharedElements = transitionEffect.n;
                androidx.fragment.app.u1 transitionImpl = androidx.fragment.app.p1_2.a;
                // On a pop the outgoing fragment's enter-transition callback is fetched; otherwise
                // the incoming fragment's is fetched.
                if (isPop) {
                    outFragment.getEnterTransitionCallback();
                } else {
                    inFragment.getEnterTransitionCallback();
                }
                return;
            case 12:
                androidx.fragment.app.w1 boundsImpl = (androidx.fragment.app.w1) this.first;
                View view2 = (View) this.second;
                Rect rect = (Rect) this.third;
                androidx.fragment.app.w1.g(view2, rect);
                return;
            case 13:
                login.WebLoginMethod webLogin = (login.WebLoginMethod) this.first;
                login.LoginRequest loginRequest = (login.LoginRequest) this.second;
                Bundle values = (Bundle) this.third;
                boolean webFlow = login.WebLoginMethod.webFlowEnabled;
                try {
                    // A FacebookException from processExtras or from the success completion leads
                    // to a second completion that carries null values and the exception.
                    webLogin.processExtras(values, loginRequest);
                    webLogin.complete(loginRequest, values, null);
                    return;
                } catch (FacebookException e2) {
                    webLogin.complete(loginRequest, null, e2);
                    return;
                }
            case 14:
                login.AppSwitchLoginMethod switchLogin = (login.AppSwitchLoginMethod) this.first;
                login.LoginRequest loginRequest2 = (login.LoginRequest) this.second;
                Bundle extras = (Bundle) this.third;
                int requestCode = login.AppSwitchLoginMethod.requestCode;
                try {
                    switchLogin.processExtras(extras, loginRequest2);
                    switchLogin.finishWithSuccess(extras, loginRequest2);
                    return;
                } catch (FacebookServiceException e3) {
                    sdkcore.RequestError requestError = e3.b;
                    switchLogin.finishWithError(loginRequest2, requestError.errorType, requestError.errorMessage(), String.valueOf(requestError.errorCode));
                    return;
                } catch (FacebookException e4) {
                    switchLogin.finishWithError(loginRequest2, null, e4.getMessage(), null);
                    return;
                }
            case 15:
                player.QueueUpdate queueUpdate = (player.QueueUpdate) this.first;
                com.google.common.collect.k0_2 queueBuilder = (com.google.common.collect.k0_2) this.second;
                mediasource.PeriodId readingPeriod = (mediasource.PeriodId) this.third;
                // The built queue replaces the tracker's queue. Only a non-empty queue updates the
                // head, taken as its first element, and the reading period, so an empty queue
                // leaves both as they were.
                com.google.common.collect.j2_2 queue = queueBuilder.x();
                analytics.EventCollector collector = (analytics.EventCollector) queueUpdate.collector;
                player.PlayerHandle playerHandle = collector.player;
                analytics.QueueTracker tracker = collector.queueTracker;
                tracker.queue = com.google.common.collect.o0_2.y(queue);
                if (!queue.isEmpty()) {
                    tracker.headPeriod = (mediasource.PeriodId) queue.get(0);
                    tracker.readingPeriod = readingPeriod;
                }
                // The current period is computed from the player, queue, head and state only when
                // none is set. The tracker is then refreshed against the player's current
                // timeline.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = analytics.QueueTracker.findCurrent(playerHandle, tracker.queue, tracker.headPeriod, tracker.periodState);
                }
                tracker.refresh(((player.PlayerImpl) playerHandle).currentTimeline());
                return;
            case 16:
                bridges.ForwardingHandler handler = (bridges.ForwardingHandler) this.first;
                Pair pair = (Pair) this.second;
                mediasource.LoadData loadData = (mediasource.LoadData) this.third;
                analytics.AnalyticsSink sink = ((player.SourceList) handler.target).analyticsCollector;
                // The pair's first element is unboxed to an int and its second is the period id;
                // both are forwarded with the load data.
                int intValue = ((Integer) pair.first).intValue();
                mediasource.PeriodId periodId = (mediasource.PeriodId) pair.second;
                ((analytics.EventCollector) sink).onMediaData(intValue, periodId, loadData);
                return;
            case 17:
                bridges.ForwardingHandler handler2 = (bridges.ForwardingHandler) this.first;
                Pair pair2 = (Pair) this.second;
                Exception exception = (Exception) this.third;
                analytics.AnalyticsSink sink2 = ((player.SourceList) handler2.target).analyticsCollector;
                // Unpacks the pair the same way as the load-data case, but forwards the exception
                // as a session error.
                int intValue2 = ((Integer) pair2.first).intValue();
                mediasource.PeriodId periodId2 = (mediasource.PeriodId) pair2.second;
                ((analytics.EventCollector) sink2).onSessionError(intValue2, periodId2, exception);
                return;
            case 18:
                bridges.ForwardingHandler handler3 = (bridges.ForwardingHandler) this.first;
                player.MediaFormat format = (player.MediaFormat) this.second;
                decoder.ReuseEvaluation evaluation = (decoder.ReuseEvaluation) this.third;
                player.ComponentListener componentListener = (player.ComponentListener) handler3.target;
                // Stamps a new event time and sends a format-change event under id 1009. Case 21
                // does the same with id 1017 and a final argument of 1 instead of 0.
                int sdkLevel = playerutil.Platform.sdkLevel;
                player.PlayerImpl owner = ((player.ComponentListener) handler3.target).owner;
                analytics.EventCollector collector2 = (analytics.EventCollector) owner.analyticsCollector;
                analytics.EventStamp eventTime = collector2.newEventTime();
                collector2.sendEvent(eventTime, 1009, new analytics.FormatChangeEvent(eventTime, format, evaluation, 0));
                return;
            case 19:
                drm.DrmEventDispatcher dispatcher = (drm.DrmEventDispatcher) this.first;
                drm.DrmEventListener drmListener = (drm.DrmEventListener) this.second;
                Exception exception2 = (Exception) this.third;
                // The window index and period id come from the dispatcher, so the listener
                // receives the dispatcher's media context along with the exception.
                drmListener.onError(dispatcher.windowIndex, dispatcher.mediaPeriodId, exception2);
                return;
            case 20:
                mediasource.EventTarget target = (mediasource.EventTarget) this.first;
                mediasource.SourceEventListener sourceListener = (mediasource.SourceEventListener) this.second;
                mediasource.LoadData loadData2 = (mediasource.LoadData) this.third;
                // Forwards the target's window index and period id with the load data.
                sourceListener.onMediaData(target.windowIndex, (mediasource.PeriodId) target.periodId, loadData2);
                return;
            case 21:
                video.VideoEventRelay relay = (video.VideoEventRelay) this.first;
                player.MediaFormat format2 = (player.MediaFormat) this.second;
                decoder.ReuseEvaluation evaluation2 = (decoder.ReuseEvaluation) this.third;
                int sdkLevel2 = playerutil.Platform.sdkLevel;
                video.VideoListener videoListener = relay.listener;
                player.PlayerImpl owner2 = ((player.ComponentListener) videoListener).owner;
                analytics.EventCollector collector3 = (analytics.EventCollector) owner2.analyticsCollector;
                analytics.EventStamp eventTime2 = collector3.newEventTime();
                collector3.sendEvent(eventTime2, 1017, new analytics.FormatChangeEvent(eventTime2, format2, evaluation2, 1));
                return;
            case 22:
                services.IntentWorker worker = (services.IntentWorker) this.first;
                Intent intent = (Intent) this.second;
                tasks.TaskSignal signal = (tasks.TaskSignal) this.third;
                int activeCount = services.IntentWorker.activeCount;
                // The signal is completed in finally, so it completes whether handleIntent returns
                // normally or throws.
                try {
                    worker.handleIntent(intent);
                    return;
                } finally {
                    signal.complete(null);
                }
            case 23:
                dispatch.PendingCallback pending = (dispatch.PendingCallback) this.first;
                http.ResponseCallback responseCallback = (http.ResponseCallback) this.second;
                http.HttpResponse response = (http.HttpResponse) this.third;
                http.HttpCall call = (http.HttpCall) pending.call;
                // A canceled call never receives the response; the callback gets an IOException
                // with the message Canceled instead.
                if (call.state.isCanceled()) {
                    responseCallback.onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    responseCallback.onResponse(call, response);
                    return;
                }
            default:
                dispatch.PendingCallback pending2 = (dispatch.PendingCallback) this.first;
                http.ResponseCallback responseCallback2 = (http.ResponseCallback) this.second;
                Throwable failure = (Throwable) this.third;
                // Delivers the stored failure to the callback together with the pending entry's
                // call.
                responseCallback2.onFailure((http.HttpCall) pending2.call, failure);
                return;
        }
    }
}
