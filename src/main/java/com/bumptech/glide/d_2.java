/*
 * Gives Java two AndroidX factory calls: a themed drawable from a resource id, and a LiveData
 * driven by a coroutine.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function2;

/**
 * Static helpers the app calls under this name: a drawable resource and a coroutine-backed
 * LiveData.
 */
public final class d_2 {

    private d_2() {
    }

    /** The drawable resId of context's theme, or null when it cannot be loaded. */
    public static Drawable n(Context context, int resId) {
        // Unlike Context.getDrawable, this also inflates vector drawables on older platform
        // versions.
        return AppCompatResources.getDrawable(context, resId);
    }

    /**
     * LiveData whose values block emits; block starts when the LiveData becomes active and is
     * cancelled once it has been inactive for five seconds.
     */
    public static LiveData z(Function2 block) {
        // block runs with the LiveData's scope as its receiver; if it was cancelled for inactivity
        // it starts over on the next activation, but once it has completed it does not run again.
        return CoroutineLiveDataKt.liveData(block);
    }
}
