package app.image;

import android.content.DialogInterface;
import android.net.Uri;

import je.d_2;

import androidx.core.content.ContextCompat;

public final class ImageSourceClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ImagePicker picker;

    public ImageSourceClickListener(ImagePicker imagePicker, int action) {
        this.action = action;
        this.picker = imagePicker;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                d_2.q("this$0", this.picker);
                // 0 is PERMISSION_GRANTED. The photo is written to the picker's lazyResult Uri,
                // the same Uri later cropped.
                if (ContextCompat.checkSelfPermission(this.picker.activity, "android.permission.CAMERA") == 0) {
                    Uri value = (Uri) this.picker.lazyResult.getValue();
                    this.picker.takePictureLauncher.launch(value);
                    return;
                } else {
                    this.picker.cameraPermissionLauncher.launch("android.permission.CAMERA");
                    return;
                }
            case 1:
                d_2.q("this$0", this.picker);
                this.picker.pickImageLauncher.launch("image/*");
                return;
            default:
                d_2.q("this$0", this.picker);
                this.picker.onDismiss.invoke();
                return;
        }
    }
}
