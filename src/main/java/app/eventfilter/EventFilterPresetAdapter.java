/*
 * Shows each filter preset as a text chip in a RecyclerView list, highlighting the selected one.
 * The ListAdapter compares submitted lists of SelectableEventFilterPreset through DIFF_CALLBACK.
 * onCreateViewHolder builds a holder whose click listener is a DispatchLambda tied to this
 * adapter, and onBindViewHolder paints the background and text by the item's isSelected flag.
 * onPresetSelected stores the constructor's callback, which accepts an EventFilterPreset.
 */
package app.eventfilter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.countrylist.ItemComparator;
import app.repository.DispatchLambda;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.event.DrawableIcons;
import colors.ColorResolver;

import ui.loader.ItemImageViewerBinding;
import views.ViewLookup;

public final class EventFilterPresetAdapter extends ListAdapter {

    public final Function1 onPresetSelected;

    /**
     * One instance is shared by every adapter and handed to ListAdapter, which uses it to decide
     * which rows changed between submitted lists.
     */
    public static final ItemComparator DIFF_CALLBACK = new ItemComparator(2);

    public EventFilterPresetAdapter(Function1<? super nu.veldezo.event_core.data.model.EventFilterPreset, kotlin.Unit> valueCallback) {
        super(DIFF_CALLBACK);
        this.onPresetSelected = valueCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        EventFilterPresetViewHolder eventFilterPresetViewHolder = (EventFilterPresetViewHolder) holder;

        // The cast assumes every submitted item is a SelectableEventFilterPreset, and getClass()
        // throws NullPointerException on a null item before any view is touched.
        SelectableEventFilterPreset item = (SelectableEventFilterPreset) getItem(position);

        item.getClass();

        ItemImageViewerBinding itemImageViewerBinding = eventFilterPresetViewHolder.binding;

        ConstraintLayout root = (ConstraintLayout) itemImageViewerBinding.root;

        View view = eventFilterPresetViewHolder.itemView;

        boolean isSelected = item.isSelected;

        ColorStateList color;

        // Selected chips take the primary tint, and all others take the color_on_background_12
        // colour resource resolved against the item's context.
        if (isSelected) {
            color = DrawableIcons.primaryTint();
        } else {
            color = ColorResolver.getColorStateList(view.getContext(), R.color.color_on_background_12);
        }

        root.setBackgroundTintList(color);

        TextView textView = (TextView) itemImageViewerBinding.child;

        textView.setText(item.preset.getTitle());

        // The text colour swaps with the background: R.attr.backgroundColor when selected and
        // R.attr.colorOnBackground otherwise, each passed to p0_2.a0 with the item view.
        textView.setTextColor(isSelected ? p0_2.a0(R.attr.backgroundColor, view) : p0_2.a0(R.attr.colorOnBackground, view));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {

        recyclerView.getClass();

        // Created once per holder and passed to it, so click handling is wired when the holder is
        // built, not on each bind.
        DispatchLambda dispatchLambda = new DispatchLambda(1, this);

        View view = android.support.v4.media.session.a.c(recyclerView, R.layout.text_chip, recyclerView, false);

        TextView chipName = (TextView) ViewLookup.findChildViewById(R.id.chipName, view);

        // Fails fast, naming the missing chipName ID, when the text_chip view lacks that child.
        if (chipName == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.chipName));
            throw new NullPointerException(message);
        }

        // The layout root must be a ConstraintLayout, because the holder and onBindViewHolder both
        // rely on that cast.
        ConstraintLayout root = (ConstraintLayout) view;

        ItemImageViewerBinding itemImageViewerBinding = new ItemImageViewerBinding(16, root, chipName);

        final EventFilterPresetViewHolder eventFilterPresetViewHolder = new EventFilterPresetViewHolder(itemImageViewerBinding, dispatchLambda);

        return eventFilterPresetViewHolder;
    }

   /** The item at the position, for the click handler outside the adapter. */
   @Override
   public final Object getItem(int position) {
      return super.getItem(position);
   }
}
