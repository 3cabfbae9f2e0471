package app.profile.viewholder;

import android.view.View;

import recycler.BaseViewHolder;

/**
 * Bare holder for ordinary profile list rows; adds no binding of its own.
 */
public final class ProfileItemHolder extends BaseViewHolder {

    public static final int ITEM_TYPE = 0;

    public ProfileItemHolder(View itemView) {
        super(itemView);
    }
}
