/*
 * Builds a Coil image loader for the application. Each call to newImageLoader starts a fresh
 * builder on the application context and sets automatic precision, a 100 ms crossfade and a disk
 * cache supplied by FragmentActionCallback. It then returns the built loader. The only state is
 * the application passed in at construction.
 */
package app;

import android.content.Context;

import coil.size.Precision;

import app.ui2.FragmentActionCallback;
import kotlin.Lazy;
import kotlin.LazyKt;
import coil.ImageLoader.Builder;
import coil.ImageLoader;
import coil.request.DefaultRequestOptions;
import checks.Intrinsics;
import coil.transition.CrossfadeTransition.Factory;

public final class ImageLoaderFactory implements coil.ImageLoaderFactory {

    public final BaseApplication context;


    public ImageLoaderFactory(BaseApplication application) {
        this.context = application;
    }

    @Override
    public final ImageLoader newImageLoader() {
        Context baseApplication = this.context;
        Intrinsics.q("this$0", baseApplication);
        Context applicationContext = baseApplication.getApplicationContext();
        Intrinsics.p("getApplicationContext(...)", applicationContext);
        Builder builder = new Builder(applicationContext);
        // AUTOMATIC leaves it to Coil whether an image must be decoded at exactly the requested
        // size.
        Precision precision = Precision.AUTOMATIC;
        builder.precision(precision);

        // Loaded images fade in over 100 milliseconds.
        Factory crossfade = new Factory(100);
        builder.transitionFactory(crossfade);

        FragmentActionCallback fragmentActionCallback = new FragmentActionCallback(2, baseApplication);
        builder.diskCache(fragmentActionCallback);

        return builder.build();
    }
}
