/*
 * Bundles many unrelated pieces of deferred work into one Runnable. The int kind picks the branch,
 * and three Object slots carry that branch's inputs, which run() casts back to concrete types. A
 * caller builds an instance with the inputs for one kind and hands it to a handler, executor or
 * view queue; run() then performs that one action. No state is shared between instances beyond the
 * objects passed in. Some branches chain: kind 2 runs a Callable and posts a new kind 1 instance
 * to deliver its result, and kind 16 reposts itself every animation frame until its scroller
 * stops. Branches cover font and result callbacks, crash-report delivery, reflective calls,
 * message acknowledgement, lifecycle replay, measurement work, app bar fling animation, badge
 * placement and socket writes.
 */
package app.task;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.camera2.internal.m1_2;
import androidx.camera.core.impl.k1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.v1;

import com.google.android.gms.common.api.ResultCallback;

import badge.BadgeIndicator;

import behavior.HeaderScrollBehavior;

import com.bugsnag.android.DeliveryStatus;
import com.bugsnag.android.a0_2;
import com.bugsnag.android.d0_2;
import com.bugsnag.android.s1_2;
import com.bugsnag.android.t0_2;
import com.bugsnag.android.w0_2;
import com.github.piasy.biv.utils.ThreadedCallbacks;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzd;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.measurement.internal.b4_2;
import com.google.android.gms.measurement.internal.c1_2;
import com.google.android.gms.measurement.internal.e3_2;
import com.google.android.gms.measurement.internal.h1_2;
import com.google.android.gms.measurement.internal.p0_2;
import com.google.android.gms.measurement.internal.q2_2;
import com.google.android.gms.measurement.internal.t3_2;
import com.google.android.gms.measurement.internal.t_2;
import com.google.android.gms.measurement.internal.v_2;
import com.google.android.gms.measurement.internal.w3_2;
import com.google.android.gms.measurement.internal.x3_2;
import com.google.android.gms.measurement.internal.y0_2;
import com.google.android.gms.measurement.internal.zzjc.zza;
import com.google.android.material.appbar.AppBarLayout;

import com.google.android.gms.tasks.Tasks;

import config.DeliveryConfig;

import io.socket.emitter.Emitter.Listener;

import eval.EvaluationState;

import androidx.core.content.res.ResourcesCompat.FontCallback;

import fragment.SupportLifecycleFragment;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import messaging.IncomingMessage;
import messaging.InlineExecutor;
import messaging.IpcClient;
import messaging.IpcRequest;

import packet.EnginePacket;

import referrer.InstallReferrerConnection;

import com.google.android.gms.tasks.Task;

import widget.FontCallbackHolder;

public final class DispatchRunnable implements Runnable {
    /**
     * Inputs for the chosen branch. What each slot holds depends entirely on kind, and a value of
     * the wrong type fails with ClassCastException only when run() casts it, not at construction.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Selects the branch in run(). Values 0 to 19 have their own cases, and every other value,
     * negatives included, falls to the socket listener removal in default.
     */
    public final int kind;

    // Same fields as the other constructor, with the third argument given first.
    public DispatchRunnable(int kind, Object arg3, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Stores the arguments in slot order. The other constructor differs only by taking kind first
     * and the third slot second, which is the form the kind 2 branch uses when it reposts.
     */
    public DispatchRunnable(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // These start as null so the branches that fill them only conditionally (product id, saved
        // bundle, evaluator) can test for absence afterwards.
        Integer productId = null;
        Bundle bundle = null;
        w_2 evaluator = null;
        switch (kind) {
            case 0: {
                // Forwards the loaded typeface in arg2 to the callback stored on the holder in
                // arg1. A holder with no callback makes this a no-op.
                FontCallbackHolder holder = (FontCallbackHolder) this.arg1;
                Typeface typeface = (Typeface) this.arg2;
                FontCallback listener = (FontCallback) holder.callback;
                if (listener != null) {
                    listener.onFontRetrieved(typeface);
                    return;
                }
                return;
            }
            // Delivers the result in arg2 to the callback in arg1. The kind 2 branch queues this
            // kind on its handler, so the callback runs on that handler's thread rather than the
            // one that ran the callable.
            case 1:
                ((ResultCallback) this.arg1).onResult((com.google.android.gms.common.api.Result) this.arg2);
                return;
            case 2: {
                // Runs the callable here and hands its result (null on failure) to the callback on the handler.
                Object result;
                try {
                    result = ((Callable) this.arg1).call();
                } catch (Exception unused) {
                    result = null;
                }
                ((Handler) this.arg3).post(new DispatchRunnable(1, this, (ResultCallback) this.arg2, result));
                return;
            }
            case 3: {
                // Tries to deliver one crash-report event (arg1) using the config of the delegate
                // in arg3. arg2 is the payload kept for a later attempt.
                d0_2 deliveryDelegate = (d0_2) this.arg3;
                w0_2 event = (w0_2) this.arg1;
                t0_2 eventPayload = (t0_2) this.arg2;
                s1_2 logger = deliveryDelegate.a;
                logger.f("DeliveryDelegate#deliverPayloadInternal() - attempting event delivery");
                DeliveryConfig config = deliveryDelegate.c;
                k1_2 deliveryParams = config.getDeliveryParams(event);
                // Sends the event with the delivery parameters chosen for it. The returned status
                // selects one of three outcomes, and any other value, null included, does nothing.
                DeliveryStatus status = ((a0_2) config.delivery).a(event, deliveryParams);
                if (status == DeliveryStatus.DELIVERED) {
                    logger.a("Sent 1 new event to Bugsnag");
                    return;
                } else if (status == DeliveryStatus.UNDELIVERED) {
                    logger.j("Could not send event(s) to Bugsnag, saving to disk to send later");
                    // Only the undelivered case hands the payload to the delegate's b store for a
                    // later attempt. A FAILURE status is logged and the payload is not kept here.
                    deliveryDelegate.b.h(eventPayload);
                    return;
                } else if (status == DeliveryStatus.FAILURE) {
                    logger.j("Problem sending event to Bugsnag");
                    return;
                } else {
                    return;
                }
            }
            // Calls the reflected method in arg1 on the target built from the ThreadedCallbacks in
            // arg3, with arg2 as the argument array. Any exception, including one the method
            // throws (which arrives wrapped), is printed and swallowed, so the thread running this
            // keeps going.
            case 4:
                try {
                    ((Method) this.arg1).invoke(com.github.piasy.biv.utils.CallbackTarget.of((ThreadedCallbacks) this.arg3), (Object[]) this.arg2);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 5: {
                // Acknowledges an incoming message. arg1 is the context, arg2 the message and arg3
                // the latch that the completion listener receives.
                IncomingMessage message = (IncomingMessage) this.arg2;
                Intent intent = message.intent;
                // Prefers the google.message_id extra and falls back to message_id. The same
                // lookup is repeated below to fill the request bundle.
                String messageId = intent.getStringExtra("google.message_id");
                if (messageId == null) {
                    messageId = intent.getStringExtra("message_id");
                }
                Task task;
                // Without an id nothing is sent. An already completed task is used instead, so the
                // latch listener below is still attached on every path.
                if (TextUtils.isEmpty(messageId)) {
                    task = Tasks.forResult(null);
                } else {
                    Bundle data = new Bundle();
                    Intent intent2 = message.intent;
                    String messageId2 = intent2.getStringExtra("google.message_id");
                    if (messageId2 == null) {
                        messageId2 = intent2.getStringExtra("message_id");
                    }
                    data.putString("google.message_id", messageId2);
                    Intent intent3 = message.intent;
                    // The product id is copied only when the extra exists, since getIntExtra would
                    // otherwise yield its default 0 and a real id could not be told apart from a
                    // missing one.
                    if (intent3.hasExtra("google.product_id")) {
                        productId = Integer.valueOf(intent3.getIntExtra("google.product_id", 0));
                    }
                    if (productId != null) {
                        data.putInt("google.product_id", productId.intValue());
                    }
                    Context context = (Context) this.arg1;
                    data.putBoolean("supports_message_handled", true);
                    IpcClient client = IpcClient.getInstance(context);
                    int requestId;
                    // The counter is read and advanced under the client's lock so concurrent
                    // senders get distinct ids. For example, two calls arriving while it holds 5
                    // get 5 and 6, leaving it at 7.
                    synchronized (client) {
                        requestId = client.nextRequestId++;
                    }
                    // Sends the bundle as a request carrying the fresh id and the type value 2.
                    task = client.send(new IpcRequest(requestId, 2, data, 0));
                }
                // Whichever path was taken, a completion listener built from the latch in arg3 is
                // added on the inline executor.
                task.addOnCompleteListener(InlineExecutor.INSTANCE, new m1_2(0, (CountDownLatch) this.arg3));
                return;
            }
            case 6: {
                // Replays the lifecycle callbacks the fragment has already passed, in order. A
                // state above 0 gives onCreate with the bundle saved under the key in arg2 (or
                // null); 2 or more adds onStart, 3 or more onResume, and 4 or more onStop. For
                // example, state 3 yields onCreate, onStart and onResume but not onStop.
                SupportLifecycleFragment fragment = (SupportLifecycleFragment) this.arg3;
                int state = fragment.lifecycleState;
                Object callback = this.arg1;
                if (state > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) callback;
                    Bundle savedState = fragment.savedState;
                    if (savedState != null) {
                        bundle = savedState.getBundle((String) this.arg2);
                    }
                    lifecycleCallback.onCreate(bundle);
                }
                if (fragment.lifecycleState >= 2) {
                    ((LifecycleCallback) callback).onStart();
                }
                if (fragment.lifecycleState >= 3) {
                    ((LifecycleCallback) callback).onResume();
                }
                if (fragment.lifecycleState >= 4) {
                    ((LifecycleCallback) callback).onStop();
                }
                if (fragment.lifecycleState >= 5) {
                    ((LifecycleCallback) callback).getClass();
                    return;
                }
                return;
            }
            case 7: {
                // Same replay as kind 6, but this fragment type's state and saved bundle are read
                // through LifecycleAccess, and the state is fetched again for each threshold.
                zzd fragment = (zzd) this.arg3;
                int state = com.google.android.gms.common.api.internal.LifecycleAccess.state(fragment);
                Object callback = this.arg1;
                if (state > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) callback;
                    Bundle savedState = com.google.android.gms.common.api.internal.LifecycleAccess.savedState(fragment);
                    if (savedState != null) {
                        bundle = savedState.getBundle((String) this.arg2);
                    }
                    lifecycleCallback.onCreate(bundle);
                }
                if (com.google.android.gms.common.api.internal.LifecycleAccess.state(fragment) >= 2) {
                    ((LifecycleCallback) callback).onStart();
                }
                if (com.google.android.gms.common.api.internal.LifecycleAccess.state(fragment) >= 3) {
                    ((LifecycleCallback) callback).onResume();
                }
                if (com.google.android.gms.common.api.internal.LifecycleAccess.state(fragment) >= 4) {
                    ((LifecycleCallback) callback).onStop();
                }
                if (com.google.android.gms.common.api.internal.LifecycleAccess.state(fragment) >= 5) {
                    ((LifecycleCallback) callback).getClass();
                    return;
                }
                return;
            }
            case 8: {
                // Asks the referrer service in arg1 about the package named by the connection. A
                // bundle holding package_name is written into a parcel and sent with J(data, 1);
                // the reply is read back as a Bundle and then recycled.
                InstallReferrerConnection connection = (InstallReferrerConnection) this.arg3;
                com.google.android.gms.measurement.internal.w0_2 owner =
                        (com.google.android.gms.measurement.internal.w0_2) connection.owner;
                String packageName = (String) connection.packageName;
                i0_2 referrerService = (i0_2) this.arg1;
                h1_2 scion = owner.a;
                c1_2 worker = scion.j;
                h1_2.i(worker);
                worker.E();
                com.google.android.gms.measurement.internal.i0_2 log = scion.i;
                // With no service in arg1, nothing is sent and only an entry on the log's i
                // channel is written.
                if (referrerService != null) {
                    Bundle request = new Bundle();
                    request.putString("package_name", packageName);
                    try {
                        com.google.android.gms.internal.measurement.j0_2 proxy =
                                (com.google.android.gms.internal.measurement.j0_2) referrerService;
                        Parcel data = proxy.b();
                        f0_2.c(data, request);
                        Parcel reply = proxy.J(data, 1);
                        Bundle response = (Bundle) f0_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                        // Only a null response is logged here. An exception from the call is
                        // caught and logged with its message instead of propagating.
                        if (response == null) {
                            h1_2.i(log);
                            log.f.c("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        h1_2.i(log);
                        log.f.d("Exception occurred while retrieving the Install Referrer", e.getMessage());
                    }
                } else {
                    h1_2.i(log);
                    log.i.c("Attempting to use Install Referrer Service while it is not initialized");
                }
                c1_2 worker2 = owner.a.j;
                h1_2.i(worker2);
                worker2.E();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 9: {
                // Calls b0 on the service's e before dispatching. A conditional property whose
                // c.a() is null goes to p, otherwise it goes to G, each with the b4_2 in arg2.
                com.google.android.gms.measurement.internal.k1_2 service =
                        (com.google.android.gms.measurement.internal.k1_2) this.arg3;
                service.e.b0();
                com.google.android.gms.measurement.internal.e_2 conditionalProperty =
                        (com.google.android.gms.measurement.internal.e_2) this.arg1;
                if (conditionalProperty.c.a() == null) {
                    service.e.p(conditionalProperty, (b4_2) this.arg2);
                    return;
                }
                service.e.G(conditionalProperty, (b4_2) this.arg2);
                return;
            }
            case 10: {
                // Calls b0 on e first, then passes the event in arg1 and the string in arg2 to r.
                com.google.android.gms.measurement.internal.k1_2 service =
                        (com.google.android.gms.measurement.internal.k1_2) this.arg3;
                service.e.b0();
                service.e.r((v_2) this.arg1, (String) this.arg2);
                return;
            }
            case 11: {
                com.google.android.gms.measurement.internal.k1_2 service =
                        (com.google.android.gms.measurement.internal.k1_2) this.arg3;
                v_2 event = (v_2) this.arg1;
                service.getClass();
                // A _cmp event whose _cis parameter is referrer broadcast or referrer API is
                // logged and rebuilt as _cmpx with the same parameters and other fields. A _cmp
                // event without parameters or with another source keeps its name.
                if ("_cmp".equals(event.a)) {
                    t_2 params = event.b;
                    if (params != null && params.a.size() != 0) {
                        String source = params.a.getString("_cis");
                        if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                            service.e.c().l.d("Event has been filtered ", event.toString());
                            event = new v_2("_cmpx", event.b, event.c, event.d);
                        }
                    }
                }
                String eventName = event.a;
                b4_2 site = (b4_2) this.arg2;
                t3_2 measurement = service.e;
                // t3_2.s is called on each collaborator before its first use in this branch, on
                // configStore and utils alike.
                y0_2 configStore = measurement.a_2;
                x3_2 utils = measurement.g;
                t3_2.s(configStore);
                String appId = site.a;
                // The evaluator path is taken only when the site has an app id and the config
                // stored for it reports a nonzero r(). Otherwise the event is forwarded to M
                // unchanged at the end of the branch.
                if (!TextUtils.isEmpty(appId)) {
                    r2_2 config = (r2_2) configStore.h.get(appId);
                    if (config != null && config.r() != 0) {
                        measurement.c().n.d("EES config found for", appId);
                        y0_2 configStore2 = measurement.a_2;
                        t3_2.s(configStore2);
                        if (!TextUtils.isEmpty(appId)) {
                            evaluator = (w_2) configStore2.j.get(appId);
                        }
                        // A config without a loaded evaluator logs and forwards the original
                        // event.
                        if (evaluator == null) {
                            measurement.c().n.d("EES not loaded for", appId);
                            service.M(event, site);
                            return;
                        }
                        boolean applied = false;
                        try {
                            t3_2.s(utils);
                            // Parameters are turned into a map, and the name is looked up through
                            // T0 with the g and e tables, keeping the original name when no
                            // mapping exists. The evaluator's b then runs on the rebuilt event.
                            HashMap paramMap = x3_2.Y(event.b.h(), true);
                            String mappedName = p0_2.T0(eventName, p0_2.g, p0_2.e);
                            if (mappedName == null) {
                                mappedName = eventName;
                            }
                            applied = evaluator.b(new com.google.android.gms.internal.measurement.c_2(mappedName, event.d, paramMap));
                        } catch (zzc e) {
                            measurement.c().f.b(site.b, "EES error. appId, eventName", eventName);
                        }
                        if (!applied) {
                            measurement.c().n.d("EES was not applied to event", eventName);
                            service.M(event, site);
                            return;
                        }
                        EvaluationState state = evaluator.c;
                        // If the evaluator changed the event, so that current no longer equals
                        // original, the edited version is converted and sent in place of the
                        // original. Otherwise the original goes out.
                        if (!((com.google.android.gms.internal.measurement.c_2) state.current)
                                .equals((com.google.android.gms.internal.measurement.c_2) state.original)) {
                            measurement.c().n.d("EES edited event", eventName);
                            t3_2.s(utils);
                            service.M(x3_2.T((com.google.android.gms.internal.measurement.c_2) state.current), site);
                        } else {
                            service.M(event, site);
                        }
                        // Events the evaluator created are each converted and sent after the main
                        // event, in list order.
                        if (!((List) evaluator.c.createdEvents).isEmpty()) {
                            for (com.google.android.gms.internal.measurement.c_2 created
                                    : (List<com.google.android.gms.internal.measurement.c_2>) state.createdEvents) {
                                measurement.c().n.d("EES logging created event", created.a);
                                t3_2.s(utils);
                                service.M(x3_2.T(created), site);
                            }
                            return;
                        }
                        return;
                    }
                }
                service.M(event, site);
                return;
            }
            case 12: {
                // Mirrors kind 9 for user properties. After b0, a property whose a() is null is
                // sent to v by its name b, otherwise the whole property goes to t.
                com.google.android.gms.measurement.internal.k1_2 service =
                        (com.google.android.gms.measurement.internal.k1_2) this.arg3;
                service.e.b0();
                w3_2 userProperty = (w3_2) this.arg1;
                if (userProperty.a() == null) {
                    service.e.v(userProperty.b, (b4_2) this.arg2);
                    return;
                }
                service.e.t(userProperty, (b4_2) this.arg2);
                return;
            }
            case 13: {
                // Fetches the app instance id into the reference and wakes the waiting caller.
                AtomicReference reference = (AtomicReference) this.arg1;
                // The notify() in the finally block needs this monitor held. It wakes a thread
                // waiting on the reference whichever path is taken, including the early return and
                // the RemoteException.
                synchronized (reference) {
                    try {
                        // Proceeds only when the stored consent state grants zza.zzb. Otherwise
                        // the stored id copies and the reference are all cleared to null.
                        if (((q2_2) this.arg3).C().Q().i(zza.zzb)) {
                            q2_2 client = (q2_2) this.arg3;
                            com.google.android.gms.measurement.internal.d0_2 remote = client.d;
                            // With no remote d, the reference keeps its previous value. The return
                            // still passes through finally, so the waiter is woken.
                            if (remote == null) {
                                client.c().f.c("Failed to get app instance id");
                                return;
                            }
                            // t is called on the b4_2 before it is sent to E. The returned id goes
                            // into the reference and, when not null, also to H().l0 and C().h.r,
                            // after which Z() runs.
                            v1.t((b4_2) this.arg2);
                            ((AtomicReference) this.arg1).set(remote.E((b4_2) this.arg2));
                            String appInstanceId = (String) ((AtomicReference) this.arg1).get();
                            if (appInstanceId != null) {
                                ((q2_2) this.arg3).H().l0(appInstanceId);
                                ((q2_2) this.arg3).C().h.r(appInstanceId);
                            }
                            ((q2_2) this.arg3).Z();
                        } else {
                            ((q2_2) this.arg3).c().k.c("Analytics storage consent denied; will not get app instance id");
                            ((q2_2) this.arg3).H().l0(null);
                            ((q2_2) this.arg3).C().h.r(null);
                            ((AtomicReference) this.arg1).set(null);
                        }
                    } catch (RemoteException e) {
                        ((q2_2) this.arg3).c().f.d("Failed to get app instance id", e);
                    } finally {
                        ((AtomicReference) this.arg1).notify();
                    }
                    return;
                }
            }
            case 14: {
                // Fetches the app instance id and always passes the outcome to the receiver once.
                q2_2 client = (q2_2) this.arg3;
                String appInstanceId = null;
                try {
                    // The inner try logs a RemoteException and carries on. The outer catch exists
                    // only so h0 still receives the id before any other throwable propagates.
                    try {
                        if (client.C().Q().i(zza.zzb)) {
                            com.google.android.gms.measurement.internal.d0_2 remote = client.d;
                            if (remote == null) {
                                client.c().f.c("Failed to get app instance id");
                            } else {
                                v1.t((b4_2) this.arg1);
                                appInstanceId = remote.E((b4_2) this.arg1);
                                if (appInstanceId != null) {
                                    client.H().l0(appInstanceId);
                                    client.C().h.r(appInstanceId);
                                }
                                client.Z();
                            }
                        } else {
                            client.c().k.c("Analytics storage consent denied; will not get app instance id");
                            client.H().l0(null);
                            client.C().h.r(null);
                        }
                    } catch (RemoteException e) {
                        client.c().f.d("Failed to get app instance id", e);
                    }
                } catch (Throwable e) {
                    // appInstanceId is null here unless E had already returned a value before the
                    // throw.
                    client.D().h0(appInstanceId, (x0_2) this.arg2);
                    throw e;
                }
                // On every normal path the receiver in arg2 gets the id. It stays null when
                // consent is denied, when d is missing or when the remote call failed.
                client.D().h0(appInstanceId, (x0_2) this.arg2);
                return;
            }
            case 15: {
                // Logs that the last upload request was processed, then passes the job parameters
                // to c on the jobHandler's b, cast to e3_2.
                com.google.android.gms.measurement.internal.g_2 jobHandler =
                        (com.google.android.gms.measurement.internal.g_2) this.arg1;
                com.google.android.gms.measurement.internal.i0_2 log =
                        (com.google.android.gms.measurement.internal.i0_2) this.arg2;
                JobParameters params = (JobParameters) this.arg3;
                jobHandler.getClass();
                log.n.c("AppMeasurementJobService processed last upload request.");
                ((e3_2) (Context) jobHandler.b).c(params);
                return;
            }
            case 16: {
                View view = (View) this.arg2;
                // Runs once per animation frame while a fling is in progress. A null view or a
                // null scroller ends the loop without further work.
                if (view != null) {
                    HeaderScrollBehavior headerBehavior = (HeaderScrollBehavior) this.arg3;
                    if (headerBehavior.scroller != null) {
                        // While the scroller still moves, the header is set to the scroller's
                        // current Y and this same runnable is reposted for the next frame. All
                        // three slots therefore must stay valid across frames.
                        if (headerBehavior.scroller.computeScrollOffset()) {
                            headerBehavior.setHeaderOffset((CoordinatorLayout) this.arg1, view, headerBehavior.scroller.getCurrY());
                            view.postOnAnimation(this);
                            return;
                        }
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.arg1;
                        AppBarLayout appBarLayout = (AppBarLayout) view;
                        // Once the scroller has finished, F runs once and the runnable is not
                        // reposted, which ends the loop. For an app bar that lifts on scroll, its
                        // lifted state is recomputed from the view returned by C.
                        headerBehavior.F(coordinatorLayout, appBarLayout);
                        if (appBarLayout.isLiftOnScroll()) {
                            com.google.android.material.appbar.AppBarAccess.setLiftedState(appBarLayout, com.google.android.material.appbar.AppBarAccess.shouldLift(appBarLayout, headerBehavior.C(coordinatorLayout)));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Recomputes the badge's position from the anchor view in arg1 and the frame in arg2.
            case 17:
                ((BadgeIndicator) this.arg3).updateCoordinates((View) this.arg1, (FrameLayout) this.arg2);
                return;
            case 18: {
                // Writes the string in arg1 to the socket in arg3, passing the Runnable in arg2
                // along with it.
                io.socket.engineio.client.Socket socket = (io.socket.engineio.client.Socket) this.arg3;
                String text = (String) this.arg1;
                Runnable callback = (Runnable) this.arg2;
                Logger logger = Logger.getLogger(io.socket.engineio.client.Socket.class.getName());
                socket.getClass();
                socket.write(text, callback);
                return;
            }
            case 19: {
                // Binary counterpart of kind 18: the byte array in arg1 is written with the
                // Runnable in arg2.
                io.socket.engineio.client.Socket socket = (io.socket.engineio.client.Socket) this.arg3;
                byte[] bytes = (byte[]) this.arg1;
                Runnable callback = (Runnable) this.arg2;
                Logger logger = Logger.getLogger(io.socket.engineio.client.Socket.class.getName());
                socket.getClass();
                socket.write(bytes, callback);
                return;
            }
            default: {
                // Removes the first listener in the array from both upgrade and upgradeError on
                // the socket in arg1. The array must have at least one element, and any further
                // elements are ignored.
                io.socket.engineio.client.Socket socket = (io.socket.engineio.client.Socket) this.arg1;
                Listener[] handlers = (Listener[]) this.arg2;
                socket.off("upgrade", handlers[0]);
                socket.off("upgradeError", handlers[0]);
                return;
            }
        }
    }
}
