/*
 * Adapts the plan list's calls to compiled composable signatures. The row wrapper forwards its
 * values plus the current composer and two zero flag words. The two getters expose the
 * subscription and product plan-type singletons, typed as ViewUtils.
 */
package app.subscribe.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.event.list.ProductItem
import app.event.list.SubscriptionItem
import app.telemetry.ViewUtils

/**
 * The plan list's option row, by the names the plan list passes; it draws the row of
 * [PurchaseOptionComponents] with the current composer.
 */
object PlanOptionRows {
    @Composable
    fun PurchaseOptionRow(
        modifier: Modifier,
        optionTitleResId: Int,
        optionTitle: String,
        optionDescription: String,
        optionPrice: String,
        optionChecked: Boolean,
    ) {
        // The zero flag words mark no argument as known to be unchanged or defaulted, so the
        // runtime compares every value itself.
        PurchaseOptionComponents.PurchaseOptionRow(
            modifier, optionTitleResId, optionTitle, optionDescription, optionPrice, optionChecked,
            currentComposer, 0, 0
        )
    }
}

/** The plan type of a subscription, as the plan list compares it. */
val subscriptionPlanType: ViewUtils
    get() = SubscriptionItem.INSTANCE

/** The plan type of a one-time product, as the plan list compares it. */
val productPlanType: ViewUtils
    get() = ProductItem.INSTANCE
