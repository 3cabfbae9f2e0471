/*
 * Function2 that renders an update header by passing its six constructor values, together with the
 * Composer it receives, to ViewVisibility.UpdateHeader, and then returns Unit.
 */
package app.timeline;

import app.telemetry.ViewVisibility;
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType;

public final class UpdateHeaderContent implements kotlin.jvm.functions.Function2 {
    public final UpdateHeaderType getType;
    public final boolean getVideoHeight;
    public final long getVerticalRotation;
    public final kotlin.jvm.functions.Function1 getVideoWidth;
    public final boolean hasVideoSize;
    public final int invoke;

    public UpdateHeaderContent(UpdateHeaderType updateHeaderType, boolean z, long j, kotlin.jvm.functions.Function1 valueCallback, boolean z2, int i) {
        this.getType = updateHeaderType;
        this.getVideoHeight = z;
        this.getVerticalRotation = j;
        this.getVideoWidth = valueCallback;
        this.hasVideoSize = z2;
        this.invoke = i;
    }

    @Override // cm.n_2
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.getVideoHeight;
        long j = this.getVerticalRotation;
        boolean z2 = this.hasVideoSize;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        UpdateHeaderType updateHeaderType = this.getType;
        je.d_2.q("$type", updateHeaderType);
        kotlin.jvm.functions.Function1 valueCallback = this.getVideoWidth;
        je.d_2.q("$onCheckedChange", valueCallback);
        // The stored int has its lowest bit set before it goes to z1.s_2.q, so 6 becomes 7 and 7
        // stays 7.
        ViewVisibility.UpdateHeader(updateHeaderType, z, j, valueCallback, z2, composer, z1.s_2.q(this.invoke | 1));
        return kotlin.Unit.INSTANCE;
    }
}
