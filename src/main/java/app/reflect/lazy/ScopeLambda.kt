/*
 * A function object that computes a name set from a Java member scope when invoked. Only kind 2
 * has a body; any other kind throws when invoked, not when constructed.
 */
package app.reflect.lazy

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * A lazy-value body over a Java member scope; [kind] selects the body. Kind 2 lists the member
 * names an enum entry's class exposes: every function name, then every variable name.
 */
class ScopeLambda(private val scope: LazyJavaScope, private val kind: Int) : () -> Set<Name> {
    override fun invoke(): Set<Name> = when (kind) {
        // The set union keeps a name used by both a function and a variable only once.
        2 -> scope.getFunctionNames() + scope.getVariableNames()
        else -> throw IllegalArgumentException("Unknown scope lambda kind $kind")
    }
}
