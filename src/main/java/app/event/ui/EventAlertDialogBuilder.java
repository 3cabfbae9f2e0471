/*
 * Builds alert dialogs from the event_alert_dialog layout instead of the platform's default dialog
 * look. The constructor inflates the layout once and binds its views. Each setter then fills in
 * text, makes the matching part visible and stores its click listener in a field. createDialog
 * wraps the bound root view in an AppCompat AlertDialog and attaches an AlertDialogButtonListener
 * to every button. show does the same and then displays the dialog. Setters change what appears
 * only if they run before the dialog is shown, but listeners are looked up at click time.
 */
package app.event.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.binding.DetailsBinding;
import app.icons.DrawableIcons;

public final class EventAlertDialogBuilder {
    /**
     * Views of the inflated layout. Every setter writes through this binding, and createDialog
     * uses its rootView as the dialog content.
     */
    public final DetailsBinding binding;
    /**
     * Passed to setCancelable in createDialog. It is false unless set, so back presses and outside
     * taps do not close the dialog by default.
     */
    public boolean cancelable;
    public final Context context;
    /**
     * Always 1. AlertDialogButtonListener passes it as the which argument for button 2.
     */
    public final int dialogStyle = 1;
    /**
     * The four listeners stay null until their setter runs. A null listener means the button only
     * dismisses the dialog.
     */
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener button1Listener;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnClickListener button2Listener;

    public EventAlertDialogBuilder(Context context) {
        je.d_2.q("context", context);
        this.context = context;
        LayoutInflater from = LayoutInflater.from(context);
        // Inflated without a parent so the AlertDialog can host it as its content view.
        View inflate = from.inflate(R.layout.event_alert_dialog, null, false);
        // i2 always holds the ID being looked up, so the exception at the end names the first view
        // that was not found.
        int i2 = R.id.button_1_button;
        TextView textView = (TextView) s6.b_2.u(R.id.button_1_button, inflate);
        if (textView != null) {
            i2 = R.id.button_1_linear_layout;
            LinearLayout linearLayout = (LinearLayout) s6.b_2.u(R.id.button_1_linear_layout, inflate);
            if (linearLayout != null) {
                i2 = R.id.button_2_button;
                TextView textView2 = (TextView) s6.b_2.u(R.id.button_2_button, inflate);
                if (textView2 != null) {
                    i2 = R.id.button_2_linear_layout;
                    LinearLayout linearLayout2 = (LinearLayout) s6.b_2.u(R.id.button_2_linear_layout, inflate);
                    if (linearLayout2 != null) {
                        i2 = R.id.button_3_button;
                        TextView textView3 = (TextView) s6.b_2.u(R.id.button_3_button, inflate);
                        if (textView3 != null) {
                            i2 = R.id.button_3_linear_layout;
                            LinearLayout linearLayout3 = (LinearLayout) s6.b_2.u(R.id.button_3_linear_layout, inflate);
                            if (linearLayout3 != null) {
                                i2 = R.id.button_container;
                                LinearLayout linearLayout4 = (LinearLayout) s6.b_2.u(R.id.button_container, inflate);
                                if (linearLayout4 != null) {
                                    i2 = R.id.button_divider;
                                    View viewByIdRecursive = s6.b_2.u(R.id.button_divider, inflate);
                                    if (viewByIdRecursive != null) {
                                        i2 = R.id.frame_layout;
                                        FrameLayout frameLayout = (FrameLayout) s6.b_2.u(R.id.frame_layout, inflate);
                                        if (frameLayout != null) {
                                            i2 = R.id.message_space;
                                            Space space = (Space) s6.b_2.u(R.id.message_space, inflate);
                                            if (space != null) {
                                                i2 = R.id.message_text_view;
                                                TextView textView4 = (TextView) s6.b_2.u(R.id.message_text_view, inflate);
                                                if (textView4 != null) {
                                                    i2 = R.id.negative_positive_divider_view;
                                                    View viewByIdRecursive2 = s6.b_2.u(R.id.negative_positive_divider_view, inflate);
                                                    if (viewByIdRecursive2 != null) {
                                                        i2 = R.id.negative_text_view;
                                                        TextView textView5 = (TextView) s6.b_2.u(R.id.negative_text_view, inflate);
                                                        if (textView5 != null) {
                                                            i2 = R.id.positive_text_view;
                                                            TextView textView6 = (TextView) s6.b_2.u(R.id.positive_text_view, inflate);
                                                            if (textView6 != null) {
                                                                i2 = R.id.title_message_container;
                                                                LinearLayout linearLayout5 = (LinearLayout) s6.b_2.u(R.id.title_message_container, inflate);
                                                                if (linearLayout5 != null) {
                                                                    i2 = R.id.title_text_view;
                                                                    TextView textView7 = (TextView) s6.b_2.u(R.id.title_text_view, inflate);
                                                                    if (textView7 != null) {
                                                                        // Reached only when all sixteen lookups returned a
                                                                        // view.
                                                                        DetailsBinding binding = new DetailsBinding((LinearLayout) inflate, textView, linearLayout, textView2, linearLayout2, textView3, linearLayout3, linearLayout4, viewByIdRecursive, frameLayout, space, textView4, viewByIdRecursive2, textView5, textView6, linearLayout5, textView7, 0);
                                                                        this.binding = binding;
                                                                        // The three extra buttons and the positive button
                                                                        // take their text color from DrawableIcons. The
                                                                        // negative button keeps the color set in the layout.
                                                                        binding.button1Button.setTextColor(DrawableIcons.getTextColor());
                                                                        binding.button2Button.setTextColor(DrawableIcons.getTextColor());
                                                                        binding.button3Button.setTextColor(DrawableIcons.getTextColor());
                                                                        binding.positiveTextView.setTextColor(DrawableIcons.getTextColor());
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
        // Reached when any lookup returned null. The message carries the resource name of the ID
        // stored in i2.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Shows the first extra button with the string resource as its label and keeps the listener,
     * which later receives which = 0.
     */
    public final void setButton1(int i11, DialogInterface.OnClickListener onClickListener) {
        String string = this.context.getString(i11);
        DetailsBinding binding = this.binding;
        // 8 is View.GONE and 0 is View.VISIBLE, so the message spacer is hidden as soon as an
        // extra button row appears.
        binding.messageSpace.setVisibility(8);
        binding.button1LinearLayout.setVisibility(0);
        binding.button1Button.setText(string);
        this.button1Listener = onClickListener;
    }

    /**
     * Puts an icon view built from event_alert_dialog_icon into the frame layout. i11 is a
     * drawable resource and num is an optional color int.
     */
    public final void setIcon(int i11, Integer num) {
        Context context = this.context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.event_alert_dialog_icon, null, false);
        // i follows the ID being looked up, for the error message at the end.
        int i = R.id.background;
        View viewByIdRecursive = s6.b_2.u(R.id.background, inflate);
        if (viewByIdRecursive != null) {
            i = R.id.iconImageView;
            ImageView imageView = (ImageView) s6.b_2.u(R.id.iconImageView, inflate);
            if (imageView != null) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                // The background and the icon are first tinted from DrawableIcons. A non-null num
                // then overrides the icon's tint only.
                viewByIdRecursive.setBackgroundTintList(DrawableIcons.getTintList());
                imageView.setImageTintList(DrawableIcons.getTintList());
                Object contextCompatLock = androidx.core.content.ContextCompat.class;
                imageView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, i11));
                if (num != null) {
                    num.intValue();
                    imageView.setImageTintList(ColorStateList.valueOf(num.intValue()));
                }
                je.d_2.p("getRoot(...)", coordinatorLayout);
                DetailsBinding binding = this.binding;
                // removeAllViews makes a second setIcon call replace the icon rather than stack a
                // new one on top.
                binding.frameLayout.removeAllViews();
                binding.frameLayout.addView(coordinatorLayout);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Negative button that only dismisses the dialog, because its listener is null.
     */
    public final void setNegativeButton(int i11) {
        setNegativeButton(this.context.getString(i11), null);
    }

    public final void setNegativeButton(int i11, DialogInterface.OnClickListener onClickListener) {
        setNegativeButton(this.context.getString(i11), onClickListener);
    }

    /**
     * Shows the button row, its divider and the negative button, and keeps the listener, which
     * later receives which = -2.
     */
    public final void setNegativeButton(String str, DialogInterface.OnClickListener onClickListener) {
        DetailsBinding binding = this.binding;
        binding.negativeTextView.setText(str);
        binding.buttonDivider.setVisibility(0);
        binding.buttonContainer.setVisibility(0);
        binding.negativeTextView.setVisibility(0);
        // The divider between the negative and positive buttons appears only if the positive
        // button is already visible. setPositiveButton makes the mirror check, so the divider
        // appears whichever of the two buttons is set second.
        if (binding.positiveTextView.getVisibility() == 0) {
            binding.negativePositiveDividerView.setVisibility(0);
        }
        this.negativeListener = onClickListener;
    }

    /**
     * Resolves the string resource, then uses the String overload.
     */
    public final void setPositiveButton(int i11, DialogInterface.OnClickListener onClickListener) {
        setPositiveButton(this.context.getString(i11), onClickListener);
    }

    public final void setTitle(int i11) {
        setTitle(this.context.getString(i11));
    }

    /**
     * Builds the dialog through createDialog, shows it and returns it so the caller can dismiss it
     * or keep a reference.
     */
    public final androidx.appcompat.app.AlertDialog show() {
        androidx.appcompat.app.AlertDialog createDialog = createDialog();
        createDialog.show();
        return createDialog;
    }

    public final androidx.appcompat.app.AlertDialog createDialog() {
        Context context = this.context;
        // The dialog uses the app's own alert-dialog theme resource rather than the context's
        // default.
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.Theme_Tracx_AlertDialog);
        DetailsBinding binding = this.binding;
        int classId = binding.classId;
        androidx.appcompat.app.AlertDialog.Builder setView = dialogBuilder.setView(binding.rootView);
        // cancelable is read only here, so changing it after createDialog does not affect the
        // created dialog.
        setView.setCancelable(this.cancelable);
        androidx.appcompat.app.AlertDialog create = setView.create();
        je.d_2.p("create(...)", create);
        // Click listeners are attached after create() so each one can hold the created dialog.
        // Calling createDialog again replaces the listeners on the same views with ones bound to
        // the newer dialog.
        binding.button1Button.setOnClickListener(new AlertDialogButtonListener(this, create, 0));
        binding.button2Button.setOnClickListener(new AlertDialogButtonListener(this, create, 1));
        binding.button3Button.setOnClickListener(new AlertDialogButtonListener(this, create, 2));
        binding.negativeTextView.setOnClickListener(new AlertDialogButtonListener(this, create, 3));
        binding.positiveTextView.setOnClickListener(new AlertDialogButtonListener(this, create, 4));
        return create;
    }

    /**
     * Sets the message and shows both the shared title/message container and the message view. The
     * title view stays hidden unless setTitle is called.
     */
    public final void setMessage(int i11) {
        String string = this.context.getString(i11);
        DetailsBinding binding = this.binding;
        binding.messageTextView.setText(string);
        binding.titleMessageContainer.setVisibility(0);
        binding.messageTextView.setVisibility(0);
    }

    /**
     * Shows the title and its container. Calling it again only replaces the text.
     */
    public final void setTitle(String str) {
        DetailsBinding binding = this.binding;
        binding.titleTextView.setText(str);
        binding.titleMessageContainer.setVisibility(0);
        binding.titleTextView.setVisibility(0);
    }

    /**
     * Mirror of setNegativeButton(String, listener) for the positive button. Its listener later
     * receives which = -1.
     */
    public final void setPositiveButton(String str, DialogInterface.OnClickListener onClickListener) {
        DetailsBinding binding = this.binding;
        binding.positiveTextView.setText(str);
        binding.buttonDivider.setVisibility(0);
        binding.buttonContainer.setVisibility(0);
        binding.positiveTextView.setVisibility(0);
        if (binding.negativeTextView.getVisibility() == 0) {
            binding.negativePositiveDividerView.setVisibility(0);
        }
        this.positiveListener = onClickListener;
    }

    /**
     * Same steps as setButton1, for the second extra button. Its listener later receives which =
     * 1.
     */
    public final void setButton2(int i11, DialogInterface.OnClickListener onClickListener) {
        String string = this.context.getString(i11);
        DetailsBinding binding = this.binding;
        binding.messageSpace.setVisibility(8);
        binding.button2LinearLayout.setVisibility(0);
        binding.button2Button.setText(string);
        this.button2Listener = onClickListener;
    }

    /** Same as setTitle(String), in the short form the Kotlin callers use. */
    public final void title(String str) {
        setTitle(str);
    }

    /** Same as setMessage(int). */
    public final void message(int i11) {
        setMessage(i11);
    }

    /** Same as setPositiveButton(int, listener). */
    public final void positiveButton(int i11, DialogInterface.OnClickListener onClickListener) {
        setPositiveButton(i11, onClickListener);
    }

    /** Same as setNegativeButton(int): a button that only closes the dialog. */
    public final void negativeButton(int i11) {
        setNegativeButton(i11);
    }
}
