/*
 * Holds one shared raw list a, wrapped by Collections.synchronizedList so each single call locks.
 * Iterating over it still needs a synchronized block on a.
 */
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The registry of measurement flags under a shrunk name; reading a makes sure the flag classes
 * are set up before one of them is read.
 */
public final class w_2 {
    public static final List a = Collections.synchronizedList(new ArrayList());

    private w_2() {
    }
}
