/*
 * Binds a SwitchRemote into a row with an icon, a title and a Material switch, styled the same as
 * SwitchRowHolder but with no channel check. The switch keeps full opacity, and its enabled state
 * is never changed here. Flips reach the SettingsSwitchHandler through a SwitchCheckListener built
 * with kind 2 on each bind.
 */
package ui.list;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;

import com.google.android.gms.measurement.internal.p0_2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.binding.ItemEmptyBinding;
import app.event.list.ListItem;
import app.event.list.SwitchRemote;
import app.settings.SettingsSwitchHandler;

import app.event.DrawableIcons;
import je.d_2;

import colors.ColorResolver;
import colors.ContextColors;

import graphics.ColorTools;

public final class ToggleRowHolder extends BaseRowHolder {
    public static final int $stable = 0;
    public final ItemEmptyBinding binding;

    /**
     * Read by SwitchCheckListener's default branch when the user flips the switch.
     */
    public final Function2 callback;

    public ToggleRowHolder(ItemEmptyBinding itemEmptyBinding, SettingsSwitchHandler settingsSwitchHandler) {
        super(itemEmptyBinding);
        this.binding = itemEmptyBinding;
        this.callback = settingsSwitchHandler;
        ColorStateList tintList = DrawableIcons.iconTintList();
        itemEmptyBinding.icon.setImageTintList(tintList);
        int accent = DrawableIcons.accentColor();
        SwitchMaterial switchMaterial = (SwitchMaterial) itemEmptyBinding.toggle;
        // The thumb colors match SwitchRowHolder: the accent when checked, and the p0_2.a0 value
        // for colorOnBackground for the other state set.
        switchMaterial.setThumbTintList(new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[]{-16842912}}, new int[]{DrawableIcons.accentColor(), p0_2.a0(R.attr.colorOnBackground, itemEmptyBinding.getRelativeLayout())}));
        // the value is not used
        Object lock = ColorResolver.lock;
        // The track takes the accent at alpha 130 when checked and color_on_background_12
        // otherwise.
        switchMaterial.setTrackTintList(new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[]{-16842912}}, new int[]{ColorTools.withAlpha(accent, 130), ContextColors.getColor(itemEmptyBinding.getRelativeLayout().getContext(), R.color.color_on_background_12)}));
    }

    @Override // ui.list.BaseRowHolder
    public final void bind(ListItem listItem, boolean showDivider) {
        Number number;
        SwitchRemote switchRemote = (SwitchRemote) listItem;
        ItemEmptyBinding itemEmptyBinding = this.binding;
        ImageView imageView = itemEmptyBinding.icon;
        number = switchRemote.iconResId;
        // With no icon resource the old drawable stays, but the view is set to GONE below, so no
        // stale icon shows.
        if ((number != null) != false) {
            imageView.setImageResource(number.intValue());
        }
        d_2.n(imageView);
        imageView.setVisibility((number == null) != false ? 8 : 0);
        ((TextView) itemEmptyBinding.title).setText(itemEmptyBinding.getRelativeLayout().getContext().getString(switchRemote.action.getTitleRes()));
        SwitchMaterial switchMaterial = (SwitchMaterial) itemEmptyBinding.toggle;
        // The order is detach, set, reattach. Without clearing first, setChecked on a recycled row
        // would call the old listener and report the previous item's action.
        switchMaterial.setOnCheckedChangeListener(null);
        switchMaterial.setChecked(switchRemote.currentValue);
        // Kind 2 sends SwitchCheckListener to its default branch, which casts the holder to
        // ToggleRowHolder and the item to SwitchRemote.
        switchMaterial.setOnCheckedChangeListener(new SwitchCheckListener(this, switchRemote, 2));
        View view = itemEmptyBinding.secondaryView;
        d_2.p("divider", view);
        view.setVisibility(showDivider ? 0 : 8);
    }
}
