@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Arity is supplied per subclass instead of fixed.
 */
public abstract class ArityLambdaImpl(val arity: Int, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    /**
     * An unbound lambda, with no completion, prints as its signature.
     */
    override fun toString(): String =
        if (completion == null) renderSignature() else super.toString()

    // Subclasses declare their function interface themselves (javac rejects a raw FunctionN beside
    // a parameterized FunctionBase), so the signature is read from that interface, as
    // Reflection.renderLambdaToString does.
    private fun renderSignature(): String {
        val signature = javaClass.genericInterfaces.firstOrNull()?.toString() ?: return super.toString()
        return signature.removePrefix("kotlin.jvm.functions.")
    }
}
