/*
 * One class serves four callback interfaces, and the final kind field picks what each method does.
 * apply answers event-store callbacks: it maps query cursors to values, lists or joined byte
 * arrays, or turns a timeout into a SynchronizationException. Kind 13 builds a kind-17 instance to
 * read its rows. createFromBundle rebuilds a track format, thumb rating or media entry from a
 * Bundle, using defaults for absent keys. setFeatureEnabled switches on SDK components such as
 * event filters, crash handling, error-report upload and ANR watching, mostly behind CrashShield
 * guards. invoke sends one player-listener callback.
 */
package app.telemetry;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.camera.camera2.internal.d2_2;

import com.facebook.internal.FeatureManager;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;

import sdkinternal.AppSettings;
import sdkinternal.AppSettingsManager;
import sdkinternal.SdkUtility;

import mediautil.MediaUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import media.BundleCreator;
import media.BundleItem;
import media.ClipProperties;
import media.ClipSettings;
import media.LiveSettings;
import media.MediaEntry;
import media.MediaInfo;
import event.PlayerListener;
import media.RatingBase;
import media.RequestInfo;
import media.ThumbRating;
import media.TrackFormat;
import media.TrackFormatBuilder;

import sdk.RequestBatch;
import sdk.RequestTask;
import sdk.SdkState;

public final class MultiTaskHandler implements sdkinternal.FeatureCallback, eventstore.StoreFunction, BundleCreator, mediautil.ListenerEvent {
    /**
     * Chooses the branch in every method. It is final and set only by the constructor, so a given
     * instance always does the same thing. A kind that a method does not list falls to that
     * method's default branch.
     */
    public final int kind;

    public MultiTaskHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Casts the argument to the type its kind expects: a database for kind 13, a throwable for
     * kinds 14 and 16, and a cursor otherwise. It then returns a value or throws. An argument of
     * another type fails with ClassCastException at the cast.
     */
    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        // Returned by the default branch when the cursor has no row, so an empty result there is
        // null. Kind 15 returns 0 instead.
        Long missing = null;
        // Always true. Kind 18 returns it when the cursor reports at least one row.
        boolean nonEmpty = true;
        switch (kind) {
            case 13:
                {
                    SQLiteDatabase database = (SQLiteDatabase) o;
                    datatransport.PayloadEncoding encoding = eventstore.EventStore.DEFAULT_ENCODING;
                    // The inner join keeps only transport contexts that at least one event points
                    // to, and distinct collapses the repeats one row per event would give. Column
                    // order matters: kind 17 reads backend_name, priority and extras by the
                    // indices 1, 2 and 3.
                    return (List) eventstore.EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), new MultiTaskHandler(17));
                }
            case 14:
                {
                    Throwable error = (Throwable) o;
                    datatransport.PayloadEncoding encoding = eventstore.EventStore.DEFAULT_ENCODING;
                    // Never returns. The timeout cause is kept as the exception's cause so callers
                    // see why opening failed.
                    throw new SynchronizationException("Timed out while trying to open db.", error);
                }
            case 15:
                {
                    Cursor cursor = (Cursor) o;
                    datatransport.PayloadEncoding encoding = eventstore.EventStore.DEFAULT_ENCODING;
                    // Reads the first column of the first row as a long. An empty cursor gives 0,
                    // not null, which is how this differs from the default branch.
                    return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
                }
            case 16:
                {
                    Throwable error = (Throwable) o;
                    datatransport.PayloadEncoding encoding = eventstore.EventStore.DEFAULT_ENCODING;
                    // Like kind 14, this always throws, with the lock timeout as the cause.
                    throw new SynchronizationException("Timed out while trying to acquire the lock.", error);
                }
            case 17:
                {
                    Cursor cursor = (Cursor) o;
                    datatransport.PayloadEncoding encoding = eventstore.EventStore.DEFAULT_ENCODING;
                    ArrayList list = new ArrayList<>();
                    // Builds one delivery context per row. Column 0, the id, is selected but not
                    // read. The integer in column 2 is turned into a priority by PriorityMapping.
                    while (cursor.moveToNext()) {
                        builders.DeliveryContextBuilder builder = contexts.DeliveryContext.builder();
                        builder.setBackendName(cursor.getString(1));
                        builder.setPriority(priority.PriorityMapping.fromValue(cursor.getInt(2)));
                        String string = cursor.getString(3);
                        // A null extras column stays null. Otherwise the text is Base64-decoded
                        // with flag 0, which is Base64.DEFAULT.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        list.add(builder.build());
                    }
                    return list;
                }
            case 18:
                {
                    Cursor cursor = (Cursor) o;
                    datatransport.PayloadEncoding encoding = eventstore.EventStore.DEFAULT_ENCODING;
                    // Looks only at the row count and does not move the cursor. A count of 0 gives
                    // false, and any positive count gives true.
                    return cursor.getCount() <= 0 ? false : nonEmpty;
                }
            case 19:
                // Moves the cursor one row and reports whether a row was there. Unlike kind 18,
                // this changes the cursor position.
                return ((Cursor) o).moveToNext();
            case 20:
                {
                    Cursor cursor = (Cursor) o;
                    datatransport.PayloadEncoding encoding = eventstore.EventStore.DEFAULT_ENCODING;
                    // Two passes: the first collects each row's blob and adds up the lengths, and
                    // the second copies the blobs end to end in row order into one array of
                    // exactly that size. For example, blobs of 3 and 5 bytes give i = 8 and copies
                    // at offsets 0 and 3. An empty cursor gives a zero-length array.
                    ArrayList list = new ArrayList<>();
                    int i = 0;
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(0);
                        list.add(blob);
                        i += blob.length;
                    }
                    byte[] bs = new byte[i];
                    int offset = 0;
                    for (int index = 0; index < list.size(); index++) {
                        byte[] chunk = (byte[]) list.get(index);
                        System.arraycopy(chunk, 0, bs, offset, chunk.length);
                        offset += chunk.length;
                    }
                    return bs;
                }
            default:
                {
                    Cursor cursor = (Cursor) o;
                    datatransport.PayloadEncoding encoding = eventstore.EventStore.DEFAULT_ENCODING;
                    // Default branch: the first column of the first row as a Long, or null when
                    // there is no row.
                    return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : missing;
                }
        }
    }

    /**
     * Rebuilds an object from a Bundle. Kind 27 gives a TrackFormat, 28 a ThumbRating, and any
     * other kind a MediaEntry. Absent keys take the value of a default object or constant rather
     * than failing.
     */
    @Override
    public final BundleItem createFromBundle(Bundle bundle) {
        int kind = this.kind;
        // Index of the next initialization-data entry read by kind 27. It counts up from 0.
        int i = 0;
        switch (kind) {
            case 27:
                {
                    TrackFormat defaultFormat = TrackFormat.DEFAULT;
                    TrackFormatBuilder builder = new TrackFormatBuilder();
                    if (bundle != null) {
                        // Setting the class loader before any read lets getParcelable below
                        // resolve the Metadata and DrmInitData classes.
                        ClassLoader classLoader = app.util3.MediaUtils.class.getClassLoader();
                        int sdkLevel = MediaUtil.SDK_LEVEL;
                        bundle.setClassLoader(classLoader);
                    }
                    // Each string field falls back to TrackFormat.DEFAULT's value when its key is
                    // absent or null. The int, long and float fields pass the default straight to
                    // the typed getter, which returns it when the key is absent.
                    String string = bundle.getString(TrackFormat.KEY_ID);
                    TrackFormat defaults = TrackFormat.DEFAULT;
                    String defaultId = defaults.id;
                    builder.id = string == null ? defaultId : string;
                    String label = bundle.getString(TrackFormat.KEY_LABEL);
                    builder.label = label == null ? defaults.label : label;
                    String language = bundle.getString(TrackFormat.KEY_LANGUAGE);
                    builder.language = language == null ? defaults.language : language;
                    builder.selectionFlags = bundle.getInt(TrackFormat.KEY_SELECTION_FLAGS, defaults.selectionFlags);
                    builder.roleFlags = bundle.getInt(TrackFormat.KEY_ROLE_FLAGS, defaults.roleFlags);
                    builder.averageBitrate = bundle.getInt(TrackFormat.KEY_AVERAGE_BITRATE, defaults.averageBitrate);
                    builder.peakBitrate = bundle.getInt(TrackFormat.KEY_PEAK_BITRATE, defaults.peakBitrate);
                    String codecs = bundle.getString(TrackFormat.KEY_CODECS);
                    builder.codecs = codecs == null ? defaults.codecs : codecs;
                    // The parcelable is cast to Metadata. When the key is absent, the default
                    // format's metadata is used.
                    com.google.android.exoplayer2.metadata.Metadata parcelable = (com.google.android.exoplayer2.metadata.Metadata) bundle.getParcelable(TrackFormat.KEY_METADATA);
                    builder.metadata = parcelable == null ? defaults.metadata : parcelable;
                    String containerMimeType = bundle.getString(TrackFormat.KEY_CONTAINER_MIME_TYPE);
                    builder.containerMimeType = containerMimeType == null ? defaults.containerMimeType : containerMimeType;
                    String sampleMimeType = bundle.getString(TrackFormat.KEY_SAMPLE_MIME_TYPE);
                    builder.sampleMimeType = sampleMimeType == null ? defaults.sampleMimeType : sampleMimeType;
                    builder.maxInputSize = bundle.getInt(TrackFormat.KEY_MAX_INPUT_SIZE, defaults.maxInputSize);
                    ArrayList list = new ArrayList<>();
                    // initialization data is stored as numbered byte arrays until the first missing index
                    while (true) {
                        // The index is written in base 36, so entries 0, 10, 35 and 36 use the
                        // suffixes _0, _a, _z and _10. Entries after a gap are never read, and
                        // with no entries the list stays empty.
                        byte[] byteArray = bundle.getByteArray(TrackFormat.KEY_INITIALIZATION_DATA + "_" + Integer.toString(i, 36));
                        // The first missing entry ends the loop, and every remaining field is read
                        // here. The format is therefore built exactly once, on that iteration.
                        if (byteArray == null) {
                            builder.initializationData = list;
                            // Unlike most fields here, DRM init data has no default: an absent key
                            // leaves it null.
                            builder.drmInitData = (com.google.android.exoplayer2.drm.DrmInitData) bundle.getParcelable(TrackFormat.KEY_DRM_INIT_DATA);
                            builder.subsampleOffsetUs = bundle.getLong(TrackFormat.KEY_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs);
                            builder.width = bundle.getInt(TrackFormat.KEY_WIDTH, defaults.width);
                            builder.height = bundle.getInt(TrackFormat.KEY_HEIGHT, defaults.height);
                            builder.frameRate = bundle.getFloat(TrackFormat.KEY_FRAME_RATE, defaults.frameRate);
                            builder.rotationDegrees = bundle.getInt(TrackFormat.KEY_ROTATION_DEGREES, defaults.rotationDegrees);
                            builder.pixelWidthHeightRatio = bundle.getFloat(TrackFormat.KEY_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio);
                            // Projection data likewise has no default fallback, so an absent key
                            // gives null.
                            builder.projectionData = bundle.getByteArray(TrackFormat.KEY_PROJECTION_DATA);
                            builder.stereoMode = bundle.getInt(TrackFormat.KEY_STEREO_MODE, defaults.stereoMode);
                            Bundle colorBundle = bundle.getBundle(TrackFormat.KEY_COLOR_INFO);
                            // Colour info comes from a nested bundle through ColorSpec's creator.
                            // With no nested bundle the builder's field is left unchanged.
                            if (colorBundle != null) {
                                builder.colorInfo = (video.ColorSpec) video.ColorSpec.CREATOR.createFromBundle(colorBundle);
                            }
                            builder.channelCount = bundle.getInt(TrackFormat.KEY_CHANNEL_COUNT, defaults.channelCount);
                            builder.sampleRate = bundle.getInt(TrackFormat.KEY_SAMPLE_RATE, defaults.sampleRate);
                            builder.pcmEncoding = bundle.getInt(TrackFormat.KEY_PCM_ENCODING, defaults.pcmEncoding);
                            builder.encoderDelay = bundle.getInt(TrackFormat.KEY_ENCODER_DELAY, defaults.encoderDelay);
                            builder.encoderPadding = bundle.getInt(TrackFormat.KEY_ENCODER_PADDING, defaults.encoderPadding);
                            builder.accessibilityChannel = bundle.getInt(TrackFormat.KEY_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
                            builder.tileCountHorizontal = bundle.getInt(TrackFormat.KEY_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
                            builder.tileCountVertical = bundle.getInt(TrackFormat.KEY_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
                            builder.cryptoType = bundle.getInt(TrackFormat.KEY_CRYPTO_TYPE, defaults.cryptoType);
                            return new TrackFormat(builder);
                        }
                        list.add(byteArray);
                        i++;
                    }
                }
            case 28:
                {
                    String ratedKey = ThumbRating.KEY_RATED;
                    // The type key is read with -1 as its default and compared with 0 before any
                    // rating field is read. An absent type key therefore gives false.
                    androidx.profileinstaller.d_2.c(bundle.getInt(RatingBase.KEY_TYPE, -1) == 0);
                    // An unrated bundle gives the no-argument ThumbRating. A rated one passes the
                    // liked flag, and an absent liked key counts as false.
                    return bundle.getBoolean(ThumbRating.KEY_RATED, false) ? new ThumbRating(bundle.getBoolean(ThumbRating.KEY_LIKED, false)) : new ThumbRating();
                }
            default:
                {
                    // The two-argument getString returns "" both for an absent key and for a
                    // stored null, so the media id is never null here.
                    String string = bundle.getString(MediaEntry.KEY_MEDIA_ID, "");
                    string.getClass();
                    // Each nested part is optional. An absent bundle becomes the UNSET or EMPTY
                    // constant of its type, and a present one is rebuilt through that type's
                    // CREATOR.
                    Bundle liveBundle = bundle.getBundle(MediaEntry.KEY_LIVE_CONFIGURATION);
                    LiveSettings liveSettings = liveBundle == null ? LiveSettings.UNSET : (LiveSettings) LiveSettings.CREATOR.createFromBundle(liveBundle);
                    Bundle metadataBundle = bundle.getBundle(MediaEntry.KEY_MEDIA_METADATA);
                    MediaInfo mediaInfo = metadataBundle == null ? MediaInfo.EMPTY : (MediaInfo) MediaInfo.CREATOR.createFromBundle(metadataBundle);
                    Bundle clippingBundle = bundle.getBundle(MediaEntry.KEY_CLIPPING_PROPERTIES);
                    // The clipping bundle is read through ClipSettings.CREATOR, and the result is
                    // cast to ClipProperties.
                    ClipProperties clipping = clippingBundle == null ? ClipProperties.UNSET : (ClipProperties) ClipSettings.CREATOR.createFromBundle(clippingBundle);
                    Bundle requestBundle = bundle.getBundle(MediaEntry.KEY_REQUEST_METADATA);
                    RequestInfo requestInfo = requestBundle == null ? RequestInfo.EMPTY : (RequestInfo) RequestInfo.CREATOR.createFromBundle(requestBundle);
                    return new MediaEntry(string, clipping, null, liveSettings, mediaInfo, requestInfo);
                }
        }
    }

    /**
     * Receives a feature's on/off result and acts on one component, chosen by kind. Only kind 7
     * does anything when the argument is false. Most branches skip their work when CrashShield
     * already marks the class as crashing, and they hand any throwable to CrashShield instead of
     * letting it propagate.
     */
    @Override
    public final void setFeatureEnabled(boolean enabled) {
        int kind = this.kind;
        // Used only by kind 9, as the count of error reports copied into the JSON array.
        int i = 0;
        switch (kind) {
            case 0:
                if (enabled) {
                    indexing.IndexingFeature feature = indexing.IndexingFeature.INSTANCE;
                    if (!crashshield.CrashShield.isObjectCrashing(indexing.IndexingFeature.class)) {
                        try {
                            // The flag is set before initialize runs, so if initialize throws, the
                            // flag stays on and only the failure is reported.
                            indexing.IndexingFeature.enabled = true;
                            indexing.IndexingFeature.INSTANCE.initialize();
                        } catch (Throwable error) {
                            crashshield.CrashShield.handleThrowable(indexing.IndexingFeature.class, error);
                        }
                    }
                }
                return;
            case 1:
                if (enabled) {
                    restriction.RestrictiveFilter filter = restriction.RestrictiveFilter.INSTANCE;
                    if (!crashshield.CrashShield.isObjectCrashing(restriction.RestrictiveFilter.class)) {
                        try {
                            // Same order as kind 0: the atomic flag is turned on before
                            // initialization, and a failure in initialize does not clear it.
                            restriction.RestrictiveFilter.enabled.set(true);
                            restriction.RestrictiveFilter.initialize();
                        } catch (Throwable error) {
                            crashshield.CrashShield.handleThrowable(restriction.RestrictiveFilter.class, error);
                        }
                    }
                }
                return;
            case 2:
                if (enabled) {
                    eventfilters.RuleMatchingFilter filter = eventfilters.RuleMatchingFilter.INSTANCE;
                    if (!crashshield.CrashShield.isObjectCrashing(eventfilters.RuleMatchingFilter.class)) {
                        try {
                            eventfilters.RuleMatchingFilter.enabled = true;
                            eventfilters.RuleMatchingFilter.INSTANCE.initialize();
                        } catch (Throwable error) {
                            crashshield.CrashShield.handleThrowable(eventfilters.RuleMatchingFilter.class, error);
                        }
                    }
                }
                return;
            case 3:
                // Two nested guards: one on the class and an inner one on the instance, each with
                // its own catch. A failure while reading settings is reported against the
                // instance, and the standardParams check below still runs.
                if (enabled && !crashshield.CrashShield.isObjectCrashing(eventfilters.ProtectedModeFilter.class)) {
                    try {
                        eventfilters.ProtectedModeFilter filter = eventfilters.ProtectedModeFilter.INSTANCE;
                        if (!crashshield.CrashShield.isObjectCrashing(filter)) {
                            try {
                                AppSettingsManager manager = AppSettingsManager.INSTANCE;
                                // Settings are looked up for the current application id. Null
                                // settings leave standardParams as they were.
                                AppSettings settings = AppSettingsManager.querySettings(sdk.SdkContext.getApplicationId(), false);
                                if (settings != null) {
                                    eventfilters.ProtectedModeFilter.standardParams = settings.standardParams;
                                }
                            } catch (Throwable error) {
                                crashshield.CrashShield.handleThrowable(filter, error);
                            }
                        }
                        // The filter is enabled only when standardParams is non-null, whether it
                        // was set by this call or an earlier one. If it is null, the enabled flag
                        // is left untouched.
                        if (eventfilters.ProtectedModeFilter.standardParams != null) {
                            eventfilters.ProtectedModeFilter.enabled = true;
                        }
                    } catch (Throwable error) {
                        crashshield.CrashShield.handleThrowable(eventfilters.ProtectedModeFilter.class, error);
                    }
                }
                return;
            case 4:
                if (enabled) {
                    eventfilters.BlocklistFilter instance = eventfilters.BlocklistFilter.INSTANCE;
                    if (!crashshield.CrashShield.isObjectCrashing(eventfilters.BlocklistFilter.class)) {
                        try {
                            eventfilters.BlocklistFilter filter = eventfilters.BlocklistFilter.INSTANCE;
                            if (!crashshield.CrashShield.isObjectCrashing(filter)) {
                                try {
                                    AppSettingsManager manager = AppSettingsManager.INSTANCE;
                                    AppSettings settings = AppSettingsManager.querySettings(sdk.SdkContext.getApplicationId(), false);
                                    if (settings != null) {
                                        // The blocklist from settings is turned into a set of
                                        // strings. A null set keeps any blockedEvents already
                                        // stored.
                                        HashSet events = SdkUtility.toStringSet(settings.blocklistEvents);
                                        if (events != null) {
                                            eventfilters.BlocklistFilter.blockedEvents = events;
                                        }
                                    }
                                } catch (Throwable error) {
                                    crashshield.CrashShield.handleThrowable(filter, error);
                                }
                            }
                            HashSet blockedEvents = eventfilters.BlocklistFilter.blockedEvents;
                            // The filter is enabled only when at least one event is blocked. An
                            // empty or null set leaves the flag as it was rather than clearing it.
                            if (blockedEvents != null && !blockedEvents.isEmpty()) {
                                eventfilters.BlocklistFilter.enabled = true;
                            }
                        } catch (Throwable error) {
                            crashshield.CrashShield.handleThrowable(eventfilters.BlocklistFilter.class, error);
                        }
                    }
                }
                return;
            case 5:
                if (enabled) {
                    eventfilters.RedactedEventsFilter filter = eventfilters.RedactedEventsFilter.INSTANCE;
                    if (!crashshield.CrashShield.isObjectCrashing(eventfilters.RedactedEventsFilter.class)) {
                        try {
                            eventfilters.RedactedEventsFilter.INSTANCE.initialize();
                            // The filter is enabled only if initialize loaded at least one
                            // redacted event. Otherwise the flag is left as it was.
                            if (!eventfilters.RedactedEventsFilter.redactedEvents.isEmpty()) {
                                eventfilters.RedactedEventsFilter.enabled = true;
                            }
                        } catch (Throwable error) {
                            crashshield.CrashShield.handleThrowable(eventfilters.RedactedEventsFilter.class, error);
                        }
                    }
                }
                return;
            case 6:
                if (enabled) {
                    eventfilters.SensitiveParamsFilter filter = eventfilters.SensitiveParamsFilter.INSTANCE;
                    if (!crashshield.CrashShield.isObjectCrashing(eventfilters.SensitiveParamsFilter.class)) {
                        try {
                            eventfilters.SensitiveParamsFilter.INSTANCE.initialize();
                            HashSet sensitiveParams = eventfilters.SensitiveParamsFilter.defaultSensitiveParams;
                            // The filter is on if either the default parameter set or the
                            // per-event map has entries. Only when both are null or empty is the
                            // flag forced to false, with an early return. Kinds 4 and 5 never
                            // clear their flag like this.
                            if (sensitiveParams == null || sensitiveParams.isEmpty()) {
                                HashMap eventParams = eventfilters.SensitiveParamsFilter.sensitiveParamsByEvent;
                                if (eventParams == null || eventParams.isEmpty()) {
                                    eventfilters.SensitiveParamsFilter.enabled = false;
                                    return;
                                }
                            }
                            eventfilters.SensitiveParamsFilter.enabled = true;
                        } catch (Throwable error) {
                            crashshield.CrashShield.handleThrowable(eventfilters.SensitiveParamsFilter.class, error);
                        }
                    }
                }
                return;
            case 7:
                {
                    String tag = viewindex.IndexingLog.TAG;
                    // Copies the argument into the codeless switch in both directions, each under
                    // the same CrashShield guard.
                    if (enabled) {
                        codeless.CodelessSwitch codelessSwitch = codeless.CodelessSwitch.INSTANCE;
                        if (!crashshield.CrashShield.isObjectCrashing(codeless.CodelessSwitch.class)) {
                            try {
                                codeless.CodelessSwitch.enabled.set(true);
                            } catch (Throwable error) {
                                crashshield.CrashShield.handleThrowable(codeless.CodelessSwitch.class, error);
                            }
                        }
                    } else {
                        codeless.CodelessSwitch codelessSwitch = codeless.CodelessSwitch.INSTANCE;
                        if (!crashshield.CrashShield.isObjectCrashing(codeless.CodelessSwitch.class)) {
                            try {
                                codeless.CodelessSwitch.enabled.set(false);
                            } catch (Throwable error) {
                                crashshield.CrashShield.handleThrowable(codeless.CodelessSwitch.class, error);
                            }
                        }
                    }
                    return;
                }
            case 8:
                if (enabled) {
                    // Holding the lock makes checking and installing the crash handler one step,
                    // so concurrent calls install at most one. A later call finds instance set and
                    // only logs a warning.
                    synchronized (crash.CrashHandler.LOCK) {
                        sdk.SdkContext sdkContext = sdk.SdkContext.INSTANCE;
                        // Stored crash reports are sent before the handler is installed, and only
                        // while auto logging is on.
                        if (SdkState.isAutoLogEnabled()) {
                            requests.RequestFactory.sendCrashReports();
                        }
                        if (crash.CrashHandler.instance != null) {
                            Log.w("ka.a", "Already enabled!");
                        } else {
                            // The previous default handler, which may be null, is passed to the
                            // new CrashHandler. One statement stores the new handler in instance
                            // and installs it.
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            Thread.setDefaultUncaughtExceptionHandler(crash.CrashHandler.instance = new crash.CrashHandler(defaultUncaughtExceptionHandler));
                        }
                    }
                    sdkinternal.FeatureChecker checker = sdkinternal.FeatureChecker.INSTANCE;
                    // When the CrashShield feature is on, the instrument flag is set, stored
                    // instrument reports are uploaded if logging is allowed, and
                    // CrashShield.enabled is turned on last, after any uploads are queued.
                    if (sdkinternal.FeatureChecker.isEnabled(FeatureManager.Feature.CrashShield)) {
                        instrument.InstrumentFlags.crashShieldEnabled = true;
                        if (SdkState.isAutoLogEnabled() && !SdkUtility.isDataProcessingRestricted()) {
                            File file = reports.ReportFiles.getReportDir();
                            File[] files;
                            // A missing report directory and a failed listing, which returns null,
                            // both become an empty array, so the loop below does not run.
                            if (file == null) {
                                files = new File[0];
                            } else {
                                files = file.listFiles(new sdkinternal.ReportFileFilter(2));
                                if (files == null) {
                                    files = new File[0];
                                }
                            }
                            ArrayList list = new ArrayList<>();
                            int length = files.length;
                            int index = 0;
                            while (index < length) {
                                File reportFile = files[index];
                                index++;
                                instrumentdata.InstrumentRecord record = records.RecordLoader.load(reportFile);
                                // Invalid records are skipped. Each valid one becomes a POST whose
                                // body holds the record text under crash_shield, with a callback
                                // that keeps the record. A JSONException drops only that record.
                                if (record.isValid()) {
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("crash_shield", record.toString());
                                        String tag = sdk.ApiRequest.TAG;
                                        // The path is built from the application id, so an id of
                                        // 123 gives "123/instruments".
                                        String graphPath = String.format("%s/instruments",
                                                Arrays.copyOf(new Object[]{sdk.SdkContext.getApplicationId()}, 1));
                                        kotlinsupport.NullChecks.checkExpression("java.lang.String.format(format, *args)", graphPath);
                                        list.add(requests.RequestFactory.newPostRequest(null, graphPath, object, new sdk.ResponseCallback(3, record)));
                                    } catch (JSONException ignored) {}
                                }
                            }
                            // All requests go in one batch that runs on the SDK executor. Nothing
                            // is sent when no record was valid.
                            if (!list.isEmpty()) {
                                RequestBatch batch = new RequestBatch(list);
                                String tag = sdk.ApiRequest.TAG;
                                SdkUtility.attachBatch(batch);
                                new RequestTask(batch).executeOnExecutor(sdk.SdkContext.getExecutor(), new Void[0]);
                            }
                        }
                        crashshield.CrashShield.enabled = true;
                    }
                    sdkinternal.FeatureChecker threadChecker = sdkinternal.FeatureChecker.INSTANCE;
                    sdkinternal.FeatureChecker.isEnabled(FeatureManager.Feature.ThreadCheck);
                }
                return;
            case 9:
                if (enabled) {
                    sdk.SdkContext sdkContext = sdk.SdkContext.INSTANCE;
                    // Same gate as the upload in kind 8: auto logging must be on and data
                    // processing not restricted.
                    if (SdkState.isAutoLogEnabled() && !SdkUtility.isDataProcessingRestricted()) {
                        File file = reports.ReportFiles.getReportDir();
                        File[] files;
                        if (file == null) {
                            files = new File[0];
                        } else {
                            files = file.listFiles(new sdkinternal.ReportFileFilter(4));
                            kotlinsupport.NullChecks.checkExpression("reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }",
                                    files);
                        }
                        ArrayList list = new ArrayList<>();
                        int length = files.length;
                        int index = 0;
                        while (index < length) {
                            File reportFile = files[index];
                            index++;
                            kotlinsupport.NullChecks.checkParameter("file", reportFile);
                            errorreport.ErrorReport report = new errorreport.ErrorReport();
                            String name = reportFile.getName();
                            kotlinsupport.NullChecks.checkExpression("file.name", name);
                            report.fileName = name;
                            // The report is read by file name. A null result leaves both timestamp
                            // and message unset.
                            JSONObject object = reports.ReportFiles.readReport(name);
                            if (object != null) {
                                report.timestamp = object.optLong("timestamp", 0L);
                                report.errorMessage = object.optString("error_message", null);
                            }
                            // A report is kept only with both fields. An unreadable file, or JSON
                            // without error_message, is dropped because optString then returns
                            // null. A missing timestamp becomes 0 and does not drop the report.
                            if (report.errorMessage != null && report.timestamp != null) {
                                list.add(report);
                            }
                        }
                        // The list is sorted before it is cut to size, so this order decides which
                        // reports are sent.
                        collections.ListSorting.sortWith(list, new d2_2(11));
                        JSONArray array = new JSONArray();
                        // At most 1000 reports go into the array. For example, 1500 kept reports
                        // send the first 1000 in sorted order.
                        for (; i < list.size() && i < 1000; i++) {
                            array.put(list.get(i));
                        }
                        // The callback receives the whole kept list, including any reports past
                        // the first 1000 that were not put in the array.
                        reports.ReportFiles.sendReports("error_reports", array, new sdk.ResponseCallback(4, list));
                    }
                }
                return;
            default:
                if (enabled) {
                    AtomicBoolean started = anr.AnrWatcher.started;
                    Class<anr.AnrWatcher> watcherClass = anr.AnrWatcher.class;
                    // Synchronizing on the class makes the started check and the scheduling one
                    // step for concurrent callers.
                    synchronized (watcherClass) {
                        if (!crashshield.CrashShield.isObjectCrashing(watcherClass)) {
                            // The labelled blocks stand in for nested returns. Breaking out of
                            // finished skips everything, and breaking out of scheduled is the
                            // normal exit. Leaving failed with an error reports that error against
                            // AnrWatcher.
                            finished: {
                                scheduled: {
                                    Throwable error;
                                    failed: {
                                        try {
                                            // getAndSet lets only the first enabling call do the
                                            // setup. Every later call sees true and leaves at
                                            // once.
                                            if (anr.AnrWatcher.started.getAndSet(true)) {
                                                break finished;
                                            }
                                            sdk.SdkContext sdkContext = sdk.SdkContext.INSTANCE;
                                            // Stored ANR reports are sent only while auto logging
                                            // is on.
                                            if (SdkState.isAutoLogEnabled()) {
                                                anr.AnrWatcher.sendStoredReports();
                                            }
                                            int detectorState = anr.AnrDetector.DETECTION_STATE;
                                            // If the detector class is marked as crashing,
                                            // scheduling is skipped, but started stays true, so a
                                            // later call will not try again.
                                            if (crashshield.CrashShield.isObjectCrashing(anr.AnrDetector.class)) {
                                                break scheduled;
                                            }
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break failed;
                                        }
                                        try {
                                            // Runs the check task at once and then again 500 ms
                                            // after each run ends.
                                            anr.AnrDetector.scheduler.scheduleWithFixedDelay(anr.AnrDetector.checkTask, 0L, 500, TimeUnit.MILLISECONDS);
                                            break scheduled;
                                        } catch (Throwable thrown) {
                                            try {
                                                // A scheduling failure is reported against
                                                // AnrDetector. Only if that report itself throws
                                                // does the error reach the AnrWatcher report below.
                                                crashshield.CrashShield.handleThrowable(anr.AnrDetector.class, thrown);
                                                break scheduled;
                                            } catch (Throwable handlerError) {
                                                error = handlerError;
                                            }
                                        }
                                    }
                                    crashshield.CrashShield.handleThrowable(watcherClass, error);
                                }
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * Calls one PlayerListener method chosen by kind. Kind 24 reports an unexpected playback
     * error, kind 25 reports that a seek was processed, and any other kind reports the first
     * rendered frame.
     */
    @Override
    public final void invoke(Object o) {
        int kind = this.kind;
        PlayerListener listener = (PlayerListener) o;
        switch (kind) {
            case 24:
                {
                    int engineState = media.PlayerEngine.INSTANCE_STATE;
                    ExoTimeoutException timeout = new ExoTimeoutException(1);
                    // The timeout exception is wrapped by ExoPlaybackException.createForUnexpected
                    // with the code 1003, and the result goes to onPlayerError.
                    listener.onPlayerError(ExoPlaybackException.createForUnexpected(timeout, 1003));
                    return;
                }
            case 25:
                listener.onSeekProcessed();
                return;
            default:
                listener.onRenderedFirstFrame();
                return;
        }
    }
}
