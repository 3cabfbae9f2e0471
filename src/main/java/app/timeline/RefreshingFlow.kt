package app.timeline

import kotlinx.coroutines.flow.Flow

/** Holds the timeline's refreshing state as a flow, [a], for the fragment to collect. */
class RefreshingFlow(@JvmField val a: Flow<Any?>)
