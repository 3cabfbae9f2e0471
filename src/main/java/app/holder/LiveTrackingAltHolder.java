/*
 * Holds a participant notification card whose action button CursorUtil.bindFeatureButton binds to
 * the LIVE_TRACKING feature. The call passes true and a LambdaWrapper that carries this holder,
 * the code 3 and the one-argument click handler. The indicator image gets the theme tint.
 */
package app.holder;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import app.frame.LambdaWrapper;
import app.icons.DrawableIcons;
import app.ui.binding.ParticipantNotificationBinding;

import nu.veldezo.event_core.global.Feature;

import androidx.recyclerview.widget.RecyclerView;

import reflection.CursorUtil;

public final class LiveTrackingAltHolder extends RecyclerView.ViewHolder {
    public final ParticipantNotificationBinding binding;
    public static final int viewType;

    public LiveTrackingAltHolder(ParticipantNotificationBinding participantNotificationBinding, kotlin.jvm.functions.Function1 notificationClickHandler) {
        super((CardView) participantNotificationBinding.root);
        this.binding = participantNotificationBinding;
        // It differs from LiveTrackingHolder only in this wrapper code, which is 2 there.
        CursorUtil.bindFeatureButton((AppCompatButton) participantNotificationBinding.actionButton, new Feature[]{Feature.LIVE_TRACKING}, true, new LambdaWrapper(this, 3, notificationClickHandler));
        ((ImageView) participantNotificationBinding.indicator).setImageTintList(DrawableIcons.themeTintList());
    }

    static {
        // viewType is fixed at 0.
        viewType = 0;
    }
}
