// Stand-in for GlideImageLoader of BigImageViewer's Glide loader (com.github.piasy:GlideImageLoader),
// which no registry here serves. Only what the chat's image viewer needs: each image is fetched
// through Glide into a file, which is then handed to BigImageView's callback.
package com.github.piasy.biv.loader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.piasy.biv.loader.ImageLoader;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class GlideImageLoader implements ImageLoader {
    private final RequestManager requestManager;
    private final Map<Integer, CustomTarget<File>> requests = new HashMap<>();

    private GlideImageLoader(Context context) {
        requestManager = Glide.with(context);
    }

    public static GlideImageLoader with(Context context) {
        return new GlideImageLoader(context);
    }

    @Override
    public void loadImage(int requestId, Uri uri, Callback callback) {
        CustomTarget<File> target = new CustomTarget<File>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                callback.onStart();
            }

            @Override
            public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                // Every load is reported as a cache hit with image type 0. The library's loader
                // reads the type from the file and reports downloads through onCacheMiss and
                // onProgress.
                callback.onCacheHit(0, file);
                callback.onSuccess(file);
                callback.onFinish();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onFail(new Exception("Image " + uri + " could not be loaded"));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        };
        cancel(requestId);
        requests.put(requestId, target);
        requestManager.downloadOnly().load(uri).into(target);
    }

    @Override
    public void prefetch(Uri uri) {
        requestManager.downloadOnly().load(uri).preload();
    }

    @Override
    public void cancel(int requestId) {
        CustomTarget<File> target = requests.remove(requestId);
        if (target != null) {
            requestManager.clear(target);
        }
    }

    @Override
    public void cancelAll() {
        for (CustomTarget<File> target : requests.values()) {
            requestManager.clear(target);
        }
        requests.clear();
    }
}
