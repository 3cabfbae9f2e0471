package app.handlers

/**
 * A callback that takes one observed value and returns nothing.
 */
typealias ValueHandler = (Any?) -> Unit
