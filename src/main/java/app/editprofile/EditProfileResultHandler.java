/*
 * An activity-result callback bound to the edit-profile fragment, whose kind tells which
 * launcher's result it handles: camera permission, photo capture, gallery pick or image crop.
 * Capture and pick both lead to startCrop, and a successful crop hands the cropped image URI to
 * EditProfileAvatarCoroutine together with the fragment's view model. Any failure, denial or empty
 * result ends the flow silently.
 */
package app.editprofile;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.v1;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment;
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel;

import com.canhub.cropper.CropImage;
import checks.Intrinsics;
import kotlin.reflect.KProperty;
import util.PermissionUtils;

public final class EditProfileResultHandler implements ActivityResultCallback {
    // Selects the callback: 0 = camera permission, 1 = photo taken, 2 = gallery pick, otherwise = crop result.
    public final int kind;
    public final SettingsEditProfileFragment fragment;

    public EditProfileResultHandler(SettingsEditProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object value) {
        int kind = this.kind;
        SettingsEditProfileFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Boolean result = (Boolean) value;
                KProperty[] bindingProperties = SettingsEditProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("result", result);
                // A denied permission does nothing; when granted, the permission is checked again
                // before the camera opens, and if it is still missing the request is sent once
                // more.
                if (result.booleanValue()) {
                    if (PermissionUtils.hasCameraPermission(fragment)) {
                        fragment.takePictureLauncher.launch((Uri) fragment.avatarUri.getValue());
                    } else {
                        fragment.cameraPermissionLauncher.launch("android.permission.CAMERA");
                    }
                }
                return;
            case 1:
                Boolean success = (Boolean) value;
                KProperty[] bindingProperties2 = SettingsEditProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("success", success);
                if (success.booleanValue()) {
                    // The photo was written to the fragment's avatarUri, so that same URI is what
                    // gets cropped.
                    fragment.startCrop((Uri) fragment.avatarUri.getValue());
                }
                return;
            case 2:
                Uri uri = (Uri) value;
                KProperty[] bindingProperties3 = SettingsEditProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // A null URI means nothing was picked, for example when the picker was dismissed.
                if (uri != null) {
                    fragment.startCrop(uri);
                }
                return;
            default:
                ActivityResult activityResult = (ActivityResult) value;
                KProperty[] bindingProperties4 = SettingsEditProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("result", activityResult);
                // -1 is Activity.RESULT_OK; any other code, such as a cancelled crop, skips the
                // update.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    // Each step can come back null: no intent data, no crop result extra or no
                    // content URI; any of them skips the update.
                    CropImage.ActivityResult parcelableExtra = data != null ? (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
                    if (parcelableExtra != null) {
                        Uri croppedUri = parcelableExtra.getUriContent();
                        if (croppedUri != null) {
                            // The view model comes from the fragment's lazy holder and receives
                            // the cropped URI through the coroutine.
                            SettingsEditProfileViewModel viewModel = (SettingsEditProfileViewModel) fragment.viewModelLazy.getValue();
                            com.bumptech.glide.e_2.Z(v1.N(viewModel), null, null, new EditProfileAvatarCoroutine(viewModel, croppedUri, null), 3);
                        }
                    }
                }
                return;
        }
    }
}
