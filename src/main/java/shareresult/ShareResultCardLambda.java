/*
 * Holds every argument of one share result card call. When invoked with a Composer, it calls
 * androidx.camera.core.d_2.e again with those same values and returns Unit. Each captured string
 * and list is null-checked first, so a missing value fails with an error that names it before the
 * call is made.
 */
package shareresult;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import checks.Intrinsics;

import java.util.List;

public final class ShareResultCardLambda implements Function2 {

    public final Modifier event;

    public final String eventName;

    public final String participantName;

    public final String finishTime;

    public final String averageTime;

    public final String eventLogoUrl;

    public final String eventBackgroundImageUrl;

    public final String distanceUnit;

    public final long color;

    public final List splits;

    public final List sponsorLogosUrls;

    /**
     * changed gets bit 0 set before it goes through updateChangedFlags, changed1 goes through
     * updateChangedFlags as it is, and defaults is forwarded unchanged as the last argument.
     */
    public final int changed;

    public final int changed1;

    public final int defaults;

    public ShareResultCardLambda(Modifier event, String str, String str2, String str3, String str4, String str5, String str6, String str7, long j2, List list, List list2, int i2, int i3, int i4) {
        this.event = event;
        this.eventName = str;
        this.participantName = str2;
        this.finishTime = str3;
        this.averageTime = str4;
        this.eventLogoUrl = str5;
        this.eventBackgroundImageUrl = str6;
        this.distanceUnit = str7;
        this.color = j2;
        this.splits = list;
        this.sponsorLogosUrls = list2;
        this.changed = i2;
        this.changed1 = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier event = this.event;
        long j2 = this.color;
        int i2 = this.defaults;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.eventName;
        Intrinsics.checkNotNullParameter("$eventName", str);
        String str2 = this.participantName;
        Intrinsics.checkNotNullParameter("$participantName", str2);
        String str3 = this.finishTime;
        Intrinsics.checkNotNullParameter("$finishTime", str3);
        String str4 = this.averageTime;
        Intrinsics.checkNotNullParameter("$averageTime", str4);
        String str5 = this.eventLogoUrl;
        Intrinsics.checkNotNullParameter("$eventLogoUrl", str5);
        String str6 = this.eventBackgroundImageUrl;
        Intrinsics.checkNotNullParameter("$eventBackgroundImageUrl", str6);
        String str7 = this.distanceUnit;
        Intrinsics.checkNotNullParameter("$distanceUnit", str7);
        List list = this.splits;
        Intrinsics.checkNotNullParameter("$splits", list);
        List list2 = this.sponsorLogosUrls;
        Intrinsics.checkNotNullParameter("$sponsorLogosUrls", list2);
        // Setting bit 0 with changed | 1 before updateChangedFlags is the Compose convention that
        // forces the call to run again, so it does not skip when its arguments are equal.
        androidx.camera.core.d_2.e(event, str, str2, str3, str4, str5, str6, str7, j2, list, list2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), i2);
        return Unit.INSTANCE;
    }
}
