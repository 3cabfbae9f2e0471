package app.participant.ui;

import android.widget.ImageView;

import app.event.ui.ActionCallback;
import app.explore.CoroutineScopeHolder;
import nu.veldezo.event_core.databinding.ItemExploreHeaderImageBinding;
import app.ui.click.ClickDispatcher;
import runtime.Checks;
import coil.util.CoilUtils;
import nu.veldezo.event_core.components.EventButton;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a participant detail row; onAction clears its image so a recycled row does not keep
 * the previous bitmap.
 */
public final class ParticipantDetailViewHolder extends RecyclerView.ViewHolder implements ActionCallback {
    public static final int DEFAULT_INDEX = 0;
    public final ItemExploreHeaderImageBinding binding;

    public ParticipantDetailViewHolder(ItemExploreHeaderImageBinding binding, CoroutineScopeHolder fragment) {
        super(binding.getRoot());
        this.binding = binding;
        Checks.registerHolder(this, fragment);
        ((EventButton) binding.button).setOnClickListener(new ClickDispatcher(fragment, 8, this));
    }

    /**
     * The item this holder shows now, read from its adapter's current list at the holder's
     * position, so a recycled holder gives its current item.
     */
    public final Object getItem() {
        androidx.recyclerview.widget.ListAdapter adapter = (androidx.recyclerview.widget.ListAdapter) getBindingAdapter();
        return adapter.getCurrentList().get(getBindingAdapterPosition());
    }

    // Releases the image when the holder is recycled.
    @Override
    public void onAction() {
        // The request is disposed before the drawable is cleared so a late load cannot repaint the
        // emptied view.
        ImageView image = (ImageView) binding.image;
        CoilUtils.dispose(image);
        image.setImageDrawable(null);
    }

}
