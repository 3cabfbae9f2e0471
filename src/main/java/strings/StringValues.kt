package strings

/** True when the text is neither null nor blank. */
fun hasValue(text: String?): Boolean = !text.isNullOrBlank()
