/*
 * Implements Comparator with a kind switch whose only branch is the default.
 */
package androidx.camera.camera2.internal;

import java.util.Comparator;

import errorreport.ErrorReport;

/**
 * Comparator under a shrunk name; kind picks what it compares. 11 orders error reports newest
 * first.
 */
public final class d2_2 implements Comparator {
    public final int kind;

    public d2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Every kind, 11 included, compares with ErrorReport.compareTo, so arguments of any other
        // type throw ClassCastException.
        switch (this.kind) {
            default:
                return ((ErrorReport) first).compareTo((ErrorReport) second);
        }
    }
}
