/*
 * Runs one of several deferred tasks as a Runnable: taskType picks the branch, and that branch
 * casts the four constructor arguments to the types it needs. The branches release a camera
 * surface and notify once its futures settle, or forward capture progress, completion and failure
 * to a held camera2 callback. Others initialize a session delegate and resolve a completer,
 * release a texture view's surfaces, run an on-device event prediction for a view, or hand a
 * transport event to a registered backend. An instance holds no state beyond its arguments, and a
 * taskType that does not match the argument types fails with ClassCastException when run.
 */
package androidx.camera.camera2.internal

import analytics.PredictionLogger
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import com.facebook.FacebookSdk as AppContextProvider
import capture.CaptureCallbackHolder
import com.facebook.appevents.ml.ModelManager
import common.ImageStore
import com.facebook.appevents.ml.ModelManager as ModelRunner
import futures.FutureCombiner
import futures.FutureUtils
import com.google.android.datatransport.TransportScheduleCallback
import localization.LocaleUtil
import org.json.JSONObject
import prediction.PredictionFeatures
import prediction.PredictionStore
import prediction.ViewDataHandler
import prediction.processedIds
import prediction.screenName
import safety.SafeExecutor
import scheduling.EventScheduler
import sessions.CameraSessionWrapper
import sessions.delegate
import app.util4.Constants
import sessions.ScheduleTask
import com.google.android.datatransport.runtime.EventInternal as EventPayload
import java.util.Arrays
import java.util.Locale

/**
 * The arguments must arrive in the order the chosen branch casts them; taskType 0 to 6 select the
 * named branches and any other value runs the transport scheduling branch.
 */
class v_2(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val taskType: Int
) : Runnable {

    // Runs the task selected by taskType with the four captured arguments.
    override fun run() {
        when (taskType) {
            0 -> {
                val service = firstArg as d0_2
                val request = secondArg as p1_2
                val executor = thirdArg as androidx.camera.core.impl.DeferrableSurface
                val callback = fourthArg as Runnable
                // The request leaves the service's queue before z is called on it and before the
                // surface is closed.
                val queue = service.q
                queue.remove(request)
                val primary = service.z(request)
                // Closing the surface lets its termination future complete once nothing still uses
                // the surface.
                executor.close()
                val backup = executor.terminationFuture
                // The callback runs on d_2.p() when the combiner over the future from z and the
                // wrapped termination future fires its listener.
                FutureCombiner(ArrayList(Arrays.asList(primary, FutureUtils.wrap(backup))), false, androidx.camera.core.d_2.p()).addListener(callback, androidx.camera.core.d_2.p())
            }
            // Branches 1 to 3 pass the camera2 capture event unchanged to the holder's callback,
            // on whatever thread runs this task.
            1 -> {
                val holder = firstArg as CaptureCallbackHolder
                val session = secondArg as CameraCaptureSession
                val command = thirdArg as CaptureRequest
                val result = fourthArg as CaptureResult
                holder.captureCallback.onCaptureProgressed(session, command, result)
            }
            2 -> {
                val holder = firstArg as CaptureCallbackHolder
                val session = secondArg as CameraCaptureSession
                val command = thirdArg as CaptureRequest
                val result = fourthArg as TotalCaptureResult
                holder.captureCallback.onCaptureCompleted(session, command, result)
            }
            3 -> {
                val holder = firstArg as CaptureCallbackHolder
                val session = secondArg as CameraCaptureSession
                val command = thirdArg as CaptureRequest
                val failure = fourthArg as CaptureFailure
                holder.captureCallback.onCaptureFailed(session, command, failure)
            }
            4 -> {
                val wrapper = firstArg as CameraSessionWrapper
                val callbacks = secondArg as androidx.camera.core.DynamicRange
                val sessionConfig = thirdArg as Map<androidx.camera.core.processing.util.GLUtils.InputFormat, androidx.camera.core.processing.ShaderProvider>
                val listener = fourthArg as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Void?>
                // The completer finishes with null on success, and only a RuntimeException from
                // init is routed to it as a failure.
                try {
                    wrapper.delegate.init(callbacks, sessionConfig)
                    listener.set(null)
                } catch (e: RuntimeException) {
                    listener.setException(e)
                }
            }
            5 -> {
                val view = firstArg as a1.s_2
                val surface = secondArg as Surface
                val ownedSurfaceFuture = thirdArg as com.google.common.util.concurrent.ListenableFuture<*>
                val completerRef = fourthArg as androidx.camera.core.SurfaceRequest
                ImageStore.debug("TextureViewImpl", "Safe to release surface.")
                // The view's l is released and cleared before the surface itself is released.
                view.l?.let {
                    it.release()
                    view.l = null
                }
                surface.release()
                // g and h are cleared only while they still hold the exact objects this task
                // captured, so a newer future or request stored in the meantime is kept.
                if (view.g === ownedSurfaceFuture) {
                    view.g = null
                }
                if (view.h === completerRef) {
                    view.h = null
                }
            }
            6 -> {
                val viewData = firstArg as JSONObject
                val buttonText = secondArg as String
                val handler = thirdArg as ViewDataHandler
                val pathID = fourthArg as String
                if (SafeExecutor.isSuppressed(ViewDataHandler::class.java)) {
                    return
                }
                // Exceptions inside are swallowed silently; only other Throwables, such as Errors,
                // reach SafeExecutor.handleError.
                try {
                    try {
                        // The locale string is lowercased with the default locale and fed to both
                        // the feature and the text-input builders.
                        val localeStr = (LocaleUtil.getLocaleString(AppContextProvider.getApplicationContext()) as String).lowercase(Locale.getDefault())
                        val features = PredictionFeatures.getFeatures(localeStr, viewData)
                        val textInput = PredictionFeatures.getTextInput(buttonText, handler.screenName, localeStr)
                        // Without features no prediction runs, and a null result from predict ends
                        // the task in the same quiet way.
                        if (features == null) {
                            return
                        }
                        val inputs = arrayOf(features)
                        val texts = arrayOf(textInput)
                        val predictedEvents = ModelRunner.predict(ModelManager.Task.MTML_APP_EVENT_PREDICTION, inputs, texts)
                        if (predictedEvents == null) {
                            return
                        }
                        // Only the first predicted event is used: it is saved under pathID
                        // whatever its value, but it is logged with the button text and features
                        // only when it is not "other".
                        val bestEvent = predictedEvents[0]
                        PredictionStore.save(pathID, bestEvent)
                        if (bestEvent != "other") {
                            val handlerObj = ViewDataHandler.processedIds
                            PredictionLogger.logEvent(bestEvent, buttonText, features)
                        }
                    } catch (exception: Exception) {
                    }
                } catch (error: Throwable) {
                    SafeExecutor.handleError(ViewDataHandler::class.java, error)
                }
            }
            else -> {
                val eventScheduler = firstArg as EventScheduler
                val metadata = secondArg as com.google.android.datatransport.runtime.TransportContext
                val callback = thirdArg as TransportScheduleCallback
                val payload = fourthArg as EventPayload
                val log = EventScheduler.logger
                try {
                    val registration = eventScheduler.backendRegistry.get(metadata.backendName)
                    // An unregistered backend is logged as a warning and the event is dropped. The
                    // callback gets the exception, or null once the event is stored.
                    if (registration == null) {
                        val message = String.format("Transport backend '%s' is not registered", metadata.backendName)
                        log.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The backend decorates the payload, then the event is scheduled through
                        // the guard as ScheduleTask(4, ...); success is reported only after
                        // runGuarded returns.
                        val event = (registration as com.google.android.datatransport.runtime.backends.TransportBackend).decorate(payload)
                        eventScheduler.guard.runGuarded(ScheduleTask(4, eventScheduler, metadata, event))
                        callback.onSchedule(null)
                    }
                } catch (exception: Exception) {
                    // Any exception from the lookup, the decoration or the scheduling is logged
                    // and handed to the callback instead of propagating.
                    log.warning("Error scheduling event ${exception.message}")
                    callback.onSchedule(exception)
                }
            }
        }
    }
}
