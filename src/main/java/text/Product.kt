package text

import androidx.compose.ui.text.font.FontFamily

/** The font family a typeface is resolved for. */
typealias Product = FontFamily
