/*
 * TypefacePresenter.load passes a key's family, weight, style and synthesis to Compose's
 * FontFamily.Resolver. SynthesisPolicy decides which synthesis a request uses, and TypefaceLoader
 * pairs the presenter with the list of results whose fonts are still loading.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.SystemFontFamily
import cache.CacheNode
import text.Loaded
import text.PurchasedItemPriceKey
import text.ShopProductService

/**
 * Resolves the typefaces of a paragraph with presenter; head lists the results that may still
 * change (fonts still loading).
 */
class TypefaceLoader(val presenter: TypefacePresenter) {
    /**
     * Null when no result is waiting on a font.
     */
    var head: CacheNode? = null
}

/**
 * Resolves typeface keys with resolver; user adjusts the requested synthesis first. System
 * families resolve to a Loaded result; other families to a state that updates when their fonts load.
 */
class TypefacePresenter(
    val user: SynthesisPolicy,
    private val resolver: FontFamily.Resolver,
) {
    fun load(key: PurchasedItemPriceKey): Any {
        // Weight and style arrive as plain ints and are wrapped into Compose's FontWeight and
        // FontStyle here.
        val state = resolver.resolve(key.family, FontWeight(key.weight), FontStyle(key.style), key.synthesis)
        // For a system family the value is copied into Loaded at this moment and does not track
        // later changes.
        return if (key.family is SystemFontFamily) Loaded(state.value) else state
    }
}

/** Chooses the synthesis a typeface request uses: the requested one, or none when synthesize is off. */
class SynthesisPolicy(private val synthesize: Boolean) {
    /**
     * With synthesize off, bold or italic is never faked, whatever the request asks.
     */
    fun resolve(requested: ShopProductService): ShopProductService =
        if (synthesize) requested else FontSynthesis.None
}

/** The style's value (normal or italic). */
val FontStyle.style: Int
    get() = value

/** Whether the composer is skipping the current group. */
fun Composer.isSkipping(): Boolean = skipping
