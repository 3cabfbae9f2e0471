package app.participant.ui;

import android.widget.ImageView;

import app.event.ui.ActionCallback;
import app.explore.CoroutineScopeHolder;
import app.ui.binding.ItemBinding;
import app.ui.click.ClickDispatcher;
import common.Extensions;
import imaging.ImageRequests;
import nu.veldezo.event_core.components.EventButton;
import recycler.BaseViewHolder;

/**
 * Holder for a participant detail row; onAction clears its image so a recycled row does not keep
 * the previous bitmap.
 */
public final class ParticipantDetailViewHolder extends BaseViewHolder implements ActionCallback {
    public static final int DEFAULT_INDEX = 0;
    public final ItemBinding binding;

    public ParticipantDetailViewHolder(ItemBinding binding, CoroutineScopeHolder fragment) {
        super(binding.asConstraintLayout());
        this.binding = binding;
        Extensions.registerHolder(this, fragment);
        ((EventButton) binding.summary).setOnClickListener(new ClickDispatcher(fragment, 8, this));
    }

    // Releases the image when the holder is recycled.
    @Override
    public void onAction() {
        // The request is disposed before the drawable is cleared so a late load cannot repaint the
        // emptied view.
        ImageView image = (ImageView) binding.image;
        ImageRequests.dispose("image", image, image);
        image.setImageDrawable(null);
    }

}
