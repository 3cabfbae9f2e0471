/*
 * Builds one sponsor category row and sets up its nested grid: a two-column GridLayoutManager, a
 * SponsorAdapter given a CallbackRelay around the click handler, and a SpacingItemDecoration sized
 * from spacing_general_small.
 */
package app.sponsor;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchLambda;
import app.ui.binding.MarkerPoiBinding;
import com.mylaps.eventapp.ljubljanamarathon.R;
import androidx.recyclerview.widget.RecyclerView;

public final class SponsorCategoryViewHolder extends RecyclerView.ViewHolder {

    public static final int ITEM_TYPE = 0;

    public final MarkerPoiBinding binding;

    /**
     * Shared with SpacingItemDecoration. SponsorCategoryAdapter resets its span count on each
     * bind, so the starting value of 2 can change.
     */
    public final GridLayoutManager layoutManager;

    public final SponsorAdapter adapter;

    public SponsorCategoryViewHolder(MarkerPoiBinding binding, DispatchLambda onSponsorClick) {
        super(binding.asConstraintLayout());
        this.binding = binding;
        binding.asConstraintLayout().getContext();
        layoutManager = new GridLayoutManager(binding.asConstraintLayout().getContext(), 2);
        qo.CallbackRelay callback = new qo.CallbackRelay(1, onSponsorClick);
        this.adapter = new SponsorAdapter(callback);
        // The decoration keeps a reference to this holder rather than a fixed span count, so it
        // always sees the span count set by the latest bind.
        SpacingItemDecoration decoration = new SpacingItemDecoration(this, binding.asConstraintLayout().getResources().getDimensionPixelSize(R.dimen.spacing_general_small));
        RecyclerView secondaryView = (RecyclerView) binding.secondaryView;
        secondaryView.addItemDecoration(decoration);
        secondaryView.setLayoutManager(layoutManager);
        secondaryView.setAdapter(adapter);
    }
}
