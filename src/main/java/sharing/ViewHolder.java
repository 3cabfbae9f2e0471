/*
 * Extends ShareCompat.IntentBuilder so callers reach its context and intent as fields and set the
 * chooser title as a plain field, which createChooserIntent hands to the builder.
 */
package sharing;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.ShareCompat;

/**
 * The share sheet builder the share screens use: ShareCompat.IntentBuilder with its context,
 * intent and chooser title open to the caller, which sets the title directly.
 */
public final class ViewHolder extends ShareCompat.IntentBuilder {
    public final Context context;
    public final Intent intent;
    public CharSequence chooserTitle;

    public ViewHolder(Context context) {
        super(context);
        this.context = context;
        // The builder's own intent, so a type set here is the one the chooser shares.
        this.intent = super.getIntent();
    }

    @Override
    public Intent createChooserIntent() {
        // The title is applied only at this point, so the value assigned last wins; a null field
        // gives no title.
        setChooserTitle(chooserTitle);
        return super.createChooserIntent();
    }
}
