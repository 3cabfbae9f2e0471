package app.participants;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.k0_2;

import com.github.lzyzsd.circleprogress.DonutProgress;

import recycler.BaseViewHolder;

import coroutines.Job;

import app.binding.CardGridBinding;

import app.event.ui.ActionCallback;

/**
 * Grid card holding a progress donut; the job field holds running work for this row.
 */
public final class DonutProgressViewHolder extends BaseViewHolder implements ActionCallback {
    public static final int ZERO_VALUE = 0;
    public final CardGridBinding binding;
    public Job job;
    public final k0_2 lifecycleOwner;

    public DonutProgressViewHolder(CardGridBinding cardGridBinding, k0_2 lifecycleOwner, ParticipantClickListener participantClickListener) {
        super((FrameLayout) cardGridBinding.container);
        this.binding = cardGridBinding;
        this.lifecycleOwner = lifecycleOwner;
        intrinsics.Intrinsics.attachClickListener(this, participantClickListener);
        ((FrameLayout) cardGridBinding.divider).setBackgroundTintList(theme.DrawableIcons.getTintList());
        ((DonutProgress) cardGridBinding.separator).setFinishedStrokeColor(theme.DrawableIcons.getProgressColor());
    }

    @Override
    public final void onAction() {
        CardGridBinding binding = this.binding;
        ImageView imageView = binding.icon;
        images.ImageLoading.disposeImage("image", imageView, imageView);
        binding.icon.setImageDrawable(null);
    }
}
