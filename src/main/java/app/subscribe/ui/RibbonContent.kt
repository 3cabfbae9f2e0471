/*
 * Draws a plan header as a row holding a circular image bordered in bgColor and a trailing spacer.
 * An orange ribbon at the bottom-left overlays the image when isRibbonNeeded is set. A star at the
 * bottom-right is drawn over it in every case.
 */
package app.subscribe.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.telemetry.ViewVisibility
import app.theme.ComposeThemeColors as ThemeColors
import com.mylaps.eventapp.ljubljanamarathon.R

@Composable
fun RibbonContent(
    bgColor: Color,
    isRibbonNeeded: Boolean,
    bgImageResId: Int
) {

    Row(
        modifier = Modifier.padding(vertical = 16.dp, horizontal = 24.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // The inner Box stacks its children in order, so the ribbon and star are drawn on top of
        // the image.
        Box {
            // Clipping comes first so the border follows the circle. The 8dp padding keeps the
            // image inside the 4dp border.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .border(4.dp, bgColor, CircleShape)
                    .padding(8.dp)
            ) {
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = bgImageResId),
                    contentDescription = null,
                )
            }
            if (isRibbonNeeded) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_ribbon),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomStart),
                    tint = ThemeColors.orange500
                )
            }
            // Unlike the ribbon, the star does not depend on any parameter.
            ViewVisibility.VectorIcon(
                Modifier.align(Alignment.BottomEnd),
                Icons.Rounded.Star
            )
        }
        // A Spacer with no size gets its extent from padding alone: 16dp on each side gives 32dp
        // of width after the badge.
        Spacer(Modifier.padding(16.dp))
    }
}
