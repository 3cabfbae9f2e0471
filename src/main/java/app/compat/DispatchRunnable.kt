/*
 * Runs one deferred callback chosen by kind, casting target and payload to the types that kind
 * expects, so a mismatch throws ClassCastException only when run. Both public constructors store
 * their first argument as target and their third as arg, differing only in where the type and
 * payload sit. Kinds 0 and 1 deliver activity results through a HostResultRegistry, 2 to 5 forward
 * camera and profile-install callbacks, 6 and 7 relay events with arg as the last argument, and
 * all other kinds notify a listener set.
 */
package app.compat

import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Pair
import app.camera.CaptureCallbackForwarder
import app.camera.DeviceCallbackForwarder
import app.contract.ImmediateResult
import app.dispatch3.ChatService
import app.events.ListenerEntry
import app.events.ListenerEvent
import app.media.MediaKey
import event.PlayerListener
import app.relay.EventRelay
import app.result.RegisteredCallback
import app.session.CallArgs
import app.session.CallHandler
import java.util.concurrent.CopyOnWriteArraySet

class DispatchRunnable private constructor(val kind: Int, val target: Any, val arg: Int, val payload: Any?) : Runnable {
    constructor(state: Any, reqIndex: Int, exception: Any?, type: Int) : this(type, state, reqIndex, exception)

    constructor(exception: Any, resultCode: Any?, reqIndex: Int, type: Int) : this(type, exception, reqIndex, resultCode)

    override fun run() {
        when (kind) {
            0 -> {
                val state = target as HostResultRegistry
                val errors = payload as ImmediateResult
                val value = errors.value
                val s = state.codeToKey.get(arg) as String?
                if (s != null) {
                    val entry = state.keyToCallback.get(s) as RegisteredCallback?
                    val callback = entry?.callback
                    // With no live callback the value is kept in storedResults for later delivery;
                    // with one, launchedKeys.remove succeeds only once per launch, so a repeated
                    // result for the same key is dropped.
                    if (callback == null) {
                        state.pendingResults.remove(s)
                        state.storedResults[s] = value
                    } else if (state.launchedKeys.remove(s)) {
                        callback.onResult(value)
                    }
                }
            }
            1 -> {
                val state = target as HostResultRegistry
                val ex = payload as IntentSender.SendIntentException
                // The send failure travels as an extra on a fresh intent and is dispatched with
                // result code 0, the value of Activity.RESULT_CANCELED.
                val localIntent = Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", ex)
                state.dispatchResult(arg, 0, localIntent)
            }
            2 -> (target as CaptureCallbackForwarder).wrapped.onCaptureSequenceAborted(payload as CameraCaptureSession, arg)
            3 -> (target as DeviceCallbackForwarder).wrapped.onError(payload as CameraDevice, arg)
            4 -> (target as androidx.profileinstaller.a).b.onResultReceived(arg, payload)
            5 -> (target as androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback).onResultReceived(arg, payload)
            6 -> {
                val result = target as EventRelay
                val update = payload as Pair<*, *>
                val service = result.owner as ChatService
                val transport = service.listener as PlayerListener
                // The pair's first and second give the event type and media key, and arg is passed
                // as the third argument.
                transport.onEvent(update.first as Int, update.second as MediaKey, arg)
            }
            7 -> {
                val pair = target as CallArgs
                val transport = payload as CallHandler
                transport.handle(pair.first, pair.second, arg)
            }
            else -> {
                val boxes = target as CopyOnWriteArraySet<ListenerEntry>
                val event = payload as ListenerEvent
                // CopyOnWriteArraySet iterates a snapshot, so listeners added or removed inside
                // invoke do not disturb this loop; entries already marked removed are skipped.
                for (box in boxes) {
                    if (!box.removed) {
                        // An arg of -1 adds no flag, but the entry is still marked notified and
                        // invoked.
                        if (arg != -1) box.flags.add(arg)
                        box.notified = true
                        event.invoke(box.listener)
                    }
                }
            }
        }
    }
}
