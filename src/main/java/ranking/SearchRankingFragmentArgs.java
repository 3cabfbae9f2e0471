/*
 * Holds the race and ranking ids passed to SearchRankingFragment as navigation arguments;
 * fromBundle reads both as required longs, and equals, hashCode and toString depend only on those
 * two values.
 */
package ranking;

import android.os.Bundle;
import android.support.v4.media.session.CommonUtils;

import app.ui.compose.DoubleHashMixer;
import androidx.navigation.NavArgs;

public final class SearchRankingFragmentArgs implements NavArgs {
   public final long raceId;
   public final long rankingId;

   public SearchRankingFragmentArgs(long raceId, long rankingId) {
      this.raceId = raceId;
      this.rankingId = rankingId;
   }

   public static final SearchRankingFragmentArgs fromBundle(Bundle bundle) {
      // raceId is checked first, so a bundle missing both keys reports raceId; neither argument
      // has a default, so an absent key throws IllegalArgumentException instead of reading 0 from
      // getLong.
      if (DoubleHashMixer.hasArgument("bundle", bundle, SearchRankingFragmentArgs.class, "raceId")) {
         long raceId = bundle.getLong("raceId");
         if (bundle.containsKey("rankingId")) {
            long rankingId = bundle.getLong("rankingId");
            return new SearchRankingFragmentArgs(raceId, rankingId);
         } else {
            throw new IllegalArgumentException("Required argument \"rankingId\" is missing and does not have an android:defaultValue");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue");
      }
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchRankingFragmentArgs)) {
         return false;
      } else {
         SearchRankingFragmentArgs args = (SearchRankingFragmentArgs)other;
         long otherRaceId = args.raceId;
         if (raceId != otherRaceId) {
            return false;
         } else {
            return rankingId == args.rankingId;
         }
      }
   }

   public final int hashCode() {
      int raceHash = Long.hashCode(raceId);
      int rankingHash = Long.hashCode(rankingId);
      // Example: raceId 1 and rankingId 2 hash to 1 * 31 + 2 = 33, since Long.hashCode of a small
      // non-negative value is the value itself.
      return raceHash * 31 + rankingHash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("SearchRankingFragmentArgs(raceId=");
      builder.append(raceId);
      builder.append(", rankingId=");
      return CommonUtils.build(builder, rankingId, ")");
   }
}
