package app.ui.list

/** The own-profile tile of the timeline's participant row (see ProgressHolder2). */
typealias ProfileProgressHolder = ProgressHolder2

/** A row holding a horizontal list, whose scroll state the timeline keeps per position. */
typealias LinearRecyclerHolderBase = LayoutManagerProvider
