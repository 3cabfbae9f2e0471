/*
 * Runs one of many unrelated one-argument callback bodies, chosen by id, with first, second and
 * third holding the values each body captured and cast to the types that body expects. The
 * secondary constructor builds the id 2 placement callback and stores the node first so that
 * placeContent finds it there. invoke sends the placement ids to placeContent, ids 4 and 5 to
 * disposableEffect, ids 10, 15 and 16 to onCancellation and the non-buffer case of 18 to
 * onQueueItemSent, and runs the rest inline. Several bodies start background work with GlobalScope
 * and Dispatchers.Default. Some of them then, or instead, call a callback held in third. Because
 * each slot's type depends on id, pairing an id with the wrong captures fails with
 * ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.lambda

import android.view.ViewTreeObserver
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.focus.d
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import callback.ImageCallback
import coil.request.NullRequestDataException
import com.garnoro.close.model.transfer.ImageData
import chat.content.PurchasedItemContent
import chat.content.ShowCoverItem
import app.chat.model.ImageMeta
import app.chat.model.QueueItem
import enums.ImageType
import failure.ApiErrorFailure
import failure.Failure
import image.ImageKey
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.util.TreeMap
import java.util.concurrent.Semaphore
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import a7.b
import a7.c
import l7.a
import i2.a
import i2.b
import g3.b
import n2.a
import n2.m
import n2.o
import n2.p
import t5.b
import t5.c
import t5.h
import v5.g
import v5.i
import model.ItemImage
import relations.PurchasedItemCollectionWithItems as PurchasedItemCollection
import model.PurchasedItemCollectionsResult
import entities.ShopProductFull as ShopProductComplete
import relation.TimetableInfo
import app.chat.sync.ChatMessageItemsSync
import app.chat.sync.TimetableRepository as I_AsyncTask
import repository.ImageLoadCoroutine
import app.chat.sync.ImageService
import app.chat.sync.MarkQueueItemFailedCoroutine
import app.chat.sync.PurchasedItemImageManager
import app.chat.sync.QueueItemRetry
import app.chat.sync.QueueSyncWorker
import app.chat.sync.ShopProductLoader
import app.chat.sync.ShopProductRepository
import app.chat.sync.TimetableWidgetLoader
import sorting.ListComparator
import ui.ActionCallback
import app.channel.ChannelResultHandler
import app.channel.CloseChannelRepository

// Shared implementation of several one-argument callbacks; [id] selects the body that runs.
class MultiLambda(
    val id: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Reorders its arguments into id 2's slot layout, with the node first, the placeable second
     * and the measure scope third, to match the casts in placeContent's else branch.
     */
    constructor(
        placeable: Placeable,
        measureScope: MeasureScope,
        node: PositionState
    ) : this(2, node, placeable, measureScope)

    /**
     * Builds the disposal object for the effect. invoke calls this only with ids 4 and 5, so id 5
     * always takes the else branch.
     */
    fun disposableEffect(scope: z1.q0_2): z1.p0_2 = when (id) {
        4 -> {
            val state = third as androidx.compose.runtime.MutableState<*>
            val observer = androidx.camera.camera2.internal.f0_2(1, state)
            val liveData = first as LiveData<Any?>
            // The observer is registered with second as the lifecycle owner. The same liveData and
            // observer are then handed to the returned object.
            liveData.observe(second as LifecycleOwner, observer)
            i1.n0_2(liveData, 5, observer)
        }

        else -> {
            val holder = first as i2.k_2
            // The key must not already be in holder.b. A repeated key throws
            // IllegalArgumentException with this message before either map changes.
            require(!holder.b.containsKey(second)) { "Key $second was used multiple times " }
            // The removal from holder.a runs only after the duplicate check passes, so a rejected
            // key leaves both maps untouched.
            holder.a.remove(second)
            val registry = third as i2.i_2
            holder.b.put(second, registry)
            i2.j_2(registry, holder, second)
        }
    }

    /**
     * Places the captured placeable at an offset read from the node, turning its dp values into
     * pixels with the captured measure scope's density. For example, 8.dp at density 2 gives 16
     * px. Ids 0 and 1 run the same steps but cast first to different state types.
     */
    fun placeContent(scope: Placeable.PlacementScope) {
        when (id) {
            0 -> {
                val node = first as RevealState
                val placeable = second as Placeable
                val measureScope = third as MeasureScope
                val x = with(measureScope) { node.x.roundToPx() }
                val y = with(measureScope) { node.y.roundToPx() }
                // rtlAware chooses placeRelative, which mirrors x in a right-to-left layout, over
                // place, which uses x exactly as given.
                if (node.rtlAware) {
                    scope.run { placeable.placeRelative(x, y) }
                }
                else {
                    scope.run { placeable.place(x, y) }
                }
            }

            1 -> {
                val node = first as HiddenState
                val placeable = second as Placeable
                val measureScope = third as MeasureScope
                val x = with(measureScope) { node.x.roundToPx() }
                val y = with(measureScope) { node.y.roundToPx() }
                if (node.rtlAware) {
                    scope.run { placeable.placeRelative(x, y) }
                }
                else {
                    scope.run { placeable.place(x, y) }
                }
            }

            else -> {
                val placeable = second as Placeable
                val measureScope = third as MeasureScope
                val node = first as PositionState
                val padding = node.padding
                val layoutDirection: LayoutDirection = measureScope.layoutDirection
                // left is resolved with the measure scope's layout direction, so horizontal
                // padding follows right-to-left layouts. top has no direction. The result is
                // always placed with place, never mirrored again.
                val x = with(measureScope) { (padding as PositionValue).left(layoutDirection).roundToPx() }
                val y = with(measureScope) { (node.padding as PositionValue).top.roundToPx() }
                scope.run { placeable.place(x, y) }
            }
        }
    }

    /**
     * Removes a listener or observer when the job it is attached to ends. No branch reads cause.
     */
    fun onCancellation(cause: Throwable?) {
        when (id) {
            10 -> {
                val dispatcher = first as CoroutineDispatcher
                val context = EmptyCoroutineContext
                // If the dispatcher needs a dispatch for the empty context, the removal is posted
                // to it as a task. Otherwise removeObserver runs at once on the calling thread.
                if (dispatcher.isDispatchNeeded(context)) {
                    val lifecycle = second as Lifecycle
                    val observer = third as androidx.lifecycle.o2_2
                    dispatcher.dispatch(context, androidx.lifecycle.n2_2(lifecycle, observer, 0))
                }
                else {
                    (second as Lifecycle).removeObserver(third as androidx.lifecycle.o2_2)
                }
            }

            15 -> {
                val resolver = first as l7.i_2
                val observer = second as ViewTreeObserver
                val listener = third as l7.h_2
                // For id 15, a dead observer sends the removal through the resolver's view, and
                // the cast to l7.e_2 there has no fallback. The else branch uses a safe cast and
                // skips the removal when the resolver is some other type.
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                }
                else {
                    (resolver as l7.e_2).a.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }

            else -> {
                val observer = second as ViewTreeObserver
                val listener = third as l7.h_2
                // A dead ViewTreeObserver rejects listener calls. In that case the listener is
                // removed through the view's current observer when a view is available.
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                }
                else {
                    (first as? l7.e_2)?.a?.viewTreeObserver?.removeOnPreDrawListener(listener)
                }
            }
        }
    }

    /**
     * Id 18 as the success of a queued send (QueueProcessingCoroutine passes the queue item, the
     * worker and the semaphore): the sent item leaves the queue, then the permit its send holds is
     * released for the next item.
     */
    private fun onQueueItemSent(): Any? {
        val item = first as QueueItem
        val worker = second as QueueSyncWorker
        val semaphore = third as Semaphore
        // The release follows the delete inside the same coroutine, so the permit comes back only
        // after delete returns. The method returns Unit before that coroutine runs.
        GlobalScope.launch(kotlinx.coroutines.Dispatchers.Default) {
            worker.queueItemDao.delete(item)
            semaphore.release()
        }
        return Unit
    }

    /**
     * Returns Unit for bodies that produce nothing. Ids 4 and 5 return the disposal object, 6 and
     * 7 a traversal action, 8 a Boolean, 11 an entry or null, and 14 a state.
     */
    override fun invoke(o: Any?): Any? {
        return when (id) {
            0 -> {
                placeContent(o as Placeable.PlacementScope)
                Unit
            }

            1 -> {
                placeContent(o as Placeable.PlacementScope)
                Unit
            }

            2 -> {
                placeContent(o as Placeable.PlacementScope)
                Unit
            }

            3 -> {
                // Any Number is accepted and narrowed to Float, so an Int or a Double fraction
                // works the same.
                val fraction = (o as Number).toFloat()
                val scope = first as CoroutineScope
                val state = second as androidx.compose.material3.SheetState
                val job = com.bumptech.glide.e_2.Z(
                    scope, null, null,
                    androidx.compose.material3.p0_2(state, fraction, null), 3
                )
                val onDone = third as () -> Any?
                job.invokeOnCompletion(androidx.compose.material3.o0_2(state, onDone, 1))
                Unit
            }

            4 -> disposableEffect(o as z1.q0_2)

            5 -> disposableEffect(o as z1.q0_2)

            6 -> {
                val node = o as n2.f_2
                // A node with m false is skipped together with its whole subtree, and its p is
                // never asked.
                if (!node.m) {
                    TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                }
                else {
                    // o must be null when a session starts. A leftover value reports the message
                    // and then aborts with NullPointerException.
                    if (node.o != null) {
                        p0.r_2.O(
                            "DragAndDropTarget self reference must be null at the start of a drag and drop session"
                        )
                        throw NullPointerException()
                    }
                    val target = node.p.invoke(first as n2.b_2) as n2.d_2?
                    node.o = target
                    // Only nodes whose p returned a non-null target join the manager's set b,
                    // which id 7 later searches.
                    val started = target != null
                    if (started) {
                        ((androidx.compose.ui.node.g_2.w(second as n2.f_2) as g3.b0_2).dragAndDropManager as g3.v1).b
                            .add(node)
                    }
                    val handled = third as Ref.BooleanRef
                    // handled accumulates with OR across the traversal. Once any node has started,
                    // it stays true even if later nodes return null.
                    handled.element = handled.element || started
                    TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                }
            }

            7 -> {
                val node = o as n2.f_2
                var action = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                // Only nodes that id 6 registered in the manager's set are hit-tested against the
                // event's x and y.
                if (((androidx.compose.ui.node.g_2.w(second as n2.f_2) as g3.b0_2).dragAndDropManager as g3.v1).b
                        .contains(node)
                ) {
                    val event = third as n2.b_2
                    if (jm.e0_2.j(node, com.bumptech.glide.c_2.m(event.a.x, event.a.y))) {
                        (first as Ref.ObjectRef<Any?>).element = node
                        // The first node that matches is stored in first and the traversal stops,
                        // so a later overlapping node is never chosen.
                        action = TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
                    }
                }
                action
            }

            8 -> {
                val node = o as p2.u_2
                var found = false
                // The node equal to first yields false without a test. The root's d throws
                // instead. Any other node gets its answer from the predicate held in third.
                if (node != first as p2.u_2?) {
                    if (node == (second as androidx.compose.ui.focus.a).d) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    found = (third as (Any?) -> Any?).invoke(node) as Boolean
                }
                found
            }

            9 -> {
                // first maps the incoming value to a source LiveData, which may be null. second
                // remembers the source currently attached to the mediator in third.
                val liveData = (first as (Any?) -> Any?).invoke(o) as LiveData<Any?>?
                val current = second as Ref.ObjectRef<Any?>
                val previous = current.element
                // The comparison is by identity, so when the mapper returns the same instance,
                // nothing is removed or added again. If it returns A and then B, A is removed
                // before B is added. Returning null only detaches A.
                if (previous !== liveData) {
                    if (previous != null) {
                        val mediator = third as MediatorLiveData<Any?>
                        mediator.removeSource(previous as LiveData<Any?>)
                    }
                    current.element = liveData
                    if (liveData != null) {
                        val mediator = third as MediatorLiveData<Any?>
                        val onChanged = androidx.lifecycle.d2_2(mediator, 0)
                        mediator.addSource(liveData, androidx.lifecycle.c2_2(onChanged))
                    }
                }
                Unit
            }

            10 -> {
                onCancellation(o as Throwable?)
                Unit
            }

            11 -> {
                val entry = o as t5.o_2
                var result: t5.o_2? = null
                // An entry whose b is not a t5.e0_2 gives null without touching the navigator.
                val destination = entry.b as? t5.e0_2
                if (destination != null) {
                    val navigator = first as t5.w0_2
                    val arguments = entry.b()
                    val options = second as t5.l0_2
                    android.support.v4.media.session.a.D(third)
                    val navigated = navigator.c(destination, arguments, options)
                    if (navigated != null) {
                        // When the navigator returns the same destination, the existing entry is
                        // reused. A different destination gets a new back-stack entry built by the
                        // navigator's state, with the entry's arguments passed through h.
                        result = if (navigated == destination) {
                            entry
                        }
                        else {
                            val state = navigator.b()
                            val navigatedArguments = navigated.h(entry.b())
                            state.createBackStackEntry(navigated, navigatedArguments)
                        }
                    }
                }
                result
            }

            12 -> {
                val owner = o as LifecycleOwner?
                val navigator = first as v5.j_2
                val pendingOps = navigator.g
                val fragment = second as Fragment
                // An operation counts as pending when any pair in navigator.g has the fragment's
                // tag as its first value.
                val pending = pendingOps.any { (it as Pair<*, *>).first == fragment.tag }
                if (owner != null && !pending) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // The observer is added only when owner is non-null, nothing is pending and
                    // the view lifecycle has reached at least CREATED.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        val entry = third as t5.o_2
                        lifecycle.addObserver(navigator.i.invoke(entry) as LifecycleObserver)
                    }
                }
                Unit
            }

            13 -> {
                val state = o as a7.i_2
                // Each state class goes to its own optional callback in first, second or third. A
                // null callback or an a7.e_2 state does nothing.
                when (state) {
                    is a7.g_2 -> (first as ((Any?) -> Any?)?)?.invoke(state)
                    is a7.h_2 -> (second as ((Any?) -> Any?)?)?.invoke(state)
                    is a7.f_2 -> (third as ((Any?) -> Any?)?)?.invoke(state)
                    is a7.e_2 -> {}
                }
                Unit
            }

            14 -> {
                // The state is rebuilt only when the matching override in first, second or third
                // is non-null. Otherwise the incoming state is returned unchanged.
                var state = o as a7.i_2
                if (state is a7.g_2) {
                    val placeholder = first as w2.c_2?
                    if (placeholder != null) {
                        state = a7.g_2(placeholder)
                    }
                }
                else if (state is a7.f_2) {
                    val result = state.b
                    // A failure caused by NullRequestDataException takes the override in second,
                    // and any other failure takes the one in third. Both keep the original result.
                    if (result.c is NullRequestDataException) {
                        val fallback = second as w2.c_2?
                        if (fallback != null) {
                            state = a7.f_2(fallback, result)
                        }
                    }
                    else {
                        val error = third as w2.c_2?
                        if (error != null) {
                            state = a7.f_2(error, result)
                        }
                    }
                }
                state
            }

            15 -> {
                onCancellation(o as Throwable?)
                Unit
            }

            16 -> {
                onCancellation(o as Throwable?)
                Unit
            }

            17 -> {
                // A null response does nothing, and the mediator gets no value from this call.
                val response = o as PurchasedItemCollectionsResult?
                if (response != null) {
                    val holder = first as com.google.common.base.x_2
                    val imageTypes = second as List<Any?>
                    val mediator = third as MediatorLiveData<Any?>
                    val manager = holder.a_2 as PurchasedItemImageManager
                    // Only the first collection is used, so the response must hold at least one.
                    val collection = response.collections()[0] as PurchasedItemCollection
                    val loader = android.support.v4.media.d_2()
                    loader.a_2 = manager
                    loader.b = collection
                    loader.c = imageTypes
                    // d starts empty, so on this pass every key that qualifies below lands in
                    // missing rather than in images.
                    loader.d = ArrayList<Any?>()
                    loader.e = HashMap<Any?, Any?>()
                    loader.f = TreeMap<Any?, Any?>()
                    loader.h = ImageCallback(loader, 0)
                    loader.g = androidx.lifecycle.d2_2(mediator, 1)
                    val items = (loader.b as PurchasedItemCollection).items as List<ItemImage>
                    val missing = ArrayList<Any?>()
                    for (item in items) {
                        val content = PurchasedItemContent(item)
                        val entity = content.item.toEntity()
                        val proofType = ImageType.PURCHASED_ITEM_PROOF
                        val containsProof = (loader.c as List<Any?>).contains(proofType)
                        val images = content.images as MutableMap<Any?, Any?>
                        val imageCount = entity.imageCount
                        val uuid = entity.uuid
                        // The proof image needs the proof type to be requested and imageCount of
                        // at least 1. Artwork needs at least 2, so an item with imageCount 1 asks
                        // only for proof.
                        if (containsProof && imageCount > 0) {
                            val key = ImageKey("PURCHASED_ITEM_PROOF", uuid)
                            if ((loader.d as ArrayList<Any?>).contains(key)) {
                                val meta = (loader.e as HashMap<Any?, Any?>)[key] as ImageMeta?
                                if (meta != null) {
                                    images.put(proofType, meta)
                                }
                            }
                            else {
                                missing.add(key)
                            }
                        }
                        val artworkType = ImageType.PURCHASED_ITEM_ARTWORK
                        if ((loader.c as List<Any?>).contains(artworkType) && imageCount > 1) {
                            val key = ImageKey("PURCHASED_ITEM_ARTWORK", uuid)
                            if ((loader.d as ArrayList<Any?>).contains(key)) {
                                val meta = (loader.e as HashMap<Any?, Any?>)[key] as ImageMeta?
                                if (meta != null) {
                                    images.put(artworkType, meta)
                                }
                            }
                            else {
                                missing.add(key)
                            }
                        }
                        val ticketType = ImageType.TICKET_ARTWORK
                        // Ticket artwork depends on ticketImageCount, not on imageCount.
                        if ((loader.c as List<Any?>).contains(ticketType) && entity.ticketImageCount > 0) {
                            val key = ImageKey("TICKET_ARTWORK", uuid)
                            if ((loader.d as ArrayList<Any?>).contains(key)) {
                                val meta = (loader.e as HashMap<Any?, Any?>)[key] as ImageMeta?
                                if (meta != null) {
                                    images.put(ticketType, meta)
                                }
                            }
                            else {
                                missing.add(key)
                            }
                        }
                        (loader.f as TreeMap<Any?, Any?>).put(uuid, content)
                    }
                    // When keys are missing, they are recorded in d and passed to the manager's
                    // imageLoader with h and a second ImageCallback on the same loader, and g is
                    // not called here. When none are missing, the sorted contents go to g at once.
                    if (!missing.isEmpty()) {
                        (loader.d as ArrayList<Any?>).addAll(missing)
                        val loaderManager = loader.a_2 as PurchasedItemImageManager
                        val onSuccess = loader.h as ImageCallback
                        val onFailure = ImageCallback(loader, 1)
                        loaderManager.imageLoader.load(missing, onSuccess, onFailure)
                    }
                    else {
                        val values = (loader.f as TreeMap<Any?, Any?>).values
                        val sorted = ql.v_2.I0(ql.v_2.D0(values, ListComparator(20)))
                        val onLoaded = loader.g as ((Any?) -> Any?)?
                        onLoaded?.invoke(sorted)
                    }
                }
                Unit
            }

            // Id 18 serves two roles. A ByteBuffer argument is read into, and any other argument
            // takes the queued-send success path.
            18 -> if (o !is ByteBuffer) onQueueItemSent() else {
                val buffer = o as ByteBuffer
                val lastRead = first as Ref.IntRef
                // A SocketTimeoutException from read is converted through kk.l0_2.a using the
                // request in third. Other throwables are rethrown unchanged. In either case
                // lastRead keeps its earlier value.
                val read = try {
                    (second as tv.k_2).read(buffer)
                }
                catch (cause: Throwable) {
                    val request = third as nk.e_2
                    throw if (cause is SocketTimeoutException) kk.l0_2.a(request, cause) else cause
                }
                // The byte count is stored in first because invoke itself returns Unit.
                lastRead.element = read
                Unit
            }

            19 -> {
                val product = o as ShopProductComplete
                val repository = first as ShopProductRepository
                val key = second as String
                // ShopProductLoader is handed to Z together with GlobalScope and
                // Dispatchers.Default. third then gets the product at once, without waiting on
                // that work.
                com.bumptech.glide.e_2.Z(GlobalScope, kotlinx.coroutines.Dispatchers.Default, null, ShopProductLoader(product, repository, key, null), 2)
                (third as (Any?) -> Any?).invoke(product)
                Unit
            }

            20 -> {
                val data = o as ImageData?
                if (data?.imageData != null) {
                    val service = first as ImageService
                    val key = second as ImageKey
                    val callback = third as (Any?) -> Any?
                    com.bumptech.glide.e_2.Z(GlobalScope, kotlinx.coroutines.Dispatchers.Default, null, ImageLoadCoroutine(service, key, data, callback, null), 2)
                }
                else {
                    (third as (Any?) -> Any?).invoke(null)
                }
                Unit
            }

            21 -> {
                val timetable = o as TimetableInfo
                val repository = first as I_AsyncTask
                val key = second as String
                // As with id 19, the timetable goes to third right after TimetableWidgetLoader is
                // handed off, without waiting.
                com.bumptech.glide.e_2.Z(GlobalScope, kotlinx.coroutines.Dispatchers.Default, null, TimetableWidgetLoader(timetable, repository, key, null), 2)
                (third as (Any?) -> Any?).invoke(timetable)
                Unit
            }

            22 -> {
                val collection = o as PurchasedItemCollection
                val manager = first as PurchasedItemImageManager
                val key = second as String
                // The collection goes to third at once, and ChatMessageItemsSync receives the
                // manager and key separately.
                com.bumptech.glide.e_2.Z(GlobalScope, kotlinx.coroutines.Dispatchers.Default, null, ChatMessageItemsSync(manager, collection, key, null), 2)
                (third as (Any?) -> Any?).invoke(collection)
                Unit
            }

            23 -> {
                val failure = o as Failure
                // An ApiErrorFailure hands the item, the failure, the worker and the semaphore to
                // MarkQueueItemFailedCoroutine. Any other failure goes to QueueItemRetry without
                // the failure. Neither branch releases the semaphore here; it is passed on with
                // the item.
                if (failure is ApiErrorFailure) {
                    val dispatcher = kotlinx.coroutines.Dispatchers.Default
                    val item = first as QueueItem
                    val worker = second as QueueSyncWorker
                    val semaphore = third as Semaphore
                    com.bumptech.glide.e_2.Z(GlobalScope, dispatcher, null, MarkQueueItemFailedCoroutine(item, failure, worker, semaphore, null), 2)
                }
                else {
                    val item = first as QueueItem
                    val worker = second as QueueSyncWorker
                    val semaphore = third as Semaphore
                    com.bumptech.glide.e_2.Z(GlobalScope, kotlinx.coroutines.Dispatchers.Default, null, QueueItemRetry(item, worker, semaphore, null), 2)
                }
                Unit
            }

            else -> {
                // Every id not matched above ends up here and calls chatService.leaveChat with the
                // chat's id. Success wraps onDone in an ActionCallback, and failure wraps the
                // repository and the callback from second in a ChannelResultHandler.
                val content = o as ShowCoverItem
                val chat = content.info.chat
                val onDone = third as () -> Any?
                val onSuccess = ActionCallback(onDone, 15)
                val viewModel = first as CloseChannelRepository
                val repository = viewModel.chatRepository
                val callback = second as (Any?) -> Any?
                val onFailure = ChannelResultHandler(viewModel, callback, 2)
                repository.chatService.leaveChat(chat.id, onSuccess, onFailure)
                Unit
            }
        }
    }
}
