package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import b9.g_2;
import b9.o_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import image.ImageKey;

import java.io.File;

/**
 * Request manager whose builders are all AppRequestBuilder and whose default options are always
 * AppRequestOptions.
 */
public final class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, g_2 lifecycle, o_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder k(Class cls) {
        // Every typed request is created here, so the casts in the other overrides hold.
        return new AppRequestBuilder(this.a, this, cls, this.b);
    }

    @Override
    public final RequestBuilder l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final RequestBuilder m() {
        // Drawable loads go through k so they get the app builder as well.
        return (AppRequestBuilder) k(Drawable.class);
    }

    @Override
    public final RequestBuilder o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public final RequestBuilder p(Uri uri) {
        return (AppRequestBuilder) super.p(uri);
    }

    @Override
    public final RequestBuilder q(File file) {
        return (AppRequestBuilder) super.q(file);
    }

    @Override
    public final RequestBuilder r(Object obj) {
        return (AppRequestBuilder) super.r(obj);
    }

    @Override
    public final void t(RequestOptions options) {
        // Options already of the app type are stored as given; anything else is copied into a new
        // AppRequestOptions first.
        if (options instanceof AppRequestOptions) {
            super.t(options);
        } else {
            super.t(new AppRequestOptions().applyOptions(options));
        }
    }

    public final AppRequestBuilder loadString(String str) {
        // String models load as Drawable.
        return (AppRequestBuilder) ((AppRequestBuilder) m()).P(str);
    }

    public final AppRequestBuilder loadModel(ImageKey imageKey) {
        return (AppRequestBuilder) super.r(imageKey);
    }
}
