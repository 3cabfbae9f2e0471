/*
 * Shows the empty state of the notification list. The constructor fills the icon, two text views
 * and the button label from resources. It attaches an ActionClickListener built with 17 and this
 * holder.
 */
package app.holder;

import android.widget.TextView;

import app.binding.ItemEmptyBinding;
import app.chat2.ActionClickListener;
import app.ui2.FragmentActionCallback;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.components.EventButton;

public final class EmptyNotificationsHolder extends RecyclerView.ViewHolder {
    public final kotlin.jvm.functions.Function0 binding;
    public static final int viewType;

    public EmptyNotificationsHolder(ItemEmptyBinding itemEmptyBinding, FragmentActionCallback fragmentActionCallback) {
        super(itemEmptyBinding.getConstraintLayout());
        // The callback passed in is stored as a no-argument function, the type that the binding
        // field declares.
        this.binding = fragmentActionCallback;
        EventButton eventButton = (EventButton) itemEmptyBinding.divider;
        eventButton.setOnClickListener(new ActionClickListener(17, this));
        itemEmptyBinding.icon.setImageResource(R.drawable.ic_notification_off);
        ((TextView) itemEmptyBinding.secondaryView).setText(R.string.notifications_empty_title);
        ((TextView) itemEmptyBinding.title).setText(R.string.notifications_empty_subtitle);
        eventButton.setText(R.string.notifications_empty_button);
    }

    static {
        // viewType is the same 0 for every instance.
        viewType = 0;
    }
}
