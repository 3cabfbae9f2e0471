/*
 * Packs several unrelated one-argument callbacks into one class. The id picks a branch of invoke,
 * and each branch casts the four captured slots to whatever it needs. The secondary constructors
 * reorder their arguments into those slots and fix the id, so callers of ids 3, 5 and 6 need not
 * know the slot layout; other ids are built through the primary constructor. Branch 0 is the
 * callback animateAndFinish hands to i1.e_2.c, and it reports clamping back through a shared
 * BooleanRef. The other branches navigate, fetch images or start repository work.
 */
package app.actions

import android.os.Bundle
import app.channel.AccessInfoSaver
import app.channel.ChannelResultHandler
import app.channel.CloseChannelRepository
import app.chat.model.Chat
import app.chat.model.PublicImage
import app.chat.model.Show
import app.chat.sync.ImageDownloadJob
import app.chat.sync.ImageService
import app.image.ImageReference
import app.settings.IndexedSupplier
import chat.content.ShowCoverItem
import com.garnoro.close.model.transfer.AccessInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** One-argument callback; [id] selects which behaviour runs on the captured values. */
class ActionLambda(
    @JvmField val receiver: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val id: Int
) : (Any?) -> Any? {

    /**
     * Slot order for id 3 is controller, destination, args, and then the flag in third.
     */
    constructor(navigated: Ref.BooleanRef, controller: androidx.navigation.NavController, destination: t5.e0_2, args: Bundle?) :
        this(controller, destination, args, navigated, 3)

    /**
     * The two callbacks swap places here: onFailure goes to first and onResult to second. The
     * request lands in third for the fallback fetch in branch 5.
     */
    constructor(request: ImageReference, service: ImageService, onResult: (Any?) -> Any?, onFailure: (Any?) -> Any?) :
        this(service, onFailure, onResult, request, 5)

    /**
     * The callback goes to second and the show to third, the order AccessInfoSaver receives them
     * in branch 6.
     */
    constructor(repository: CloseChannelRepository, info: AccessInfo, show: Show, callback: (Any?) -> Any?) :
        this(repository, info, callback, show, 6)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Every branch casts the slots without checks. A slot holding the wrong type fails with
        // ClassCastException only when invoke runs, not at construction.
        return when (id) {
            0 -> {
                val scope = value as i1.l_2
                val animatable = receiver as i1.d_2
                i1.e_2.m(scope, animatable.c)
                val current = scope.e
                val clamped = i1.d_2.a(animatable, current.getValue())
                // The value is written back into both states, and the run stopped, only when
                // clamping changed it. The flag in third then makes animateAndFinish report
                // BoundReached instead of Finished. The block in second runs on both paths; in the
                // clamped case it runs after the write.
                if (clamped != current.getValue()) {
                    animatable.c.b.setValue(clamped)
                    (first as i1.n_2).b.setValue(clamped)
                    (second as ((Any?) -> Any?)?)?.invoke(animatable)
                    scope.i.setValue(false)
                    scope.d.invoke()
                    (third as Ref.BooleanRef).element = true
                } else {
                    (second as ((Any?) -> Any?)?)?.invoke(animatable)
                }
                Unit
            }
            1 -> {
                val frameTimeNanos = (value as Number).toLong()
                // If the state in receiver holds a non-null State, its value replaces the frame
                // time when computing play time. The start time below is still taken from the real
                // frame time.
                val override = (receiver as androidx.compose.runtime.MutableState<*>).value as androidx.compose.runtime.State<*>?
                val currentTimeNanos = if (override != null) (override.getValue() as Number).toLong() else frameTimeNanos
                val transition = first as i1.l0_2
                val durationScale = second as Ref.FloatRef
                val scope = third as CoroutineScope
                val animations = transition.a
                // Long.MIN_VALUE marks a start time not yet set. The start is also reset whenever
                // the scale read from the coroutine context differs from the cached one. In both
                // cases every animation's g flag is raised, so each one re-bases its own offset h
                // on the next pass.
                if (transition.c == Long.MIN_VALUE || durationScale.element != i1.e_2.i(scope.coroutineContext)) {
                    transition.c = frameTimeNanos
                    val size = animations.c
                    if (size > 0) {
                        val items = animations.a
                        var index = 0
                        do {
                            (items[index] as i1.h0_2).g = true
                        } while (++index < size)
                    }
                    durationScale.element = i1.e_2.i(scope.coroutineContext)
                }
                val scale = durationScale.element
                // A zero scale cannot divide the elapsed time, so each animation is set straight
                // to e.c and flagged to re-base.
                if (scale == 0.0f) {
                    val size = animations.c
                    if (size > 0) {
                        val items = animations.a
                        var index = 0
                        do {
                            val animation = items[index] as i1.h0_2
                            animation.d.setValue(animation.e.c)
                            animation.g = true
                        } while (++index < size)
                    }
                } else {
                    // Example: current 3_000_000 ns, start 1_000_000 ns and scale 0.5 give
                    // 2_000_000 / 0.5 = 4_000_000 ns of play time.
                    val playTimeNanos = ((currentTimeNanos - transition.c) / scale).toLong()
                    val size = animations.c
                    var finished: Boolean
                    if (size > 0) {
                        val items = animations.a
                        finished = true
                        var index = 0
                        do {
                            val animation = items[index] as i1.h0_2
                            if (!animation.f) {
                                animation.i.b.setValue(false)
                                if (animation.g) {
                                    animation.g = false
                                    animation.h = playTimeNanos
                                }
                                // Elapsed time counts from the play time at which this animation
                                // was re-based, so an animation restarted mid-transition begins at
                                // zero.
                                val elapsed = playTimeNanos - animation.h
                                animation.d.setValue(animation.e.c(elapsed))
                                animation.f = animation.e.h(elapsed)
                            }
                            if (!animation.f) {
                                finished = false
                            }
                        } while (++index < size)
                    } else {
                        finished = true
                    }
                    // transition.d ends true while any animation is unfinished. An empty list
                    // counts as finished and sets it false.
                    transition.d.setValue(!finished)
                }
                Unit
            }
            2 -> {
                val holder = receiver as o1.h0_2
                // Stores a new o1.w0_2 built from the three slots in the holder, then returns a
                // new i1.n1_2 wrapping that holder.
                holder.c = o1.w0_2(first as o1.u_2, second as androidx.compose.ui.layout.f1_2, third as o1.y0_2)
                i1.n1_2(2, holder)
            }
            // The flag is set before navigate is called, so it is true even if navigation throws.
            3 -> {
                (third as Ref.BooleanRef).element = true
                (receiver as androidx.navigation.NavController).a(first as t5.e0_2, second as Bundle?, value as t5.o_2, emptyList<Any?>())
                Unit
            }
            // Does nothing unless receiver is an rm.f_2, and returns null in either case.
            4 -> {
                (receiver as? rm.f_2)?.let { rn.e_2.f(it) }
                null
            }
            5 -> {
                // A present image with a non-empty url is downloaded by a job on the default
                // dispatcher. A null image or an empty url falls back to the service client with
                // the original request.
                val image = value as PublicImage?
                val service = receiver as ImageService
                val onResult = second as (Any?) -> Any?
                val onFailure = first as (Any?) -> Any?
                if (image != null && image.url.isNotEmpty()) {
                    GlobalScope.launch(Dispatchers.Default, block = ImageDownloadJob(image, onResult, onFailure))
                } else {
                    service.client.getImageData(third as ImageReference, i1.e1_2(7, onResult), onFailure)
                }
                Unit
            }
            6 -> {
                // The save runs in GlobalScope, so it is not tied to the lifetime of whoever
                // invokes this. The chat arriving as the argument is passed along with the
                // captured values.
                GlobalScope.launch(
                    Dispatchers.Default,
                    block = AccessInfoSaver(
                        receiver as CloseChannelRepository,
                        first as AccessInfo,
                        third as Show,
                        value as Chat,
                        second as (Any?) -> Any?
                    )
                )
                Unit
            }
            else -> {
                // Any id outside 0 to 6 lands here. Only the primary constructor builds it, with
                // the repository in receiver, the storage map in first, the callback in second and
                // a no-arg function in third.
                val item = value as ShowCoverItem
                val chat = item.details.chat
                val chatId = chat.id
                val showId = chat.showId
                val closeAction = IndexedSupplier(third as () -> Any?, 16)
                val repository = receiver as CloseChannelRepository
                val chatRepository = repository.chatRepository
                val storageValues = first as Map<*, *>
                val callback = second as (Any?) -> Any?
                val onDone = ChannelResultHandler(repository, callback, 2)
                // The result reaches the callback through ChannelResultHandler together with the
                // repository, not directly.
                chatRepository.client.setShowFlowStorageValues(chatId, showId, storageValues, closeAction, onDone)
                Unit
            }
        }
    }
}
