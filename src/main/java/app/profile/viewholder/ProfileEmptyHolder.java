/*
 * Holds a row view for a RecyclerView without binding anything to it. ITEM_TYPE is fixed at 0.
 */
package app.profile.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ProfileEmptyHolder extends RecyclerView.ViewHolder {

    public static final int ITEM_TYPE = 0;

    public ProfileEmptyHolder(View itemView) {
        super(itemView);
    }
}
