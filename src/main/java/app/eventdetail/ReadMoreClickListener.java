/*
 * Click handler with two uses chosen by constructor: mode 0 toggles a fragment's TextView between
 * three lines and a full line count with an animation, and mode 1 sends a survey and an int to the
 * survey holder's chat fragment. target and owner are stored as Object and cast back according to
 * mode.
 */
package app.eventdetail;

import android.view.View;
import android.widget.TextView;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.chat3.SurveyViewHolder;
import checks.Intrinsics;
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;
import kotlin.reflect.KProperty;
import entity.SurveyFull;

public final class ReadMoreClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    /**
     * Mode 0: full line count of the expanded text; mode 1: the int passed along with the survey.
     */
    public final int lines;
    public final Object owner;

    public ReadMoreClickListener(TextView textView, int i, EventDetailBottomSheetFragment eventDetailBottomSheetFragment) {
        this.mode = 0;
        this.target = textView;
        this.lines = i;
        this.owner = eventDetailBottomSheetFragment;
    }

    public ReadMoreClickListener(SurveyViewHolder surveyViewHolder, SurveyFull surveyFull, int i) {
        this.mode = 1;
        this.target = surveyViewHolder;
        this.owner = surveyFull;
        this.lines = i;
    }

    @Override
    public final void onClick(View view) {
        TextView textView;
        switch (mode) {
            case 0:
                textView = (TextView) target;
                EventDetailBottomSheetFragment eventDetailBottomSheetFragment = (EventDetailBottomSheetFragment) owner;
                KProperty[] clsArrArr = EventDetailBottomSheetFragment.properties;

                int i2;
                Intrinsics.checkNotNullParameter("$textView", textView);
                Intrinsics.checkNotNullParameter("this$0", eventDetailBottomSheetFragment);
                int measuredHeight = textView.getMeasuredHeight();
                // 3 lines is the collapsed state
                if (textView.getMaxLines() == 3) {
                    int i3 = measuredHeight / 3;
                    eventDetailBottomSheetFragment.animateTextHeight(textView, lines, i3 * lines);
                    eventDetailBottomSheetFragment.getBinding().readMore.setText(R.string.general_read_less);
                } else {
                    // Per-line height from the expanded height: 500 px over 10 lines is 50, times
                    // 3 gives 150 px. lines must be non-zero here, and integer division drops
                    // remainders, so 505 px still gives 150.
                    i2 = (measuredHeight / lines) * 3;

                    eventDetailBottomSheetFragment.animateTextHeight(textView, 3, i2);
                    eventDetailBottomSheetFragment.getBinding().readMore.setText(R.string.general_read_more);
                }
                return;

            default:
                int i4 = SurveyViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter("this$0", (SurveyViewHolder) target);
                Intrinsics.checkNotNullParameter("$surveyFull", (SurveyFull) owner);
                ((SurveyViewHolder) target).chatFragment.changeSurvey$close_channel_release((SurveyFull) owner, lines);

                return;
        }

    }
}
