/*
 * Renders one row of a lazy plan list. The plan at the index is shown as a clickable purchase
 * option that reports itself through onSelect. It is titled by its plan type and checked when its
 * productId matches the selected plan's. A spacer follows every row but the last.
 */
package app.subscribe.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.subscribe.ui.productPlanType as ProductItem
import app.subscribe.ui.subscriptionPlanType as SubscriptionItem
import app.event.list.TracxPlusPurchaseOption
import com.mylaps.eventapp.ljubljanamarathon.R
import app.subscribe.ui.PlanOptionRows as PurchaseOptionComponents

class PlanListItem(
    private val plans: List<TracxPlusPurchaseOption>,
    private val onSelect: (TracxPlusPurchaseOption) -> Unit,
    private val selectedPlan: TracxPlusPurchaseOption,
    private val planList: List<TracxPlusPurchaseOption>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie inside plans, or this throws IndexOutOfBoundsException.
        val plan = plans[index]
        PurchaseOptionComponents.PurchaseOptionRow(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSelect(plan) },
            optionTitleResId = when (plan.type) {
                SubscriptionItem -> R.string.billed_annually
                ProductItem -> R.string.one_time_purchase
                // The plan types are the two above; any other is shown as a one-time purchase.
                else -> R.string.one_time_purchase
            },
            optionTitle = plan.name,
            optionDescription = plan.description,
            optionPrice = plan.price,
            optionChecked = plan.productId == selectedPlan.productId
        )
        // The last-row test uses planList, not plans, so spacing is right only when both have the
        // same size; with three plans, rows 0 and 1 get a spacer and row 2 does not.
        if (index != planList.lastIndex) Spacer(Modifier.padding(8.dp))
    }
}
