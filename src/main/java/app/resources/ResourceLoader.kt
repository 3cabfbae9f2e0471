/*
 * Reads bundled resource files as streams. The caller owns each returned stream and has to close
 * it.
 */
package app.resources

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader

/**
 * Loads the Kotlin built-ins metadata files from the class path through one shared
 * BuiltInsResourceLoader; a missing file gives null.
 */
object ResourceLoader {
    /**
     * Created once, when the object is first used, and then reused for every path.
     */
    private val loader = BuiltInsResourceLoader()

    fun loadResource(path: String): InputStream? = loader.loadResource(path)
}
