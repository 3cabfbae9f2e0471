package sorting

/** The app's shared list orders under the name the Kotlin callers use; the kind picks the order. */
typealias ListComparator = SortByOrder
