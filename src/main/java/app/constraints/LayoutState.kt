package app.constraints

/** The constraint state of a Compose constraint layout: one reference per layout id. */
typealias LayoutState = androidx.constraintlayout.core.state.State
