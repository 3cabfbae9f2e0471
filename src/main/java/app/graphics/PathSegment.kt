package app.graphics

/**
 * One node of vector path data: a command letter (M, L, C, Z...) and its numeric arguments.
 */
class PathSegment(
    @JvmField var command: Char,
    @JvmField val values: FloatArray,
) {
    /** A deep copy of [other]: same command, its own copy of the values. */
    constructor(other: PathSegment) : this(other.command, other.values.copyOf())
}
