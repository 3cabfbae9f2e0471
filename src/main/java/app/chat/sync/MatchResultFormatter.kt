package app.chat.sync

import java.net.URLEncoder
import java.util.Date

/**
 * Resolves the first group of a template match; any mode other than 0 also URL-encodes the result.
 */
class MatchResultFormatter(
    private val templateEngine: TemplateEngine,
    private val timeOffset: Long,
    private val currentDate: Date,
    private val mode: Int,
) : (MatchResult) -> String {

    override fun invoke(matchResult: MatchResult): String =
        when (mode) {
            // Group 1 must exist in the pattern, or indexing groupValues throws.
            0 -> templateEngine.resolveValue(matchResult.groupValues[1], timeOffset, null, currentDate)
            else -> URLEncoder.encode(
                templateEngine.resolveValue(matchResult.groupValues[1], timeOffset, null, currentDate),
                "utf-8"
            )
        }
}
