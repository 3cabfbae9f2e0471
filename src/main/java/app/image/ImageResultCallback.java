/*
 * Receives the four results that ImagePicker registers and moves the photo flow one step on each.
 * A permission grant leads to the camera, a saved photo and picked content each lead to the crop,
 * and a finished crop goes to onImageSelected. The action number matches the launcher it was
 * registered with, so it also fixes the type each branch casts the result to.
 */
package app.image;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImage;

import je.d_2;

import androidx.core.content.ContextCompat;

public final class ImageResultCallback implements ActivityResultCallback {
    public final int action;
    public final ImagePicker picker;

    public ImageResultCallback(ImagePicker imagePicker, int action) {
        this.action = action;
        this.picker = imagePicker;
    }

    @Override // j.b_2
    public final void onActivityResult(Object obj) {
        switch (this.action) {
            case 0: {
                Boolean granted = (Boolean) obj;
                d_2.q("this$0", this.picker);
                // On denial nothing happens. On a grant the permission is checked again before
                // launching, and if that check still fails the request is made again.
                if (granted.booleanValue()) {
                    if (ContextCompat.checkSelfPermission(this.picker.activity, "android.permission.CAMERA") == 0) {
                        Uri value = (Uri) this.picker.lazyResult.getValue();
                        this.picker.takePictureLauncher.launch(value);
                        return;
                    } else {
                        this.picker.cameraPermissionLauncher.launch("android.permission.CAMERA");
                        return;
                    }
                }
                return;
            }
            case 1: {
                Boolean saved = (Boolean) obj;
                d_2.q("this$0", this.picker);
                // TakePicture reports false when no photo was saved, for example when the user
                // backs out, and then nothing is cropped.
                if (saved.booleanValue()) {
                    Uri uri = (Uri) this.picker.lazyResult.getValue();
                    ImagePicker imagePicker = this.picker;
                    imagePicker.launchCrop(imagePicker.activity, uri);
                    return;
                }
                return;
            }
            case 2: {
                Uri uri = (Uri) obj;
                d_2.q("this$0", this.picker);
                // GetContent gives null when the user leaves without choosing, and then nothing is
                // cropped.
                if (uri != null) {
                    ImagePicker imagePicker = this.picker;
                    imagePicker.launchCrop(imagePicker.activity, uri);
                    return;
                }
                return;
            }
            default: {
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                d_2.q("this$0", this.picker);
                // -1 is RESULT_OK. A cancelled crop, a missing result extra or a result with no
                // Uri each end here without calling onImageSelected.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    CropImage.ActivityResult cropResult = intent != null ? (CropImage.ActivityResult) intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
                    Uri croppedUri;
                    if (cropResult == null || (croppedUri = cropResult.getUriContent()) == null) {
                        return;
                    }
                    this.picker.onImageSelected.invoke(croppedUri);
                }
                return;
            }
        }
    }
}
