/*
 * Binds a Header by resolving its title string resource with the title view's context and writing
 * the text into subtitleView. The divider flag is ignored, and the title view is not set here.
 */
package ui.list;

import app.event.list.Header;
import app.event.list.ListItem;

import app.ui.binding.TitleSubtitleBinding;

public final class TextRowHolder extends BaseRowHolder {
    public final TitleSubtitleBinding binding;

    public TextRowHolder(TitleSubtitleBinding titleSubtitleBinding) {
        super(titleSubtitleBinding);
        this.binding = titleSubtitleBinding;
    }

    @Override // ui.list.BaseRowHolder
    public final void bind(ListItem listItem, boolean showDivider) {
        Header header = (Header) listItem;
        TitleSubtitleBinding titleSubtitleBinding = this.binding;
        titleSubtitleBinding.subtitleView.setText(titleSubtitleBinding.titleView.getContext().getString(header.title));
    }
}
