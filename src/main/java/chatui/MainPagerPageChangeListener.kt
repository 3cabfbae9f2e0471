package chatui

/**
 * The chat screen's pager listener: tracks the selected page ("chat" or "info") and switches the
 * info list's item-visibility tracking on or off (see ChatLifecycleListener).
 */
typealias MainPagerPageChangeListener = app.chat.ChatLifecycleListener
