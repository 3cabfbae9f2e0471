/*
 * A dialog button listener bound to the edit-profile fragment, created by
 * EditProfileActionHandler, whose kind chooses what a click does: start the save work with the
 * view model, open the camera, or open the gallery. The dialog and the button index are ignored.
 */
package app.editprofile;

import android.content.DialogInterface;
import android.net.Uri;

import androidx.lifecycle.v1;

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment;
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel;

import util.PermissionUtils;
import kotlin.reflect.KProperty;
import checks.Intrinsics;

public final class EditProfileClickListener implements DialogInterface.OnClickListener {
    // Selects the action: 0 = remove account, 1 = take photo, otherwise = choose from gallery.
    public final int kind;
    public final SettingsEditProfileFragment fragment;

    public EditProfileClickListener(SettingsEditProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        SettingsEditProfileFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                KProperty[] bindingProperties = SettingsEditProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // The view model comes from the fragment's lazy holder, so it is the same instance
                // the fragment uses.
                SettingsEditProfileViewModel viewModel = (SettingsEditProfileViewModel) fragment.viewModelLazy.getValue();
                // Kind 1 of the supplier pops the back stack when invoked; it is handed to the
                // coroutine along with the view model.
                AvatarUriSupplier uriSupplier = new AvatarUriSupplier(fragment, 1);
                com.bumptech.glide.e_2.Z(v1.N(viewModel), null, null, new EditProfileSaveCoroutine(viewModel, uriSupplier, null), 3);
                return;
            case 1:
                KProperty[] bindingProperties2 = SettingsEditProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Without the camera permission the permission request goes out instead, and no
                // photo is taken on this click.
                if (PermissionUtils.hasCameraPermission(fragment)) {
                    fragment.takePictureLauncher.launch((Uri) fragment.avatarUri.getValue());
                } else {
                    fragment.cameraPermissionLauncher.launch("android.permission.CAMERA");
                }
                return;
            default:
                KProperty[] bindingProperties3 = SettingsEditProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // The MIME pattern limits the picker to images of any type.
                fragment.galleryLauncher.launch("image/*");
                return;
        }
    }
}
