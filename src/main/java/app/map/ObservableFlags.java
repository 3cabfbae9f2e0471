package app.map;

import androidx.lifecycle.y0_2;

public abstract class ObservableFlags {
    public static final y0_2 flag = new y0_2();
    public static final y0_2 flagAlias = flag;
    public static void setFlag(int mask) {
        // Any positive mask posts true. Zero or a negative mask posts false.
        flag.l(mask > 0);
    }
}
