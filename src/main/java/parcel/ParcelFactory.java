/*
 * Recreates a saved state from a parcel with a class loader, choosing the class by the kind fixed
 * in the constructor; only kind 29 is handled, and both methods throw IllegalArgumentException for
 * any other.
 */
package parcel;

import android.os.Parcel;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

import app.ui2.PagerSavedState;

/**
 * Creates saved states from parcels; kind picks the state class (29: the pager's saved state).
 */
public final class ParcelFactory implements ParcelableCompatCreatorCallbacks {
    public final int kind;

    public ParcelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        switch (this.kind) {
            case 29:
                // The loader is passed on unchanged, so the state is read with the same class
                // loader the caller supplied.
                return new PagerSavedState(in, loader);
            default:
                throw new IllegalArgumentException("ParcelFactory(" + this.kind + ") creates no state");
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 29:
                return new PagerSavedState[size];
            default:
                throw new IllegalArgumentException("ParcelFactory(" + this.kind + ") creates no state");
        }
    }
}
