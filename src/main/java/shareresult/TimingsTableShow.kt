/*
 * Lets Java code draw the timings table: ShowTimings turns a packed colour long back into a Color
 * and calls TimingsTable. The file's JVM class is named TimingsTable.
 */
@file:JvmName("TimingsTable")

package shareresult

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * [TimingsTable] under the name the Java restart lambda calls, with the table colour as its packed
 * long value; a null [timingsData] shows the placeholder row.
 */
@Composable
fun ShowTimings(
    modifier: Modifier = Modifier,
    columnTitles: List<String>,
    timingsData: List<TimingItem>? = null,
    tableSize: Long,
) {
    // Color(ULong) reads the long as Compose's packed colour bits; toULong keeps the bits
    // unchanged, e.g. -1L becomes ULong.MAX_VALUE.
    val color = Color(tableSize.toULong())
    // Two calls, so a null list leaves timingsData out and TimingsTable uses its own default.
    if (timingsData == null) {
        TimingsTable(modifier = modifier, columnTitles = columnTitles, tableSize = color)
    } else {
        TimingsTable(modifier = modifier, columnTitles = columnTitles, timingsData = timingsData, tableSize = color)
    }
}
