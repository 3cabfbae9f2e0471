/*
 * Owns the photo flow for one ImageActivity: a three-choice dialog, four activity-result launchers
 * and the crop step. The dialog rows map to ImageSourceClickListener actions 0 (camera), 1
 * (gallery) and 2 (reset, which calls onDismiss). Camera and gallery results come back through
 * ImageResultCallback, which sends both into launchCrop, and the cropped Uri is handed to
 * onImageSelected. lazyResult supplies the Uri that the camera writes into and the crop then
 * reads.
 */
package app.image;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.binding.DetailsBinding;
import app.factory.LazyFactory;
import app.ui.AlertDialogHolder;

import kotlin.jvm.functions.Function1;

import com.canhub.cropper.CropImageActivity;
import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.result.ActivityResultLauncher;

import com.canhub.cropper.CropImageOptions;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.contract.ActivityResultContracts;

import nu.veldezo.sportid.image.ImageActivity;

import kotlin.Lazy;

public final class ImagePicker {
    public final AppCompatActivity activity;
    /** The activity as a Context, for file and resource access. */
    public final android.content.Context context;
    /**
     * Asks for CAMERA when it is not yet granted; its callback then retries the camera launch.
     */
    public final ActivityResultLauncher cameraPermissionLauncher;
    public final ActivityResultLauncher cropImageLauncher;
    public final AlertDialogHolder dialog;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final Function1 onImageSelected;
    public final ActivityResultLauncher pickImageLauncher;
    /**
     * Computed on first use and then reused as the same Uri for every photo, so each capture is
     * written to the same place as the one before, and that Uri is what gets cropped.
     */
    public final Lazy lazyResult = kotlin.LazyKt.lazy(new LazyFactory(11, this));
    public final ActivityResultLauncher takePictureLauncher;

    /**
     * The registerForActivityResult calls at the end must run before the activity reaches STARTED,
     * so the picker has to be built during activity creation. Building it later makes registration
     * throw IllegalStateException.
     */
    public ImagePicker(ImageActivity imageActivity, Function1 imageActivityCallback, kotlin.jvm.functions.Function0 imageActivityProvider) {
        this.activity = imageActivity;
        this.context = imageActivity;
        this.onImageSelected = imageActivityCallback;
        this.onDismiss = imageActivityProvider;
        final AlertDialogHolder alertDialogHolder = new AlertDialogHolder(imageActivity);
        String string = imageActivity.getString(R.string.photo_alert_dialog_title);
        DetailsBinding detailsBinding = alertDialogHolder.binding;
        detailsBinding.dialogTitle.setText(string);
        View header = detailsBinding.header;
        header.setVisibility(0);
        detailsBinding.dialogTitle.setVisibility(0);
        String string2 = imageActivity.getString(R.string.photo_alert_dialog_message);
        TextView messageText = detailsBinding.messageText;
        messageText.setText(string2);
        header.setVisibility(0);
        messageText.setVisibility(0);
        ImageSourceClickListener takePhotoListener = new ImageSourceClickListener(this, 0);
        String takePhoto = imageActivity.getString(R.string.take_photo);
        View buttonRow = detailsBinding.buttonRow;
        // buttonRow is set GONE again for each list row, so the dialog shows stacked rows rather
        // than a button bar.
        buttonRow.setVisibility(8);
        detailsBinding.row1.setVisibility(0);
        detailsBinding.titleText.setText(takePhoto);
        // The holder keeps these listeners. The labels go on titleText, value1Text and value2Text,
        // the same views that ImageActivityCallback wires to its listeners 0, 1 and 2.
        alertDialogHolder.firstButtonListener = takePhotoListener;
        ImageSourceClickListener galleryListener = new ImageSourceClickListener(this, 1);
        String chooseFromGallery = imageActivity.getString(R.string.choose_from_gallery);
        buttonRow.setVisibility(8);
        detailsBinding.row2.setVisibility(0);
        detailsBinding.value1Text.setText(chooseFromGallery);
        alertDialogHolder.secondButtonListener = galleryListener;
        ImageSourceClickListener resetListener = new ImageSourceClickListener(this, 2);
        String imageReset = imageActivity.getString(R.string.image_reset);
        buttonRow.setVisibility(8);
        detailsBinding.row3.setVisibility(0);
        detailsBinding.value2Text.setText(imageReset);
        alertDialogHolder.thirdButtonListener = resetListener;
        String string3 = imageActivity.getString(R.string.cancel);
        detailsBinding.valueText.setText(string3);
        detailsBinding.divider1.setVisibility(0);
        detailsBinding.row4.setVisibility(0);
        detailsBinding.valueText.setVisibility(0);
        // divider2 shows only if the footer is already visible; with no footer it stays hidden and
        // the cancel row ends the list.
        if (detailsBinding.footerText.getVisibility() == 0) {
            detailsBinding.divider2.setVisibility(0);
        }
        // The cancel row gets no extra listener.
        alertDialogHolder.negativeButtonListener = null;
        this.dialog = alertDialogHolder;
        // Registers one ImageResultCallback per launcher, numbered 0 to 3, so each result type
        // reaches its own branch: the permission Boolean, the picture-saved Boolean, the content
        // Uri or the ActivityResult.
        this.cameraPermissionLauncher = (ActivityResultLauncher) imageActivity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImageResultCallback(this, 0));
        this.takePictureLauncher = (ActivityResultLauncher) imageActivity.registerForActivityResult(new ActivityResultContracts.TakePicture(), new ImageResultCallback(this, 1));
        this.pickImageLauncher = (ActivityResultLauncher) imageActivity.registerForActivityResult(new ActivityResultContracts.GetContent(), new ImageResultCallback(this, 2));
        this.cropImageLauncher = (ActivityResultLauncher) imageActivity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImageResultCallback(this, 3));
    }

    /**
     * Crops to a fixed 1:1 square with rotation and flipping off and compression quality 95.
     * hostActivity only names the component; the launch goes through this picker's
     * cropImageLauncher, so the result always lands in ImageResultCallback action 3.
     */
    public final void launchCrop(AppCompatActivity hostActivity, Uri uri) {
        CropImageOptions options = new CropImageOptions();
        options.allowCounterRotation = false;
        options.allowRotation = false;
        options.allowFlipping = false;
        options.aspectRatioX = 1;
        options.aspectRatioY = 1;
        options.fixAspectRatio = true;
        options.outputCompressQuality = 95;
        nu.veldezo.event_core.feature.settings.editprofile.CropImageOptionsChecksKt.validate(options);
        Intent intent = new Intent();
        intent.setClass(hostActivity, CropImageActivity.class);
        Bundle bundle = new Bundle();
        // The source Uri and the options travel inside a nested Bundle under
        // CROP_IMAGE_EXTRA_BUNDLE, not as top-level extras.
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        this.cropImageLauncher.launch(intent);
    }
}
