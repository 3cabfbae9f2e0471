package app.explore

/**
 * The button action of an explore header row: the position's item goes to the adapter's click
 * handler (see CoroutineScopeHolder).
 */
typealias ExploreHeaderAction = CoroutineScopeHolder
