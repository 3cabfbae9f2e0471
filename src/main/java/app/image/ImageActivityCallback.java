/*
 * Handles the values that ImageActivity observes, using one class for five callbacks. The action
 * number fixed at construction picks the branch that runs on each invoke. Branch 0 builds and
 * shows the dialog held by the activity's ImagePicker, and branch 1 shows a banner message.
 * Branches 2 and 3 close the activity with a result, and the default branch stores a picked Uri in
 * the view model's selectedUri. Every branch returns Unit, as Function1 requires.
 */
package app.image;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import app.binding.DetailsBinding;
import app.ui.AlertDialogHolder;
import app.ui.BannerAnimator;
import app.ui.DialogButtonClickListener;

import kotlin.jvm.functions.Function1;

import com.mylaps.eventapp.ljubljanamarathon.R;

import je.d_2;

import nu.veldezo.sportid.image.ImageActivity;

import kotlin.Unit;

public final class ImageActivityCallback implements Function1 {
    /**
     * Chooses the branch in invoke. Every value other than 0 to 3 takes the default Uri branch, so
     * the argument must have the type that branch casts to, or the cast throws ClassCastException.
     */
    public final int action;
    public final ImageActivity activity;

    public ImageActivityCallback(ImageActivity imageActivity, int action) {
        this.action = action;
        this.activity = imageActivity;
    }

    @Override // cm.k_2
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ImageActivity imageActivity = this.activity;
        switch (this.action) {
            case 0: {
                Boolean bool = (Boolean) obj;
                int zero = ImageActivity.ZERO;
                d_2.q("this$0", imageActivity);
                AlertDialogHolder alertDialogHolder = ((ImagePicker) imageActivity.picker.getValue()).dialog;
                // Builds a new dialog on each call around the binding that ImagePicker's
                // constructor filled in, so the title, message and row texts all come from there.
                AlertDialog.Builder builder = new AlertDialog.Builder(alertDialogHolder.context, R.style.Theme_Veldezo_AlertDialog);
                DetailsBinding detailsBinding = alertDialogHolder.binding;
                int variant = detailsBinding.variant;
                // Not cancelable, so a back press or a touch outside the dialog does not close it.
                AlertDialog create = builder.setView(detailsBinding.rootView).setCancelable(false).create();
                // Wires the rows ImagePicker labelled (take photo, gallery, reset, cancel) and
                // footerText to listeners numbered 0 to 4, each given the holder and this dialog.
                DialogButtonClickListener dialogButtonClickListener = new DialogButtonClickListener(alertDialogHolder, create, 0);
                detailsBinding.titleText.setOnClickListener(dialogButtonClickListener);
                DialogButtonClickListener dialogButtonClickListener2 = new DialogButtonClickListener(alertDialogHolder, create, 1);
                detailsBinding.value1Text.setOnClickListener(dialogButtonClickListener2);
                DialogButtonClickListener dialogButtonClickListener3 = new DialogButtonClickListener(alertDialogHolder, create, 2);
                detailsBinding.value2Text.setOnClickListener(dialogButtonClickListener3);
                DialogButtonClickListener dialogButtonClickListener4 = new DialogButtonClickListener(alertDialogHolder, create, 3);
                detailsBinding.valueText.setOnClickListener(dialogButtonClickListener4);
                DialogButtonClickListener dialogButtonClickListener5 = new DialogButtonClickListener(alertDialogHolder, create, 4);
                detailsBinding.footerText.setOnClickListener(dialogButtonClickListener5);
                d_2.n(create);
                create.show();
                return unit;
            }
            case 1: {
                Integer num = (Integer) obj;
                int zero = ImageActivity.ZERO;
                d_2.q("this$0", imageActivity);
                // A null resource id shows nothing. Otherwise the message is set before animateIn,
                // so the banner appears with the new text.
                if (num != null) {
                    int intValue = num.intValue();
                    ((BannerAnimator) imageActivity.banner.getValue()).setMessageResource(intValue);
                    ((BannerAnimator) imageActivity.banner.getValue()).animateIn();
                }
                return unit;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                int zero = ImageActivity.ZERO;
                d_2.q("this$0", imageActivity);
                // Only a flag that passes the check against TRUE closes the screen; any other
                // value leaves it open.
                if (d_2.h(bool, Boolean.TRUE)) {
                    Intent intent = new Intent();
                    // Copies extra_email from the launching intent into the result so the caller
                    // gets it back; a missing extra is put as null. -1 is Activity.RESULT_OK.
                    intent.putExtra("extra_email", imageActivity.getIntent().getStringExtra("extra_email"));
                    imageActivity.setResult(-1, intent);
                    imageActivity.finish();
                }
                return unit;
            }
            case 3: {
                Boolean bool = (Boolean) obj;
                int zero = ImageActivity.ZERO;
                d_2.q("this$0", imageActivity);
                // Unlike branch 2, this closes with RESULT_OK whatever the Boolean holds.
                Intent intent = new Intent();
                intent.putExtra("extra_email", imageActivity.getIntent().getStringExtra("extra_email"));
                imageActivity.setResult(-1, intent);
                imageActivity.finish();
                return unit;
            }
            default: {
                Uri uri = (Uri) obj;
                int zero = ImageActivity.ZERO;
                d_2.q("this$0", imageActivity);
                d_2.q("it", uri);
                // ImageViewModel exposes this same LiveData as imageSelected, so observers of
                // either one see the new Uri.
                imageActivity.getViewModel().selectedUri.setValue(uri);
                return unit;
            }
        }
    }
}
