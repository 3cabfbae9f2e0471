/*
 * Routes one four-argument call to one of three bodies, chosen by index. Index 0 resolves a
 * Typeface through the captured loader's presenter. Index 1 logs an SQLite query to a QueryTracker
 * and wraps the query in a cursor. Any other index composes an image when the fragment's state
 * resolves to Success. Each branch casts its untyped arguments and its captured value, so a
 * mismatched index or argument type throws a ClassCastException. The Typeface branch also changes
 * the loader's head list, which is shared state that persists across calls.
 */
package app.ui3

import actions.ButtonActionSwitchMap
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import cache.CacheNode
import com.google.android.gms.measurement.internal.p0_2
import content.ChatMessageFragment
import content.ImageContent
import database.QueryTracker
import functions.FourArgFunction
import kotlin.jvm.internal.Lambda
import layout.Sizing
import querylog.QueryLogEntry
import results.Success
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import state.ImageStates
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import text.Loaded
import text.Product
import text.PurchasedItemPriceKey
import text.ShopProductService

/**
 * Index 0 expects a TypefaceLoader as captured, index 1 a QueryTracker, and every other index an
 * ImageContent.
 */
class DispatchFunction(
    val index: Int,
    val captured: Any?,
) : Lambda<Any?>(4), FourArgFunction {
    // The index selects which of the merged lambda bodies runs.
    override fun invoke(
        a1: Any?,
        a2: Any?,
        a3: Any?,
        a4: Any?,
    ): Any? = when (index) {
        0 -> invoke(
            it = captured as TypefaceLoader,
            a1 = a1 as Product,
            a2 = a2 as ShopProductService,
            a3 = a3 as FontWeight,
            a4 = a4 as FontStyle,
        )

        1 -> {
            val driver = a2 as SQLiteCursorDriver
            val editTable = a3 as String
            val query = a4 as SQLiteQuery
            (captured as QueryTracker).record(QueryLogEntry(query))
            // The query is recorded with the tracker before the cursor is constructed and
            // returned.
            SQLiteCursor(driver, editTable, query)
        }

        else -> invoke(
            captured = captured as ImageContent,
            padding = a1 as androidx.compose.foundation.layout.PaddingValues,
            imageState = a2 as ChatMessageFragment,
            a3 = a3 as Composer,
            changed = (a4 as Number).toInt()
        )
    }

    private operator fun invoke(
        it: TypefaceLoader,
        a1: Product,
        a2: ShopProductService,
        a3: FontWeight,
        a4: FontStyle,
    ): Typeface = it.presenter.run {
        // The key combines the product, the user's resolution of the service, and the numeric
        // weight and style values.
        val visibleProduct = load(PurchasedItemPriceKey(a1, user.resolve(a2), a3.weight, a4.style, null))
        // A Loaded result is returned directly, leaving the loader's list untouched.
        if (visibleProduct is Loaded) {
            visibleProduct.value as Typeface
        } else {
            // Results that may still change are chained in front of the loader's list.
            val node = CacheNode(visibleProduct, it.head)
            // Each new node is put in front of the old head, so head holds the newest result that
            // was not yet loaded.
            it.head = node
            node.value as Typeface
        }
    }

    private operator fun invoke(
        captured: ImageContent,
        padding: androidx.compose.foundation.layout.PaddingValues,
        imageState: ChatMessageFragment,
        a3: Composer,
        changed: Int,
    ) {
        val composer = a3 as ComposerImpl
        // Bits 0x70 carry imageState's status; when the caller left them clear, the composer is
        // asked and merges in 32 if it changed or 16 if not.
        val dirty = changed or if ((changed and 0x70) == 0) {
            if (composer.changed(imageState)) 32 else 16
        } else changed
        // Skip the body when nothing changed and the composer allows skipping.
        if ((dirty and 721) != 144 || !composer.isSkipping()) {
            (ImageStates.toResult(imageState) as? Success)?.image?.let { image ->
                je.d_2.c(
                    captured,
                    Sizing.default,
                    p0_2.F0(image, ButtonActionSwitchMap.fallback, a3),
                    a3,
                    560,
                )
            }
        } else {
            // This path is reached only while the composer is skipping and the masked bits equal
            // 144; for example, changed = 128 with an unchanged imageState gives dirty 144, and
            // 144 and 721 = 144.
            composer.skipToGroupEnd()
        }
    }
}
