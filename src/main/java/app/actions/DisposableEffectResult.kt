/*
 * Implements dispose as a no-op that returns Unit; instances hold no state.
 */
package app.actions

/**
 * What a disposable effect hands back for when it leaves the composition, for effects that set
 * something once and have nothing to restore: dispose leaves the state as the effect set it.
 */
class DisposableEffectResult : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() = Unit
}
