package z1

/** The DisposableEffect receiver under its shrunk name. */
typealias q0_2 = androidx.compose.runtime.DisposableEffectScope

/** The DisposableEffect result under its shrunk name. */
typealias p0_2 = androidx.compose.runtime.DisposableEffectResult
