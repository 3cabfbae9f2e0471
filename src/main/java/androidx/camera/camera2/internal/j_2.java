/*
 * Bundles many small callbacks into one class. The constructor stores a kind code in a_2 and a
 * payload in b, and each interface method either switches on a_2 or ignores it, then decides how
 * to cast b and what to do with its argument. An instance can only serve the methods whose
 * branches expect its payload type, because any other method would fail on the cast. The branches
 * cover camera future completers, chained futures, task and image-available callbacks, a timestamp
 * scaler, database work and listener dispatch.
 */
package androidx.camera.camera2.internal;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CaptureRequest;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.camera.core.CameraControl;
import androidx.camera.core.ImageCaptureException;

import com.facebook.FacebookException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

public final class j_2 implements y3.i_2, androidx.fragment.app.j1_2, hf.i_2, j9.u_2, ga.n_2, nb.a, gd.l_2, gd.d_2,
            vb.c_2, q0.a, androidx.camera.core.impl.i0_2, me.c_2 {

        /**
         * Selects the branch in each switch. The ranges differ by method: 0 to 6 in m, 16 to 18 in
         * e and 22 to 26 in invoke. Any value a method does not list falls to that method's
         * default branch.
         */
        public final int a_2;

        /**
         * Payload whose runtime type must match the branch chosen by a_2; it is final and set only
         * by the constructor.
         */
        public final Object b;

        public j_2(int kind, Object payload) {
            this.a_2 = kind;
            this.b = payload;
        }

        @Override
        public Object m(final y3.h_2 completer) {
            // Attaches the completer to the payload and returns a label string naming the pending
            // operation. Cases 2, 4, 6 and the default only store the completer in a payload field
            // and do nothing else here.
            switch (this.a_2) {
                case 0:
                {
                    p_2 s = (p_2) b;

                    g.r_2 r = new g.r_2(
                            s, 2, completer);
                    // The completer is not completed here; it is handed to the g.r_2 task, which
                    // is executed through s.b rather than directly on the calling thread.
                    s.b.execute(r);
                    return "updateSessionConfigAsync";
                }
                case 1:
                {
                    m0_2 stage = (m0_2) b;
                    a2_2 s = stage.a.g;
                    // When s.b is false the future fails at once with OperationCanceledException
                    // and no request is submitted.
                    if (!s.b) {
                        completer.b(new CameraControl.OperationCanceledException(
                                "Camera is not active."));
                    } else {
                        androidx.camera.core.impl.v_2 builder =
                                new androidx.camera.core.impl.v_2();
                        builder.c = s.c;
                        builder.f = true;

                        f0.a r =
                                new f0.a(0);
                        // Only the precapture trigger START is set, and the completer goes into
                        // the z1_2 callback attached to the request, so completion rests on that
                        // callback.
                        r.f(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
                        builder.c(r.b());
                        builder.b(new z1_2(completer, 1));
                        s.a.o(Collections.singletonList(builder.d()));
                    }
                    // This runs in both branches, so the flag is raised even when the camera was
                    // inactive and the operation was cancelled.
                    stage.b.b = true;
                    return "AePreCapture";
                }
                case 2:
                {
                    v0_2 s = (v0_2) b;
                    s.a = completer;
                    return "waitFor3AResult";
                }
                case 3:
                {
                    w0_2 s = (w0_2) b;
                    s.a.i.a(completer, true);
                    return "TorchOn";
                }
                case 4:
                {
                    l0.f_2 s = (l0.f_2) b;
                    s.d = completer;
                    return "WaitForRepeatingRequestStart[" + s + "]";
                }
                case 5:
                {
                    com.google.common.util.concurrent.ListenableFuture delegate = (com.google.common.util.concurrent.ListenableFuture) b;
                    // Passes false, the delegate, the completer and the executor from
                    // androidx.camera.core.d_2.p() to q0.f_2.f; the returned label embeds the
                    // delegate's string form.
                    q0.f_2.f(false, delegate, completer, androidx.camera.core.d_2.p());
                    return "nonCancellationPropagating[" + delegate + "]";
                }
                case 6:
                    v0.r_2 settable = (v0.r_2) b;
                    settable.p = completer;
                    return "SettableFuture hashCode: " + settable.hashCode();
                default:
                    ((v0.t_2) b).k = completer;
                    return "SurfaceOutputImpl close future complete";
            }
        }

        @Override
        public com.google.common.util.concurrent.ListenableFuture apply(Object x) {
            // Chains the next asynchronous step. Cases 0 and 1 register a v0_2 listener, built
            // from a timeout and an l0_2 checker, and return that listener's future b. The default
            // branch returns s.j unchanged.
            switch (this.a_2) {
                case 0:
                {
                    s0_2 stage = (s0_2) b;
                    Boolean focusPerformed = (Boolean) x;
                    // A null or FALSE input skips the wait and returns q0.f_2.d(null) instead of
                    // registering a listener.
                    if (Boolean.TRUE.equals(focusPerformed)) {
                        // The timeout comes from this stage's f, paired with checker kind 0; case
                        // 1 instead uses the static w0_2.e with checker kind 1.
                        long timeout = stage.f;
                        l0_2 checker = new l0_2(0);
                        Set unusedSet = x0_2.h;
                        v0_2 resultListener = new v0_2(timeout, checker);
                        // Registering on stage.c and returning the same listener's b ties the
                        // returned future to that listener.
                        stage.c.a(resultListener);
                        return resultListener.b;
                    }
                    return q0.f_2.d(null);
                }
                case 1:
                {
                    w0_2 s = (w0_2) b;
                    Void unused = (Void) x;
                    int unusedFlag = w0_2.f;
                    l0_2 checker = new l0_2(1);
                    long timeout = w0_2.e;
                    Set unusedSet = x0_2.h;
                    v0_2 resultListener = new v0_2(timeout, checker);
                    s.a.a(resultListener);
                    return resultListener.b;
                }
                default:
                {
                    androidx.camera.core.t_2 s = (androidx.camera.core.t_2) b;
                    Void unused = (Void) x;
                    z0.d_2 d = z0.d_2.f;
                    return s.j;
                }
            }
        }

        /**
         * Passes the payload to the result's e and never consults a_2; the payload must be an
         * Exception.
         */
        @Override
        public void b(Object result) {
            ((ub.o_2) result).e((Exception) b);
        }

        @Override
        public void c(final me.l_2 task) {
            // Reacts to a finished task. Only the default branch reads the task; the other
            // branches act on the payload alone.
            switch (this.a_2) {
                case 0:
                {
                    vg.z_2.b((Intent) b);
                    return;
                }
                case 1:
                {
                    vg.b0_2 holder = (vg.b0_2) b;
                    int unused = vg.a0_2.f;
                    holder.b.c(null);
                    return;
                }
                // cancel(false) stops the scheduled run without interrupting it if it has already
                // started.
                case 2:

                    ((ScheduledFuture) b).cancel(false);
                    return;
                default:
                {
                    final kotlin.jvm.functions.Function1 onSuccess = (kotlin.jvm.functions.Function1) b;
                    int unused = ju.a.a;
                    // A null result from the task is dropped, so onSuccess only ever receives a
                    // non-null Location.
                    Location location = (Location) task.g();
                    if (location != null) onSuccess.invoke(location);
                    return;
                }
            }
        }

        @Override
        public long d(long timestampUs) {
            // For example, timestampUs 1,500,000 with stream.e 44,100 gives 66,150 before
            // clamping. Multiplying before dividing keeps the fraction of a second that dividing
            // first would lose.
            vb.r_2 stream = (vb.r_2) b;
            // Scales the time by stream.e per second and clamps it to [0, stream.j - 1]
            return gd.f0_2.i(timestampUs * stream.e / 1000000L, 0L, stream.j - 1L);
        }

        @Override
        public Object e() {
            // Runs work against the store. Cases 16 and 18 return a value, while case 17 and the
            // default return null.
            switch (this.a_2) {
                case 16:
                {
                    final mb.j_2 store = (mb.j_2) (mb.d_2) b;
                    long currentTime = ((ob.c_2) store.b).a();
                    // The cutoff is the clock reading minus store.d.d; for example 10,000 minus
                    // 3,000 gives 7,000. It goes with the store into an h_2 run through store.e,
                    // and the Integer result is unboxed and returned.
                    long e = currentTime - store.d.d;
                    return ((Integer) store.e(new h_2(1, e, store))).intValue();
                }
                case 17:
                {
                    mb.j_2 store = (mb.j_2) ((lb.i_2) b).i;
                    store.e(new mb.g_2(store, 0));
                    return null;
                }
                case 18:
                {
                    mb.j_2 store = (mb.j_2) (mb.c_2) b;
                    int unused = jb.a.e;
                    vg.q_2 builder = new vg.q_2(10);
                    HashMap map = new HashMap<>();
                    SQLiteDatabase database = store.b();
                    // endTransaction in finally always closes the transaction.
                    // setTransactionSuccessful is reached only when D returns, so a throwing row
                    // handler leaves the transaction unmarked and SQLite rolls it back.
                    database.beginTransaction();
                    jb.a metrics;
                    try {
                        // The v0.f_2 row handler receives the store, the map and the builder to
                        // fill while log_event_dropped rows are read.
                        metrics = (jb.a) mb.j_2.D(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                new String[0]), new v0.f_2(7, store, map, builder));
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return metrics;
                }
                default:
                {
                    lb.k_2 uploader = (lb.k_2) b;
                    mb.j_2 store = (mb.j_2) uploader.b;
                    // Calls uploader.c.a(context, 1, false) once per context the store query
                    // yields; an empty result calls nothing.
                    for (hb.i_2 context : (Iterable<hb.i_2>) store.e(new s9.k_2(13))) {
                        ((lb.c_2) uploader.c).a(context, 1, false);
                    }
                    return null;
                }
            }
        }

        @Override
        public boolean a(MenuItem item) {
            androidx.navigation.NavController navController = (androidx.navigation.NavController) b;
            return com.bumptech.glide.c_2.h0(item, navController);
        }

        /**
         * Forwards key and bundle unchanged to the Function2 payload.
         */
        @Override
        public void f(String key, Bundle bundle) {
            ((kotlin.jvm.functions.Function2) b).invoke(key, bundle);
        }

        @Override
        public void g(androidx.camera.core.impl.j0_2 imageReader) {
            // Handles a newly available image on the reader; the branches differ in what happens
            // when no image can be acquired.
            switch (this.a_2) {
                case 0:
                {
                    f3_2 zslControl = (f3_2) b;
                    // An IllegalStateException is logged and swallowed and a null image is
                    // ignored, so in neither case does anything reach zslControl.b.
                    try {
                        androidx.camera.core.e0_2 image = imageReader.d();
                        if (image != null) {
                            zslControl.b.d(image);
                        }
                    } catch (IllegalStateException e) {
                        ba.h_2.i("ZslControlImpl",
                                "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                    }
                    return;
                }
                case 1:
                {
                    androidx.camera.core.h0_2 reader = (androidx.camera.core.h0_2) b;
                    // The counter is incremented under reader.a before j is called, but j itself
                    // runs after the lock is released.
                    synchronized (reader.a) {
                        reader.c++;
                    }
                    reader.j(imageReader);
                    return;
                }
                default:
                {
                    o0.l_2 pipeline = (o0.l_2) b;
                    // Unlike case 0, failures are reported. A null image and an
                    // IllegalStateException both go to pipeline.p, and the exception is kept as
                    // the cause only in the second case.
                    try {
                        androidx.camera.core.e0_2 image = imageReader.d();
                        if (image != null) {
                            pipeline.l(image);
                        } else {
                            pipeline.p(new ImageCaptureException("Failed to acquire latest image", null));
                        }
                    } catch (IllegalStateException e) {
                        pipeline.p(new ImageCaptureException("Failed to acquire latest image", e));
                    }
                    return;
                }
            }
        }

        @Override
        public void h(boolean enabled) {
            String source = (String) b;
            int unused = FacebookException.a;
            // When enabled is false nothing happens. Otherwise the payload string is parsed into
            // an ma.a and passed to V only if both its b and c fields are non-null.
            if (enabled) {
                try {
                    ma.a report = new ma.a(source);
                    if (report.b != null && report.c != null) {
                        y0.e_2.V(report.a, report.toString());
                    }
                } catch (Exception e) {
                    // Reports that cannot be read are skipped.
                }
            }
        }

        @Override
        public void invoke(Object listener) {
            // Delivers the payload to a qb.u1 listener, calling E, D, j, d or G depending on the
            // case. Case 23 passes info.a.N rather than the payload itself.
            switch (this.a_2) {
                case 22:
                {
                    qb.c1_2 value = (qb.c1_2) b;
                    qb.u1 target = (qb.u1) listener;
                    int unused = qb.f0_2.k0;
                    target.E(value);
                    return;
                }
                case 23:
                {
                    qb.c0_2 info = (qb.c0_2) b;
                    ((qb.u1) listener).E(info.a.N);
                    return;
                }
                case 24:
                {
                    ic.b_2 value = (ic.b_2) b;
                    ((qb.u1) listener).D(value);
                    return;
                }
                case 25:
                {
                    qb.p_2 value = (qb.p_2) b;
                    ((qb.u1) listener).j(value);
                    return;
                }
                case 26:
                {
                    tc.c_2 value = (tc.c_2) b;
                    ((qb.u1) listener).d(value);
                    return;
                }
                default:
                {
                    hd.y_2 value = (hd.y_2) b;
                    ((qb.u1) listener).G(value);
                    return;
                }
            }
        }
    }
