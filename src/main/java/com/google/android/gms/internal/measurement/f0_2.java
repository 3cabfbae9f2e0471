/*
 * Writes and reads a nullable Parcelable as an int marker followed by the value.
 */
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers under a shrunk name: a value is written as a 1 followed by it, or a 0 for null.
 */
public final class f0_2 {
    private f0_2() {
    }

    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags 0 asks for no special write behavior.
            value.writeToParcel(parcel, 0);
        }
    }

    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        // The marker is read first, so the reader has to follow the writer's order exactly, and
        // the creator has to match the type that was written.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
