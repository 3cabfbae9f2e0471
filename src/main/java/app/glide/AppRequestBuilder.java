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

import app.chat3.h_2;

import com.bumptech.glide.load.Key;

import java.io.File;

import p8.i_2;
import p8.k_2;
import p8.o_2;

import x8.l_2;
import x8.m_2;

/**
 * Glide request builder whose overrides return AppRequestBuilder so app-specific calls can follow
 * any chained call.
 */
public final class AppRequestBuilder extends RequestBuilder {
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final BaseRequestOptions A(o_2 transformation) {
        return (AppRequestBuilder) B(transformation, true);
    }

    @Override
    public final BaseRequestOptions C(o_2[] transformations) {
        return (AppRequestBuilder) super.C(transformations);
    }

    @Override
    public final BaseRequestOptions E() {
        return (AppRequestBuilder) super.E();
    }

    @Override
    public final RequestBuilder F(RequestListener listener) {
        return (AppRequestBuilder) super.F(listener);
    }

    @Override
    public final RequestBuilder G_2(BaseRequestOptions other) {
        return (AppRequestBuilder) super.G_2(other);
    }

    @Override
    public final RequestBuilder I_2() {
        return (AppRequestBuilder) super.I_2();
    }

    @Override
    public final RequestBuilder L(h_2 listener) {
        return (AppRequestBuilder) super.L(listener);
    }

    @Override
    public final RequestBuilder M(Uri uri) {
        return (AppRequestBuilder) super.M(uri);
    }

    @Override
    public final RequestBuilder N(File file) {
        // File and Object loads both go through P, the same path loadString uses.
        return (AppRequestBuilder) P(file);
    }

    @Override
    public final RequestBuilder O(Object obj) {
        return (AppRequestBuilder) P(obj);
    }

    /**
     * The argument is the thumbnail request, run alongside the main one.
     */
    @Override
    public final RequestBuilder Q(RequestBuilder builder) {
        return (AppRequestBuilder) super.Q(builder);
    }

    public final AppRequestBuilder setPriority(Priority priority) {
        return (AppRequestBuilder) super.q(priority);
    }

    public final AppRequestBuilder loadWith(h_2 listener) {
        return (AppRequestBuilder) super.L(listener);
    }

    public final AppRequestBuilder setTransition(Key transition) {
        return (AppRequestBuilder) super.v(transition);
    }

    /**
     * Named wrapper around Q; the thumbnail argument must itself be an AppRequestBuilder.
     */
    public final AppRequestBuilder thumbnail(AppRequestBuilder thumbScaleFactorBuilder) {
        return (AppRequestBuilder) super.Q(thumbScaleFactorBuilder);
    }

    public final AppRequestBuilder applyRequest(i_2 requestOptions) {
        return (AppRequestBuilder) B(requestOptions, true);
    }

    public final AppRequestBuilder transforms(o_2... transformations) {
        return (AppRequestBuilder) super.C(transformations);
    }

    /**
     * Returns nothing, so a call cannot be chained; the placeholder is still set on this builder.
     */
    public final void placeholderResId(int resourceId) {
        AppRequestBuilder appRequestBuilder = (AppRequestBuilder) super.p(resourceId);
    }

    public final AppRequestBuilder dontTransition() {
        return (AppRequestBuilder) super.w();
    }

    @Override
    public final BaseRequestOptions a(BaseRequestOptions options) {
        // Options are merged through G_2 instead of BaseRequestOptions.a, so this builder's own
        // merge path is used.
        return (AppRequestBuilder) super.G_2(options);
    }

    @Override
    public final BaseRequestOptions c_4() {
        // Copying goes through I_2, so c_4 and clone yield an AppRequestBuilder.
        return (AppRequestBuilder) super.I_2();
    }

    @Override
    public final Object clone() {
        return (AppRequestBuilder) super.I_2();
    }

    @Override
    public final BaseRequestOptions d(Class clazz) {
        return (AppRequestBuilder) super.d(clazz);
    }

    @Override
    public final BaseRequestOptions f(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.f(strategy);
    }

    @Override
    public final BaseRequestOptions g(l_2 strategy) {
        // Same keyed-option route as in AppRequestOptions: m_2.f is set through u.
        return (AppRequestBuilder) u(m_2.f, strategy);
    }

    @Override
    public final BaseRequestOptions j() {
        this.t = true;
        return this;
    }

    @Override
    public final BaseRequestOptions k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public final BaseRequestOptions l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final BaseRequestOptions m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public final BaseRequestOptions o(int width, int height) {
        return (AppRequestBuilder) super.o(width, height);
    }

    @Override
    public final BaseRequestOptions p(int drawable) {
        return (AppRequestBuilder) super.p(drawable);
    }

    @Override
    public final BaseRequestOptions q(Priority priority) {
        return (AppRequestBuilder) super.q(priority);
    }

    @Override
    public final BaseRequestOptions u(k_2 key, Object value) {
        return (AppRequestBuilder) super.u(key, value);
    }

    @Override
    public final BaseRequestOptions v(p8.h_2 transition) {
        return (AppRequestBuilder) super.v(transition);
    }

    @Override
    public final BaseRequestOptions w() {
        return (AppRequestBuilder) super.w();
    }

    @Override
    public final BaseRequestOptions x() {
        return (AppRequestBuilder) super.x();
    }

    @Override
    public final BaseRequestOptions y(Resources.Theme theme) {
        return (AppRequestBuilder) super.y(theme);
    }
}
