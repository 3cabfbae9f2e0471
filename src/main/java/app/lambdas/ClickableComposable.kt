/*
 * Builds a clickable Modifier that draws the ambient LocalIndication and passes through the
 * enabled state, label, role and click handler.
 */
package app.lambdas

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

@Composable
fun ClickableComposable(
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit
): Modifier {
    val indicationLocal = LocalIndication.current
    // Node-based indications create their own interaction source
    val interactionSource = if (indicationLocal is IndicationNodeFactory) {
        null
    } else {
        // remember keeps one MutableInteractionSource for this call across recompositions, so the
        // indication keeps observing the same interactions instead of getting a new source each
        // time.
        remember { MutableInteractionSource() }
    }
    return Modifier.clickable(
        interactionSource = interactionSource,
        indication = indicationLocal,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = onClick
    )
}
