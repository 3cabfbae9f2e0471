/*
 * Has no instances; its only content is the mutable static initTrigger, starting at
 * ZeroConstants.ZERO.
 */
package app;

/**
 * Holder of the main graph's global directions (see app.navigation.GlobalDirections): the click
 * handlers read initTrigger so the holder is loaded before a global action is built.
 */
public final class NavDirectionsHolder {
    /** Read only to load this holder; it is 0, like ZeroConstants.VALUE. */
    public static int initTrigger = ZeroConstants.ZERO;

    private NavDirectionsHolder() {
    }
}
