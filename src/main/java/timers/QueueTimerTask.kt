package timers

import java.util.TimerTask

/**
 * The queue runner service's timer task; the service only keeps it to cancel it when destroyed.
 */
typealias QueueTimerTask = TimerTask
