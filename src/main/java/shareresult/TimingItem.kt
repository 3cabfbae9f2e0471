package shareresult

/** A row of the share card's timings table: a split row or a header between groups. */
abstract class TimingItem

/** A split row: split name, time and pace. */
typealias TimingItemRow = TimingsData

/** A header row between groups: an icon and an optional transition text. */
typealias DividerItem = TimingsTableInlineHeader
