/*
 * Shares one static LiveData under two names. setFlag stores true for a positive mask, and false
 * for zero or negative.
 */
package app.map;

import androidx.lifecycle.MutableLiveData;

public abstract class ObservableFlags {
    public static final MutableLiveData flag = new MutableLiveData();
    public static final MutableLiveData flagAlias = flag;
    public static void setFlag(int mask) {
        flag.setValue(mask > 0);
    }
}
