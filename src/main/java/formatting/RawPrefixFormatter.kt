/*
 * One-argument function that prefixes a title, so "Results" becomes "(raw) Results".
 */
package formatting

import kotlin.jvm.functions.Function1 as ValueCallback
import kotlin.jvm.internal.Lambda

object RawPrefixFormatter : Lambda<String>(1), ValueCallback<String, String> {

    override operator fun invoke(title: String): String {
        return "(raw) $title"
    }
}
