/*
 * Serves as a callback over a captured list, with its behavior chosen by mode. Modes 0 and 2 place
 * every item as a Placeable, mode 1 calls each item as a function with the argument, mode 3 finds
 * or creates an AreaSelection for an Area, and mode 4 tells whether a CarouselMessage with the
 * same message id is already present.
 */
package app.ui.compose

import androidx.compose.ui.layout.Placeable
import app.area.Area
import app.area.AreaSelection
import app.carousel.CarouselMessage

class ItemListAction(
    val items: List<*>,
    val mode: Int
) : (Any?) -> Any? {
    /**
     * Mode 0 uses place, which ignores layout direction; other modes use placeRelative, which
     * mirrors x in right-to-left layouts. Every item goes at (0, 0), so the items overlap.
     */
    fun place(layout: Placeable.PlacementScope) {
        when (mode) {
            0 -> {
                for (i in 0..<items.size) {
                    with(layout) { (items[i] as Placeable).place(0, 0) }
                }
            }
            else -> {
                for (i in 0..<items.size) {
                    val measurable = items[i] as Placeable
                    with(layout) { measurable.placeRelative(0, 0) }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                place(value as Placeable.PlacementScope)
                return Unit
            }
            1 -> {
                for (i in 0..<items.size) {
                    (items[i] as (Any?) -> Any?).invoke(value)
                }
                return Unit
            }
            2 -> {
                place(value as Placeable.PlacementScope)
                return Unit
            }
            3 -> {
                val area = value as Area
                // An equal area reuses its existing selection; otherwise a new AreaSelection is
                // returned.
                val match = items.firstOrNull { (it as AreaSelection).area == area } as AreaSelection?
                return match ?: AreaSelection(area)
            }
            4 -> {
                val existingCarouselMessage = value as CarouselMessage
                return items.any { (it as CarouselMessage).message.id == existingCarouselMessage.message.id }
            }
            else -> {
                // Other modes only index the list, which throws for an out-of-range position, and
                // they always return null.
                items[(value as Number).toInt()]
                return null
            }
        }
    }
}
