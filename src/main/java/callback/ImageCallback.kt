/*
 * One loader state is shared by the callbacks of both ids, and deliver is the only way results
 * leave it. deliver sorts every content in f with ListComparator(20) and hands a new mutable list
 * to g, if g is set.
 */
package callback

import android.support.v4.media.d_2
import app.chat.model.ImageMeta
import chat.content.PurchasedItemContent
import java.util.TreeMap
import sorting.ListComparator

/**
 * Result callback of the images a purchased item collection load requested; [loader] holds the
 * load's state (requested keys in d, loaded metadata by key in e, contents by item uuid in f,
 * the result callback in g). Id 0 gets a loaded image: it is attached to its item, and once every
 * requested image is there the contents are delivered, sorted. Id 1 gets a failed load: the
 * contents are delivered with the images loaded so far.
 */
class ImageCallback(val loader: Any?, val id: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? {
        val state = loader as d_2
        when (id) {
            0 -> {
                val meta = result as ImageMeta
                val loaded = state.e as HashMap<Any?, Any?>
                // Recorded under the full image key before the completeness check, so the image
                // that completes the set counts toward it.
                loaded[meta.imageKey] = meta
                val content = (state.f as TreeMap<Any?, Any?>)[meta.imageKey.uuid] as PurchasedItemContent?
                content?.imageMetaMap?.put(meta.imageKey.type, meta)
                // Checks every requested key on each arrival; with an empty request list, the
                // first image already delivers.
                if ((state.d as List<Any?>).all { loaded.containsKey(it) }) {
                    deliver(state)
                }
            }
            // A failure delivers at once, with only the images attached so far.
            1 -> deliver(state)
            else -> throw IllegalArgumentException("No image callback with id $id")
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver(state: d_2) {
        val contents = (state.f as TreeMap<Any?, Any?>).values.sortedWith(ListComparator(20)).toMutableList()
        (state.g as ((Any?) -> Any?)?)?.invoke(contents)
    }
}
