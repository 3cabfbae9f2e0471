/*
 * Swipe handler for a RecyclerView that allows left swipes only and no dragging. It reports each
 * swiped row's adapter position to a one-argument callback. The last reported position is kept in
 * lastPosition, which stays -1 until the first swipe.
 */
package app.event.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.following.listeners.FollowingItemCallback;
import app.following.listeners.FollowingParticipantAction;

public final class ViewHolderRecycler extends ItemTouchHelper.SimpleCallback {

    public final kotlin.jvm.functions.Function1 callback;

    public int lastPosition;

    /**
     * Drag directions of 0 and a swipe direction of LEFT mean that only a left swipe ever reaches
     * onSwiped.
     */
    public ViewHolderRecycler(kotlin.jvm.functions.Function3<? super RecyclerView.ViewHolder, ? super Integer, ? super Integer, kotlin.Unit> followingParticipantAction, FollowingItemCallback callback) {
        // inherited callback configuration
        super(0, ItemTouchHelper.LEFT);
        this.callback = callback;
        lastPosition = -1;
    }

    /** Rows are not reordered by dragging. */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /** A row swiped to the left is handed to the callback by its position. */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is no
        // longer bound, and that value is stored and passed on unchanged.
        lastPosition = viewHolder.getBindingAdapterPosition();
        callback.invoke(lastPosition);
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        je.d_2.q("recyclerView", recyclerView);
        je.d_2.q("viewHolder", viewHolder);
        super.clearView(recyclerView, viewHolder);
    }
}
