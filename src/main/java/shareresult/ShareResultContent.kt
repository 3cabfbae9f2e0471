/*
 * Lays out a shareable result card in a ConstraintLayout, with each piece linked below the
 * previous one: a cropped image at the top, then a title, a subtitle, a large value and an
 * average-pace caption. When splits exist, a tinted TimingsTable sits between the caption and a
 * footer of caller-supplied composables. The table writes its on-screen bounds into the four
 * MutableState arguments, where the caller can read them. backgroundColor is the accent shared by
 * the title chip, the pace unit text and the table header.
 */
package shareresult

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.mylaps.eventapp.ljubljanamarathon.R
import java.util.Locale

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ShareResultContent(
    imageUrl: String,
    backgroundColor: Color,
    title: String,
    subtitle: String,
    value: String,
    splits: List<TimingItem>,
    paceState: MutableState<Float>,
    timeState: MutableState<Float>,
    splitState: MutableState<Float>,
    distanceState: MutableState<Float>,
    distanceUnit: String,
    paceUnit: String,
    timings: List<@Composable () -> Unit>
) {
    ConstraintLayout {
        val context = LocalContext.current
        // These are references for the seven constrained children. tableView is bound to a child
        // only when splits is non-empty, while footer is always used.
        val (image, titleText, subtitleText, valueText, paceText, tableView, footer) = createRefs()

        // Loads imageUrl at its original size rather than the layout size, shows the tour_1
        // drawable until it arrives, and crops to fill its bounds. It is pinned only to the
        // parent's top.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(imageUrl)
                .size(Size.ORIGINAL)
                .build(),
            contentDescription = null,
            placeholder = painterResource(R.drawable.tour_1),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .constrainAs(image) {
                    top.linkTo(parent.top)
                }
            )

        // Clipping before background rounds the corners of the accent chip, and padding after
        // background insets the single-line title inside the colored area.
        Text(
            text = title,
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(backgroundColor)
                .padding(horizontal = 6.dp, vertical = 6.dp)
                .constrainAs(titleText) {
                    top.linkTo(image.bottom)
                }, style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
            color = MaterialTheme.colors.onSurface,
            maxLines = 1
            )

        Text(
            subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(subtitleText) {
                    top.linkTo(titleText.bottom)
                }, style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            maxLines = 1
            )

        Text(
            value,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(valueText) {
                    top.linkTo(subtitleText.bottom)
                }, style = MaterialTheme.typography.body2.copy(
                fontSize = 38.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic
            ),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            maxLines = 1
            )

        // Only the first character is capitalized, using Locale.ROOT so the result does not depend
        // on the device locale.
        val averagePace =
            stringResource(R.string.participant_detail_statistics_average_pace).replaceFirstChar {
                it.uppercase(Locale.ROOT)
            }
        // Builds one line: the capitalized label and distanceUnit in white, then "min/" plus
        // paceUnit in the accent color. With paceUnit "km" the colored part reads "min/km".
        Text(text = buildAnnotatedString {
            append("$averagePace $distanceUnit ")
            withStyle(SpanStyle(color = backgroundColor)) {
                append("min/$paceUnit")
            }
        },
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(Color.Black)
                .padding(horizontal = 6.dp, vertical = 6.dp)
                .constrainAs(paceText) {
                    top.linkTo(valueText.bottom)
                },
            color = Color.White,
            maxLines = 1,
            style = MaterialTheme.typography.h6.copy(fontSize = 8.sp, fontWeight = FontWeight.Bold))

        // With no splits the table is left out entirely, and the footer simply stays at the
        // parent's bottom.
        if (splits.isNotEmpty()) {
            // Because the box is linked to the caption above and the footer below, it is centered
            // between them. Padding applied before clip and background leaves a 32dp uncolored
            // margin around the translucent rounded panel.
            Box(
                modifier = Modifier
                    .constrainAs(tableView) {
                        top.linkTo(paceText.bottom)
                        bottom.linkTo(footer.top)
                    }
                    .padding(32.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color(0xFF091E42).copy(alpha = 0.24f))
                    // Reports the table's bounds to the given states
                    .onGloballyPositioned { coordinates ->
                        val bounds = coordinates.boundsInRoot()
                        // onGloballyPositioned comes after the padding, so these are the panel's
                        // inner bounds in root pixels. Left, top, right and bottom go to
                        // paceState, timeState, splitState and distanceState in that order, and
                        // are rewritten each time the callback fires.
                        paceState.value = bounds.left
                        timeState.value = bounds.top
                        splitState.value = bounds.right
                        distanceState.value = bounds.bottom
                    }
            ) {
                // The three column titles give TimingsTable three equal column weights, and the
                // accent color becomes its header background.
                TimingsTable(
                    columnTitles = listOf(
                        stringResource(R.string.participant_detail_statistics_split),
                        stringResource(R.string.participant_detail_statistics_time),
                        stringResource(R.string.participant_detail_statistics_pace)
                    ),
                    timingsData = splits,
                    tableSize = backgroundColor
                )
            }
        }

        // Wraps the timings composables onto as many centered rows as needed, 8dp apart, anchored
        // to the parent's bottom.
        FlowRow(
            modifier = Modifier.constrainAs(footer) {
                bottom.linkTo(parent.bottom)
            },
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
        ) {
            timings.forEach { it() }
        }
    }
}
