package achievements

import androidx.annotation.StringRes

/**
 * One ranking the participant reached, shown as a label and a position, e.g. "Overall" and 12.
 */
data class Achievement(@StringRes val labelRes: Int, val position: Int)
