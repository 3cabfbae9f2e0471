/*
 * Binds a ValueButton as a row of two texts: the action's title string in the title view and the
 * value in the secondary view. The toggle view is shown or hidden as the divider.
 */
package ui.list;

import android.view.View;
import android.widget.TextView;

import app.binding.ItemEmptyBinding;
import app.event.list.ListItem;
import app.event.list.ValueButton;
import app.settings.SettingsItemClickHandler;

import je.d_2;

public final class DetailRowHolder extends BaseRowHolder {
    public final ItemEmptyBinding binding;

    public DetailRowHolder(ItemEmptyBinding itemEmptyBinding, SettingsItemClickHandler settingsItemClickHandler) {
        super(itemEmptyBinding);
        this.binding = itemEmptyBinding;
        d_2.r0(this, settingsItemClickHandler);
    }

    @Override // ui.list.BaseRowHolder
    public final void bind(ListItem listItem, boolean showDivider) {
        ValueButton valueButton = (ValueButton) listItem;
        ItemEmptyBinding itemEmptyBinding = this.binding;
        ((TextView) itemEmptyBinding.title).setText(itemEmptyBinding.getRelativeLayout().getContext().getString(valueButton.action.getTitleRes()));
        ((TextView) itemEmptyBinding.secondaryView).setText(valueButton.value);
        View view = itemEmptyBinding.toggle;
        d_2.p("divider", view);
        // 0 shows the divider and 8 (View.GONE) removes it from layout, so a hidden divider takes
        // no space.
        view.setVisibility(showDivider ? 0 : 8);
    }
}
