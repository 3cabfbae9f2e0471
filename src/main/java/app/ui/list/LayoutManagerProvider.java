package app.ui.list;

/**
 * Lets callers reach a holder's layout manager, for example to save or restore its scroll
 * position.
 */
public interface LayoutManagerProvider {
    androidx.recyclerview.widget.a getLayoutManager();
}
