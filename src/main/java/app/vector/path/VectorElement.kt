package app.vector.path

/**
 * Base of the elements of a vector drawable's tree (groups and paths).
 */
abstract class VectorElement
