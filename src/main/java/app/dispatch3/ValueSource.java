/*
 * Exposes an untyped value together with an ExoPlayer Timeline through two getters.
 */
package app.dispatch3;

import com.google.android.exoplayer2.Timeline;

public interface ValueSource {
    Object getValue();

    Timeline getSource();
}
