/*
 * Records a tapped purchase option as the selected one in productsState, keeping the available
 * options unchanged; PurchaseAction reads this selection when buying.
 */
package app.subscribe.ui

import app.event.list.TracxPlusPurchaseOption
import kotlinx.coroutines.flow.update
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragmentViewModel

class SelectPlanFunction(private val receiver: TracxPlusSubscribeFragmentViewModel) :
    (TracxPlusPurchaseOption) -> Unit {
    override fun invoke(p0: TracxPlusPurchaseOption) {
        receiver.productsState.update {
            it.copy(selectedPurchaseOption = p0)
        }
    }
}
