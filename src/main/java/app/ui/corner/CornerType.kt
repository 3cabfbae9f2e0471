/*
 * Five constants whose ordinals run from ALL at 0 to TOP_LEFT at 4.
 */
package app.ui.corner

/**
 * Which corners of an image are rounded.
 */
enum class CornerType {
    ALL,
    TOP,
    BOTTOM,
    LEFT,
    TOP_LEFT
}
