package app.profile.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Bare holder for ordinary profile list rows; adds no binding of its own.
 */
public final class ProfileItemHolder extends RecyclerView.ViewHolder {

    public static final int ITEM_TYPE = 0;

    public ProfileItemHolder(View itemView) {
        super(itemView);
    }

    /** An empty row in parent, for a view type the list has no layout for. */
    public static ProfileItemHolder create(ViewGroup parent) {
        return new ProfileItemHolder(new View(parent.getContext()));
    }
}
