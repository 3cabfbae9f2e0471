/*
 * Row holder for a card-grid item that also acts as an ActionCallback. Construction registers the
 * click listener and styles the divider tint and the donut progress colour. onAction releases the
 * row's icon image. job starts null and is not set in this class.
 */
package app.participants;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.github.lzyzsd.circleprogress.DonutProgress;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.Job;

import app.binding.CardGridBinding;

import app.event.ui.ActionCallback;

public final class DonutProgressViewHolder extends RecyclerView.ViewHolder implements ActionCallback {
    public static final int ZERO_VALUE = 0;
    public final CardGridBinding binding;
    public Job job;
    public final LifecycleOwner lifecycleOwner;

    public DonutProgressViewHolder(CardGridBinding cardGridBinding, LifecycleOwner lifecycleOwner, ParticipantClickListener participantClickListener) {
        super((FrameLayout) cardGridBinding.container);
        this.binding = cardGridBinding;
        this.lifecycleOwner = lifecycleOwner;
        checks.Intrinsics.attachClickListener(this, participantClickListener);
        ((FrameLayout) cardGridBinding.divider).setBackgroundTintList(app.event.DrawableIcons.getTintList());
        ((DonutProgress) cardGridBinding.separator).setFinishedStrokeColor(theme.EventTheme.getProgressColor());
    }

    @Override
    public final void onAction() {
        CardGridBinding binding = this.binding;
        ImageView imageView = binding.icon;
        // Cancels any Coil request still loading into the icon before the drawable is cleared, so
        // a late result cannot repaint a recycled row.
        coil.util.CoilUtils.dispose(imageView);
        binding.icon.setImageDrawable(null);
    }
}
