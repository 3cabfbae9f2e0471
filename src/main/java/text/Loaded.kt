package text

/** A typeface result that can no longer change (value is the typeface). */
class Loaded(val value: Any)
