/*
 * Lets a coroutine wait for the next Choreographer frame: posted as a frame callback, it resumes
 * the waiting continuation with Unit when the frame arrives.
 */
package androidx.compose.ui.text.input

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The frame callback that ends a wait for the next frame: on the frame it resumes [continuation]
 * on the main dispatcher without dispatching again. [kind] is the caller's tag for this callback
 * (ChoreographerUtils passes 2).
 */
class i_2(
    @JvmField val kind: Int,
    private val continuation: CancellableContinuation<Unit>,
) : Choreographer.FrameCallback {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun doFrame(frameTimeNanos: Long) {
        // Resumes in place on the frame thread when the continuation's dispatcher is Main, so the
        // resumed code is not posted again.
        with(continuation) { Dispatchers.Main.resumeUndispatched(Unit) }
    }
}
