/*
 * Recomposition lambda that calls TimelineHeader.render again with the arguments it captured.
 * These are a modifier, title, subtitle, four click callbacks, five booleans and three int masks.
 * The int the composer supplies is unboxed and ignored. The first changed mask gets its lowest bit
 * set, both changed masks go through updateChangedFlags, and flags is passed on unchanged.
 */
package app.timeline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import checks.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import reflection.TimelineHeader;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class IntroShowcaseLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Function0 onNotificationsClick;
    public final Function0 onFavouritesClick;
    public final Function0 onSwitchEventClick;
    public final Function0 onCloseMessagesClicked;
    public final boolean hasNotifications;
    public final boolean isFavourite;
    public final boolean hasSwitchEvent;
    public final boolean showClose;
    public final boolean isLive;
    public final int changed;
    public final int changed1;
    /**
     * Forwarded as is as the last render argument, without updateChangedFlags.
     */
    public final int flags;

    /**
     * Captures everything render takes, so a recomposition replays the exact same call.
     */
    public IntroShowcaseLambda(Modifier modifier2, String title, String subtitle, Function0 onNotificationsClick, Function0 onFavouritesClick, Function0 onSwitchEventClick, Function0 onCloseMessagesClicked, boolean hasNotifications, boolean isFavourite, boolean hasSwitchEvent, boolean showClose, boolean isLive, int changed, int changed1, int flags) {
        this.modifier = modifier2;
        this.title = title;
        this.subtitle = subtitle;
        this.onNotificationsClick = onNotificationsClick;
        this.onFavouritesClick = onFavouritesClick;
        this.onSwitchEventClick = onSwitchEventClick;
        this.onCloseMessagesClicked = onCloseMessagesClicked;
        this.hasNotifications = hasNotifications;
        this.isFavourite = isFavourite;
        this.hasSwitchEvent = hasSwitchEvent;
        this.showClose = showClose;
        this.isLive = isLive;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier2 = this.modifier;
        String title = this.title;
        String subtitle = this.subtitle;
        boolean hasNotifications = this.hasNotifications;
        boolean isFavourite = this.isFavourite;
        boolean hasSwitchEvent = this.hasSwitchEvent;
        boolean showClose = this.showClose;
        boolean isLive = this.isLive;
        int flags = this.flags;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Function0 onNotificationsClick = this.onNotificationsClick;
        Intrinsics.q("$onNotificationsClick", onNotificationsClick);
        Function0 onFavouritesClick = this.onFavouritesClick;
        Intrinsics.q("$onFavouritesClick", onFavouritesClick);
        Function0 onSwitchEventClick = this.onSwitchEventClick;
        Intrinsics.q("$onSwitchEventClick", onSwitchEventClick);
        Function0 onCloseMessagesClicked = this.onCloseMessagesClicked;
        Intrinsics.q("$onCloseMessagesClicked", onCloseMessagesClicked);
        // Arguments go in render's positional order: four callbacks, then hasNotifications,
        // isFavourite, hasSwitchEvent, showClose and isLive, then the composer and masks. Swapping
        // two booleans would still compile but would pass the wrong state to the header.
        TimelineHeader.render(modifier2, title, subtitle, onNotificationsClick, onFavouritesClick, onSwitchEventClick, onCloseMessagesClicked, hasNotifications, isFavourite, hasSwitchEvent, showClose, isLive, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), flags);
        return Unit.INSTANCE;
    }
}
