/*
 * A composable lambda that draws the subscribe screen's options from a fixed ui state. It wires
 * selection and purchase to the view model that the fragment holds, and it reads that view model
 * again on every composition.
 */
package subscribeui

import androidx.compose.runtime.Composer
import app.subscribe.ui.PurchaseAction
import app.subscribe.ui.PurchaseOptionComponents
import app.subscribe.ui.SelectPlanFunction
import app.subscribe.ui.SubscribeScreenUiState
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment

/**
 * The body of the Tracx+ subscribe screen: the purchase options of [uiState], with the picked one
 * (or the first one while nothing is picked) selected. Picking an option stores it in the view
 * model; continuing starts the purchase of the selected option. [kind] is the id the screen's
 * lambda passes (2: the subscribe screen).
 */
class SubscribeContent(
    private val uiState: SubscribeScreenUiState,
    val kind: Int,
    private val fragment: TracxPlusSubscribeFragment,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The low two bits of changedFlags equal 2 when the caller reports no changed inputs; if
        // the composer may also skip, the previous output is kept and nothing is recomposed.
        if (changedFlags and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // With options [a, b] and selectedPurchaseOption null, a is passed in as the selected
        // option.
        val options = uiState.availablePurchaseOptions
        // With no options loaded yet there is nothing to pick from.
        val selected = uiState.selectedPurchaseOption ?: options.firstOrNull() ?: return
        val viewModel = fragment.viewModel.value
        PurchaseOptionComponents.PurchaseOptionsContent(
            options,
            selected,
            SelectPlanFunction(viewModel),
            PurchaseAction(viewModel),
            composer,
            0
        )
    }
}
