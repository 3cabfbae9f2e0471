/*
 * Makes the manager create AppRequestBuilder instances by overriding as, the factory through which
 * typed requests are built. The casts in asBitmap, asGif and the loads rely on the library
 * building its builders through as. setRequestOptions makes sure the stored default options are
 * always an AppRequestOptions.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import image.ImageKey;

import java.io.File;

public final class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder as(Class cls) {
        // Every builder this manager creates starts here, using the manager's own glide and
        // context.
        return new AppRequestBuilder(this.glide, this, cls, this.context);
    }

    @Override
    public final RequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder asDrawable() {
        // Built through as directly, so the result is always an AppRequestBuilder.
        return (AppRequestBuilder) as(Drawable.class);
    }

    @Override
    public final RequestBuilder asGif() {
        return (AppRequestBuilder) super.asGif();
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (AppRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(File file) {
        return (AppRequestBuilder) super.load(file);
    }

    @Override
    public final RequestBuilder load(Object obj) {
        return (AppRequestBuilder) super.load(obj);
    }

    @Override
    public final void setRequestOptions(RequestOptions options) {
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // Copies foreign options into a new AppRequestOptions, so both branches store only
            // this subclass.
            super.setRequestOptions(new AppRequestOptions().applyOptions(options));
        }
    }

    public final AppRequestBuilder loadString(String str) {
        // Goes through asDrawable, then P, so a String model becomes a drawable request on the
        // generic Object load.
        return (AppRequestBuilder) ((AppRequestBuilder) asDrawable()).P(str);
    }

    public final AppRequestBuilder loadModel(ImageKey imageKey) {
        return (AppRequestBuilder) super.load(imageKey);
    }
}
