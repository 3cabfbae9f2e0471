/*
 * A two-argument function reference to MemberDeserializer.loadFunction. Its name, owner and JVM
 * signature identify that member, and invoking it calls loadFunction on the first argument with
 * the ProtoBuf function.
 */
package app.loader

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function as u_2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer as z_2

object LoadFunctionReference : FunctionReference(2), Function2<z_2, u_2, Any?> {
    override val name: String
        get() = "loadFunction"
    override fun getOwner() = Reflection.getOrCreateKotlinClass(z_2::class.java)
    override fun getSignature() =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    operator override fun invoke(
        p0: z_2,
        p1: u_2
    ): Any? {
        return p0.loadFunction(p1)
    }
}
