package app.viewholder

/**
 * The countdown tick handler under the name the ticking coroutine uses: it writes the days, hours,
 * minutes and seconds left into the counter row of a [BindingHolder].
 */
typealias CountdownListener = StatsUpdater
