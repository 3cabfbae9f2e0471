/*
 * Row holder for a free-text filter. bind fills the title, hint and field from the stored value,
 * and it swaps the field's text watcher for one bound to the current option. It shows the icon
 * only when there is text. The watcher is kept in the field's tag under R.id.editText, so the next
 * bind of this recycled row can find and remove it.
 */
package filter.ui;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import nu.veldezo.event_core.data.model.FilterOption;

import app.binding.InputCardBinding;

import app.frame.LambdaWrapper;

import app.ui.click.ClickDispatcher;

import app.dispatch.FilterItemData;

import app.event.DrawableIcons;

import com.mylaps.eventapp.ljubljanamarathon.R;

import textwatcher.TextChangedWatcher;
public final class FilterTextHolder extends FilterItemHolder {
    public static final int viewType;
    public final InputCardBinding binding;
    public final kotlin.jvm.functions.Function2 onChange;

    static {
        viewType = 0;
    }

    public FilterTextHolder(InputCardBinding inputCardBinding, kotlin.jvm.functions.Function2 function2) {
        super(inputCardBinding);
        this.binding = inputCardBinding;
        this.onChange = function2;
    }

    @Override // filter.ui.FilterItemHolder
    public final void bind(FilterItemData filterItemData) {
        FilterOption option = filterItemData.option;
        String title = option.title;
        boolean z = true;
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
        String value = filterItemData.value;
        // From here on the value is non-null, so z below depends only on its length.
        if (value == null) {
            value = "";
        }
        // Text is set before the change watcher is attached, and after the previous bind's one is
        // removed, so filling the field on bind is not reported as a user edit.
        Object oldWatcher = editText.getTag(R.id.editText);
        // A missing tag, or one that is not a TextWatcher, leaves nothing to remove.
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editText.setText(value);
        je.d_2.p("editText", editText);
        // The watcher wraps a LambdaWrapper holding this holder and the option, so edits are tied
        // to the option of this bind.
        TextWatcher watcher = new TextChangedWatcher(new LambdaWrapper(this, 6, option));
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.editText, watcher);
        if (value != null && value.length() != 0) {
            z = false;
        }
        ImageView imageView = this.binding.iconImage;
        imageView.setImageTintList(DrawableIcons.iconTintList());
        imageView.setOnClickListener(new ClickDispatcher(this, 13, option));
        // Example: a stored "abc" shows the icon, while null or "" hides it.
        imageView.setVisibility(!z ? 0 : 8);
    }
}
