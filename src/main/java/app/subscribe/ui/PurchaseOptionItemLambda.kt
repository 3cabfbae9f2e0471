package app.subscribe.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.event.list.TracxPlusPurchaseOption

/**
 * The item content of the purchase options list in its compiled form (item scope, index, composer,
 * changed flags): draws the row of [PlanListItem] for the index.
 */
class PurchaseOptionItemLambda(
    plans: List<TracxPlusPurchaseOption>,
    onSelect: (TracxPlusPurchaseOption) -> Unit,
    selectedPlan: TracxPlusPurchaseOption,
    planList: List<TracxPlusPurchaseOption>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val item = PlanListItem(plans, onSelect, selectedPlan, planList)

    private val content: @Composable (LazyItemScope, Int) -> Unit = { scope, index -> item(scope, index) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as Function4<LazyItemScope, Int, Composer, Int, Unit>).invoke(scope, index, composer, changed)
    }
}
