/*
 * RecyclerView list adapter that shows each participant as a full-size Compose card and diffs new
 * lists through one shared ShortcutDiffCallback. Callers pass participants to setParticipants or
 * setItems. While showLoading is set, the adapter submits an empty list; clearing it resubmits the
 * latest items. onCreateViewHolder wraps a fresh ComposeView in a ParticipantViewHolder that
 * carries the click callback, and onBindViewHolder fills that view with content built from the
 * participant at the bound position.
 */
package app.tracking2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import runtime.Checks;

import app.timeline.ShortcutDiffCallback;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import lambdas.ComposableLambdaFactory;

import nu.veldezo.event_core.data.model.Participant;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import ui.ParticipantContentLambda;

public final class ParticipantAdapter extends ListAdapter<Participant, RecyclerView.ViewHolder> {
    /**
     * The callback is static, so every adapter instance shares one diff callback.
     */
    public static final ShortcutDiffCallback diffCallback = new ShortcutDiffCallback(6);
    public final Function1 onItemClick;

    /**
     * The map observer is stored as the Function1 click callback, so its invoke receives the
     * clicked participant.
     */
    public ParticipantAdapter(TrackingMapObserver2 trackingMapObserver2) {
        super(diffCallback);
        this.onItemClick = trackingMapObserver2;
    }

    /**
     * The click callback as a plain function of the clicked participant.
     */
    public ParticipantAdapter(Function1<? super Participant, kotlin.Unit> onItemClick) {
        super(diffCallback);
        this.onItemClick = onItemClick;
    }

    /**
     * Shows the given participants as the pager's cards, in the given order.
     */
    public final void setParticipants(java.util.List<Participant> participants) {
        // This simply forwards to setItems, so the loading rule there applies as well.
        setItems(participants);
    }

    /**
     * The participants last handed to the adapter; while loading they are kept back from the list.
     */
    private java.util.List<Participant> items = java.util.Collections.emptyList();
    private boolean showLoading;

    public final java.util.List<Participant> getItems() {
        return items;
    }

    /**
     * Shows these participants as cards, unless a load is running (then they appear once it ends).
     */
    public final void setItems(java.util.List<Participant> items) {
        // The items are stored even while loading, so the latest list is never lost. For example,
        // setShowLoading(true) then setItems([a, b]) shows no cards, and a later
        // setShowLoading(false) shows a and b.
        this.items = items;
        if (!showLoading) {
            submitList(items);
        }
    }

    public final boolean getShowLoading() {
        return showLoading;
    }

    /**
     * While loading, the pager shows no cards; when loading ends, the latest participants return.
     */
    public final void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        // The list is submitted on every call, even when the flag does not change, so turning
        // loading off always restores the latest items.
        submitList(showLoading ? java.util.Collections.<Participant>emptyList() : items);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        // Only a ParticipantViewHolder gets content; any other holder type is left unchanged.
        if (baseViewHolder instanceof ParticipantViewHolder) {
            ParticipantViewHolder participantViewHolder = (ParticipantViewHolder) baseViewHolder;
            Object item = getItem(i);
            Checks.checkNotNullExpressionValue("getItem(...)", item);
            Participant participant = (Participant) item;
            // The content is rebuilt on each bind from the participant at position i, so a
            // recycled holder shows its new participant.
            ParticipantContentLambda participantContentLambda = new ParticipantContentLambda(participant, 3, participantViewHolder);
            Object obj = ComposableLambdaFactory.singleton;
            // Setting the content replaces whatever the reused ComposeView showed before.
            participantViewHolder.composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-511785542, true, participantContentLambda));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Checks.checkNotNullParameter("parent", recyclerView);
        Context context = recyclerView.getContext();
        Checks.checkNotNullExpressionValue("getContext(...)", context);
        ComposeView composeView = new ComposeView(context, null, 6);
        // The value -1 is ViewGroup.LayoutParams.MATCH_PARENT, so each card fills its parent in
        // both width and height.
        composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new ParticipantViewHolder(composeView, this.onItemClick);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder baseViewHolder) {
        Checks.checkNotNullParameter("holder", baseViewHolder);
        if (baseViewHolder instanceof ParticipantViewHolder) {
            ParticipantViewHolder participantViewHolder = (ParticipantViewHolder) baseViewHolder;
        }
    }
}
