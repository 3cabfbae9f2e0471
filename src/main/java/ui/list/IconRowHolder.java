/*
 * Binds a Button2 item into a link row with an optional icon resource, a title from the action's
 * string resource, and a divider toggled by showDivider. The image tint is set once in the
 * constructor, next to the d_2.r0 call with the click handler. Bind therefore only swaps the
 * resource, the text and the visibility.
 */
package ui.list;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import app.binding.SocialLinkItemBinding;
import app.event.list.Button2;
import app.event.list.ListItem;
import app.settings.SettingsItemClickHandler;

import je.d_2;

import app.event.DrawableIcons;
public final class IconRowHolder extends BaseRowHolder {
    public final SocialLinkItemBinding binding;

    public IconRowHolder(SocialLinkItemBinding socialLinkItemBinding, SettingsItemClickHandler settingsItemClickHandler) {
        super(socialLinkItemBinding);
        this.binding = socialLinkItemBinding;
        d_2.r0(this, settingsItemClickHandler);
        ColorStateList tintList = DrawableIcons.iconTintList();
        socialLinkItemBinding.linkImage.setImageTintList(tintList);
    }

    @Override // ui.list.BaseRowHolder
    public final void bind(ListItem listItem, boolean showDivider) {
        Number number;
        Button2 button2 = (Button2) listItem;
        SocialLinkItemBinding socialLinkItemBinding = this.binding;
        ImageView imageView = socialLinkItemBinding.linkImage;
        number = button2.iconResId;
        // A null iconResId leaves the previous drawable in place. The visibility step below then
        // hides the view, so a recycled row never shows a stale icon.
        if ((number != null) != false) {
            imageView.setImageResource(number.intValue());
        }
        d_2.n(imageView);
        imageView.setVisibility((number == null) != false ? 8 : 0);
        String string = socialLinkItemBinding.rootView.getContext().getString(button2.action.getTitleRes());
        socialLinkItemBinding.name.setText(string);
        View view = socialLinkItemBinding.divider;
        d_2.p("divider", view);
        view.setVisibility(showDivider ? 0 : 8);
    }
}
