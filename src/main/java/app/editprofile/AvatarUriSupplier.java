/*
 * A zero-argument callback bound to the edit-profile fragment that, by kind, either yields a
 * content URI for a fixed cache file used for the avatar image or pops the main navigator's back
 * stack and returns Unit. EditProfileClickListener builds the kind-1 form and passes it to
 * EditProfileSaveCoroutine.
 */
package app.editprofile;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.jvm.functions.Function0;

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment;

import appcontext.AppContextHolder;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import checks.Intrinsics;

public final class AvatarUriSupplier implements Function0 {
    // Selects the function: 0 = temporary avatar file URI, otherwise = navigate back.
    public final int kind;
    public final SettingsEditProfileFragment fragment;

    public AvatarUriSupplier(SettingsEditProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SettingsEditProfileFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                KProperty[] bindingProperties = SettingsEditProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // The name is fixed, so every call resolves to the same file in the activity's
                // cache directory.
                File file = new File(fragment.requireActivity().getCacheDir(), "avatar_temp");
                Context context = AppContextHolder.appContext;
                if (context != null) {
                    // The authority must match a FileProvider the app declares for this path,
                    // otherwise getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    Intrinsics.checkNotNullExpressionValue("getUriForFile(...)", uri);
                    return uri;
                }
                // Reached only when the app context holder was never filled in.
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;

            default:
                KProperty[] bindingProperties2 = SettingsEditProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.getMainNavigator().popBackStack();
                return Unit.INSTANCE;
        }
    }
}
