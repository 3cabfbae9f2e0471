/*
 * Composable body for the timeline header and an optional bottom sheet, built from an event, a
 * fragment and four flags captured at creation. It renders TimelineHeader with the event name and
 * city, actions bound to the fragment, the caller's flags, whether live tracking is enabled and
 * whether the current event is in progress. When showBottomSheet and isFavourite both hold, it
 * also shows a sheet through c1_2.a, with an action bound to the fragment's timeline view model.
 */
package app.timeline;

import androidx.compose.material3.c1_2;
import androidx.compose.material3.SheetState;

import java.util.Collection;

import app.features.FeatureConfig;
import kotlin.collections.ArraysKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.feature.timeline.TimelineFragment;
import nu.veldezo.event_core.feature.timeline.TimelineViewModel;
import nu.veldezo.event_core.global.Feature;
import kotlin.reflect.KProperty;
import reflection.TimelineHeader;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import shareresult.ComposableContent;
import app.event.DrawableIcons;

public final class TimelineContentLambda implements Function2 {
    public final Event event;
    public final TimelineFragment fragment;
    public final boolean hasNotifications;
    public final boolean isFavourite;
    public final boolean hasSwitchEvent;
    public final boolean showBottomSheet;

    public TimelineContentLambda(Event event, TimelineFragment timelineFragment, boolean hasNotifications, boolean isFavourite, boolean hasSwitchEvent, boolean showBottomSheet) {
        this.event = event;
        this.fragment = timelineFragment;
        this.hasNotifications = hasNotifications;
        this.isFavourite = isFavourite;
        this.hasSwitchEvent = hasSwitchEvent;
        this.showBottomSheet = showBottomSheet;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body is skipped when the changed bits masked by 11 equal 2 and the composer may
        // skip.
        if ((intValue & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Event event = this.event;
        String title = event.getName();
        // A null city becomes an empty subtitle, so render never receives null there.
        String subtitle = event.getCity() != null ? event.getCity() : "";
        TimelineFragment timelineFragment = this.fragment;
        TimelineActionReference firstAction = new TimelineActionReference(1, timelineFragment);
        FeatureConfig featureConfig = FeatureConfig.INSTANCE;
        Feature[] features = {Feature.LIVE_TRACKING};
        featureConfig.getClass();
        // True only when every listed feature, here just LIVE_TRACKING, is in the enabled set;
        // this value fills render's eleventh argument.
        boolean liveTrackingEnabled = FeatureConfig.enabledFeatures.containsAll((Collection) ArraysKt.toList(features));
        TimelineActionReference secondAction = new TimelineActionReference(2, timelineFragment);
        Event currentEvent = (Event) DrawableIcons.currentEvent.getValue();
        // False when there is no current event or its state is anything but DURING; this value
        // fills render's twelfth argument.
        boolean hasMessage = (currentEvent != null ? currentEvent.getState() : null) == RaceState.DURING;
        // Arguments four to seven are TimelineActions 7 and 8 and then TimelineActionReference 1
        // and 2, all bound to the fragment; the trailing masks are 0, 0 and 1.
        TimelineHeader.render(null, title, subtitle, new TimelineActions(timelineFragment, 7), new TimelineActions(timelineFragment, 8), firstAction, secondAction, this.hasNotifications, this.isFavourite, this.hasSwitchEvent, liveTrackingEnabled, hasMessage, composer, 0, 0, 1);
        if (this.showBottomSheet && this.isFavourite) {
            // The sheet state is remembered only while this branch is composed, so it starts fresh
            // each time the condition becomes true again.
            SheetState sheetState = androidx.compose.material3.ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
            KProperty[] properties = TimelineFragment.bindingProperties;
            TimelineViewModel viewModel = timelineFragment.getTimelineViewModel();
            // Passes opaque white as a colour, and as content a remembered composable lambda that
            // wraps ComposableContent for the fragment.
            c1_2.a(new TimelineActionReference(3, viewModel), null, sheetState, 0.0f, null, androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), 0L, 0.0f, 0L, null, null, null, ComposableLambdaKt.rememberComposableLambda(947077574, true, new ComposableContent(2, timelineFragment), composer, 54), composer, 805502976, 384, 3546);
        }
        return Unit.INSTANCE;
    }
}
