/*
 * Builds the view side of a custom alert dialog for an image activity. The constructor inflates
 * the alert_dialog layout, looks up every view it needs and wraps them in a DetailsBinding.
 * Callers then assign the four public button listeners. DialogButtonClickListener reads those
 * listeners and the which-codes when a button is tapped, and passes the dialog and the code to the
 * matching listener. If any required view is missing from the layout, construction fails with a
 * NullPointerException that names that view's resource, so a holder never exists without a
 * complete binding.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.binding.DetailsBinding;
import app.util3.MediaUtils;
import nu.veldezo.sportid.image.ImageActivity;

public final class AlertDialogHolder {

    public final Context context;

    public final DetailsBinding binding;

    /**
     * Passed as the which argument when the second button is tapped; the constructor fixes it at
     * 1.
     */
    public final int secondButtonWhich;

    /**
     * Passed as the which argument for the third button and fixed at 2; the first button passes 0
     * and the negative button -2.
     */
    public final int thirdButtonWhich;

    /**
     * Optional and null until a caller sets it; while it is null, a tap on the first button only
     * dismisses the dialog.
     */
    public DialogInterface.OnClickListener firstButtonListener;

    public DialogInterface.OnClickListener secondButtonListener;

    public DialogInterface.OnClickListener thirdButtonListener;

    /**
     * Called with which -2, the value of DialogInterface.BUTTON_NEGATIVE, before the dialog is
     * dismissed.
     */
    public DialogInterface.OnClickListener negativeButtonListener;

    public AlertDialogHolder(ImageActivity imageActivity) {
        this.context = imageActivity;
        this.secondButtonWhich = 1;
        this.thirdButtonWhich = 2;
        // Inflated with a null root and attachToParent false, so the returned root view has no
        // parent.
        View inflate = LayoutInflater.from(imageActivity).inflate(R.layout.alert_dialog, null, false);
        // id always holds the ID of the view being looked up, so after a null lookup the code past
        // the nested checks can report exactly which view was missing.
        int id = R.id.button_1_button;
        // Lookups run in a fixed order and stop at the first view that is not found.
        TextView textView = (TextView) MediaUtils.findViewByIdRecursive(id, inflate);
        if (textView != null) {
            id = R.id.button_1_linear_layout;
            LinearLayout linearLayout = (LinearLayout) MediaUtils.findViewByIdRecursive(id, inflate);
            if (linearLayout != null) {
                id = R.id.button_2_button;
                TextView textView2 = (TextView) MediaUtils.findViewByIdRecursive(id, inflate);
                if (textView2 != null) {
                    id = R.id.button_2_linear_layout;
                    LinearLayout linearLayout2 = (LinearLayout) MediaUtils.findViewByIdRecursive(id, inflate);
                    if (linearLayout2 != null) {
                        id = R.id.button_3_button;
                        TextView textView3 = (TextView) MediaUtils.findViewByIdRecursive(id, inflate);
                        if (textView3 != null) {
                            id = R.id.button_3_linear_layout;
                            LinearLayout linearLayout3 = (LinearLayout) MediaUtils.findViewByIdRecursive(id, inflate);
                            if (linearLayout3 != null) {
                                id = R.id.button_container;
                                LinearLayout linearLayout4 = (LinearLayout) MediaUtils.findViewByIdRecursive(id, inflate);
                                if (linearLayout4 != null) {
                                    id = R.id.button_divider;
                                    View buttonDivider = MediaUtils.findViewByIdRecursive(id, inflate);
                                    if (buttonDivider != null) {
                                        id = R.id.frame_layout;
                                        FrameLayout frameLayout = (FrameLayout) MediaUtils.findViewByIdRecursive(id, inflate);
                                        if (frameLayout != null) {
                                            id = R.id.message_space;
                                            Space space = (Space) MediaUtils.findViewByIdRecursive(id, inflate);
                                            if (space != null) {
                                                id = R.id.message_text_view;
                                                TextView textView4 = (TextView) MediaUtils.findViewByIdRecursive(id, inflate);
                                                if (textView4 != null) {
                                                    id = R.id.negative_positive_divider_view;
                                                    View negativePositiveDivider = MediaUtils.findViewByIdRecursive(id, inflate);
                                                    if (negativePositiveDivider != null) {
                                                        id = R.id.negative_text_view;
                                                        TextView textView5 = (TextView) MediaUtils.findViewByIdRecursive(id, inflate);
                                                        if (textView5 != null) {
                                                            id = R.id.positive_text_view;
                                                            TextView textView6 = (TextView) MediaUtils.findViewByIdRecursive(id, inflate);
                                                            if (textView6 != null) {
                                                                id = R.id.title_message_container;
                                                                LinearLayout linearLayout5 = (LinearLayout) MediaUtils.findViewByIdRecursive(id, inflate);
                                                                if (linearLayout5 != null) {
                                                                    id = R.id.title_text_view;
                                                                    TextView textView7 = (TextView) MediaUtils.findViewByIdRecursive(id, inflate);
                                                                    if (textView7 != null) {
                                                                        // Reached only when all sixteen child views were
                                                                        // found; the inflated root is cast to LinearLayout,
                                                                        // so the layout's root must be one.
                                                                        this.binding = new DetailsBinding((LinearLayout) inflate, textView, linearLayout, textView2, linearLayout2, textView3, linearLayout3, linearLayout4, buttonDivider, frameLayout, space, textView4, negativePositiveDivider, textView5, textView6, linearLayout5, textView7, 1);
                                                                        // Returning here skips the throw below; binding is
                                                                        // final and is assigned only on this path.
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. For example, if message_text_view is absent, id
        // still equals R.id.message_text_view and that view's full resource name goes into the
        // message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
