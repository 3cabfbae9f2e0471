/*
 * Sits in BottomSheetBehavior's package so one static method can call the package-level
 * getMaterialShapeDrawable for outside code; the behaviour's answer passes through unchecked, so
 * callers handle its null case.
 */
package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Reaches BottomSheetBehavior's package-private background from the app's animator listener, which
 * rounds or squares the sheet's corners the way the behaviour's own animator does.
 */
public final class BottomSheetAccess {
    private BottomSheetAccess() {
    }

    /** The sheet's background shape, or null before the behaviour has made one. */
    public static MaterialShapeDrawable shapeDrawable(BottomSheetBehavior<?> behavior) {
        return behavior.getMaterialShapeDrawable();
    }
}
