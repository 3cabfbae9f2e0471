/*
 * Wraps Glide's request builder so that every option, load and thumbnail call hands back this
 * subclass, letting a call chain keep its AppRequestBuilder type from start to finish. Nearly
 * every method forwards to the library method of the same purpose and casts the result back to
 * AppRequestBuilder. These casts rely on the library returning this builder or a copy of it. The
 * File and Object loads funnel through P, and the single-transformation calls funnel through B
 * with isRequired set to true. Several extra methods are second names for the same library calls,
 * and AppRequestManager.as is where instances of this builder are created.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;


import com.bumptech.glide.load.Key;

import java.io.File;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class AppRequestBuilder extends RequestBuilder {
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final BaseRequestOptions transform(Transformation transformation) {
        // Passes isRequired as true to B, the same path applyRequest takes, so the library's
        // required transform is used rather than optionalTransform.
        return (AppRequestBuilder) B(transformation, true);
    }

    @Override
    public final BaseRequestOptions transform(Transformation[] transformations) {
        return (AppRequestBuilder) super.transform(transformations);
    }

    @Override
    public final BaseRequestOptions fitCenter() {
        return (AppRequestBuilder) super.fitCenter();
    }

    @Override
    public final RequestBuilder addListener(RequestListener listener) {
        return (AppRequestBuilder) super.addListener(listener);
    }

    @Override
    public final RequestBuilder apply(BaseRequestOptions other) {
        return (AppRequestBuilder) super.apply(other);
    }

    @Override
    public final RequestBuilder clone() {
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public final RequestBuilder listener(RequestListener listener) {
        return (AppRequestBuilder) super.listener(listener);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        // Unlike the File and Object loads, a Uri goes straight to the library's Uri overload and
        // does not pass through P.
        return (AppRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(File file) {
        // Sent through P so that a File model takes the same generic Object path as Object and
        // String models.
        return (AppRequestBuilder) P(file);
    }

    @Override
    public final RequestBuilder load(Object obj) {
        return (AppRequestBuilder) P(obj);
    }

    @Override
    public final RequestBuilder thumbnail(RequestBuilder builder) {
        return (AppRequestBuilder) super.thumbnail(builder);
    }

    /** Loads any model; the File, Object and String loads all come through here. */
    public final RequestBuilder P(Object model) {
        // Calls the library's Object overload through super on purpose: calling load(model) here
        // would dispatch to this class's load(Object), which calls P again and would recurse
        // without end.
        return super.load(model);
    }

    public final AppRequestBuilder setPriority(Priority priority) {
        // A second name for priority, with the same effect.
        return (AppRequestBuilder) super.priority(priority);
    }

    public final AppRequestBuilder loadWith(RequestListener listener) {
        // Despite its name, this loads nothing; it sets the request listener through listener,
        // which replaces any listener set before, unlike addListener.
        return (AppRequestBuilder) super.listener(listener);
    }

    public final AppRequestBuilder setTransition(Key transition) {
        // Sets the request signature key, the same call made by signature and signatureOption; it
        // does not change any transition.
        return (AppRequestBuilder) super.signature(transition);
    }

    public final AppRequestBuilder thumbnail(AppRequestBuilder thumbScaleFactorBuilder) {
        // Java picks this overload at compile time whenever the argument's static type is
        // AppRequestBuilder, so the caller gets this type back with no cast.
        return (AppRequestBuilder) super.thumbnail(thumbScaleFactorBuilder);
    }

    public final AppRequestBuilder applyRequest(Transformation requestOptions) {
        return (AppRequestBuilder) B(requestOptions, true);
    }

    public final AppRequestBuilder transforms(Transformation... transformations) {
        return (AppRequestBuilder) super.transform(transformations);
    }

    public final void placeholderResId(int resourceId) {
        // The cast result is dropped, so this method returns nothing and cannot be followed by
        // further chained calls.
        AppRequestBuilder appRequestBuilder = (AppRequestBuilder) super.placeholder(resourceId);
    }

    public final AppRequestBuilder dontTransition() {
        // Despite its name, this clears transformations through dontTransform; the cross-fade is
        // turned off by Y instead.
        return (AppRequestBuilder) super.dontTransform();
    }

    public final BaseRequestOptions applyBaseOptions(BaseRequestOptions options) {
        return (AppRequestBuilder) super.apply(options);
    }

    public final BaseRequestOptions cloneOptions() {
        // Makes the same copy as clone(), but typed as BaseRequestOptions.
        return (AppRequestBuilder) super.clone();
    }

    public final Object cloneObject() {
        // Makes the same copy as clone(), but typed as Object.
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public final BaseRequestOptions decode(Class clazz) {
        return (AppRequestBuilder) super.decode(clazz);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy strategy) {
        // Stores the strategy under the library's downsample option key through this class's own
        // set, so the result comes back through the cast in set.
        return (AppRequestBuilder) set(DownsampleStrategy.OPTION, strategy);
    }

    @Override
    public final BaseRequestOptions lock() {
        super.lock();
        // Returns this instead of the library's result, so the locked builder itself is returned
        // without a cast.
        return this;
    }

    @Override
    public final BaseRequestOptions centerCrop() {
        return (AppRequestBuilder) super.centerCrop();
    }

    @Override
    public final BaseRequestOptions centerInside() {
        return (AppRequestBuilder) super.centerInside();
    }

    @Override
    public final BaseRequestOptions circleCrop() {
        return (AppRequestBuilder) super.circleCrop();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions placeholder(int drawable) {
        return (AppRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public final AppRequestBuilder priority(Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @Override
    public final BaseRequestOptions set(Option key, Object value) {
        return (AppRequestBuilder) super.set(key, value);
    }

    public final BaseRequestOptions signatureOption(Key transition) {
        return (AppRequestBuilder) super.signature(transition);
    }

    @Override
    public final BaseRequestOptions dontTransform() {
        return (AppRequestBuilder) super.dontTransform();
    }

    @Override
    public final BaseRequestOptions disallowHardwareConfig() {
        return (AppRequestBuilder) super.disallowHardwareConfig();
    }

    @Override
    public final BaseRequestOptions theme(Resources.Theme theme) {
        return (AppRequestBuilder) super.theme(theme);
    }

    /** The signature option, typed as this builder so the chain keeps its own options. */
    @Override
    public AppRequestBuilder signature(Key signature) {
        return (AppRequestBuilder) super.signature(signature);
    }

    /** Shows the loaded image at once, without the cross-fade. */
    public final AppRequestBuilder Y() {
        return (AppRequestBuilder) super.dontAnimate();
    }

    /**
     * Applies the bitmap transformation; when it is not required, images it cannot handle are
     * left untransformed.
     */
    public final AppRequestBuilder B(com.bumptech.glide.load.Transformation transformation, boolean isRequired) {
        // Both callers in this class, transform and applyRequest, pass true here, so the
        // optionalTransform branch is taken only when a caller passes false.
        return (AppRequestBuilder) (isRequired ? super.transform(transformation) : super.optionalTransform(transformation));
    }
}
