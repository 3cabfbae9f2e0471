/*
 * Lets Glide apply the app's module: Glide creates this class on first use, calls applyOptions
 * before it builds its instance and registerComponents after, and both are forwarded to the one
 * module held here.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.garnoro.close.ui.library.CloseAppGlideModule;

import java.util.Collections;
import java.util.Set;

import app.glide.AppRequestManager;

/**
 * What Glide's annotation processor generates for the app's @GlideModule (CloseAppGlideModule):
 * Glide finds it by this name, applies the module and makes every request manager an
 * AppRequestManager (the generated request manager that the app casts Glide.with(...) to).
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final CloseAppGlideModule appGlideModule;

    /**
     * Glide creates this class reflectively with a Context, so the constructor's signature has to
     * stay; the context is not kept.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new CloseAppGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // When this is true, Glide also loads modules declared in the manifest; the app module
        // decides.
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // getRequestManagerFactory is package-private in GeneratedAppGlideModule, so only a class
        // in this package can override it; AppRequestManager's constructor must take the factory's
        // arguments.
        return AppRequestManager::new;
    }
}
