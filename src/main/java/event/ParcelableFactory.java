/*
 * One class whose id picks the behaviour of several callback interfaces. It rebuilds objects from
 * a Bundle, serializes a message to bytes, toggles a map marker's info window, returns an exit
 * code and forwards component lists. Each instance keeps only its id, which is set at
 * construction, and the methods that branch on it switch on that value. The other methods act the
 * same for every instance. fromBundle is the main path: each id reads one type's keys, fills in
 * defaults for missing ones and calls that type's constructor.
 */
package event;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;

import com.google.android.gms.maps.model.Marker;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.collect.ImmutableList;
import com.google.firebase.components.ComponentRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment;
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment;
import nu.veldezo.event_core.feature.splash.SplashActivity;
import nu.veldezo.event_core.feature.timetable.TimetableFragment;

import dispatch.Result;
import dispatch.TrackFormat;

import media.TimetableService;
import media.TimetableServiceGroup;

import usecase.CarouselUseCase;

import kotlin.reflect.KProperty;

import app.util3.MediaUtils;

import android.os.Message;
import encoding.Defaults;
import encoding.Encoders;

import session.MediaDescriptionItem;
import session.MediaSessionState;
import subtitle.Caption;
import selection.TrackGroupInfo;
import selection.TrackSelection;
import video.EventHeader;
import video.Stats;
import codec.DecoderEvaluation;
import callback.Invocation;

import com.google.android.exoplayer2.util.ListenerSet.Event;
import dispatch.Handler;
import metrics.Listener;
import transform.Transformer;
import exit.Listener2;
import callback.Callback;
import mapping.Mapper;
import components.Provider;
import observe.Observer;
import source.Source;
import components.Factory;
import decode.Decoder;

public final class ParcelableFactory implements Event, Handler, Listener, Transformer, Listener2, Callback, Mapper, Provider, Observer, Source, Factory, Decoder {
    /**
     * Fixed at construction. The switches in onMarkerClick, getExitCode, invoke and fromBundle
     * branch on it.
     */
    public final int classId;

    public ParcelableFactory(int classId) {
        this.classId = classId;
    }

    @Override
    public boolean isEnabled() {
        // Reading this static field may start SplashActivity's static initialization, but the
        // method returns true whatever the field holds.
        int i = SplashActivity.initState;
        return true;
    }

    /**
     * Serializes a Message into a new byte array with the shared serializer. An IOException while
     * writing is swallowed, and the bytes written before it are returned.
     */
    @Override
    public Object apply(Object obj) {
        // A null or non-Message argument throws here, before anything is written.
        Message message = (Message) obj;
        message.getClass();
        CarouselUseCase serializer = Encoders.serializer;
        // A null shared serializer throws NullPointerException here rather than inside writeTo.
        serializer.getClass();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            serializer.writeTo(message, stream);
        } catch (IOException e) {
        }
        return stream.toByteArray();
    }

    @Override
    public void onMarkerClick(Marker marker) {
        // Id 27 leaves the marker as it is. Any other id flips its info window: shown becomes
        // hidden, hidden becomes shown.
        switch (this.classId) {
            case 27: {
                KProperty[] classArrayArr = ScreenSlideShareResultSelfieFragment.propertyReferences;
                return;
            }
            default: {
                KProperty[] classArrayArr = TimetableFragment.propertyReferences;
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
                return;
            }
        }
    }

    @Override
    public Object getExitCode(Invocation invocation) {
        // Id 19 returns 403 and any other id returns -1. The invocation argument is never read.
        switch (this.classId) {
            case 19: {
                Object defaults = Defaults.defaults;
                return 403;
            }
            default: {
                Object defaults = Defaults.defaults;
                return -1;
            }
        }
    }

    @Override
    public List getComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public void onViewAttached(View view) {
        // Only reads a static field; the view itself is not touched.
        KProperty[] classArrayArr = RaceReplayFullScreenFragment.bindingProperties;
    }

    @Override
    public void invoke(Object obj) {
        // Both branches cast to KeyboardTransition and null-check it. Another type throws
        // ClassCastException.
        switch (this.classId) {
            case 0: {
                ((KeyboardTransition) obj).getClass();
                return;
            }
            default: {
                ((KeyboardTransition) obj).getClass();
                return;
            }
        }
    }

    @Override
    public Result fromBundle(Bundle bundle) {
        // Each id rebuilds a different type: 0 a TimetableService, 1 a TimetableServiceGroup, 2 a
        // MediaSessionState, 3 a MediaDescriptionItem, 4 a Caption, 7 a TrackSelection, 8 a
        // TrackGroupInfo and 10 an EventHeader. Every other id, including 5, 6 and 9, falls to
        // default and builds a Stats.
        switch (this.classId) {
            case 0: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(TimetableService.KEY_FORMATS);
                ImmutableCollection formats;
                // A missing format list becomes an empty list, so the service gets a zero-length
                // TrackFormat array rather than null.
                if (parcelableArrayList == null) {
                    UnmodifiableListIterator emptyIterator = ImmutableList.of().listIterator();
                    formats = ImmutableList.of();
                } else {
                    formats = MediaUtils.buildImmutableList(TrackFormat.CREATOR, parcelableArrayList);
                }
                String id = bundle.getString(TimetableService.KEY_ID, "");
                return new TimetableService(id, (TrackFormat[]) formats.toArray(new TrackFormat[0]));
            }
            case 1: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(TimetableServiceGroup.KEY_GROUPS);
                // A missing group list uses the no-argument constructor instead of building from
                // an empty array.
                return parcelableArrayList == null ? new TimetableServiceGroup()
                        : new TimetableServiceGroup((TimetableService[]) MediaUtils.buildImmutableList(TimetableService.CREATOR, parcelableArrayList).toArray(new TimetableService[0]));
            }
            case 2: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(MediaSessionState.KEY_ITEMS);
                MediaDescriptionItem[] items;
                if (parcelableArrayList == null) {
                    items = new MediaDescriptionItem[0];
                } else {
                    // Each element must be a Bundle, and each is rebuilt through the item's own
                    // CREATOR in order. For example, 3 bundles give a 3-element array in the same
                    // order.
                    items = new MediaDescriptionItem[parcelableArrayList.size()];
                    for (int i = 0; i < parcelableArrayList.size(); i++) {
                        items[i] = (MediaDescriptionItem) MediaDescriptionItem.CREATOR.fromBundle((Bundle) parcelableArrayList.get(i));
                    }
                }
                long resumePosition = bundle.getLong(MediaSessionState.KEY_RESUME_POSITION, 0L);
                // A missing key gives resumePosition 0, duration -9223372036854775807 and
                // removedCount 0.
                long duration = bundle.getLong(MediaSessionState.KEY_DURATION, -9223372036854775807L);
                int removedCount = bundle.getInt(MediaSessionState.KEY_REMOVED_COUNT, 0);
                return new MediaSessionState(items, resumePosition, duration, removedCount);
            }
            case 3: {
                // These reads have no explicit default, so missing keys give the Bundle defaults:
                // 0 for the long and int reads and false for the boolean read.
                long time = bundle.getLong(MediaDescriptionItem.KEY_TIME);
                int count = bundle.getInt(MediaDescriptionItem.KEY_COUNT);
                int originalCount = bundle.getInt(MediaDescriptionItem.KEY_ORIGINAL_COUNT);
                ArrayList uriList = bundle.getParcelableArrayList(MediaDescriptionItem.KEY_URIS);
                int[] states = bundle.getIntArray(MediaDescriptionItem.KEY_STATES);
                long[] durations = bundle.getLongArray(MediaDescriptionItem.KEY_DURATIONS);
                long resumeOffset = bundle.getLong(MediaDescriptionItem.KEY_RESUME_OFFSET);
                boolean serverSideInserted = bundle.getBoolean(MediaDescriptionItem.KEY_SERVER_SIDE_INSERTED);
                // Missing arrays become empty arrays, so the constructor gets no null states, URIs
                // or durations.
                return new MediaDescriptionItem(time, count, originalCount, states == null ? new int[0] : states,
                        uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]),
                        durations == null ? new long[0] : durations, resumeOffset, serverSideInserted);
            }
            case 4: {
                CharSequence text = bundle.getCharSequence(Caption.KEY_TEXT);
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(Caption.KEY_TEXT_ALIGNMENT);
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT);
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Caption.KEY_BITMAP);
                float line;
                int lineType;
                // Line and line type are only read when both are present.
                if (bundle.containsKey(Caption.KEY_LINE) && bundle.containsKey(Caption.KEY_LINE_TYPE)) {
                    line = bundle.getFloat(Caption.KEY_LINE);
                    lineType = bundle.getInt(Caption.KEY_LINE_TYPE);
                } else {
                    // -3.4028235E38F is -Float.MAX_VALUE, and it and Integer.MIN_VALUE fill absent
                    // float and int fields throughout this case.
                    line = -3.4028235E38F;
                    lineType = Integer.MIN_VALUE;
                }
                // Single-key fields fall back one by one. A bundle with a position but no position
                // anchor keeps the position and gets Integer.MIN_VALUE as the anchor.
                int lineAnchor = bundle.containsKey(Caption.KEY_LINE_ANCHOR) ? bundle.getInt(Caption.KEY_LINE_ANCHOR) : Integer.MIN_VALUE;
                float position = bundle.containsKey(Caption.KEY_POSITION) ? bundle.getFloat(Caption.KEY_POSITION) : -3.4028235E38F;
                int positionAnchor = bundle.containsKey(Caption.KEY_POSITION_ANCHOR) ? bundle.getInt(Caption.KEY_POSITION_ANCHOR) : Integer.MIN_VALUE;
                int textSizeType;
                float textSize;
                // Like line, text size is taken only together with its type; one key alone leaves
                // both unset.
                if (bundle.containsKey(Caption.KEY_TEXT_SIZE) && bundle.containsKey(Caption.KEY_TEXT_SIZE_TYPE)) {
                    textSize = bundle.getFloat(Caption.KEY_TEXT_SIZE);
                    textSizeType = bundle.getInt(Caption.KEY_TEXT_SIZE_TYPE);
                } else {
                    textSize = -3.4028235E38F;
                    textSizeType = Integer.MIN_VALUE;
                }
                float size = bundle.containsKey(Caption.KEY_SIZE) ? bundle.getFloat(Caption.KEY_SIZE) : -3.4028235E38F;
                float bitmapHeight = bundle.containsKey(Caption.KEY_BITMAP_HEIGHT) ? bundle.getFloat(Caption.KEY_BITMAP_HEIGHT) : -3.4028235E38F;
                int windowColor;
                boolean hasWindowColor;
                if (bundle.containsKey(Caption.KEY_WINDOW_COLOR)) {
                    windowColor = bundle.getInt(Caption.KEY_WINDOW_COLOR);
                    hasWindowColor = true;
                } else {
                    windowColor = -16777216;
                    hasWindowColor = false;
                }
                // windowColorSet is true only when the set flag is true and a window color key
                // exists. A true flag with no color gives false and the fallback color.
                boolean windowColorSet = !bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false) ? false : hasWindowColor;
                int verticalType = bundle.containsKey(Caption.KEY_VERTICAL_TYPE) ? bundle.getInt(Caption.KEY_VERTICAL_TYPE) : Integer.MIN_VALUE;
                // Shear falls back to 0 rather than to the unset marker used by the other floats.
                float shearDegrees = bundle.containsKey(Caption.KEY_SHEAR_DEGREES) ? bundle.getFloat(Caption.KEY_SHEAR_DEGREES) : 0.0F;
                return new Caption(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position,
                        positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType,
                        shearDegrees);
            }
            case 7: {
                // A missing group index or type reads as -1. A missing track array throws
                // NullPointerException at requireNonNull below.
                int i = bundle.getInt(TrackSelection.KEY_GROUP_INDEX, -1);
                int[] intArray = bundle.getIntArray(TrackSelection.KEY_TRACKS);
                int i2 = bundle.getInt(TrackSelection.KEY_TYPE, -1);
                androidx.profileinstaller.d_2.c(i >= 0 && i2 >= 0);
                Objects.requireNonNull(intArray);
                return new TrackSelection(i, i2, intArray);
            }
            case 8: {
                // The group is stored as a nested bundle and rebuilt through
                // TimetableService.CREATOR. A missing group bundle or track array throws
                // NullPointerException.
                Bundle groupBundle = bundle.getBundle(TrackGroupInfo.KEY_TRACK_GROUP);
                Objects.requireNonNull(groupBundle);
                TimetableService trackGroup = (TimetableService) TimetableService.CREATOR.fromBundle(groupBundle);
                int[] intArray2 = bundle.getIntArray(TrackGroupInfo.KEY_TRACKS);
                Objects.requireNonNull(intArray2);
                // An empty track array gives Collections.emptyList().
                return new TrackGroupInfo(trackGroup, intArray2.length == 0 ? Collections.emptyList()
                        : new com.google.common.primitives.a(0, intArray2.length, intArray2));
            }
            case 10:
                // Each missing color field reads as -1, and missing HDR info reads as null.
                return new EventHeader(bundle.getInt(EventHeader.KEY_COLOR_SPACE, -1), bundle.getInt(EventHeader.KEY_COLOR_RANGE, -1), bundle.getInt(EventHeader.KEY_COLOR_TRANSFER, -1), bundle.getByteArray(EventHeader.KEY_HDR_INFO));
            default: {
                // Missing keys give width 0, height 0, rotation 0 and pixel ratio 1.
                int width = bundle.getInt(Stats.KEY_WIDTH, 0);
                int height = bundle.getInt(Stats.KEY_HEIGHT, 0);
                int rotation = bundle.getInt(Stats.KEY_ROTATION, 0);
                float pixelRatio = bundle.getFloat(Stats.KEY_PIXEL_RATIO, 1.0F);
                return new Stats(width, height, rotation, pixelRatio);
            }
        }
    }

    /**
     * Only the id is kept; the player, format and evaluation are dropped.
     */
    public ParcelableFactory(PlayerImpl playerImpl, TrackFormat format, DecoderEvaluation evaluation, int classId) {
        this.classId = classId;
    }
}
