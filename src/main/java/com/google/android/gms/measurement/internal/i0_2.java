/*
 * Five fixed log levels, each a t3_2.Level that writes at one android.util.Log priority. k and n
 * both write at INFO, so their output looks the same.
 */
package com.google.android.gms.measurement.internal;

import android.util.Log;

/**
 * The measurement log under a shrunk name: f takes errors, i warnings, k and n notes, l debug
 * output.
 */
public final class i0_2 {
    public final t3_2.Level f = new t3_2.Level(Log.ERROR);
    public final t3_2.Level i = new t3_2.Level(Log.WARN);
    public final t3_2.Level k = new t3_2.Level(Log.INFO);
    public final t3_2.Level l = new t3_2.Level(Log.DEBUG);
    public final t3_2.Level n = new t3_2.Level(Log.INFO);
}
