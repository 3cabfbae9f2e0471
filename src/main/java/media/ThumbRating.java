package media;

import android.os.Bundle;

/**
 * A thumbs up or down rating, or an unrated one; backed by ExoPlayer's ThumbRating.
 */
public final class ThumbRating extends RatingBase {
    public static final String KEY_RATED = Integer.toString(1, 36);
    public static final String KEY_LIKED = Integer.toString(2, 36);
    public final com.google.android.exoplayer2.ThumbRating rating;

    /** An unrated instance. */
    public ThumbRating() {
        this.rating = new com.google.android.exoplayer2.ThumbRating();
    }

    public ThumbRating(boolean isThumbsUp) {
        this.rating = new com.google.android.exoplayer2.ThumbRating(isThumbsUp);
    }

    @Override
    public Bundle toBundle() {
        return rating.toBundle();
    }
}
