/*
 * Carries the ranking ID the ranking filter screen is opened with, read from its argument Bundle.
 */
package app.dispatch;

import android.os.Bundle;

import app.ui.compose.DoubleHashMixer;

import androidx.navigation.NavArgs;

public final class RankingFilterFragmentArgs implements NavArgs {

    public final long rankingId;


    public RankingFilterFragmentArgs(long rankingId) {
        this.rankingId = rankingId;
    }

    /**
     * The key has no default, so a Bundle without rankingId throws IllegalArgumentException
     * instead of yielding 0.
     */
    public static final RankingFilterFragmentArgs fromBundle(Bundle bundle) {
        if (!DoubleHashMixer.hasArgument("bundle", bundle, RankingFilterFragmentArgs.class, "rankingId")) {
            throw new IllegalArgumentException("Required argument \"rankingId\" is missing and does not have an android:defaultValue");
        }
        return new RankingFilterFragmentArgs(bundle.getLong("rankingId"));
    }

    /**
     * Two argument sets are equal exactly when their ranking IDs match, which keeps equals
     * consistent with hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RankingFilterFragmentArgs) && this.rankingId == ((RankingFilterFragmentArgs) obj).rankingId;
    }

    public final int hashCode() {
        return Long.hashCode(this.rankingId);
    }

    public final String toString() {
        return android.support.v4.media.session.a.o(new StringBuilder("RankingFilterFragmentArgs(rankingId="), this.rankingId, ")");
    }
}
