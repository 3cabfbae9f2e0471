package app.settings3

/** Java's String.concat under its own name: this string followed by [str]. */
fun String.concat(str: String): String = this + str
