/*
 * Fills in launch's default arguments from a bit mask and then starts the coroutine; a passed
 * context or start is replaced whenever its bit is set.
 */
package com.bumptech.glide;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * scope.launch { ... } in the form compiled Kotlin calls it, with its default-argument mask.
 */
public final class Launchers {
    private Launchers() {
    }

    /**
     * Starts block in scope; bit 1 of defaults leaves the context empty (the scope's own), bit 2
     * starts it at once (CoroutineStart.DEFAULT).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        // Example: defaults 3 replaces both, so the coroutine runs in the scope's context and is
        // scheduled at once; defaults 0 uses both arguments as passed.
        return BuildersKt.launch(scope, context, start, block);
    }
}
