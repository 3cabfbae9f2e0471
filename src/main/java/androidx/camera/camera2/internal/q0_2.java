/*
 * Bundles many small callbacks into one class: each instance holds a type tag and two captured
 * objects, and most methods cast those objects back to what their branch expects. Methods that
 * switch on type serve several callers. The rest ignore the tag and assume one fixed pair of
 * objects. The heaviest path pairs invoke, which stores pending track-format updates, with
 * onEvents, which turns each batch of player events into session bookkeeping and platform
 * playback-metrics reports. Other branches finish a download, build track-selection options, react
 * to task completion, gate analytics start-up, trim an event store, refresh a profile, save a
 * shared selfie and attach future completers for camera work.
 */
package androidx.camera.camera2.internal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.SparseArray;
import android.view.Surface;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.audio.AudioSink$InitializationException;
import com.google.android.exoplayer2.audio.AudioSink$WriteException;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager$MissingSchemeDataException;
import com.google.android.exoplayer2.drm.DrmSession$DrmSessionException;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.mediacodec.MediaCodecDecoderException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer$DecoderInitializationException;
import com.google.android.exoplayer2.upstream.FileDataSource$FileDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$HttpDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$InvalidContentTypeException;
import com.google.android.exoplayer2.upstream.HttpDataSource$InvalidResponseCodeException;
import com.google.android.exoplayer2.upstream.UdpDataSource$UdpDataSourceException;
import com.garvizo.close.channel.sdk.CloseChannelController;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import nu.veldezo.event_core.data.model.DynamicOverlayData;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.profile.EventProfileFragment;
import nu.veldezo.event_core.feature.profile.ProfileViewModel;
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment;
import nu.veldezo.event_core.feature.share_result.ShareResultViewModel;

public final class q0_2 implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, download.AppLinkListener, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, mediautil.TaskCallback, com.google.android.exoplayer2.util.ListenerSet.Event, selection.SelectionFactory, com.google.android.gms.tasks.OnCompleteListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, com.google.android.gms.tasks.Continuation {
    /**
     * Branch selector read only by create, onComplete, execute, invoke and attachCompleter;
     * onFileReady, activateApp, onEvents, onRefresh, then and onSelfieLoaded never look at it, so
     * any value works for those.
     */
    public final int type;
    /**
     * First captured object; each method or branch casts it to its own expected type, so a
     * mismatched pairing fails with ClassCastException at call time rather than at construction.
     */
    public final Object primary;
    /**
     * Second captured object, cast per branch like primary; in the default branch of
     * attachCompleter it is returned unchanged as the completer's tag.
     */
    public final Object secondary;

    /**
     * Argument order differs from field order: the first argument becomes primary, the middle int
     * becomes type, and the last becomes secondary.
     */
    public q0_2(Object obj, int i4, Object obj2) {
        this.type = i4;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public void onFileReady(File file) {
        common.PendingDownload pendingDownload = (common.PendingDownload) this.primary;
        common.DownloadSource downloadSource = (common.DownloadSource) this.secondary;
        // Both checks throw before any state changes, so a null download or file leaves
        // pendingDownload untouched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pendingDownload, "$slave");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
        // source and file are assigned before onReady runs so the callback can read them; onReady
        // is optional and skipped when null.
        pendingDownload.source = downloadSource;
        pendingDownload.file = file;
        Runnable runnable = pendingDownload.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Builds one option object per track of trackGroup, in track order, and returns them through
     * o0_2.w; type 24 builds plain SelectionOption entries that carry a language string, and every
     * other type builds ScoredOption entries that carry adaptive support and a viewport flag.
     */
    @Override // selection.SelectionFactory
    public com.google.common.collect.j2_2 create(int rendererIndex, mediasource.TrackGroupData trackGroup, int[] support) {
        int kind = this.type;
        Object second = this.secondary;
        Object first = this.primary;
        switch (kind) {
            case 24:
                {
                    selection.SelectionContext selectionContext = (selection.SelectionContext) first;
                    // secondary must be the language String for this branch; it is passed
                    // unchanged into every SelectionOption.
                    String language = (String) second;
                    com.google.common.collect.i2_2 ordering = selection.Selections.formatOrdering;
                    com.google.common.collect.l0_2 emptyIterator = com.google.common.collect.o0_2.b;
                    com.google.common.collect.w0_2.b(4, "initialCapacity");
                    Object[] objArr = new Object[4];
                    int trackIndex = 0;
                    int count = 0;
                    // The array starts with 4 slots and grows only when count + 1 exceeds its
                    // length, so a group of 5 tracks triggers exactly one growth, at the fifth
                    // option.
                    while (trackIndex < trackGroup.length) {
                        // support is indexed by track position, so it must hold at least
                        // trackGroup.length entries or this throws ArrayIndexOutOfBoundsException.
                        selection.SelectionOption selectionOption = new selection.SelectionOption(rendererIndex, trackGroup, trackIndex, selectionContext, support[trackIndex], language);
                        int required = count + 1;
                        if (objArr.length < required) {
                            objArr = Arrays.copyOf(objArr, com.google.common.collect.w0_2.f(objArr.length, required));
                        } else if (0 != 0) {
                            objArr = (Object[]) objArr.clone();
                        }
                        int next = count + 1;
                        objArr[count] = selectionOption;
                        trackIndex++;
                        count = next;
                    }
                    // count is passed instead of objArr.length because trailing slots of the grown
                    // array may be empty.
                    return com.google.common.collect.o0_2.w(count, objArr);
                }
            default:
                {
                    selection.SelectionContext selectionContext = (selection.SelectionContext) first;
                    // secondary here is an int array indexed by renderer, so one adaptiveSupport
                    // value is shared by every option built for this renderer.
                    int[] mixedSupport = (int[]) second;
                    com.google.common.collect.i2_2 ordering = selection.Selections.formatOrdering;
                    int adaptiveSupport = mixedSupport[rendererIndex];
                    int viewportWidth = selectionContext.viewportWidth;
                    int viewportHeight;
                    int maxPixels;
                    // A viewport bound applies only when both width and height are set, meaning
                    // neither is Integer.MAX_VALUE; otherwise maxPixels stays unbounded and every
                    // track counts as within the viewport.
                    if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = selectionContext.viewportHeight) != Integer.MAX_VALUE) {
                        // Smallest pixel count among formats that still cover at least 98% of the viewport.
                        maxPixels = Integer.MAX_VALUE;
                        for (int i = 0; i < trackGroup.length; i++) {
                            player.VideoFormat videoFormat = trackGroup.formats[i];
                            int width = videoFormat.width;
                            // Formats with a non-positive width or height cannot be fitted and are
                            // left out of the size search.
                            if (width > 0) {
                                int height = videoFormat.height;
                                if (height > 0) {
                                    int fitHeight;
                                    int fitWidth;
                                    // When the viewport may rotate and the format's orientation
                                    // differs from it, the viewport sides are swapped, so a
                                    // 1080x1920 viewport is treated as 1920x1080 for a landscape
                                    // format.
                                    if (selectionContext.viewportOrientationMayChange && (width > height ? 1 : 0) != (viewportWidth > viewportHeight ? 1 : 0)) {
                                        fitHeight = viewportWidth;
                                        fitWidth = viewportHeight;
                                    } else {
                                        fitWidth = viewportWidth;
                                        fitHeight = viewportHeight;
                                    }
                                    // Comparing these two cross products decides which viewport
                                    // side limits the fitted size. For a 1440x1080 format in
                                    // 1920x1080, 1440*1080 = 1,555,200 is below 1080*1920 =
                                    // 2,073,600, so height limits and the point is
                                    // (ceilDivide(1,555,200, 1080) = 1440, 1080).
                                    int scaledByHeight = width * fitHeight;
                                    int scaledByWidth = height * fitWidth;
                                    Point point;
                                    if (scaledByHeight >= scaledByWidth) {
                                        point = new Point(fitWidth, mediautil.PlayerUtil.ceilDivide(scaledByWidth, width));
                                    } else {
                                        point = new Point(mediautil.PlayerUtil.ceilDivide(scaledByHeight, height), fitHeight);
                                    }
                                    int formatWidth = videoFormat.width;
                                    int pixelCount = formatWidth * height;
                                    // The 98% slack is truncated to int, so for a fitted point of
                                    // 1920x1080 a format needs at least 1881x1058; among passing
                                    // formats the smallest pixel count wins, for example 2,073,600
                                    // for 1920x1080.
                                    if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixelCount < maxPixels) {
                                        maxPixels = pixelCount;
                                    }
                                }
                            }
                        }
                    } else {
                        maxPixels = Integer.MAX_VALUE;
                    }
                    com.google.common.collect.w0_2.b(4, "initialCapacity");
                    Object[] objArr = new Object[4];
                    int trackIndex = 0;
                    int count = 0;
                    while (trackIndex < trackGroup.length) {
                        int pixelCount = trackGroup.formats[trackIndex].getPixelCount();
                        // With a finite bound, a track whose pixel count is -1 (unknown) is marked
                        // outside, and with maxPixels 2,073,600 a 3840x2160 track (8,294,400
                        // pixels) is marked outside too.
                        boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                        selection.ScoredOption scoredOption = new selection.ScoredOption(rendererIndex, trackGroup, trackIndex, selectionContext, support[trackIndex], adaptiveSupport, withinViewport);
                        int required = count + 1;
                        if (objArr.length < required) {
                            objArr = Arrays.copyOf(objArr, com.google.common.collect.w0_2.f(objArr.length, required));
                        } else if (0 != 0) {
                            objArr = (Object[]) objArr.clone();
                        }
                        int next = count + 1;
                        objArr[count] = scoredOption;
                        trackIndex++;
                        count = next;
                    }
                    return com.google.common.collect.o0_2.w(count, objArr);
                }
        }
    }

    /**
     * Type 0 forwards the captured Intent to its receiver and ignores the task. Every other type
     * registers push information for the task's result, using a payload built from the view
     * model's application context together with its push settings.
     */
    @Override // tasks.Consumer
    public void onComplete(com.google.android.gms.tasks.Task task) {
        int kind = this.type;
        Object second = this.secondary;
        Object first = this.primary;
        switch (kind) {
            case 0:
                ((messaging.Receiver) first).onIntent((Intent) second);
                return;
            default:
                {
                    MainViewModel mainViewModel = (MainViewModel) first;
                    CloseChannelController closeChannelController = (CloseChannelController) second;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainViewModel, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(closeChannelController, "$closeChannelController");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
                    if (!task.isSuccessful()) {
                        logging.Logger2.instance.log("No Firebase token found");
                    }
                    closeChannelController.registerPushInfo((String) task.getResult(), payload.ToPayload.convert(new payload.PayloadBuilder(mainViewModel.appContext).payload), new coroutines.IdMapper(20),
                            mainViewModel.pushSettings);
                    return;
                }
        }
    }

    /**
     * Nested CrashGuard scopes keep failures from escaping: a throwable inside the Config block is
     * handed to handleThrowable for Config and leaves gateEnabled false, while any other throwable
     * is handed to handleThrowable for Tracker.
     */
    public void activateApp() {
        settings.FeatureSettings featureSettings = (settings.FeatureSettings) this.primary;
        String appId = (String) this.secondary;
        tracking.Tracker tracker = tracking.Tracker.instance;
        if (!guard.CrashGuard.isCrashing(tracking.Tracker.class)) {
            try {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appId, "$appId");
                boolean gateEnabled = false;
                // A null featureSettings counts as disabled, so start-up then never happens
                // regardless of the gate.
                int settingEnabled = featureSettings != null && featureSettings.enabled ? 1 : 0;
                sdk.Analytics analytics = sdk.Analytics.instance;
                sdk.Config config = sdk.Config.instance;
                if (!guard.CrashGuard.isCrashing(sdk.Config.class)) {
                    try {
                        sdk.Config.instance.initialize();
                        gateEnabled = sdk.Config.gate.isEnabled();
                    } catch (Throwable th) {
                        guard.CrashGuard.handleThrowable(sdk.Config.class, th);
                    }
                }
                // Start-up needs both the local setting and the Config gate; either one false
                // skips the tracker entirely.
                if (settingEnabled != 0 && gateEnabled) {
                    tracking.Tracker trackerInstance = tracking.Tracker.instance;
                    if (!guard.CrashGuard.isCrashing(trackerInstance)) {
                        try {
                            // started is set before the task is handed to the executor, so later
                            // calls on this path never submit a second start-up, even if the
                            // submitted task fails.
                            if (!tracking.Tracker.started) {
                                tracking.Tracker.started = true;
                                sdk.Analytics.getExecutor().execute(new com.bugsnag.android.p1_2(5, appId));
                            }
                        } catch (Throwable th) {
                            guard.CrashGuard.handleThrowable(trackerInstance, th);
                        }
                    }
                }
            } catch (Throwable th) {
                guard.CrashGuard.handleThrowable(tracking.Tracker.class, th);
            }
        }
    }

    /**
     * Type 11 deletes stored events by id from the event database; every other type records one
     * dropped-event row per map entry in the metrics database. Both return null.
     */
    @Override // transport.Listener
    public Object execute() {
        int kind = this.type;
        Object second = this.secondary;
        Object first = this.primary;
        switch (kind) {
            case 11:
                {
                    store.Repository repository = (store.Repository) first;
                    Iterable iterable = (Iterable) second;
                    eventdb.Database database = (eventdb.Database) repository.database;
                    database.getClass();
                    // An empty iterable returns without building or running any SQL statement.
                    if (iterable.iterator().hasNext()) {
                        // The id list from toIdList is spliced directly into the statement text,
                        // so the delete runs as one compiled statement per call.
                        String str = "DELETE FROM events WHERE _id in " + eventdb.Database.toIdList(iterable);
                        database.open().compileStatement(str).execute();
                    }
                    return null;
                }
            default:
                {
                    store.Repository repository = (store.Repository) first;
                    Map map = (Map) second;
                    repository.getClass();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // Map values must be Integers and keys Strings, or the casts throw; for
                        // example an entry "src" to 3 records one DroppedEvent with count 3, log
                        // source "src" and reason INVALID_PAYLOD.
                        long count = ((Integer) entry.getValue()).intValue();
                        LogEventDropped$Reason reason = LogEventDropped$Reason.INVALID_PAYLOD;
                        String logSource = (String) entry.getKey();
                        eventdb.Database database = (eventdb.Database) repository.metricsDatabase;
                        database.getClass();
                        database.record(new store.DroppedEvent(count, logSource, reason));
                    }
                    return null;
                }
        }
    }

    /**
     * Handles one batch of player events for a PlaybackStatsTracker. It first updates sessions for
     * each flagged event in order. It then reports, in fixed order: timeline metadata, DRM type,
     * audio underruns, a pending error, removed and changed track formats, network type and
     * playback state. Last, it ends all sessions when event 1028 is present. Session updates run
     * before any report, so the reports read session state that already reflects this batch. All
     * reports share one timestamp.
     */
    @Override // mediautil.TaskCallback
    public void onEvents(Object obj, mediautil.EventSet eventSet) {
        stats.PlayerEvents playerEvents = (stats.PlayerEvents) this.primary;
        player.PlayerHandle playerHandle = (player.PlayerHandle) this.secondary;
        event.PlaybackTarget playbackTarget = (event.PlaybackTarget) obj;
        // Pairs the batch's flag set with the event times captured in playerEvents; each flag is
        // later looked up there by its event type.
        events.EventFlags eventFlags = new events.EventFlags(eventSet, playerEvents.eventTimes);
        stats.PlaybackStatsTracker playbackStatsTracker = (stats.PlaybackStatsTracker) playbackTarget;
        playbackStatsTracker.getClass();
        // An empty flag set skips the whole method, so no network or state event is reported for
        // it.
        if (((mediautil.EventSet) eventFlags.flagSet).flags.size() != 0) {
            int index = 0;
            while (true) {
                int size = ((mediautil.EventSet) eventFlags.flagSet).flags.size();
                int autoTransition = 1;
                if (index >= size) {
                    break;
                }
                int eventType = ((mediautil.EventSet) eventFlags.flagSet).get(index);
                stats.EventTimeInfo eventTime = (stats.EventTimeInfo) ((SparseArray) eventFlags.eventTimes).get(eventType);
                // Every flagged event must have a recorded EventTimeInfo; a missing one throws
                // NullPointerException here instead of corrupting session state.
                eventTime.getClass();
                // On event 0 the manager swaps in the new timeline, keeps each session that
                // resolves onto it and is not yet finished, and removes the rest. Only sessions
                // already marked created are reported finished, and the current session id is
                // cleared if it was one of them.
                if (eventType == 0) {
                    stats.SessionManager sessionManager = playbackStatsTracker.sessionManager;
                    synchronized (sessionManager) {
                        sessionManager.listener.getClass();
                        player.TimelineRef previousTimeline = sessionManager.currentTimeline;
                        sessionManager.currentTimeline = eventTime.timeline;
                        Iterator iterator = sessionManager.sessions.values().iterator();
                        while (iterator.hasNext()) {
                            stats.SessionEntry sessionEntry = (stats.SessionEntry) iterator.next();
                            if (sessionEntry.tryResolveToNewTimeline(previousTimeline, sessionManager.currentTimeline) && !sessionEntry.isFinishedAt(eventTime)) {
                                continue;
                            }
                            iterator.remove();
                            if (sessionEntry.created) {
                                if (sessionEntry.sessionId.equals(sessionManager.currentSessionId)) {
                                    sessionManager.currentSessionId = null;
                                }
                                stats.SessionListener listener = sessionManager.listener;
                                String sessionId = sessionEntry.sessionId;
                                ((stats.PlaybackStatsTracker) listener).onSessionFinished(eventTime, sessionId);
                            }
                        }
                        // Runs after removals so the current session is chosen only from sessions
                        // that survived this event.
                        sessionManager.updateCurrentSession(eventTime);
                    }
                } else if (eventType == 11) {
                    stats.SessionManager sessionManager = playbackStatsTracker.sessionManager;
                    int discontinuityReason = playbackStatsTracker.discontinuityReason;
                    synchronized (sessionManager) {
                        sessionManager.listener.getClass();
                        if (discontinuityReason != 0) {
                            autoTransition = 0;
                        }
                        Iterator iterator = sessionManager.sessions.values().iterator();
                        while (iterator.hasNext()) {
                            stats.SessionEntry sessionEntry = (stats.SessionEntry) iterator.next();
                            if (sessionEntry.isFinishedAt(eventTime)) {
                                iterator.remove();
                                if (sessionEntry.created) {
                                    boolean isCurrent = sessionEntry.sessionId.equals(sessionManager.currentSessionId);
                                    if (autoTransition != 0 && isCurrent) {
                                        boolean active = sessionEntry.active;
                                    }
                                    if (isCurrent) {
                                        sessionManager.currentSessionId = null;
                                    }
                                    stats.SessionListener listener = sessionManager.listener;
                                    String sessionId = sessionEntry.sessionId;
                                    ((stats.PlaybackStatsTracker) listener).onSessionFinished(eventTime, sessionId);
                                }
                            }
                        }
                        sessionManager.updateCurrentSession(eventTime);
                    }
                } else {
                    // Any other event type only updates sessions and performs no removals in this
                    // method.
                    playbackStatsTracker.sessionManager.updateSessions(eventTime);
                }
                index++;
            }
            // One elapsedRealtime reading serves every report in this batch, so all their
            // timeSinceCreated values agree.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (eventFlags.contains(0)) {
                stats.EventTimeInfo eventTime = (stats.EventTimeInfo) ((SparseArray) eventFlags.eventTimes).get(0);
                eventTime.getClass();
                if (playbackStatsTracker.metricsBuilder != null) {
                    playbackStatsTracker.updateTimelineMetadata(eventTime.timeline, eventTime.mediaPeriodId);
                }
            }
            // Scans groups in order and stops at the first selected track whose format carries DRM
            // data; unselected tracks and formats without DRM data are skipped.
            if (eventFlags.contains(2) && playbackStatsTracker.metricsBuilder != null) {
                event.PlayerImpl playerImpl = (event.PlayerImpl) playerHandle;
                playerImpl.verifyApplicationThread();
                com.google.common.collect.a groupIterator = playerImpl.playbackInfo.trackSelectorResult.tracks.groups.listIterator(0);
                drm.DrmData drmData;
                search: while (true) {
                    if (!groupIterator.hasNext()) {
                        drmData = null;
                        break;
                    }
                    player.TrackGroupState trackGroupState = (player.TrackGroupState) groupIterator.next();
                    for (int i = 0; i < trackGroupState.length; i++) {
                        if (trackGroupState.selected[i]) {
                            drmData = trackGroupState.trackGroup.formats[i].drmData;
                            if (drmData != null) {
                                break search;
                            }
                        }
                    }
                }
                if (drmData != null) {
                    PlaybackMetrics.Builder metricsBuilder = playbackStatsTracker.metricsBuilder;
                    int sdkInt = mediautil.PlayerUtil.SDK_INT;
                    PlaybackMetrics.Builder builder = (PlaybackMetrics.Builder) metricsBuilder;
                    // The first known DRM scheme decides the reported DRM type.
                    int i = 0;
                    while (true) {
                        int drmType;
                        // Unknown scheme UUIDs are skipped: schemes [unknown, playready] give type
                        // 2, and when no scheme is recognised the loop ends with type 1.
                        if (i < drmData.schemeCount) {
                            UUID uuid = drmData.schemes[i].uuid;
                            if (uuid.equals(player.DrmUuids.widevine)) {
                                drmType = 3;
                            } else if (uuid.equals(player.DrmUuids.playready)) {
                                drmType = 2;
                            } else {
                                if (!uuid.equals(player.DrmUuids.clearkey)) {
                                    i++;
                                    continue;
                                }
                                drmType = 6;
                            }
                        } else {
                            drmType = 1;
                        }
                        stats.MetricsApi.setDrmType(builder, drmType);
                        break;
                    }
                }
            }
            // Event 1011 adds one to audioUnderruns per batch, however many underruns the batch
            // stands for.
            if (eventFlags.contains(1011)) {
                playbackStatsTracker.audioUnderruns++;
            }
            // A pending error is reported at most once: after reporting, pendingError is cleared
            // and reportedEvents is set.
            PlaybackException playbackException = playbackStatsTracker.pendingError;
            if (playbackException != null) {
                // Selects the code used later for content-type and parser failures: 10 when
                // ioErrorType is 4, otherwise 11.
                int manifestError = playbackStatsTracker.ioErrorType == 4 ? 1 : 0;
                int errorCode = playbackException.a;
                sdk.ErrorInfo errorInfo;
                // Error code 1001 maps straight to 20 and skips all cause inspection.
                if (errorCode == 1001) {
                    errorInfo = new sdk.ErrorInfo(20, 0, 1);
                } else {
                    int formatSupport;
                    int rendererError;
                    // rendererError and formatSupport come only from ExoPlaybackException fields;
                    // any other PlaybackException leaves both at 0, so the renderer rules below
                    // cannot match.
                    if (playbackException instanceof ExoPlaybackException) {
                        ExoPlaybackException exoPlaybackException = (ExoPlaybackException) playbackException;
                        if (exoPlaybackException.c == 1) {
                            rendererError = 1;
                        } else {
                            rendererError = 0;
                        }
                        formatSupport = exoPlaybackException.g_3;
                    } else {
                        formatSupport = 0;
                        rendererError = 0;
                    }
                    Throwable cause = playbackException.getCause();
                    // The cause must be non-null; a PlaybackException without a cause throws here,
                    // before anything is reported.
                    cause.getClass();
                    if (cause instanceof IOException) {
                        // A bad HTTP response code maps to 5 and keeps the exception's d value as
                        // the sub-code; every other IOException mapping below uses sub-code 0
                        // except the DRM state case.
                        if (cause instanceof HttpDataSource$InvalidResponseCodeException) {
                            HttpDataSource$InvalidResponseCodeException responseCodeException = (HttpDataSource$InvalidResponseCodeException) cause;
                            errorInfo = new sdk.ErrorInfo(5, responseCodeException.d, 1);
                        } else if (!(cause instanceof HttpDataSource$InvalidContentTypeException)
                                && !(cause instanceof ParserException)) {
                            boolean httpError = cause instanceof HttpDataSource$HttpDataSourceException;
                            // Causes that are neither HTTP nor UDP data-source failures go through
                            // the ordered checks: code 1002, then DRM session, then missing file,
                            // then 9 as the fallback.
                            if (!httpError && !(cause instanceof UdpDataSource$UdpDataSourceException)) {
                                if (errorCode == 1002) {
                                    errorInfo = new sdk.ErrorInfo(21, 0, 1);
                                } else if (cause instanceof DrmSession$DrmSessionException) {
                                    Throwable drmCause = cause.getCause();
                                    drmCause.getClass();
                                    int sdkInt = mediautil.PlayerUtil.SDK_INT;
                                    // Checks are ordered by SDK level and exception type; the
                                    // first match wins, so a state exception on API 21 or later is
                                    // never tested against the reset or provisioning cases.
                                    if (sdkInt >= 21 && drmCause instanceof MediaDrm.MediaDrmStateException) {
                                        int diagnosticCode = mediautil.PlayerUtil.errorCodeFromDiagnostics(((MediaDrm.MediaDrmStateException) drmCause)
                                                .getDiagnosticInfo());
                                        int mappedCode;
                                        // Maps the MediaDrm category to a metrics code: 6002→24,
                                        // 6003→28, 6004→25, 6005→26, anything else 27; the raw
                                        // diagnostic code becomes the sub-code.
                                        switch (mediautil.PlayerUtil.errorCodeForMediaDrm(diagnosticCode)) {
                                            case 6002:
                                                mappedCode = 24;
                                                break;
                                            case 6003:
                                                mappedCode = 28;
                                                break;
                                            case 6004:
                                                mappedCode = 25;
                                                break;
                                            case 6005:
                                                mappedCode = 26;
                                                break;
                                            default:
                                                mappedCode = 27;
                                                break;
                                        }
                                        errorInfo = new sdk.ErrorInfo(mappedCode, diagnosticCode, 1);
                                    } else if (sdkInt >= 23 && drmCause instanceof MediaDrmResetException) {
                                        errorInfo = new sdk.ErrorInfo(27, 0, 1);
                                    } else if (sdkInt >= 18 && drmCause instanceof NotProvisionedException) {
                                        errorInfo = new sdk.ErrorInfo(24, 0, 1);
                                    } else if (sdkInt >= 18 && drmCause instanceof DeniedByServerException) {
                                        errorInfo = new sdk.ErrorInfo(29, 0, 1);
                                    } else if (drmCause instanceof UnsupportedDrmException) {
                                        errorInfo = new sdk.ErrorInfo(23, 0, 1);
                                    } else if (drmCause instanceof DefaultDrmSessionManager$MissingSchemeDataException) {
                                        errorInfo = new sdk.ErrorInfo(28, 0, 1);
                                    } else {
                                        errorInfo = new sdk.ErrorInfo(30, 0, 1);
                                    }
                                } else if (cause instanceof FileDataSource$FileDataSourceException
                                        && cause.getCause() instanceof FileNotFoundException) {
                                    Throwable fileCause = cause.getCause();
                                    fileCause.getClass();
                                    Throwable osCause = fileCause.getCause();
                                    if (mediautil.PlayerUtil.SDK_INT >= 21 && osCause instanceof ErrnoException
                                            && ((ErrnoException) osCause).errno == OsConstants.EACCES) {
                                        errorInfo = new sdk.ErrorInfo(32, 0, 1);
                                    } else {
                                        errorInfo = new sdk.ErrorInfo(31, 0, 1);
                                    }
                                } else {
                                    errorInfo = new sdk.ErrorInfo(9, 0, 1);
                                }
                            } else if (mediautil.NetworkUtil.getInstance(playbackStatsTracker.context).getNetworkType() == 1) {
                                errorInfo = new sdk.ErrorInfo(3, 0, 1);
                            } else {
                                // Otherwise the wrapped cause decides: UnknownHostException→6,
                                // SocketTimeoutException→7, an HTTP exception whose c is 1→4,
                                // anything else 8.
                                Throwable networkCause = cause.getCause();
                                if (networkCause instanceof UnknownHostException) {
                                    errorInfo = new sdk.ErrorInfo(6, 0, 1);
                                } else if (networkCause instanceof SocketTimeoutException) {
                                    errorInfo = new sdk.ErrorInfo(7, 0, 1);
                                } else if (httpError && ((HttpDataSource$HttpDataSourceException) cause).c == 1) {
                                    errorInfo = new sdk.ErrorInfo(4, 0, 1);
                                } else {
                                    errorInfo = new sdk.ErrorInfo(8, 0, 1);
                                }
                            }
                        } else {
                            errorInfo = new sdk.ErrorInfo(manifestError != 0 ? 10 : 11, 0, 1);
                        }
                    } else {
                        // Preset to 24 because the 6002 case of the crypto switch below breaks
                        // without assigning, so category 6002 keeps 24.
                        int mappedCode = 24;
                        // Renderer rules come before cause types, so an ExoPlaybackException with
                        // c 1 and formatSupport 3 maps to 15 even if its cause is a decoder
                        // exception.
                        if (rendererError != 0 && (formatSupport == 0 || formatSupport == 1)) {
                            errorInfo = new sdk.ErrorInfo(35, 0, 1);
                        } else if (rendererError != 0 && formatSupport == 3) {
                            errorInfo = new sdk.ErrorInfo(15, 0, 1);
                        } else if (rendererError != 0 && formatSupport == 2) {
                            errorInfo = new sdk.ErrorInfo(23, 0, 1);
                        } else if (cause instanceof MediaCodecRenderer$DecoderInitializationException) {
                            int diagnosticCode = mediautil.PlayerUtil.errorCodeFromDiagnostics(((MediaCodecRenderer$DecoderInitializationException) cause).d);
                            errorInfo = new sdk.ErrorInfo(13, diagnosticCode, 1);
                        } else if (cause instanceof MediaCodecDecoderException) {
                            int diagnosticCode = mediautil.PlayerUtil.errorCodeFromDiagnostics(((MediaCodecDecoderException) cause).a);
                            errorInfo = new sdk.ErrorInfo(14, diagnosticCode, 1);
                        } else if (cause instanceof OutOfMemoryError) {
                            errorInfo = new sdk.ErrorInfo(14, 0, 1);
                        } else if (cause instanceof AudioSink$InitializationException) {
                            AudioSink$InitializationException initializationException = (AudioSink$InitializationException) cause;
                            errorInfo = new sdk.ErrorInfo(17, initializationException.a, 1);
                        } else if (cause instanceof AudioSink$WriteException) {
                            AudioSink$WriteException writeException = (AudioSink$WriteException) cause;
                            errorInfo = new sdk.ErrorInfo(18, writeException.a_2, 1);
                        } else if (mediautil.PlayerUtil.SDK_INT >= 16 && cause instanceof MediaCodec.CryptoException) {
                            int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                            switch (mediautil.PlayerUtil.errorCodeForMediaDrm(cryptoErrorCode)) {
                                case 6002:
                                    break;
                                case 6003:
                                    mappedCode = 28;
                                    break;
                                case 6004:
                                    mappedCode = 25;
                                    break;
                                case 6005:
                                    mappedCode = 26;
                                    break;
                                default:
                                    mappedCode = 27;
                                    break;
                            }
                            errorInfo = new sdk.ErrorInfo(mappedCode, cryptoErrorCode, 1);
                        } else {
                            errorInfo = new sdk.ErrorInfo(22, 0, 1);
                        }
                    }
                }
                // Time is measured from the tracker's startTimeMs, so the event carries
                // elapsedRealtime minus startTimeMs.
                PlaybackErrorEvent event = stats.MetricsBuilders.newErrorEventBuilder().setTimeSinceCreatedMillis(elapsedRealtime - playbackStatsTracker.startTimeMs)
                        .setErrorCode(errorInfo.code).setSubErrorCode(errorInfo.subCode).setException(playbackException).build();
                playbackStatsTracker.playbackSession.reportPlaybackErrorEvent(event);
                playbackStatsTracker.reportedEvents = true;
                playbackStatsTracker.pendingError = null;
            }
            // On event 2, each of video, audio and text that is no longer among the current tracks
            // but still has a current format is cleared and reported with a null format. If none
            // of the three types is present, nothing is cleared.
            if (eventFlags.contains(2)) {
                event.PlayerImpl playerImpl = (event.PlayerImpl) playerHandle;
                playerImpl.verifyApplicationThread();
                player.TrackSelectionState trackSelectionState = playerImpl.playbackInfo.trackSelectorResult.tracks;
                boolean hasVideo = trackSelectionState.containsType(2);
                boolean hasAudio = trackSelectionState.containsType(1);
                boolean hasText = trackSelectionState.containsType(3);
                if (hasVideo || hasAudio || hasText) {
                    if (!hasVideo && !mediautil.PlayerUtil.areEqual(playbackStatsTracker.currentVideoFormat, null)) {
                        int reason = playbackStatsTracker.currentVideoFormat == null ? 1 : 0;
                        playbackStatsTracker.currentVideoFormat = null;
                        // Track-change kinds passed here are 1 for video, 0 for audio and 2 for
                        // text, and the same numbers are used for the pending updates below.
                        playbackStatsTracker.reportTrackChange(1, elapsedRealtime, null, reason);
                    }
                    if (!hasAudio && !mediautil.PlayerUtil.areEqual(playbackStatsTracker.currentAudioFormat, null)) {
                        int reason = playbackStatsTracker.currentAudioFormat == null ? 1 : 0;
                        playbackStatsTracker.currentAudioFormat = null;
                        playbackStatsTracker.reportTrackChange(0, elapsedRealtime, null, reason);
                    }
                    if (!hasText && !mediautil.PlayerUtil.areEqual(playbackStatsTracker.currentTextFormat, null)) {
                        int reason = playbackStatsTracker.currentTextFormat == null ? 1 : 0;
                        playbackStatsTracker.currentTextFormat = null;
                        playbackStatsTracker.reportTrackChange(2, elapsedRealtime, null, reason);
                    }
                }
            }
            // A pending video format with height -1 stays pending; the default branch of invoke
            // replaces it with a copy that carries the decoded size, and a later batch can then
            // report it.
            if (playbackStatsTracker.canReportPending(playbackStatsTracker.pendingVideoFormat)) {
                x1_2 pendingUpdate = playbackStatsTracker.pendingVideoFormat;
                player.VideoFormat videoFormat = (player.VideoFormat) pendingUpdate.b;
                if (videoFormat.height != -1) {
                    int pendingReason = pendingUpdate.a_2;
                    if (!mediautil.PlayerUtil.areEqual(playbackStatsTracker.currentVideoFormat, videoFormat)) {
                        // If no video format was current and the pending reason is 0, the reported
                        // reason becomes 1; for example pending reason 0 with current null reports
                        // 1, while pending reason 2 reports 2.
                        int reason = playbackStatsTracker.currentVideoFormat == null && pendingReason == 0 ? 1 : pendingReason;
                        playbackStatsTracker.currentVideoFormat = videoFormat;
                        playbackStatsTracker.reportTrackChange(1, elapsedRealtime, videoFormat, reason);
                    }
                    // Cleared even when the format equals the current one, so an identical pending
                    // update is dropped without a report.
                    playbackStatsTracker.pendingVideoFormat = null;
                }
            }
            // Audio and text pending formats skip the height check and are applied as soon as
            // canReportPending allows.
            if (playbackStatsTracker.canReportPending(playbackStatsTracker.pendingAudioFormat)) {
                x1_2 pendingUpdate = playbackStatsTracker.pendingAudioFormat;
                player.VideoFormat videoFormat = (player.VideoFormat) pendingUpdate.b;
                int pendingReason = pendingUpdate.a_2;
                if (!mediautil.PlayerUtil.areEqual(playbackStatsTracker.currentAudioFormat, videoFormat)) {
                    int reason = playbackStatsTracker.currentAudioFormat == null && pendingReason == 0 ? 1 : pendingReason;
                    playbackStatsTracker.currentAudioFormat = videoFormat;
                    playbackStatsTracker.reportTrackChange(0, elapsedRealtime, videoFormat, reason);
                }
                playbackStatsTracker.pendingAudioFormat = null;
            }
            if (playbackStatsTracker.canReportPending(playbackStatsTracker.pendingTextFormat)) {
                x1_2 pendingUpdate = playbackStatsTracker.pendingTextFormat;
                player.VideoFormat videoFormat = (player.VideoFormat) pendingUpdate.b;
                int pendingReason = pendingUpdate.a_2;
                if (!mediautil.PlayerUtil.areEqual(playbackStatsTracker.currentTextFormat, videoFormat)) {
                    int reason = playbackStatsTracker.currentTextFormat == null && pendingReason == 0 ? 1 : pendingReason;
                    playbackStatsTracker.currentTextFormat = videoFormat;
                    playbackStatsTracker.reportTrackChange(2, elapsedRealtime, videoFormat, reason);
                }
                playbackStatsTracker.pendingTextFormat = null;
            }
            int networkType;
            // Translates NetworkUtil's type into the metrics value; types without a case, such as
            // 6 or 8, fall to 1.
            switch (mediautil.NetworkUtil.getInstance(playbackStatsTracker.context).getNetworkType()) {
                case 0:
                    networkType = 0;
                    break;
                case 1:
                    networkType = 9;
                    break;
                case 2:
                    networkType = 2;
                    break;
                case 3:
                    networkType = 4;
                    break;
                case 4:
                    networkType = 5;
                    break;
                case 5:
                    networkType = 6;
                    break;
                case 7:
                    networkType = 3;
                    break;
                case 9:
                    networkType = 8;
                    break;
                case 10:
                    networkType = 7;
                    break;
                default:
                    networkType = 1;
                    break;
            }
            // A network event is reported only when the mapped value differs from the last one
            // reported.
            if (networkType != playbackStatsTracker.currentNetworkType) {
                playbackStatsTracker.currentNetworkType = networkType;
                NetworkEvent event = stats.MetricsBuilders.newNetworkEventBuilder().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - playbackStatsTracker.startTimeMs)
                        .build();
                playbackStatsTracker.playbackSession.reportNetworkEvent(event);
            }
            event.PlayerImpl playerImpl = (event.PlayerImpl) playerHandle;
            // seeking is cleared whenever the player is in any state other than 2, so a seek state
            // survives only while the player stays in state 2.
            if (playerImpl.getPlaybackState() != 2) {
                playbackStatsTracker.seeking = false;
            }
            playerImpl.verifyApplicationThread();
            int state;
            // fatalError is cleared when the player has no error, and set only when an error
            // exists and event 10 is in this batch; state starts at 10 as the fallback.
            if (playerImpl.playbackInfo.playbackError == null) {
                playbackStatsTracker.fatalError = false;
                state = 10;
            } else {
                state = 10;
                if (eventFlags.contains(10)) {
                    playbackStatsTracker.fatalError = true;
                }
            }
            int playbackState = playerImpl.getPlaybackState();
            // Priority order: seeking gives 5, then fatal error 13, then player state 4 gives 11.
            // For state 2 the result is 2 if the previous state was 0 or 2, else 7 when not
            // playing when ready, else 6 without suppression, otherwise 10 stays.
            if (playbackStatsTracker.seeking) {
                state = 5;
            } else if (playbackStatsTracker.fatalError) {
                state = 13;
            } else if (playbackState == 4) {
                state = 11;
            } else if (playbackState == 2) {
                int currentState = playbackStatsTracker.currentPlaybackState;
                if (currentState != 0 && currentState != 2) {
                    if (!playerImpl.getPlayWhenReady()) {
                        state = 7;
                    } else {
                        playerImpl.verifyApplicationThread();
                        if (playerImpl.playbackInfo.suppressionReason == 0) {
                            state = 6;
                        }
                    }
                } else {
                    state = 2;
                }
            } else {
                // For player state 3: 4 when not playing when ready, 9 when suppressed, otherwise
                // 3. State 1 after a nonzero previous state gives 12; any other case keeps the
                // previous state, so nothing is reported.
                state = 3;
                if (playbackState == 3) {
                    if (!playerImpl.getPlayWhenReady()) {
                        state = 4;
                    } else {
                        playerImpl.verifyApplicationThread();
                        if (playerImpl.playbackInfo.suppressionReason != 0) {
                            state = 9;
                        }
                    }
                } else if (playbackState == 1 && playbackStatsTracker.currentPlaybackState != 0) {
                    state = 12;
                } else {
                    state = playbackStatsTracker.currentPlaybackState;
                }
            }
            // A state event is sent only on change, and sending it also sets reportedEvents.
            if (playbackStatsTracker.currentPlaybackState != state) {
                playbackStatsTracker.currentPlaybackState = state;
                playbackStatsTracker.reportedEvents = true;
                PlaybackStateEvent event = stats.MetricsBuilders.newStateEventBuilder().setState(playbackStatsTracker.currentPlaybackState).setTimeSinceCreatedMillis(elapsedRealtime - playbackStatsTracker.startTimeMs)
                        .build();
                playbackStatsTracker.playbackSession.reportPlaybackStateEvent(event);
            }
            // On event 1028 every session is removed and the current id cleared. Created sessions
            // are reported finished only when a listener is set. Returning inside the synchronized
            // block ends the batch here.
            if (eventFlags.contains(1028)) {
                stats.SessionManager sessionManager = playbackStatsTracker.sessionManager;
                stats.EventTimeInfo eventTime = (stats.EventTimeInfo) ((SparseArray) eventFlags.eventTimes).get(1028);
                eventTime.getClass();
                synchronized (sessionManager) {
                    sessionManager.currentSessionId = null;
                    Iterator iterator = sessionManager.sessions.values().iterator();
                    while (iterator.hasNext()) {
                        stats.SessionEntry sessionEntry = (stats.SessionEntry) iterator.next();
                        iterator.remove();
                        if (sessionEntry.created) {
                            stats.SessionListener listener = sessionManager.listener;
                            if (listener != null) {
                                String sessionId = sessionEntry.sessionId;
                                ((stats.PlaybackStatsTracker) listener).onSessionFinished(eventTime, sessionId);
                            }
                        }
                    }
                    return;
                }
            }
            return;
        }
    }

    /**
     * Reads the race state from the profile's participant, null when the participant or its race
     * is missing, and launches the view model's race-state coroutine in its own scope with that
     * value.
     */
    @Override // refresh.Listener2
    public void onRefresh() {
        EventProfileFragment eventProfileFragment = (EventProfileFragment) this.primary;
        Profile profile = (Profile) this.secondary;
        kotlin.reflect.KProperty[] classArr = EventProfileFragment.bindingDelegates;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventProfileFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "$profile");
        ProfileViewModel viewModel = eventProfileFragment.getViewModel();
        Participant participant = profile.participant;
        Race race;
        RaceState raceState;
        if (participant != null && (race = participant.getRace()) != null) {
            raceState = race.state;
        } else {
            raceState = null;
        }
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.profile.ProfileRaceStateCoroutine(viewModel, raceState, null));
    }

    /**
     * Under the cache's lock, drops the key from the pending map and returns the same task
     * unchanged, so the continuation passes on the original task and its result.
     */
    @Override // tasks.Handler
    public Object then(com.google.android.gms.tasks.Task task) {
        messaging.Cache cache = (messaging.Cache) this.primary;
        String str = (String) this.secondary;
        synchronized (cache) {
            cache.pending.remove(str);
            return task;
        }
    }

    /**
     * A null bitmap does nothing. Otherwise the selfie is copied, an overlay view for the
     * participant is rendered and copied, both are passed to e0_2.j, and the result is saved by a
     * SaveSelfieJob on the background dispatcher in the view model's scope.
     */
    public void onSelfieLoaded(Bitmap bitmap) {
        ScreenSlideShareResultSelfieFragment screenSlideShareResultSelfieFragment = (ScreenSlideShareResultSelfieFragment) this.primary;
        Participant participant = (Participant) this.secondary;
        kotlin.reflect.KProperty[] classArr = ScreenSlideShareResultSelfieFragment.propertyReferences;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenSlideShareResultSelfieFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(participant, "$participant");
        if (bitmap != null) {
            Bitmap bitmapCopy = helpers.Checks.copyBitmap(bitmap);
            DynamicOverlayData dynamicOverlayData = app.event.DrawableIcons.getOverlayData();
            Context contextRequireContext = screenSlideShareResultSelfieFragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
            Bitmap combinedBitmap = kotlin.reflect.jvm.internal.impl.protobuf.e0_2.j(bitmapCopy,
                    helpers.Checks.copyBitmap(kotlin.reflect.jvm.internal.impl.types.c_2.J(dynamicOverlayData.getOverlayView(contextRequireContext, participant))));
            // The view model is resolved lazily through the fragment's viewModel holder when the
            // bitmap arrives, not when this callback is created.
            ShareResultViewModel shareResultViewModel = (ShareResultViewModel) screenSlideShareResultSelfieFragment.viewModel.getValue();
            share.SelfieCallback selfieCallback = new share.SelfieCallback(screenSlideShareResultSelfieFragment, 2);
            com.bumptech.glide.e_2.Z(androidx.lifecycle.v1.N(shareResultViewModel), coroutines.DispatcherProvider.background, null,
                    new share.SaveSelfieJob(shareResultViewModel, combinedBitmap, selfieCallback, null), 2);
        }
    }

    /**
     * Type 18 stores a pending format update on the tracker; the default type fills the size of a
     * pending video format whose height is unknown. onEvents later reports both kinds of update.
     */
    @Override // mediautil.ResultCallback
    public void invoke(Object obj) {
        int kind = this.type;
        Object second = this.secondary;
        switch (kind) {
            case 13:
                {
                    ((event.PlaybackTarget) obj).getClass();
                    return;
                }
            case 14:
                {
                    ((event.PlaybackTarget) obj).getClass();
                    return;
                }
            case 15:
                {
                    ((event.PlaybackTarget) obj).getClass();
                    return;
                }
            case 17:
                {
                    ((event.PlaybackTarget) obj).getClass();
                    return;
                }
            case 18:
                {
                    stats.EventTimeInfo eventTime = (stats.EventTimeInfo) this.primary;
                    mediasource.SelectionInfo selectionInfo = (mediasource.SelectionInfo) second;
                    stats.PlaybackStatsTracker playbackStatsTracker = (stats.PlaybackStatsTracker) (event.PlaybackTarget) obj;
                    playbackStatsTracker.getClass();
                    // Without a media period the selection cannot be tied to a session, so nothing
                    // is stored.
                    if (eventTime.mediaPeriodId != null) {
                        player.VideoFormat videoFormat = selectionInfo.trackFormat;
                        videoFormat.getClass();
                        mediasource.TrackInfo trackInfo = eventTime.mediaPeriodId;
                        trackInfo.getClass();
                        player.TimelineRef timeline = eventTime.timeline;
                        // The session id is taken from the current timeline and period, so
                        // onEvents can later match the update to its session.
                        String sessionId = playbackStatsTracker.sessionManager.getSessionId(timeline, trackInfo);
                        int selectionReason = selectionInfo.selectionReason;
                        x1_2 pendingUpdate = new x1_2(selectionReason, sessionId, videoFormat);
                        int trackType = selectionInfo.trackType;
                        // Track type 1 goes to audio, 3 to text, and 0 or 2 to video; any other
                        // type is dropped.
                        if (trackType != 0) {
                            if (trackType == 1) {
                                playbackStatsTracker.pendingAudioFormat = pendingUpdate;
                                return;
                            }
                            if (trackType != 2) {
                                if (trackType != 3) {
                                    return;
                                }
                                playbackStatsTracker.pendingTextFormat = pendingUpdate;
                                return;
                            }
                        }
                        playbackStatsTracker.pendingVideoFormat = pendingUpdate;
                    }
                    return;
                }
            case 19:
                {
                    ((event.PlaybackTarget) obj).getClass();
                    return;
                }
            case 20:
                {
                    ((event.PlaybackTarget) obj).getClass();
                    return;
                }
            case 21:
                {
                    ((event.PlaybackTarget) obj).getClass();
                    return;
                }
            case 22:
                {
                    ((event.PlaybackTarget) obj).getClass();
                    return;
                }
            default:
                {
                    video.Event videoSize = (video.Event) second;
                    stats.PlaybackStatsTracker playbackStatsTracker = (stats.PlaybackStatsTracker) (event.PlaybackTarget) obj;
                    x1_2 pendingUpdate = playbackStatsTracker.pendingVideoFormat;
                    if (pendingUpdate != null) {
                        player.VideoFormat videoFormat = (player.VideoFormat) pendingUpdate.b;
                        // Only an unknown height (-1) is replaced. The rebuilt format takes width
                        // and height from the video size event and keeps the original reason and
                        // session id, which lets onEvents report it later.
                        if (videoFormat.height == -1) {
                            player.VideoFormatBuilder videoFormatBuilder = videoFormat.buildUpon();
                            videoFormatBuilder.width = videoSize.width;
                            videoFormatBuilder.height = videoSize.height;
                            player.VideoFormat resizedFormat = new player.VideoFormat(videoFormatBuilder);
                            int reason = pendingUpdate.a_2;
                            String sessionId = (String) pendingUpdate.c;
                            playbackStatsTracker.pendingVideoFormat = new x1_2(reason, sessionId, resizedFormat);
                        }
                    }
                    int width = videoSize.width;
                    return;
                }
        }
    }

    /**
     * Each branch hands the completer to work that finishes later and returns a label string for
     * the future; the default branch returns secondary as that label.
     */
    @Override // futures.FileCallback
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        switch (this.type) {
            case 0:
                {
                    s0_2 session = (s0_2) this.primary;
                    androidx.camera.core.impl.v_2 captureQueue = (androidx.camera.core.impl.v_2) this.secondary;
                    session.getClass();
                    // The completer is wrapped together with the session and passed to the capture
                    // queue's b method; this branch does no other work before returning.
                    captureQueue.b(new n_2(session, completer));
                    return "submitStillCapture";
                }
            case 2:
                {
                    androidx.camera.core.t_2 cameraX = (androidx.camera.core.t_2) this.primary;
                    Context context = (Context) this.secondary;
                    Executor executor = cameraX.d;
                    // The start time is read now, on the calling thread, before initialisation is
                    // queued on the executor held in cameraX.d.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    executor.execute(new init.InitRunnable(cameraX, context, executor, completer, elapsedRealtime, 1));
                    return "CameraX initInternal";
                }
            case 3:
                {
                    androidx.camera.core.a1_2 surfaceRequest = (androidx.camera.core.a1_2) this.primary;
                    AtomicReference atomicReference = (AtomicReference) this.secondary;
                    int instanceCount = androidx.camera.core.a1_2.m;
                    surfaceRequest.getClass();
                    // Only stores the completer; whoever holds the AtomicReference must complete
                    // it later, or the future never finishes.
                    atomicReference.set(completer);
                    // The label includes this request's hash code, so futures from different
                    // requests can be told apart.
                    return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
                }
            case 4:
                {
                    processing.Processor processor = (processing.Processor) this.primary;
                    app.util4.ResourceHelper resourceHelper = (app.util4.ResourceHelper) this.secondary;
                    ((Executor) processor.executor).execute(new l_2(6, processor, resourceHelper, completer));
                    return "InternalImageProcessor#process " + resourceHelper.hashCode();
                }
            case 5:
                {
                    provider.SynchronizedHolder synchronizedHolder = (provider.SynchronizedHolder) this.primary;
                    androidx.camera.core.t_2 cameraX = (androidx.camera.core.t_2) this.secondary;
                    // The init future is read and chained under the holder's lock, so concurrent
                    // callers see a consistent initFuture.
                    synchronized (synchronizedHolder.lock) {
                        future.ChainedFuture chainedFuture = future.ChainedFuture.from(synchronizedHolder.initFuture);
                        j_2 transform = new j_2(2, cameraX);
                        androidx.camera.core.impl.utils.executor.a executor = androidx.camera.core.d_2.p();
                        chainedFuture.getClass();
                        // The transform and the callback that receives the completer both run on
                        // the executor from d_2.p().
                        future.FutureHelpers.addCallback(future.FutureHelpers.transformAsync(chainedFuture, transform, executor), new processing.Processor(9, synchronizedHolder, completer, cameraX), androidx.camera.core.d_2.p());
                        return "ProcessCameraProvider-initializeCameraX";
                    }
                }
            case 6:
                {
                    preview.TextureViewImpl textureViewImpl = (preview.TextureViewImpl) this.primary;
                    Surface surface = (Surface) this.secondary;
                    textureViewImpl.getClass();
                    common.DebugLog.debug("TextureViewImpl", "Surface set on Preview.");
                    // The surface is handed to the preview's surface request; SurfaceCallback
                    // holds the completer, and the request calls it back on the executor from
                    // d_2.p().
                    textureViewImpl.surfaceRequest.a(surface, androidx.camera.core.d_2.p(), new preview.SurfaceCallback(1, completer));
                    return "provideSurface[request=" + textureViewImpl.surfaceRequest + " surface=" + surface + "]";
                }
            default:
                {
                    coroutines.CancellableJob cancellableJob = (coroutines.CancellableJob) this.primary;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cancellableJob, "$this_asListenableFuture");
                    // The completion handler forwards the job's completion to the completer, so
                    // the future finishes whenever the job does.
                    callbacks.CompletionForwarder completionForwarder = new callbacks.CompletionForwarder(completer, 0, cancellableJob);
                    ((coroutines.BaseJob) cancellableJob).invokeOnCompletion(completionForwarder);
                    return this.secondary;
                }
        }
    }
}
