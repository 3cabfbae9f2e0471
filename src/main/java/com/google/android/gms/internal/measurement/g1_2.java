/*
 * Declares a single callback that handles a received Intent.
 */
package com.google.android.gms.internal.measurement;

import android.content.Intent;

/**
 * Handles an intent the measurement receiver got, under a shrunk name.
 */
public interface g1_2 {
    void a(Intent intent);
}
