package app.glide;

import android.content.res.Resources;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import p8.h_2;
import p8.k_2;
import p8.o_2;

import x8.l_2;
import x8.m_2;

/**
 * Glide options subclass whose overrides return the same instance typed as AppRequestOptions, so
 * chained calls keep this type instead of falling back to BaseRequestOptions.
 */
public final class AppRequestOptions extends RequestOptions {
    @Override
    public final BaseRequestOptions A(o_2 transformation) {
        // The second argument to B is true, the same flag used for applyRequest in
        // AppRequestBuilder.
        return (AppRequestOptions) B(transformation, true);
    }

    @Override
    public final BaseRequestOptions E() {
        return (AppRequestOptions) super.E();
    }

    /**
     * Wraps a plain RequestOptions so AppRequestManager.t can always store an AppRequestOptions.
     */
    public final AppRequestOptions applyOptions(RequestOptions options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final BaseRequestOptions a(BaseRequestOptions options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final BaseRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final BaseRequestOptions c_4() {
        return (AppRequestOptions) super.c_4();
    }

    @Override
    public final Object clone() {
        // clone delegates to c_4 rather than Object.clone, so a copy goes through the same path as
        // c_4 and keeps this subclass.
        return (AppRequestOptions) super.c_4();
    }

    @Override
    public final BaseRequestOptions d(Class clazz) {
        return (AppRequestOptions) super.d(clazz);
    }

    @Override
    public final BaseRequestOptions f(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    @Override
    public final BaseRequestOptions g(l_2 strategy) {
        // Stores the strategy under the m_2.f option key through u, so it is kept and copied like
        // any other keyed option.
        return (AppRequestOptions) u(m_2.f, strategy);
    }

    @Override
    public final BaseRequestOptions j() {
        // Sets the flag directly and returns this without going through super.
        this.t = true;
        return this;
    }

    @Override
    public final BaseRequestOptions k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public final BaseRequestOptions l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public final BaseRequestOptions m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public final BaseRequestOptions o(int width, int height) {
        return (AppRequestOptions) super.o(width, height);
    }

    @Override
    public final BaseRequestOptions p(int drawable) {
        return (AppRequestOptions) super.p(drawable);
    }

    @Override
    public final BaseRequestOptions q(Priority priority) {
        return (AppRequestOptions) super.q(priority);
    }

    @Override
    public final BaseRequestOptions u(k_2 key, Object value) {
        return (AppRequestOptions) super.u(key, value);
    }

    @Override
    public final BaseRequestOptions v(h_2 transition) {
        return (AppRequestOptions) super.v(transition);
    }

    @Override
    public final BaseRequestOptions w() {
        return (AppRequestOptions) super.w();
    }

    @Override
    public final BaseRequestOptions x() {
        return (AppRequestOptions) super.x();
    }

    @Override
    public final BaseRequestOptions y(Resources.Theme theme) {
        return (AppRequestOptions) super.y(theme);
    }
}
