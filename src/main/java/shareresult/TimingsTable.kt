/*
 * Draws a rounded table: a header row of column titles on the given color, then one row per timing
 * item. TimingItemRow items fill equal-weight split, time and pace columns. DividerItem items
 * instead show an icon and an optional transition text on a darker band. Row striping depends only
 * on each item's index.
 */
package shareresult

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.telemetry.ViewVisibility

/**
 * This is the default data, a single row of dashes, used when the caller passes no timings.
 */
private val placeholderTimings = listOf(TimingItemRow("-", "-", "-"))

@Composable
fun TimingsTable(
    modifier: Modifier = Modifier, columnTitles: List<String>,
    timingsData: List<TimingItem> = placeholderTimings,
    tableSize: Color,
) {
    // Each column gets an equal share of the row, so with three titles the weight is 1/3, about
    // 0.333.
    val weight = (1.0 / columnTitles.size).toFloat()
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp)),
    ) {
        // Header row with the column titles
        Row(modifier = Modifier.background(tableSize)) {
            columnTitles.forEach {
                ViewVisibility(
                    text = it,
                    contentWeight = weight,
                    textBold = true
                )
            }
        }

        // The index counts divider rows too, so every even position gets the light stripe whatever
        // kind of item came before it. Dividers override the stripe with a darker band.
        timingsData.forEachIndexed { index, timing ->
            val isDivider = timing is DividerItem
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        when {
                            isDivider -> Color.Black.copy(alpha = 0.6f)
                            index % 2 == 0 -> Color.Black.copy(alpha = 0.2f)
                            else -> Color.Transparent
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (isDivider) {
                    // Smart-casts timing so that iconRes and transition can be read; isDivider has
                    // already confirmed the type.
                    timing as DividerItem
                    // Divider rows show an icon and an optional text
                    Box(Modifier.weight(1f)) {
                        Image(
                            painter = painterResource(timing.iconRes),
                            contentDescription = null,
                            modifier = Modifier
                                .height(26.dp)
                                .padding(horizontal = 8.dp)
                                .align(Alignment.CenterStart)
                        )
                    }
                    // The icon box and this spacer take equal halves of the weighted space before
                    // any transition text, which is added only when transition is non-null.
                    Spacer(Modifier.weight(1f))
                    timing.transition?.let {
                        ViewVisibility(
                            text = it,
                            contentWeight = 1F,
                            textBold = false
                        )
                    }
                } else {
                    // Any item that is not a DividerItem must be a TimingItemRow, or this cast
                    // throws ClassCastException.
                    timing as TimingItemRow
                    // Split and pace share a fixed lighter text color while time keeps the
                    // default. All three use the header's column weight, so each cell lines up
                    // under its title.
                    ViewVisibility(
                        text = timing.split,
                        contentWeight = weight,
                        textBold = false,
                        textColor = Color(0xFFDFE1E6)
                    )
                    ViewVisibility(
                        text = timing.time,
                        contentWeight = weight,
                        textBold = false
                    )
                    ViewVisibility(
                        text = timing.pace,
                        contentWeight = weight,
                        textBold = false,
                        textColor = Color(0xFFDFE1E6)
                    )
                }
            }
        }
    }
}
