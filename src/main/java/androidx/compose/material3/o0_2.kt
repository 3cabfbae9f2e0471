/*
 * Calls onHidden when a sheet job completes and the sheet is no longer visible.
 */
package androidx.compose.material3

/**
 * Completion handler of a bottom sheet's settle or hide; [kind] 1 calls [onHidden] when the sheet
 * ended hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
class o0_2(private val state: SheetState, private val onHidden: () -> Any?, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            // The cause is ignored, so onHidden runs whenever the sheet ended hidden, whether or
            // not the job was cancelled; any kind but 1 throws.
            1 -> if (!state.isVisible) onHidden()
            else -> throw IllegalArgumentException("Unknown completion kind $kind")
        }
    }
}
