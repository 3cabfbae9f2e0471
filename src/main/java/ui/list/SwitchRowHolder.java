/*
 * Binds a SwitchNotification into a row with an icon, a title and a Material switch whose
 * usability also depends on a notification channel. The constructor colors the icon and switch
 * once. Bind then passes the NotificationManagerCompat and the channel id to e_2.T. When that
 * returns false, bind dims the row and disables the switch. It also attaches a SwitchCheckListener
 * of kind 1 that reports flips to the SettingsSwitchHandler. In this layout the divider is the
 * secondaryView.
 */
package ui.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;

import com.bumptech.glide.e_2;
import com.google.android.gms.measurement.internal.p0_2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.core.app.NotificationManagerCompat;

import app.binding.ItemEmptyBinding;
import app.event.list.ListItem;
import app.event.list.SwitchNotification;
import app.settings.SettingsSwitchHandler;

import app.event.DrawableIcons;
import je.d_2;

import colors.ColorResolver;
import colors.ContextColors;

import graphics.ColorTools;

public final class SwitchRowHolder extends BaseRowHolder {
    public static final int $stable = 0;
    public final ItemEmptyBinding binding;

    public final Function2 callback;
    /**
     * Created once from the item view's context and reused by each bind for the channel check.
     */
    public final NotificationManagerCompat formatter;

    public SwitchRowHolder(ItemEmptyBinding itemEmptyBinding, SettingsSwitchHandler settingsSwitchHandler) {
        super(itemEmptyBinding);
        this.binding = itemEmptyBinding;
        this.callback = settingsSwitchHandler;
        Context context = this.itemView.getContext();
        this.formatter = NotificationManagerCompat.from(context);
        ColorStateList tintList = DrawableIcons.iconTintList();
        itemEmptyBinding.icon.setImageTintList(tintList);
        int accent = DrawableIcons.accentColor();
        SwitchMaterial switchMaterial = (SwitchMaterial) itemEmptyBinding.toggle;
        // The thumb is the accent color when checked; for the other state set it is the value
        // p0_2.a0 gives for colorOnBackground. ColorStateList uses the first state set that
        // matches, so the checked entry takes precedence.
        switchMaterial.setThumbTintList(new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[]{-16842912}}, new int[]{DrawableIcons.accentColor(), p0_2.a0(R.attr.colorOnBackground, itemEmptyBinding.getRelativeLayout())}));
        // the value is not used
        Object lock = ColorResolver.lock;
        // The track uses the accent at alpha 130 when checked and the color_on_background_12
        // resource for the other state set.
        switchMaterial.setTrackTintList(new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[]{-16842912}}, new int[]{ColorTools.withAlpha(accent, 130), ContextColors.getColor(itemEmptyBinding.getRelativeLayout().getContext(), R.color.color_on_background_12)}));
    }

    @Override // ui.list.BaseRowHolder
    public final void bind(ListItem listItem, boolean showDivider) {
        Number number;
        SwitchNotification switchNotification = (SwitchNotification) listItem;
        ItemEmptyBinding itemEmptyBinding = this.binding;
        boolean channelEnabled = e_2.T(this.formatter, switchNotification.notificationChannelId);
        // the row is dimmed and the switch disabled while the channel is off
        float alpha = channelEnabled ? 1.0f : 0.3f;
        // For example, an off channel gives alpha 0.3 on the icon, title and switch, while the
        // divider keeps full opacity.
        itemEmptyBinding.icon.setAlpha(alpha);
        itemEmptyBinding.title.setAlpha(alpha);
        ((SwitchMaterial) itemEmptyBinding.toggle).setAlpha(alpha);
        ImageView imageView = itemEmptyBinding.icon;
        number = switchNotification.iconResId;
        if ((number != null) != false) {
            imageView.setImageResource(number.intValue());
        }
        d_2.n(imageView);
        imageView.setVisibility((number == null) != false ? 8 : 0);
        ((TextView) itemEmptyBinding.title).setText(itemEmptyBinding.getRelativeLayout().getContext().getString(switchNotification.action.getTitleRes()));
        SwitchMaterial switchMaterial = (SwitchMaterial) itemEmptyBinding.toggle;
        // The listener is removed before setChecked, so restoring the stored value on a recycled
        // row does not fire the previous item's callback. It is then replaced with one bound to
        // this item.
        switchMaterial.setOnCheckedChangeListener(null);
        switchMaterial.setChecked(switchNotification.currentValue);
        switchMaterial.setOnCheckedChangeListener(new SwitchCheckListener(this, switchNotification, 1));
        // This runs after the checked state is set, so a switch for an off channel still shows its
        // stored value but cannot be flipped by the user.
        switchMaterial.setEnabled(channelEnabled);
        View view = itemEmptyBinding.secondaryView;
        d_2.p("divider", view);
        view.setVisibility(showDivider ? 0 : 8);
    }
}
