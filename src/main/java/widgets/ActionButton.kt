/*
 * Wraps the Material 3 Button so that callers choose one container colour; padding defaults to the
 * standard button padding.
 */
package widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A filled button in the given colour; the content is laid out in a row, as in any button.
 */
@Composable
fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    color: Color,
    content: @Composable RowScope.() -> Unit,
) {
    // Only the container colour is replaced; content and disabled colours keep their defaults.
    // Enabled is not passed, so the button is always enabled.
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = color),
        contentPadding = contentPadding,
        content = content,
    )
}
