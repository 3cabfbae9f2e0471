/*
 * Wraps one target object and picks its behaviour by an integer type tag that each constructor
 * sets. Depending on that tag, the same class acts as a content-info adapter, insets builder or
 * controller holder, edge-effect helper, stream encoder, object factory, per-pair event-state map
 * or key=value string builder. Methods cast target to the type they expect, so calling a method
 * that does not match the constructor used fails at the cast or when target is used. Methods that
 * switch on type choose a branch by the tag. The others assume one layout of target, and the
 * static helpers need no instance.
 */
package app.view.compat;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputContentInfo;
import android.widget.EdgeEffect;

import androidx.profileinstaller.ProfileInstallReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.ProxyBillingActivity;
import com.bumptech.glide.manager.SupportRequestManagerFragment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultiTypeWrapper implements a5.ContentInfoImpl, androidx.profileinstaller.c_2, ActivityResultCallback, i9.Contract, u8.ObjectFactory, p8.DataEncoder, a9.ResourceConverter, b9.FragmentNode {
    /**
     * Tag read by the switches in getDescription2, getContentUri2, requestPermission2,
     * getLinkUri2, create and toString. A value of 2 means target is a platform InputContentInfo.
     */
    public final int type;
    /**
     * Not final because setProducts replaces it after construction.
     */
    public Object target;

    public MultiTypeWrapper(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Accepts only strings that start with "data:image", contain a comma, and have a header before
     * the first comma ending in ";base64". Each failed check throws an IllegalArgumentException
     * with its own message, and a null string throws at the first check.
     */
    public static ByteArrayInputStream decodeDataUrl(final String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Worked example: for "data:image/png;base64,iVBO" the comma is at index 21, the header
        // "data:image/png;base64" passes, and "iVBO" is decoded with flag 0, the default Base64
        // mode, which throws IllegalArgumentException on malformed input.
        commaIndex++;
        final byte[] bytes = Base64.decode(dataUrl.substring(commaIndex), 0);
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Type 1. API 30 and up gets InsetsBuilderApi30, API 29 gets InsetsBuilderApi29, and anything
     * older gets RaceRepository, each seeded with the given insets. getCompatInsets later builds
     * the result from this builder.
     */
    public MultiTypeWrapper(final ClearIconBinding insetsCompat) {
        this.type = 1;
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            this.target = new InsetsBuilderApi30(insetsCompat);
        } else if (sdkInt >= 29) {
            this.target = new InsetsBuilderApi29(insetsCompat);
        } else {
            this.target = new RaceRepository(insetsCompat);
        }
    }

    /**
     * Type 0. On API 30 and up the view is held by a GpsRepository, passed both to its constructor
     * and to its view field. Below 30 a LegacyInsetsController wraps the view.
     */
    public MultiTypeWrapper(final View view) {
        this.type = 0;
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            final GpsRepository handle = new GpsRepository(view);
            handle.view = view;
            this.target = handle;
        } else {
            this.target = new LegacyInsetsController(view);
        }
    }

    /**
     * Also type 0, but no SDK check is made: the GpsRepository gets a null view and holds the
     * given platform controller instead.
     */
    public MultiTypeWrapper(final WindowInsetsController you) {
        this.type = 0;
        final GpsRepository handle = new GpsRepository((View)null);
        handle.controller = you;
        this.target = handle;
    }

    @Override
    public final ClipDescription getDescription2() {
        // Type 2 forwards to the platform InputContentInfo. Any other type forwards to a target
        // that itself implements the content-info interface; the next three methods follow the
        // same rule.
        switch (this.type) {
            case 2: {
                return ((InputContentInfo)this.target).getDescription();
            }
            default: {
                return ((a5.ContentInfoImpl)this.target).getDescription2();
            }
        }
    }

    @Override
    public final Object getContentInfo() {
        // Does not switch on type. The cast throws for any non-null target that is not an
        // InputContentInfo.
        return (InputContentInfo)this.target;
    }

    @Override
    public final Uri getContentUri2() {
        switch (this.type) {
            case 2: {
                return ((InputContentInfo)this.target).getContentUri();
            }
            default: {
                return ((a5.ContentInfoImpl)this.target).getContentUri2();
            }
        }
    }

    @Override
    public final void requestPermission2() {
        switch (this.type) {
            case 2: {
                ((InputContentInfo)this.target).requestPermission();
                return;
            }
            default: {
                ((a5.ContentInfoImpl)this.target).requestPermission2();
            }
        }
    }

    @Override
    public final Uri getLinkUri2() {
        switch (this.type) {
            case 2: {
                return ((InputContentInfo)this.target).getLinkUri();
            }
            default: {
                return ((a5.ContentInfoImpl)this.target).getLinkUri2();
            }
        }
    }

    @Override
    public final void e() {
        androidx.profileinstaller.d_2.b.e();
    }

    @Override
    public final void i(final int code, final Object data) {
        // The code is forwarded first and then stored as the result code of the
        // ProfileInstallReceiver held in target.
        androidx.profileinstaller.d_2.b.i(code, data);
        ((ProfileInstallReceiver)this.target).setResultCode(code);
    }

    @Override
    public final void onActivityResult(final Object o) {
        // Target must be the proxy billing activity. A response code is read from the result
        // intent and, if the activity's receiver field x is set, sent to it together with the
        // intent's extras, which are null when there is no intent.
        final ProxyBillingActivity activity = (ProxyBillingActivity)this.target;
        final ActivityResult activityResult = (ActivityResult)o;
        final Intent data = activityResult.b;
        final int responseCode = com.google.android.gms.internal.play_billing.n_2.b(data, "ProxyBillingActivity").b;
        final ResultReceiver receiver = activity.x;
        if (receiver != null) {
            Bundle extras;
            if (data == null) {
                extras = ((Bundle)null);
            }
            else {
                extras = data.getExtras();
            }
            receiver.send(responseCode, extras);
        }
        // Logged when field a of the result is not -1 or the response code is nonzero; either
        // condition alone is enough.
        if (activityResult.a != -1 || responseCode != 0) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Alternative billing only dialog finished with resultCode ");
            sb.append(activityResult.a);
            sb.append(" and billing's responseCode: ");
            sb.append(responseCode);
            com.google.android.gms.internal.play_billing.n_2.f("ProxyBillingActivity", sb.toString());
        }
        // finish runs whether or not a receiver was set or a warning was logged.
        activity.finish();
    }

    @Override
    public final com.bumptech.glide.load.engine.Resource transcode(final com.bumptech.glide.load.engine.Resource resource, final p8.CodecOptions options) {
        final Resources resources = (Resources)this.target;
        // A null input gives null. Otherwise the resource is wrapped in a LazyBitmapResource
        // together with the Resources held in target (type 26).
        return resource == null ? null : new x8.LazyBitmapResource(resources, resource);
    }

    public MultiTypeWrapper(final Object contentInfo) {
        this.type = 2;
        // Type 2. The cast throws ClassCastException for anything that is not an InputContentInfo,
        // which keeps the type-2 branches above valid.
        this.target = (InputContentInfo)contentInfo;
    }

    public static float getEdgeDistance(final EdgeEffect edgeEffect) {
        // Only API 31 and up can report a distance; older releases always get 0.
        if (Build.VERSION.SDK_INT >= 31) {
            return b5.EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    public static float onEdgePull(final EdgeEffect edgeEffect, final float n, final float n2) {
        // On API 31 and up the platform's pull result is returned. Below that, the pull is passed
        // to EdgeEffectApi21.onPull and the requested delta n comes back unchanged, so
        // onEdgePull(e, 0.2f, 0.5f) returns 0.2f.
        if (Build.VERSION.SDK_INT >= 31) {
            return b5.EdgeEffectApi31.onPullDistance(edgeEffect, n, n2);
        }
        b5.EdgeEffectApi21.onPull(edgeEffect, n, n2);
        return n;
    }

    /**
     * Uses the EdgeEffect held by type 4 and returns isFinished as read immediately after
     * onRelease.
     */
    public final boolean releaseEdge() {
        ((EdgeEffect)this.target).onRelease();
        return ((EdgeEffect)this.target).isFinished();
    }

    @Override
    public final Object create() {
        // Types 17 and 18 build factories from the holder or bundle in target. Every other type,
        // including 24, returns a new DigestHolder around SHA-256, which every Java platform must
        // provide, so the RuntimeException wrap is not expected to fire.
        switch (this.type) {
            default: {
                try {
                    return new s8.DigestHolder(MessageDigest.getInstance("SHA-256"));
                }
                catch (NoSuchAlgorithmException ex) {
                    throw new RuntimeException(ex);
                }
            }
            case 17: {
                final androidx.camera.camera2.internal.x1_2 holder = (androidx.camera.camera2.internal.x1_2)this.target;
                // The holder's b and c fields are cast to CacheKeyGenerator and ObjectPool and
                // passed in that order; a holder filled with other types fails here.
                final od.CacheKeyGenerator cacheKeyGenerator = (od.CacheKeyGenerator)holder.b;
                final com.bumptech.glide.load.engine.m_2 factory = new com.bumptech.glide.load.engine.m_2(cacheKeyGenerator, (u4.ObjectPool)holder.c);
                return factory;
            }
            case 18: {
                final j4.ValueBundle bundle = (j4.ValueBundle)this.target;
                // The bundle's first four slots must be executor services. These and the last
                // three slots go to the u_2 constructor in slot order.
                final app.concurrent.DelegatingExecutorService first = (app.concurrent.DelegatingExecutorService)bundle.first;
                final app.concurrent.DelegatingExecutorService second = (app.concurrent.DelegatingExecutorService)bundle.second;
                final app.concurrent.DelegatingExecutorService third = (app.concurrent.DelegatingExecutorService)bundle.third;
                final app.concurrent.DelegatingExecutorService fourth = (app.concurrent.DelegatingExecutorService)bundle.fourth;
                final com.bumptech.glide.load.engine.u_2 factory = new com.bumptech.glide.load.engine.u_2(first, second, third, fourth, (com.bumptech.glide.load.engine.v_2)bundle.fifth, (com.bumptech.glide.load.engine.x_2)bundle.sixth, (u4.ObjectPool)bundle.seventh);
                return factory;
            }
        }
    }

    public MultiTypeWrapper() {
        // Type 7. API 28 and up uses Api28Impl, older releases use BaseImpl.
        this.type = 7;
        final Object target2;
        if (Build.VERSION.SDK_INT >= 28) {
            target2 = new g5.Api28Impl();
        }
        else {
            target2 = new g5.BaseImpl();
        }
        this.target = target2;
    }

    /**
     * Collects every signature of the provider's package as bytes into one list. That list becomes
     * the single entry of the certificate list given to FontQuery along with the provider
     * authority, package name and the fixed query. A package with no signatures still produces one
     * empty inner list.
     */
    public final m0.FontQuery buildFontRequest(final ProviderInfo providerInfo, final PackageManager packageManager) throws PackageManager.NameNotFoundException {
        final String authority = providerInfo.authority;
        final String packageName = providerInfo.packageName;
        final Signature[] signatures = ((u3.RoomSqlQueryFactory)this.target).getSignatures(packageManager, packageName);
        final ArrayList list = new ArrayList();
        for (int length = signatures.length, i = 0; i < length; ++i) {
            list.add(signatures[i].toByteArray());
        }
        return new m0.FontQuery(authority, packageName, "emojicompat-emoji-font", (List)Collections.singletonList((List<?>)list));
    }

    /**
     * Type 15. appendPair("id", 7) adds "id=7" followed by a newline, and toString returns all the
     * text added so far.
     */
    public final void appendPair(final String s, final Object o) {
        ((StringBuilder)this.target).append(s + "=" + o);
        ((StringBuilder)this.target).append("\n");
    }

    @Override
    public final boolean encodeStream(final Object o, final File file, final p8.CodecOptions options) {
        // Copies the whole stream into the file through a 65536-byte buffer borrowed from the pool
        // in target. Returns true only when every read, write and the first close succeed. An
        // IOException is logged at level 3 (DEBUG) when that level is loggable, and the method
        // then returns false.
        final InputStream inputStream = (InputStream)o;
        final byte[] buffer = (byte[])((r8.ArrayBufferPool)this.target).get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        }
        catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        }
        finally {
            // Also closes the file when a read or write failed midway. A second close of a
            // FileOutputStream that is already closed has no effect.
            if (outputStream != null) {
                try {
                    outputStream.close();
                }
                catch (IOException ignored) {}
            }
            // The buffer goes back to the pool on every path.
            ((r8.ArrayBufferPool)this.target).put(buffer);
        }
        return success;
    }

    /**
     * Merges persisted events into the per-pair states. For each pair, getOrCreateState finds or
     * builds the state and each event in the pair's list is added to it. A pair whose state cannot
     * be built is skipped together with its events.
     */
    public final synchronized void dispatchEvents(final app.telemetry.PersistedEventMap persisted) {
        Set entrySet = null;
        if (!la.CrashShield.isCrashing(persisted)) {
            try {
                final Set entries = persisted.map.entrySet();
                checks.Intrinsics.p("events.entries", entries);
                entrySet = entries;
            }
            catch (Throwable e) {
                la.CrashShield.handleThrowable(persisted, e);
            }
        }
        for (final Map.Entry entry : (Set<Map.Entry>)entrySet) {
            final app.telemetry.EventState state = this.getOrCreateState((app.telemetry.TokenAppPair)entry.getKey());
            if (state != null) {
                for (final app.telemetry.TrackedEvent event : (List<app.telemetry.TrackedEvent>)entry.getValue()) {
                    state.addEvent(event);
                }
            }
        }
    }

    /**
     * Looks up without creating, so an unknown pair gives null, unlike getOrCreateState.
     */
    public final synchronized app.telemetry.EventState getState(final app.telemetry.TokenAppPair pair) {
        checks.Intrinsics.q("accessTokenAppIdPair", pair);
        return (app.telemetry.EventState)((HashMap)this.target).get(pair);
    }

    public MultiTypeWrapper(final CompatToken token) {
        this.type = 12;
    }

    /**
     * Throws for an empty list, and throws when the product types other than "play_pass_subs"
     * include more than one distinct value. For example [subs, play_pass_subs] passes, a list of
     * only play_pass_subs passes with an empty set, and [subs, inapp] throws. An accepted list
     * goes to d_2.w and the result replaces target.
     */
    public final void setProducts(final ArrayList list) {
        if (!list.isEmpty()) {
            final HashSet set = new HashSet();
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                final String productType = ((billing.ProductQuery)iterator.next()).productType;
                if (!"play_pass_subs".equals(productType)) {
                    set.add(productType);
                }
            }
            if (set.size() <= 1) {
                this.target = com.google.android.gms.internal.play_billing.d_2.w(list);
                return;
            }
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        throw new IllegalArgumentException("Product list cannot be empty.");
    }

    public final void setProjectPackages(final Set packages) {
        // When d_2.h returns true, only warnInvalidConfig("projectPackages") runs and field D
        // keeps its earlier value; otherwise the set is stored in D.
        if (androidx.profileinstaller.d_2.h(packages)) {
            this.warnInvalidConfig("projectPackages");
        }
        else {
            ((com.bugsnag.android.r_2)this.target).D = packages;
        }
    }

    /**
     * Type 14. getLogger, warnInvalidConfig and setProjectPackages all work on the r_2 config
     * built from key.
     */
    public MultiTypeWrapper(final String key) {
        this.type = 14;
        this.target = new com.bugsnag.android.r_2(key);
    }

    /**
     * The type equals n. 15 gets the StringBuilder used by appendPair and toString, 29 gets the
     * HashMap used by the event-state methods, and any other n gets an insets builder chosen by
     * SDK as in the ClearIconBinding constructor, but with no seed insets.
     */
    public MultiTypeWrapper(final int n) {
        this.type = n;
        if (n != 15) {
            if (n != 29) {
                final int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    this.target = new InsetsBuilderApi30();
                }
                else if (sdkInt >= 29) {
                    this.target = new InsetsBuilderApi29();
                }
                else {
                    this.target = new RaceRepository();
                }
            }
            else {
                this.target = new HashMap();
            }
            return;
        }
        this.target = new StringBuilder();
    }

    /**
     * Valid for targets that hold an insets builder: type 1, or an int-constructed type other than
     * 15 and 29.
     */
    public final ClearIconBinding getCompatInsets() {
        return ((InsetsBuilderBase)this.target).build();
    }

    /**
     * Returns field r of the config; warnInvalidConfig writes its warning through it.
     */
    public final com.bugsnag.android.s1_2 getLogger() {
        return ((com.bugsnag.android.r_2)this.target).r;
    }

    /**
     * Returns the cached state when there is one. Otherwise it looks up attribution ids for the
     * application context and builds a state from them and the anonymous id; if no ids are found
     * it returns null and caches nothing. The put also runs for an already cached state and stores
     * the same object again.
     */
    public final synchronized app.telemetry.EventState getOrCreateState(final app.telemetry.TokenAppPair pair) {
        app.telemetry.EventState state = (app.telemetry.EventState)((HashMap)this.target).get(pair);
        if (state == null) {
            final Context context = r9.SdkContext.getApplicationContext();
            final ga.AttributionIds identifiers = i9.AttributionLookup.lookup(context);
            if (identifiers != null) {
                state = new app.telemetry.EventState(identifiers, j9.DeviceIdHelper.getAnonymousId(context));
            }
            else {
                state = null;
            }
        }
        if (state == null) {
            return null;
        }
        ((HashMap)this.target).put(pair, state);
        return state;
    }

    public final synchronized Set getStateKeys() {
        // HashMap.keySet is a live view, not a copy, so later puts made through this wrapper show
        // up in it.
        final Set keys = ((HashMap)this.target).keySet();
        checks.Intrinsics.p("stateMap.keys", keys);
        return keys;
    }

    /**
     * Sums the pending-event counts of all states, locking each state while its list size is read.
     * A state flagged by CrashShield, or whose read throws, counts as 0; for example, states with
     * 3 and 2 pending events plus one flagged state give 5.
     */
    public final synchronized int getEventCount() {
        int n = 0;
        for (final app.telemetry.EventState state : (Collection<app.telemetry.EventState>)((HashMap)this.target).values()) {
            int size;
            synchronized (state) {
                if (la.CrashShield.isCrashing(state)) {
                    size = 0;
                }
                else {
                    try {
                        size = state.pendingEvents.size();
                    }
                    catch (Throwable e) {
                        la.CrashShield.handleThrowable(state, e);
                        size = 0;
                    }
                }
            }
            n += size;
        }
        return n;
    }

    /**
     * For example, warnInvalidConfig("projectPackages") logs "Invalid null value supplied to
     * config.projectPackages, ignoring".
     */
    public final void warnInvalidConfig(final String s) {
        this.getLogger().b("Invalid null value supplied to config." + s + ", ignoring");
    }

    @Override
    public final String toString() {
        // Types 27 and 28 append the wrapped fragment to the default Object string, type 15
        // returns the accumulated pair text, and all other types use Object.toString.
        switch (this.type) {
            case 28: {
                final StringBuilder sb = new StringBuilder();
                sb.append(super.toString());
                sb.append("{fragment=");
                sb.append((SupportRequestManagerFragment)this.target);
                sb.append("}");
                return sb.toString();
            }
            case 27: {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(super.toString());
                sb2.append("{fragment=");
                sb2.append((b9.ManagerFragment)this.target);
                sb2.append("}");
                return sb2.toString();
            }
            case 15: {
                return ((StringBuilder)this.target).toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Type 24. target is a FactoryBackedPool built with this wrapper, whose create() takes the
     * default branch for this type. The settings argument is not read.
     */
    public MultiTypeWrapper(final app.ui.compose.PoolSettings settings) {
        this.type = 24;
        this.target = new s8.FactoryBackedPool(this);
    }

    public MultiTypeWrapper(final Resources resources) {
        this.type = 26;
        this.target = resources;
    }

    public MultiTypeWrapper(final Context context) {
        // Type 4: a new EdgeEffect for releaseEdge to act on.
        this.type = 4;
        this.target = new EdgeEffect(context);
    }

    public MultiTypeWrapper(final ViewGroup viewGroup) {
        // Type 11: holds the group's ViewGroupOverlay.
        this.type = 11;
        this.target = viewGroup.getOverlay();
    }
}
