package clock

/** The wall clock, elapsed realtime and uptime read at one moment, in milliseconds. */
class ClockSnapshot(
    @JvmField val currentTimeMillis: Long,
    @JvmField val elapsedRealtime: Long,
    @JvmField val uptimeMillis: Long,
)
