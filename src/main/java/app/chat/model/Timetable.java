/*
 * Immutable display settings of a timetable widget: eight colour strings, two display flags and an
 * optional hide time. The constructor runs Intrinsics.q on the uuid and all eight colours but not
 * on hideWidgetAt, which may be null. getEndDate returns the hide time and getColorHex returns the
 * background colour. equals, hashCode and toString each cover all twelve fields, and hashCode
 * handles a null hide time explicitly.
 */
package app.chat.model;

import com.garnoro.close.api.base.HashUtils;
import checks.Intrinsics;

import java.util.Date;

public final class Timetable {


    public final String uuid;


    public final String beginTimeColor;


    public final String endTimeColor;

    public final String nameColor;

    public final String backgroundColor;

    public final String separatorColor;

    public final String arrowColor;

    public final String countdownTimeColor;

    public final String countdownNameColor;

    public final boolean displayEndTimes;

    public final boolean displayDates;

    /**
     * Optional. The constructor does not check it, hashCode maps null to 0, and toString prints
     * null.
     */
    public final Date hideWidgetAt;

    public Timetable(final String uuid, final String beginTimeColor, final String endTimeColor, final String nameColor, final String backgroundColor, final String separatorColor, final String arrowColor, final String countdownTimeColor, final String countdownNameColor, final boolean displayEndTimes, final boolean displayDates, final Date hideWidgetAt) {
        Intrinsics.q("uuid", uuid);
        Intrinsics.q("beginTimeColor", beginTimeColor);
        Intrinsics.q("endTimeColor", endTimeColor);
        Intrinsics.q("nameColor", nameColor);
        Intrinsics.q("backgroundColor", backgroundColor);
        Intrinsics.q("separatorColor", separatorColor);
        Intrinsics.q("arrowColor", arrowColor);
        Intrinsics.q("countdownTimeColor", countdownTimeColor);
        Intrinsics.q("countdownNameColor", countdownNameColor);
        this.uuid = uuid;
        this.beginTimeColor = beginTimeColor;
        this.endTimeColor = endTimeColor;
        this.nameColor = nameColor;
        this.backgroundColor = backgroundColor;
        this.separatorColor = separatorColor;
        this.arrowColor = arrowColor;
        this.countdownTimeColor = countdownTimeColor;
        this.countdownNameColor = countdownNameColor;
        this.displayEndTimes = displayEndTimes;
        this.displayDates = displayDates;
        this.hideWidgetAt = hideWidgetAt;
    }

    /** When the timetable widget ends and is hidden (hideWidgetAt), or null. */
    public final Date getEndDate() {
        // Returns hideWidgetAt unchanged, so it is null whenever the timetable was built without a
        // hide time.
        return this.hideWidgetAt;
    }

    /** The background colour as hex without '#'. */
    public final String getColorHex() {
        // Returns backgroundColor exactly as stored; no formatting or validation is applied here.
        return this.backgroundColor;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Timetable)) {
            return false;
        }
        final Timetable timetable = (Timetable) other;
        if (!Intrinsics.h(this.uuid, timetable.uuid)) {
            return false;
        }
        if (!Intrinsics.h(this.beginTimeColor, timetable.beginTimeColor)) {
            return false;
        }
        if (!Intrinsics.h(this.endTimeColor, timetable.endTimeColor)) {
            return false;
        }
        if (!Intrinsics.h(this.nameColor, timetable.nameColor)) {
            return false;
        }
        if (!Intrinsics.h(this.backgroundColor, timetable.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.h(this.separatorColor, timetable.separatorColor)) {
            return false;
        }
        if (!Intrinsics.h(this.arrowColor, timetable.arrowColor)) {
            return false;
        }
        if (!Intrinsics.h(this.countdownTimeColor, timetable.countdownTimeColor)) {
            return false;
        }
        if (!Intrinsics.h(this.countdownNameColor, timetable.countdownNameColor)) {
            return false;
        }
        // The flags are compared only after all nine strings match, so two timetables with
        // identical colours still differ if either flag differs.
        if (this.displayEndTimes != timetable.displayEndTimes) {
            return false;
        }
        if (this.displayDates != timetable.displayDates) {
            return false;
        }
        if (!Intrinsics.h(this.hideWidgetAt, timetable.hideWidgetAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the uuid and the eight colours in declaration order: uuid's hash times 31, then
        // each colour through HashUtils.hashString with multiplier 31.
        final int c = HashUtils.hashString(this.countdownNameColor, HashUtils.hashString(this.countdownTimeColor, HashUtils.hashString(this.arrowColor, HashUtils.hashString(this.separatorColor, HashUtils.hashString(this.backgroundColor, HashUtils.hashString(this.nameColor, HashUtils.hashString(this.endTimeColor, HashUtils.hashString(this.beginTimeColor, this.uuid.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
        // Each boolean counts as 1 or 0 and is added before the next multiply by 31. Example: with
        // c = 10, both flags true and no hide time, ((10 + 1) * 31 + 1) * 31 + 0 = 10602.
        final int displayEndTimes = this.displayEndTimes ? 1 : 0;
        final int displayDates = this.displayDates ? 1 : 0;
        final Date hideWidgetAt = this.hideWidgetAt;
        // A null hideWidgetAt adds 0, in line with the constructor, which accepts null for it.
        return ((c + displayEndTimes) * 31 + displayDates) * 31 + ((hideWidgetAt == null) ? 0 : hideWidgetAt.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Timetable(uuid=");
        sb.append(this.uuid);
        sb.append(", beginTimeColor=");
        sb.append(this.beginTimeColor);
        sb.append(", endTimeColor=");
        sb.append(this.endTimeColor);
        sb.append(", nameColor=");
        sb.append(this.nameColor);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", separatorColor=");
        sb.append(this.separatorColor);
        sb.append(", arrowColor=");
        sb.append(this.arrowColor);
        sb.append(", countdownTimeColor=");
        sb.append(this.countdownTimeColor);
        sb.append(", countdownNameColor=");
        sb.append(this.countdownNameColor);
        sb.append(", displayEndTimes=");
        sb.append(this.displayEndTimes);
        sb.append(", displayDates=");
        sb.append(this.displayDates);
        sb.append(", hideWidgetAt=");
        // A null hide time appends the text null, so an absent hide time is still visible in the
        // output.
        sb.append(this.hideWidgetAt);
        sb.append(')');
        return sb.toString();
    }
}
