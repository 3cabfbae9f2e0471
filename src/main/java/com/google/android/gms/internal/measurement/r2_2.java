/*
 * Holds an app's evaluation scripts in a mutable list; r() returns how many there are, 0 when the
 * list is empty.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * The event evaluation config of an app under a shrunk name; r() counts its scripts.
 */
public final class r2_2 {
    public final List<String> scripts = new ArrayList<>();

    public final int r() {
        return scripts.size();
    }
}
