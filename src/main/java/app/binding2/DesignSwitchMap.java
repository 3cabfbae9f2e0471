/*
 * Builds a lookup from each SportIdDesign ordinal to a switch label: MATERIAL maps to 1, every
 * other constant stays 0, and a NoSuchFieldError leaves MATERIAL unmapped.
 */
package app.binding2;

import nu.veldezo.sportid.SportIdDesign;

public abstract /* synthetic */ class DesignSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$nu$veldezo$sportid$SportIdDesign;

    static {
        int[] iArr = new int[SportIdDesign.values().length];
        try {
            iArr[SportIdDesign.MATERIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$nu$veldezo$sportid$SportIdDesign = iArr;
    }
}
