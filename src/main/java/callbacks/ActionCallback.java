/*
 * The view and its size arrive as Object. Kind 4 casts view to TextView and target to the detail
 * sheet fragment, and ignores width and height. It reads getLineCount, so it must run after the
 * text has been laid out; the count is taken from the full text before setMaxLines caps it.
 */
package callbacks;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.eventdetail.ReadMoreClickListener;
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;

/**
 * A callback run with a laid-out view and its width and height; kind picks the body. Kind 4 is
 * the event detail description: a text longer than three lines starts collapsed to three, with
 * the read-more toggle (ReadMoreClickListener) to expand it; a shorter text hides the toggle.
 */
public final class ActionCallback implements Function3 {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object view, Object width, Object height) {
        switch (this.kind) {
            case 4:
                TextView description = (TextView) view;
                EventDetailBottomSheetFragment fragment = (EventDetailBottomSheetFragment) this.target;
                int lineCount = description.getLineCount();
                TextView readMore = fragment.getBinding().readMore;
                // Exactly three lines counts as short: 3 lines hides the toggle, while 4 lines
                // shows three lines plus the toggle.
                if (lineCount > 3) {
                    description.setMaxLines(3);
                    readMore.setVisibility(View.VISIBLE);
                    // The listener gets the full line count read before the cap, together with the
                    // view and the fragment.
                    readMore.setOnClickListener(new ReadMoreClickListener(description, lineCount, fragment));
                } else {
                    readMore.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown action callback kind " + this.kind);
        }
    }
}
