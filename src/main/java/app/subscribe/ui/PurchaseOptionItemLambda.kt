/*
 * Bridges a lazy list item to PlanListItem. The constructor builds the item once from the plans,
 * selection and callback and wraps it in a composable lambda. Each invoke then runs that lambda's
 * compiled form with the composer and changed flags the list passes.
 */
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
    /**
     * Built once per instance, so every index drawn through it shares the same plans, callback and
     * selection.
     */
    private val item = PlanListItem(plans, onSelect, selectedPlan, planList)

    private val content: @Composable (LazyItemScope, Int) -> Unit = { scope, index -> item(scope, index) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The list's changed flags are passed on as they are, so the runtime's skipping sees
        // exactly what the list reported.
        asCompiled(content).invoke(scope, index, composer, changed)
    }
}

/**
 * [content] in its compiled form, cast without Kotlin's function-arity check: Compose's lambdas
 * (ComposableLambdaImpl) stand for every arity and that check takes them for two-argument functions.
 */
@Suppress("UNCHECKED_CAST")
private fun asCompiled(content: Any): Function4<LazyItemScope, Int, Composer, Int, Unit> = plainCast(content)

/**
 * T is erased, so this cast performs no check itself; the caller's result is checked only against
 * the Function4 interface.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> plainCast(value: Any): T = value as T
