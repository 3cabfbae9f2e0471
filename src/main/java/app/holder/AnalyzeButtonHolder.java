/*
 * Wraps a participant notification card in a RecyclerView holder and styles it once, at
 * construction. The action button gets the analyze-activity label, theme-colored text and
 * background tint, and a click listener tied to this holder and the given handler. The indicator
 * image gets the theme tint list.
 */
package app.holder;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import app.notifications.NotificationClickHandler;
import app.icons.DrawableIcons;
import app.ui.binding.ParticipantNotificationBinding;
import app.util.ViewUtils;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.recyclerview.widget.RecyclerView;

public final class AnalyzeButtonHolder extends RecyclerView.ViewHolder {
    public final ParticipantNotificationBinding binding;

    public AnalyzeButtonHolder(ParticipantNotificationBinding participantNotificationBinding, NotificationClickHandler notificationClickHandler) {
        // The root is cast to CardView, so a binding whose root is any other view type fails here
        // with a ClassCastException.
        super((CardView) participantNotificationBinding.root);
        this.binding = participantNotificationBinding;
        AppCompatButton appCompatButton = (AppCompatButton) participantNotificationBinding.actionButton;
        appCompatButton.setText(R.string.general_analyze_activity);
        appCompatButton.setTextColor(ViewUtils.colorStateListOf(DrawableIcons.themeColor()));
        appCompatButton.setBackgroundTintList(ViewUtils.colorStateListOf(DrawableIcons.themeColor()));
        ViewUtils.setButtonClickListener(appCompatButton, this, notificationClickHandler);
        ((ImageView) participantNotificationBinding.indicator).setImageTintList(DrawableIcons.themeTintList());
    }
}
