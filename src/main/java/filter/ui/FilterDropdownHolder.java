/*
 * Row holder for a choice filter. The input field shows the title of the TextOption whose key
 * matches the stored value, or empty text when none matches. Clicking the field is wired to a
 * ClickHandler that holds the option list; FilterMenuItemListener writes a chosen key back through
 * onChange. Two icons show whether a value is set.
 */
package filter.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.Iterator;
import java.util.List;

import nu.veldezo.event_core.data.model.FilterOption;
import nu.veldezo.event_core.data.model.TextOption;

import app.binding.InputCardBinding;

import app.frame.LambdaWrapper;

import app.ui.click.ClickDispatcher;

import app.chat.ui.ClickHandler;

import app.dispatch.FilterItemData;

import app.event.DrawableIcons;
public final class FilterDropdownHolder extends FilterItemHolder {
    public static final int viewType;
    public final InputCardBinding binding;
    public final kotlin.jvm.functions.Function2 onChange;

    static {
        viewType = 0;
    }

    public FilterDropdownHolder(InputCardBinding inputCardBinding, kotlin.jvm.functions.Function2 function2) {
        super(inputCardBinding);
        this.binding = inputCardBinding;
        this.onChange = function2;
    }

    @Override // filter.ui.FilterItemHolder
    public final void bind(FilterItemData filterItemData) {
        Object obj;
        FilterOption option = filterItemData.option;
        String title = option.title;
        // str stays empty unless a matching option with a title is found.
        String str = "";
        if (title == null) {
            title = "";
        }
        this.binding.titleText.setText(title);
        View view = this.binding.container;
        je.d_2.p("titleContainer", view);
        view.setVisibility(option.title != null ? 0 : 8);
        String hint = option.hint;
        if (hint == null) {
            hint = "";
        }
        EditText editText = this.binding.inputField;
        editText.setHint(hint);
        List options = option.options;
        // With a null list, no click listener is set on this bind.
        if (options != null) {
            editText.setOnClickListener(new ClickHandler(3, this, options, option));
        }
        String value = filterItemData.value;
        if (options != null) {
            // The search keeps the first TextOption for which je.d_2.h with its key and the value
            // returns true; if none does, obj ends as null.
            Iterator it = options.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (je.d_2.h(((TextOption) obj).key, value)) {
                    break;
                }
            }
            TextOption textOption = (TextOption) obj;
            if (textOption != null) {
                String title2 = textOption.title;
                // A matching option with a null title still shows empty text.
                str = title2 == null ? "" : title2;
            }
        }
        editText.setText(str);
        androidx.camera.core.d_2.B(editText, new LambdaWrapper(this, 7, editText));
        // z marks an unset value, meaning null or empty.
        boolean z = value == null || value.length() == 0;
        ImageView imageView = this.binding.iconImage;
        imageView.setImageTintList(DrawableIcons.iconTintList());
        imageView.setOnClickListener(new ClickDispatcher(this, 14, option));
        // iconImage hides only for a null value, while secondIcon shows for a null or empty value,
        // so an empty value shows both icons.
        imageView.setVisibility(value == null ? 8 : 0);
        View view2 = this.binding.secondIcon;
        je.d_2.p("iconImageView", view2);
        view2.setVisibility(z ? 0 : 8);
    }
}
