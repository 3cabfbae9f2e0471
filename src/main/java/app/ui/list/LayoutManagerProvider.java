/*
 * Exposes the layout manager of a holder that owns a nested RecyclerView; LinearRecyclerHolder and
 * RecyclerHolder implement it.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

public interface LayoutManagerProvider {
    RecyclerView.LayoutManager getLayoutManager();
}
