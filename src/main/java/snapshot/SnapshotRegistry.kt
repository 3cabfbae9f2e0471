/*
 * Process-wide singleton; @JvmField makes its fields plain statics for Java.
 */
package snapshot

/**
 * The shared snapshot bookkeeping: the next id to hand out and the ids of the open snapshots,
 * both guarded by lock.
 */
object SnapshotRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    var nextId: Int = 1

    @JvmField
    var openIds: IdSet = IdSet.EMPTY
}
