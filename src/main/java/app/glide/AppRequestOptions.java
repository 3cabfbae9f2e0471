/*
 * Mirrors AppRequestBuilder for standalone request options: each option method forwards to Glide's
 * RequestOptions and casts the result back, so chains keep the AppRequestOptions type.
 * AppRequestManager.setRequestOptions builds an instance of this class and copies plain options
 * into it through applyOptions. The single-transformation call is routed through B with isRequired
 * set to true.
 */
package app.glide;

import android.content.res.Resources;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class AppRequestOptions extends RequestOptions {
    @Override
    public final AppRequestOptions transform(Transformation transformation) {
        // Same route as the builder's transform: B with isRequired true, which selects the
        // library's required transform.
        return (AppRequestOptions) B(transformation, true);
    }

    @Override
    public final AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    public final AppRequestOptions applyOptions(RequestOptions options) {
        // A RequestOptions is also a BaseRequestOptions, so this forwards to the same super.apply
        // as apply and merges the options set in the argument into this instance.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final AppRequestOptions apply(BaseRequestOptions options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final AppRequestOptions autoClone() {
        // After autoClone, the library may return a modified copy from later option calls instead
        // of this instance, which is why every method here returns the call's result rather than
        // this.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public final AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    public final Object cloneObject() {
        // Makes the same copy as clone(), but typed as Object.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public final AppRequestOptions decode(Class clazz) {
        return (AppRequestOptions) super.decode(clazz);
    }

    @Override
    public final AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final AppRequestOptions downsample(DownsampleStrategy strategy) {
        // Stores the strategy under the library's downsample option key through this class's own
        // set, so the cast in set applies.
        return (AppRequestOptions) set(DownsampleStrategy.OPTION, strategy);
    }

    @Override
    public final AppRequestOptions lock() {
        // Returns this instead of the library's result, so no cast is needed.
        super.lock();
        return this;
    }

    @Override
    public final AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @Override
    public final AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @Override
    public final AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    public final AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public final AppRequestOptions placeholder(int drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @Override
    public final AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public final AppRequestOptions set(Option key, Object value) {
        return (AppRequestOptions) super.set(key, value);
    }

    @Override
    public final AppRequestOptions signature(Key transition) {
        return (AppRequestOptions) super.signature(transition);
    }

    @Override
    public final AppRequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

    @Override
    public final AppRequestOptions disallowHardwareConfig() {
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    public final AppRequestOptions theme(Resources.Theme theme) {
        return (AppRequestOptions) super.theme(theme);
    }

    /**
     * Applies the bitmap transformation; when it is not required, images it cannot handle are
     * left untransformed.
     */
    public final AppRequestOptions B(Transformation transformation, boolean isRequired) {
        // The one caller in this class, transform, passes true.
        return (AppRequestOptions) (isRequired ? super.transform(transformation) : super.optionalTransform(transformation));
    }
}
