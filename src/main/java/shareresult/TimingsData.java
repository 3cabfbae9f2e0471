/*
 * Immutable timing table row holding split, time and pace strings, all required to be non-null. It
 * is a TimingItem with value equality over the three strings and a matching hash and text form.
 */
package shareresult;

import checks.NullChecks;
import app.compat.CollectionToStringFormatter;
import app.ui.compose.DoubleHashMixer;

public final class TimingsData extends TimingItem {
    public final String pace;
    public final String split;
    public final String time;

    public TimingsData(String split, String time, String pace) {
        super();
        // A null in any argument fails before any field is assigned.
        NullChecks.checkParameterNotNull("split", split);
        NullChecks.checkParameterNotNull("time", time);
        NullChecks.checkParameterNotNull("pace", pace);
        this.split = split;
        this.time = time;
        this.pace = pace;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimingsData)) {
            return false;
        }
        TimingsData timingsData = (TimingsData) obj;
        if (!NullChecks.areEqual(this.split, timingsData.split) || !NullChecks.areEqual(this.time, timingsData.time) || !NullChecks.areEqual(this.pace, timingsData.pace)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses all three fields that equals compares, so equal rows hash alike.
        return this.pace.hashCode() + DoubleHashMixer.mix(this.time, this.split.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TimingsData(split=");
        sb.append(this.split);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", pace=");
        // Produces text such as TimingsData(split=5 km, time=25:00, pace=5:00), with the pace and
        // the closing parenthesis appended by finish.
        return CollectionToStringFormatter.finish(sb, this.pace, ")");
    }
}
