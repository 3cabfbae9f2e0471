/*
 * Composable lambda that captures every value needed to render one participant item and replays
 * them when Compose invokes it with a Composer. invoke copies the fields into locals and checks
 * the reference values that must be present. It then passes everything, in a fixed order, to the
 * rendering call together with the updated changed and default flags, and returns Unit. All fields
 * are final and set once in the constructor, so each instance renders one fixed snapshot of a
 * participant.
 */
package app.tracking2;

import runtime.Checks;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import indicator.StatusIndicator;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.RaceState;

import kotlin.Unit;

public final class ParticipantItemContent implements Function2 {
    public final float alpha;
    public final int changedFlags;
    public final int defaultFlags;
    public final String estimatedFinish;
    public final String fullName;
    public final long gpsAge;
    public final boolean gpsEnabled;
    public final StatusIndicator gpsState;
    public final String gpsStatus;
    public final boolean highlighted;
    public final String initials;
    public final boolean isActive;
    public final String label;
    public final Function0 onClick;
    public final String position;
    public final int color;
    public final long raceElapsed;
    public final long raceDuration;
    public final RaceState raceState;
    public final String raceStatus;
    public final String raceTime;
    public final Participant participant;

    /**
     * Arguments map to fields by position, not by name: str goes to initials, str5 to label, i to
     * color, and i2 and i3 to the changed and default flags. Any change to the parameter order
     * must also be made at every call site.
     */
    public ParticipantItemContent(Function0 noArgFunction, String str, String str2, String str3, String str4, String str5, String str6, boolean z, float f, long j, boolean z2, StatusIndicator gpsIndicator, String str7, String str8, int i, long j2, long j3, RaceState raceState, Participant participant, boolean z3, int i2, int i3) {
        this.onClick = noArgFunction;
        this.initials = str;
        this.fullName = str2;
        this.raceStatus = str3;
        this.position = str4;
        this.label = str5;
        this.raceTime = str6;
        this.highlighted = z;
        this.alpha = f;
        this.gpsAge = j;
        this.gpsEnabled = z2;
        this.gpsState = gpsIndicator;
        this.estimatedFinish = str7;
        this.gpsStatus = str8;
        this.color = i;
        this.raceElapsed = j2;
        this.raceDuration = j3;
        this.raceState = raceState;
        this.participant = participant;
        this.isActive = z3;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The label, booleans, float and longs are read without checks; label is the only String
        // that is not checked.
        String str = this.label;
        boolean z = this.highlighted;
        float f = this.alpha;
        long j = this.gpsAge;
        boolean z2 = this.gpsEnabled;
        int i = this.color;
        long j2 = this.raceElapsed;
        long j3 = this.raceDuration;
        boolean z3 = this.isActive;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Function0 noArgFunction = this.onClick;
        // Each reference value is checked by Checks.checkNotNullParameter under its captured name,
        // with the "$" prefix, before the render call.
        Checks.checkNotNullParameter("$onClick", noArgFunction);
        String str2 = this.initials;
        Checks.checkNotNullParameter("$initials", str2);
        String str3 = this.fullName;
        Checks.checkNotNullParameter("$fullName", str3);
        String str4 = this.raceStatus;
        Checks.checkNotNullParameter("$raceStatus", str4);
        String str5 = this.position;
        Checks.checkNotNullParameter("$position", str5);
        String str6 = this.raceTime;
        Checks.checkNotNullParameter("$raceTime", str6);
        StatusIndicator gpsIndicator = this.gpsState;
        Checks.checkNotNullParameter("$gpsState", gpsIndicator);
        String str7 = this.estimatedFinish;
        Checks.checkNotNullParameter("$estimatedFinish", str7);
        String str8 = this.gpsStatus;
        Checks.checkNotNullParameter("$gpsStatus", str8);
        RaceState raceState = this.raceState;
        Checks.checkNotNullParameter("$raceState", raceState);
        Participant participant = this.participant;
        Checks.checkNotNullParameter("$participant", participant);
        // The label (str) is passed sixth, after position, even though it is read first, because
        // the argument order must match the renderer's parameters exactly. changedFlags has bit 0
        // ORed in before conversion, so stored flags of 4 become 5.
        com.bumptech.glide.e_2.c(noArgFunction, str2, str3, str4, str5, str, str6, z, f, j, z2, gpsIndicator, str7, str8, i, j2, j3, raceState, participant, z3, composer, ComposeFlags.updateChangedFlags(this.changedFlags | 1), ComposeFlags.updateChangedFlags(this.defaultFlags), 0);
        // Unit is returned only to satisfy Function2; the real work is the render call's effect on
        // the composer.
        return Unit.INSTANCE;
    }
}
