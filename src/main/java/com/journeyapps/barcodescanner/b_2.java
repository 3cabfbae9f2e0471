/*
 * An immutable pair of a ScanResult and the t_2 frame it came from; both fields are set only by
 * the constructor.
 */
package com.journeyapps.barcodescanner;

import scan.ScanResult;

/**
 * A barcode scan result under a shrunk name: a is the decoded barcode, b the frame it was found in.
 */
public final class b_2 {
    public final ScanResult a;
    public final t_2 b;

    public b_2(ScanResult a, t_2 b) {
        this.a = a;
        this.b = b;
    }
}
