/*
 * Wraps the scanning Activity: a is fixed at construction, d is a public flag that stays false
 * until a caller sets it, and a() ends the scan screen.
 */
package com.journeyapps.barcodescanner;

import android.app.Activity;

/**
 * Runs a scanning activity under a shrunk name: a is the activity, d whether the scanned image is
 * saved and its path returned; a() closes the scanner.
 */
public final class i_2 {
    public final Activity a;
    public boolean d;

    public i_2(Activity a) {
        this.a = a;
    }

    /** Closes the scanner by finishing its activity. */
    public void a() {
        a.finish();
    }
}
