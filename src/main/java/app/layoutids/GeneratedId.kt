package app.layoutids

/** A fresh layout id for a child that has none; equal only to itself. */
class GeneratedId
