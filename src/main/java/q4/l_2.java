/*
 * Adapts ParcelableCompatCreatorCallbacks to the framework's ClassLoaderCreator by forwarding
 * every call to the callbacks.
 */
package q4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

/**
 * A Parcelable creator that hands parcels, with the class loader to read nested parcelables by,
 * to its callbacks.
 */
public final class l_2<T> implements Parcelable.ClassLoaderCreator<T> {
    public final ParcelableCompatCreatorCallbacks<T> callbacks;

    public l_2(ParcelableCompatCreatorCallbacks<T> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public T createFromParcel(Parcel source) {
        // No loader is known on this path, so the callbacks get null.
        return this.callbacks.createFromParcel(source, null);
    }

    @Override
    public T createFromParcel(Parcel source, ClassLoader loader) {
        // Parcel calls this variant when it has a loader to read nested values with.
        return this.callbacks.createFromParcel(source, loader);
    }

    @Override
    public T[] newArray(int size) {
        return this.callbacks.newArray(size);
    }
}
