package app.profile.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Bare holder for ordinary profile list rows; adds no binding of its own.
 */
public final class ProfileItemHolder extends RecyclerView.ViewHolder {

    public static final int ITEM_TYPE = 0;

    public ProfileItemHolder(View itemView) {
        super(itemView);
    }
}
