/*
 * Base class for the list's row holders. It makes a view binding's root the RecyclerView item view
 * and declares bind, which each subclass implements for its own ListItem type.
 */
package ui.list;

import app.event.list.ListItem;
import app.preferences.AppPreferences;

import je.d_2;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRowHolder extends RecyclerView.ViewHolder {
    public BaseRowHolder(androidx.viewbinding.ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        d_2.q("binding", viewBinding);
        // fails when the default preferences have not been initialised yet
        if (AppPreferences.defaultPreferences != null) {
        } else {
            d_2.A0("defaultPreferences");
            throw null;
        }
    }

    /**
     * Subclasses cast the item to the one type they expect, and they use or ignore the divider
     * flag as their layout needs.
     */
    public abstract void bind(ListItem listItem, boolean showDivider);
}
