/*
 * Holds defaultBlock, the shared EmitFunctionReference instance, which is assigned once in a
 * static initializer.
 */
package app.emit;

import com.google.android.gms.measurement.internal.p0_2;

import kotlin.jvm.functions.Function3;

public abstract class FlowDefaults {
    public static final Function3 defaultBlock;

    static {
        EmitFunctionReference reference = EmitFunctionReference.INSTANCE;
        p0_2.n(3, reference);
        defaultBlock = reference;
    }
}
