/*
 * Pulls a six-digit code out of free text: the caller picks one of the patterns and passes it to
 * splitCode, which returns the two three-digit groups of the first match.
 */
package codeparser

/**
 * Finds a verification code in pasted text. The code has six digits that the screen shows in two
 * fields of three.
 */
object VerificationCodeParser {

    /** Two groups of three digits with a dash or space between them, e.g. "123-456". */
    val primaryPattern = Regex("""(\d{3})[- ](\d{3})""")

    /** Six digits written together, e.g. "123456", split into its two halves. */
    val fallbackPattern = Regex("""(\d{3})(\d{3})""")

    /** The pasted text without surrounding whitespace, as one group; the caller checks for digits. */
    val codeRegex = Regex("""^\s*(\S+)\s*$""")

    /**
     * The two halves of the first match of pattern in text, or null when it does not match.
     */
    fun splitCode(text: String, pattern: Regex): Pair<String, String>? {
        // find scans the whole text, not just its start, so fallbackPattern on "a1234567" yields
        // ("123", "456") and ignores the seventh digit, while primaryPattern on "123456" gives
        // null.
        val match = pattern.find(text) ?: return null
        return Pair(match.groupValues[1], match.groupValues[2])
    }
}
