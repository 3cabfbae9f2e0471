/*
 * Passes one untyped argument on to a wrapped callback, switching on kind to choose the type the
 * argument is cast to. Most kinds call the callback and return Unit. Kind 0 returns the callback's
 * own result, and kind 3 returns that result as a string. Kinds 1 and 2 return snapshots and
 * update shared SnapshotRegistry state while holding SnapshotRegistry.lock.
 */
package app.actions

import com.garnoro.close.model.transfer.AccessInfo
import com.garnoro.close.model.transfer.ImageData
import failure.Failure
import functions.ValueCallback
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.KotlinType as b0_2
import mappers.ResultMapper
import app.chat.model.ImageMeta
import relations.PurchasedItemCollectionWithItems as PurchasedItemCollection
import relations.ShopProductWithProperties as ShopProduct
import entity.SurveyFull
import relation.TimetableInfo
import results.EmptyResult
import snapshot.ChildSnapshot
import snapshot.IdSet
import androidx.compose.runtime.snapshots.Snapshot
import snapshot.SnapshotRegistry

// kind selects which wrapped callback shape this adapter serves.
class CallbackAdapter(
    private val kind: Int,
    private val optionalCallback: ValueCallback?,
) : Lambda<Any?>(1), ValueCallback {

    // Only kind 9 may be given no callback (null); every other kind always gets one.
    private val callback: ValueCallback
        get() = optionalCallback!!

    /**
     * An argument of the wrong type for the kind throws ClassCastException before the callback
     * runs. Any kind outside 0 to 11 falls to the else branch, which expects a SurveyFull.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // p1 must be a Number. For example, an Int 5 becomes 5L before the callback sees it.
            0 -> return callback.invoke((p1 as Number).toLong())

            1 -> {
                val ids = p1 as IdSet?
                // Reserve the next id under the registry lock.
                val index = synchronized(SnapshotRegistry.lock) { (SnapshotRegistry.nextId++) }
                // A new ChildSnapshot is returned instead of Unit. It holds the reserved id, the
                // id set (which may be null) and the callback.
                return ChildSnapshot(index, ids, callback)
            }

            2 -> {
                val ids = p1 as IdSet?
                val created = callback.invoke(ids) as Snapshot
                // Kind 1 reserves ids under this same lock, so both kinds change registry state
                // only while holding it.
                synchronized(SnapshotRegistry.lock) { SnapshotRegistry.openIds = SnapshotRegistry.openIds.add(created.id) }
                return created
            }

            // The !! throws NullPointerException if the callback returns null.
            3 -> return (callback.invoke(p1 as b0_2))!!.toString()

            4 -> {
                callback.invoke(p1 as ShopProduct)
                return Unit
            }

            5 -> {
                callback.invoke(p1 as Failure)
                return Unit
            }

            6 -> {
                // A non-null ImageMeta is passed through ResultMapper.wrap first. A null one sends
                // EmptyResult.INSTANCE instead, so the callback is never handed null here.
                val imageMeta = p1 as ImageMeta?
                if (imageMeta != null) {
                    val mapped = ResultMapper.wrap(imageMeta)
                    callback.invoke(mapped)
                    return Unit
                }
                val empty = EmptyResult.INSTANCE
                callback.invoke(empty)
                return Unit
            }

            7 -> {
                callback.invoke(p1 as ImageData?)
                return Unit
            }

            8 -> {
                callback.invoke(p1 as TimetableInfo)
                return Unit
            }

            9 -> {
                val failure = p1 as Failure
                // This reads optionalCallback directly rather than callback, so a missing callback
                // skips the call instead of throwing.
                if (optionalCallback != null) {
                    optionalCallback.invoke(failure)
                }
                return Unit
            }

            10 -> {
                callback.invoke(p1 as AccessInfo)
                return Unit
            }

            11 -> {
                callback.invoke(p1 as PurchasedItemCollection)
                return Unit
            }

            else -> {
                callback.invoke(p1 as SurveyFull)
                return Unit
            }
        }
    }
}
