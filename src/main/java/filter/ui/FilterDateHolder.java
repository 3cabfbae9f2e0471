/*
 * Row holder for a date filter. Its input field opens a date picker when clicked, and its icon
 * sends a null value. bind reads the stored value as epoch seconds and shows it as a UTC date
 * formatted with FormatStyle.SHORT. FilterDateSetListener writes new picks back through onChange.
 */
package filter.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import ho.q_2;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.FormatStyle;

import nu.veldezo.event_core.data.model.FilterOption;

import app.binding.InputCardBinding;

import app.dispatch.DispatchLambda;

import app.dispatch.FilterItemData;

import app.event.DrawableIcons;
public final class FilterDateHolder extends FilterItemHolder {
    public static final int viewType;
    public final InputCardBinding binding;
    public final kotlin.jvm.functions.Function2 onChange;

    static {
        viewType = 0;
    }

    public FilterDateHolder(InputCardBinding inputCardBinding, kotlin.jvm.functions.Function2 function2) {
        super(inputCardBinding);
        this.binding = inputCardBinding;
        this.onChange = function2;
    }

    @Override // filter.ui.FilterItemHolder
    public final void bind(FilterItemData filterItemData) {
        FilterOption option = filterItemData.option;
        String title = option.title;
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
        // Both listeners are created anew on each bind, so they always carry the option of the
        // current row.
        editText.setOnClickListener(new FilterClickListener(this, option, 0));
        String value = filterItemData.value;
        // When the value is null, or q_2.m1 gives null for it, the field is cleared; otherwise,
        // for example, "86400" is shown as the UTC day one day after the epoch.
        Long parseLong = value != null ? q_2.m1(value) : null;
        // The stored value is read as epoch seconds, as FilterDateSetListener writes epoch
        // seconds.
        editText.setText(parseLong != null ? kotlin.reflect.jvm.internal.impl.types.c_2.l(Instant.ofEpochSecond(parseLong.longValue()).atZone(ZoneOffset.UTC), FormatStyle.SHORT) : "");
        androidx.camera.core.d_2.B(editText, (kotlin.jvm.functions.Function1) new DispatchLambda(1, this));
        View view2 = this.binding.secondIcon;
        je.d_2.p("iconImageView", view2);
        // secondIcon shows only while the value is null or empty, and iconImage only while it is
        // non-null, so an empty string shows both icons.
        view2.setVisibility(value == null || value.length() == 0 ? 0 : 8);
        ImageView imageView = this.binding.iconImage;
        imageView.setImageTintList(DrawableIcons.iconTintList());
        imageView.setOnClickListener(new FilterClickListener(this, option, 1));
        imageView.setVisibility(value != null ? 0 : 8);
    }
}
