package app.event.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.following.listeners.FollowingItemCallback;
import app.following.listeners.FollowingParticipantAction;

public final class ViewHolderRecycler extends d6.h0_2 {

    public final kotlin.jvm.functions.Function1 callback;

    public int lastPosition;

    /**
     * The action argument is taken but never stored; only the callback is kept, and lastPosition
     * starts at -1 so no row counts as seen yet.
     */
    public ViewHolderRecycler(FollowingParticipantAction followingParticipantAction, FollowingItemCallback callback) {
        // inherited callback configuration
        a = -1;
        b = 4;
        c = 0;
        this.callback = callback;
        lastPosition = -1;
    }

    @Override
    public final void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        je.d_2.q("recyclerView", recyclerView);
        je.d_2.q("viewHolder", viewHolder);
        // Runs a reset on the holder before it is reused so that state left by an earlier drag or
        // swipe does not carry over.
        viewHolder.f();
    }
}
