/*
 * Lets coroutines suspend until the next display frame. awaitFrame posts a frame callback that
 * resumes the continuation, using a Choreographer cached in a volatile field. The first post is
 * routed to the main thread, so the cached instance belongs to the main looper. createHandler
 * builds an asynchronous Handler through reflection.
 */
package app.frame

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.text.input.i_2
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import app.frame.e_2

object ChoreographerUtils {

    /**
     * Volatile so that a value cached on the main thread is seen by awaitFrame when it runs on
     * other threads.
     */
    @Volatile
    private var choreographer: Choreographer? = null

    const val UNSET = 0

    init {
        // Builds a dispatcher on the main looper; failures are ignored and the result is not kept
        runCatching { e_2(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    fun postFrameCallback(frameCallback: CancellableContinuation<Unit>) {
        // Must run on the main thread, because getInstance returns the Choreographer of the
        // calling thread's looper.
        val choreographer = choreographer ?: Choreographer.getInstance().also {
            choreographer = it
        }

        choreographer.postFrameCallback(
            i_2(2, frameCallback)
        )
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * On API 28 and above this calls Handler.createAsync. Below that it uses the three-argument
     * constructor with async set to true. If that constructor is missing, it falls back to a plain
     * synchronous Handler, where a null looper throws.
     */
    fun createHandler(looper: Looper?): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            method.invoke(null, looper) as Handler
        } else try {
            val constructor: Constructor<Handler> =
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            constructor.newInstance(looper, null, true)
        } catch (t: NoSuchMethodException) {
            Handler(looper!!)
        }
    }

    suspend fun awaitFrame(): Unit = suspendCancellableCoroutine { cont ->
        val c = choreographer
        if (c != null) {
            c.postFrameCallback(
                i_2(2, cont)
            )
        } else {
            // Until the cache is filled, a caller already on the main looper posts directly; any
            // other thread goes through Dispatchers.Main first.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                postFrameCallback(cont)
            } else {
                Dispatchers.Main.dispatch(cont.context, Runnable { postFrameCallback(cont) })
            }
        }
    }
}
