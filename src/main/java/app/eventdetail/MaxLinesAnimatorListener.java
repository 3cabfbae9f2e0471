/*
 * Applies a max-line limit to a TextView when an animation ends.
 */
package app.eventdetail;

import android.animation.Animator;
import android.widget.TextView;

public final class MaxLinesAnimatorListener implements Animator.AnimatorListener {
    public final TextView textView;
    public final int maxLines;

    public MaxLinesAnimatorListener(TextView textView, int maxLines) {
        this.textView = textView;
        this.maxLines = maxLines;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The limit is set only here, so while the animation runs the text keeps its previous
        // max-lines value.
        textView.setMaxLines(maxLines);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
