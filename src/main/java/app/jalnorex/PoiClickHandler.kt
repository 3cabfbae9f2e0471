/*
 * Routes a clicked row index to the adapter's listeners: $id 0 sends the row's item as a PoiGroup,
 * and any other id sends it as a Poi.
 */
package app.jalnorex

import nu.veldezo.event_core.data.model.Poi

class PoiClickHandler(
    val adapter: PoiListAdapter,
    val `$id`: Int,
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        val item = adapter.getItem(index).item
        if (`$id` == 0) {
            adapter.groupClickListener(item as PoiGroup)
        } else {
            adapter.poiClickListener(item as Poi)
        }
    }
}
