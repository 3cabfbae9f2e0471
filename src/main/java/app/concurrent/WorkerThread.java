/*
 * Thread subclass whose run picks its work from a type code set by the constructor. Type 0 runs
 * the given Runnable at lowered priority, and type 1 steps a media decoder until it stops. Type 2
 * sends one HTTP GET whose query is built from a map. Type 3 polls chat messages, and any other
 * code refreshes a fragment's visibility, each every 100 ms until interrupted. Only the fragment
 * constructor takes an arbitrary code, so it alone can select types 3 and above.
 */
package app.concurrent;

import android.net.Uri;
import android.os.Process;
import android.util.Log;

import app.chat.state.ChatViewModel;
import app.close.fragment.BaseCloseFragment;
import com.google.android.exoplayer2.decoder.SimpleDecoder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

public final class WorkerThread extends Thread {
    /**
     * Picks the branch in run; the map, decoder and factory constructors fix it at 2, 1 and 0.
     */
    public final int type;
    public final Object target;

    public WorkerThread(BaseCloseFragment target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    /**
     * Named after the decoder so the thread can be identified by that name.
     */
    public WorkerThread(SimpleDecoder target) {
        super("ExoPlayer:SimpleDecoder");
        this.type = 1;
        this.target = target;
    }

    /**
     * The Runnable is passed to Thread, so super.run() in type 0 executes it.
     */
    public WorkerThread(java.util.concurrent.ThreadFactory target, Runnable runnable) {
        super(runnable);
        this.type = 0;
        this.target = target;
    }

    public WorkerThread(HashMap target) {
        super();
        this.type = 2;
        this.target = target;
    }

    /**
     * One step of the decoder's own decode loop (SimpleDecoder.decode, which the library keeps
     * private): true while there is more to decode, false once the decoder is released. An
     * interrupt while it waits for input is passed on as InterruptedException.
     */
    private static boolean decodeOnce(SimpleDecoder decoder) throws InterruptedException {
        try {
            java.lang.reflect.Method decode = SimpleDecoder.class.getDeclaredMethod("decode");
            decode.setAccessible(true);
            return (Boolean) decode.invoke(decoder);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof InterruptedException) {
                throw (InterruptedException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                // On Android's scale larger values mean lower priority, so 9 runs this below the
                // default of 0.
                Process.setThreadPriority(9);
                super.run();
                return;
            case 1:
                SimpleDecoder target = (SimpleDecoder) obj;
                target.getClass();
                try {
                    // The empty body repeats decode steps until one returns false.
                    do {
                    } while (decodeOnce(target));
                    return;
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            case 2:
                HashMap hashMap = (HashMap) obj;
                // Each map entry becomes a query parameter on a fixed base URL. Values are cast to
                // String outside the try, so a non-String value throws before any request is made.
                Uri.Builder appendQueryParameter = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                Iterator it = hashMap.keySet().iterator();
                while (it.hasNext()) {
                    String str3 = (String) it.next();
                    appendQueryParameter.appendQueryParameter(str3, (String) hashMap.get(str3));
                }
                String uri = appendQueryParameter.build().toString();
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uri).openConnection();
                    try {
                        // openConnection does not connect; getResponseCode sends the request and
                        // reads the status.
                        int responseCode = httpURLConnection.getResponseCode();
                        // Only 2xx counts as success; other codes are logged with no retry.
                        if (responseCode < 200 || responseCode >= 300) {
                            Log.w("HttpUrlPinger", "Received non-success response code " + responseCode + " from pinging URL: " + uri);
                        }
                        httpURLConnection.disconnect();
                        return;
                    } catch (Throwable th) {
                        httpURLConnection.disconnect();
                        throw th;
                    }
                } catch (IndexOutOfBoundsException e2) {
                    Log.w("HttpUrlPinger", "Error while parsing ping URL: " + uri + ". " + e2.getMessage(), e2);
                    return;
                } catch (IOException | RuntimeException e3) {
                    Log.w("HttpUrlPinger", "Error while pinging URL: " + uri + ". " + e3.getMessage(), e3);
                    return;
                }
            case 3:
                try {
                    // The loop stops when the interrupt flag is seen, or when an interrupt during
                    // sleep is caught; either way the thread returns.
                    while (!isInterrupted()) {
                        // Requires the target to be that chat fragment class. A null view model
                        // skips the poll, but the loop keeps running.
                        com.garnoro.close.ui.chat.ChatFragment chatFragment = (com.garnoro.close.ui.chat.ChatFragment) obj;
                        ChatViewModel chatViewModel = chatFragment.viewModel;
                        if (chatViewModel != null) {
                            chatViewModel.pollChatMessages();
                        }
                        // A 100 ms sleep caps polling at about ten passes per second.
                        Thread.sleep(100);
                    }
                } catch (InterruptedException unused) {
                }
                return;
            default:
                try {
                    while (!isInterrupted()) {
                        ((BaseCloseFragment) obj).updateFragmentVisibility();
                        Thread.sleep(100);
                    }
                    return;
                } catch (InterruptedException unused) {
                    return;
                }
        }
    }
}
