/*
 * Represents ResourceLoader.loadResource as a Kotlin function reference, so it can be passed as a
 * one-argument function. invoke casts its argument to String and returns the loaded stream.
 */
package app.resources

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class LoadResourceReference(arity: Int, receiver: Any?) :
    FunctionReference(arity, receiver),
    Function1<Any?, Any?> {
    override val name: String
        get() = "loadResource"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(ResourceLoader::class.java)

    /**
     * JVM descriptor: takes a String and returns an InputStream.
     */
    override fun getSignature(): String =
        "loadResource(Ljava/lang/String;)Ljava/io/InputStream;"

    override fun invoke(value: Any?): Any? {
        // A non-String argument fails this cast.
        val p1 = value as String

        val stream = ResourceLoader.loadResource(p1)

        return stream
    }
}
