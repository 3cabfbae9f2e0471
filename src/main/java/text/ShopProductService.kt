package text

import androidx.compose.ui.text.font.FontSynthesis

/** Which of bold and italic may be synthesized when the family lacks them. */
typealias ShopProductService = FontSynthesis
