/*
 * Lets a list row react when it is shown on screen.
 */
package viewholder

/** A list row that reacts when it becomes visible on screen, such as starting its own tracking. */
interface VisibleItemViewHolder {
    fun onItemDisplayed()
}
