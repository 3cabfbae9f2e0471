/*
 * Keeps a pager's current position and its adapter's own state across view state saving and
 * restoring, on top of the base view saved state. The parcel constructor reads in the same order
 * writeToParcel writes: superclass data, then the int position, then the adapter Parcelable.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import parcel.ParcelFactory;
import q4.l_2;

public final class PagerSavedState extends View.BaseSavedState {
    /**
     * Creator that the platform uses to rebuild instances from a parcel.
     */
    public static final Creator<PagerSavedState> CREATOR = new l_2(new ParcelFactory(29));
    public int position;
    public Parcelable adapterState;

    public PagerSavedState(Parcel source, ClassLoader loader) {
        super(source);
        // A null loader falls back to this class's loader so that readParcelable can still resolve
        // the adapter state's class.
        if (loader == null) {
            loader = PagerSavedState.class.getClassLoader();
        }
        position = source.readInt();
        adapterState = source.readParcelable(loader);
    }

    public PagerSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public String toString() {
        return android.support.v4.media.session.a.n(new StringBuilder("FragmentPager.SavedState{")
                .append(Integer.toHexString(System.identityHashCode(this))).append(" position="), position, "}");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Superclass data must be written first because the parcel constructor reads it first,
        // before position and adapterState.
        super.writeToParcel(out, flags);
        out.writeInt(position);
        out.writeParcelable(adapterState, flags);
    }
}
