/*
 * Sits in AppBarLayout's package so its static methods can call the layout's package-level members
 * from elsewhere; each forwards its arguments unchanged and returns the layout's own answer.
 */
package com.google.android.material.appbar;

import android.view.View;

/**
 * Reaches the app bar's lifted state from outside its package.
 */
public final class AppBarAccess {
    private AppBarAccess() {
    }

    /** Whether the bar should show as lifted for the scrolling view (null: none). */
    public static boolean shouldLift(AppBarLayout appBarLayout, View scrollingView) {
        return appBarLayout.shouldLift(scrollingView);
    }

    public static boolean setLiftedState(AppBarLayout appBarLayout, boolean lifted) {
        return appBarLayout.setLiftedState(lifted);
    }
}
