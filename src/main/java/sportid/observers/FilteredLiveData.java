/*
 * A MutableLiveData whose observers are wrapped by observe, and whose stored value can fall back
 * to null after a non-null value, depending on allowsNull. The static dispatch forwards only
 * Boolean.TRUE and other non-null values. setValue and dispatch each may clear the value.
 */
package sportid.observers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.frame.LambdaWrapper;
import checks.Intrinsics;

public abstract class FilteredLiveData extends MutableLiveData {
    public final boolean allowsNull;

    public FilteredLiveData(int flags) {
        // Bit 2 of flags sets allowsNull, with null as the starting value. Flags 2 or 3 give true,
        // and 0 or 1 give false.
        this(null, (flags & 2) != 0);
    }

    // passes on only true booleans and other non-null values
    public static void dispatch(Observer observer, FilteredLiveData filteredLiveData, Object obj) {
        Intrinsics.checkNotNullParameter("$observer", observer);
        Intrinsics.checkNotNullParameter("this$0", filteredLiveData);
        if (obj instanceof Boolean) {
            if (Intrinsics.areEqual(obj, Boolean.TRUE)) {
                observer.onChanged(obj);
            }
        } else if (obj != null) {
            observer.onChanged(obj);
        }
        // When allowsNull is false, a forwarded non-null value is cleared through
        // MutableLiveData.setValue directly, so this class's override doesn't run again. A null
        // obj is neither forwarded nor cleared.
        if (!filteredLiveData.allowsNull && obj != null) {
            filteredLiveData.setThroughSuper(null);
        }
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        Intrinsics.checkNotNullParameter("owner", owner);
        LambdaWrapper lambdaWrapper = new LambdaWrapper(observer, 14, this);
        super.observe(owner, new EventObserver(0, lambdaWrapper));
    }

    @Override
    public void setValue(Object obj) {
        super.setValue(obj);
        // When allowsNull is true, a non-null value is stored and at once replaced by null. For
        // example, setValue(true) stores true, then null, so the value held afterwards is null.
        if (obj != null && this.allowsNull) {
            super.setValue(null);
        }
    }

    public FilteredLiveData(Object obj, boolean allowsNull) {
        super(obj);
        this.allowsNull = allowsNull;
    }

    /**
     * Lets the static dispatch reach MutableLiveData.setValue on a given instance without going
     * through the override.
     */
    private void setThroughSuper(Object value) {
        super.setValue(value);
    }
}
