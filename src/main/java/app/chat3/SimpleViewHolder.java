package app.chat3;

import android.view.View;

/**
 * Holder with no binding logic of its own, for rows needing only the base behaviour.
 */
public final class SimpleViewHolder extends ChatMessageViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
