/*
 * Paints an ItemEmptyBinding row with the same icon tint and switch colors as the switch rows, but
 * keeps no binding or callback. Its bind passes the item to DoubleHashMixer.checkItem and then
 * throws, so it never finishes binding a row.
 */
package ui.list;

import android.content.res.ColorStateList;

import com.google.android.gms.measurement.internal.p0_2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.binding.ItemEmptyBinding;
import app.event.list.ListItem;
import app.ui.compose.DoubleHashMixer;

import colors.ColorResolver;
import colors.ContextColors;

import graphics.ColorTools;

import app.event.DrawableIcons;
public final class UnsupportedRowHolder extends BaseRowHolder {
    public UnsupportedRowHolder(ItemEmptyBinding itemEmptyBinding) {
        super(itemEmptyBinding);
        ColorStateList tintList = DrawableIcons.iconTintList();
        itemEmptyBinding.icon.setImageTintList(tintList);
        int accent = DrawableIcons.accentColor();
        SwitchMaterial switchMaterial = (SwitchMaterial) itemEmptyBinding.toggle;
        // The thumb and track colors match SwitchRowHolder and ToggleRowHolder: accent-based when
        // checked, and a theme color or resource color for the other state set.
        switchMaterial.setThumbTintList(new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[]{-16842912}}, new int[]{DrawableIcons.accentColor(), p0_2.a0(R.attr.colorOnBackground, itemEmptyBinding.getRelativeLayout())}));
        // the value is not used
        Object lock = ColorResolver.lock;
        switchMaterial.setTrackTintList(new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[]{-16842912}}, new int[]{ColorTools.withAlpha(accent, 130), ContextColors.getColor(itemEmptyBinding.getRelativeLayout().getContext(), R.color.color_on_background_12)}));
    }

    @Override // ui.list.BaseRowHolder
    public final void bind(ListItem listItem, boolean showDivider) {
        // If checkItem returns, the throw null that follows raises a NullPointerException, so
        // callers cannot count on this bind completing.
        DoubleHashMixer.checkItem(listItem);
        throw null;
    }
}
