/*
 * A click callback that checks its kind, runs the action, then reads dismissOnClick at click time
 * and calls onDismiss when it is set.
 */
package app.lambdas

import app.popup.ContentWrapperConfig

/**
 * Kind 22: the click action of a wrapped popup; runs content's action, then dismisses the popup
 * when config asks for it.
 */
class CallbackLambda(
    private val config: ContentWrapperConfig,
    private val kind: Int,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 22 throws IllegalStateException before the action runs.
        check(kind == 22) { "Unknown callback $kind" }
        action()
        if (config.dismissOnClick) config.onDismiss()
    }
}
