/*
 * Feeds a RecyclerView with one row per filter option, choosing each row's layout and holder by
 * the option's FilterType. getItemViewType turns an item's type into its enum ordinal,
 * onCreateViewHolder maps that ordinal back to a layout and a holder class, and onBindViewHolder
 * hands the item to the holder's bind. The editing holders share the valueListener given at
 * construction, while button rows get the adapter's own buttonClickListener. Items are read only
 * through ListAdapter.getItem, so rows change only when a new list is submitted and diffed with
 * DIFF_CALLBACK.
 */
package app.dispatch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.countrylist.ItemComparator;

import app.emit.ActionCallback;

import app.callback.ClickCallback;

import app.binding.ItemEmptyBinding;
import app.binding.SwitchPairBinding;
import app.binding.InputCardBinding;

import app.ui.binding.ItemBinding2;

import app.util3.MediaUtils;

import app.telemetry.ViewUtils;

import nu.veldezo.event_core.components.FilterButton;
import nu.veldezo.event_core.components.SwitchItem;
import nu.veldezo.event_core.data.model.FilterType;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import filter.ui.FilterButtonHolder;
import filter.ui.FilterDateHolder;
import filter.ui.FilterDropdownHolder;
import filter.ui.FilterItemHolder;
import filter.ui.FilterRangeSliderHolder;
import filter.ui.FilterSliderHolder;
import filter.ui.FilterSwitchHolder;
import filter.ui.FilterTextHolder;

import checks.Intrinsics;

public final class FilterAdapter extends ListAdapter {

    /**
     * Shared by every instance as the ListAdapter diff callback, which decides which rows changed
     * when a new list is submitted.
     */
    public static final ItemComparator DIFF_CALLBACK = new ItemComparator(23);

    /**
     * Built once per adapter and passed to every button row holder this adapter creates, so all of
     * its button rows report through the same callback.
     */
    public final ActionCallback buttonClickListener;

    /**
     * Handed as onValueChanged to the text input, text picker, date picker, slider, range slider
     * and toggle holders, and to the fallback picker row.
     */
    public final Function2 valueListener;

    public final Function3 clickListener;

    /** The adapter of a Kotlin screen: clickListener gets row clicks, valueListener value changes. */
    public FilterAdapter(Function3 clickListener, Function2 valueListener) {
        super(DIFF_CALLBACK);
        this.valueListener = valueListener;
        this.clickListener = clickListener;
        // Each adapter makes its own callback bound to itself rather than sharing one, so button
        // rows act on the adapter that created them.
        this.buttonClickListener = new ActionCallback(8, this);
    }

    /**
     * Alternate constructor: the ActionCallback becomes the value listener handed to editing rows
     * and the ClickCallback is kept as the click listener, with the diff callback and button
     * callback set up as in the other constructor.
     */
    public FilterAdapter(ActionCallback actionCallback, ClickCallback clickCallback) {
        super(DIFF_CALLBACK);
        this.valueListener = actionCallback;
        this.clickListener = clickCallback;
        this.buttonClickListener = new ActionCallback(8, this);
    }

    @Override
    public final int getItemViewType(int position) {
        // The enum ordinal is the view type, so RecyclerView pools and reuses holders per
        // FilterType; onCreateViewHolder compares against the same ordinals, so both stay in step
        // if the enum is reordered. Example: a SLIDER option yields SLIDER.ordinal(), which
        // selects the slider branch.
        return ((FilterItemData) p(position)).filterOption.type.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // Binding assumes every holder made by onCreateViewHolder is a FilterItemHolder; any other
        // holder class would fail here with a ClassCastException.
        FilterItemHolder filterItemHolder = (FilterItemHolder) baseViewHolder;
        Object item = p(position);
        Intrinsics.n(item);
        // The holder takes option and value from the item itself; the adapter keeps no per-row
        // state of its own.
        filterItemHolder.bind((FilterItemData) item);
    }

    /** The item at position. */
    private Object p(int position) {
        return getItem(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // The adapter only ever serves RecyclerViews.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    /**
     * Compares viewType against FilterType ordinals in turn, builds that type's row and wraps it
     * in the matching holder; any ordinal without its own branch falls through to the text picker
     * row at the end.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        FilterItemHolder filterItemHolderInflateFilterTextPicker;
        Intrinsics.q("parent", recyclerView);
        FilterType filterType = FilterType.TEXT_INPUT;
        Function2 function2 = this.valueListener;
        // Text input rows: each required child is looked up in order, with missingId updated
        // before every lookup, so the first absent view is the one named in the exception below.
        if (viewType == filterType.ordinal()) {
            int holderType = FilterTextHolder.viewType;
            Intrinsics.q("onValueChanged", function2);
            View itemView = android.support.v4.media.session.a.c(recyclerView, R.layout.item_filter_text_input, recyclerView, false);
            int missingId = R.id.clear_icon_image_view;
            ImageView imageView = (ImageView) MediaUtils.findViewByIdRecursive(missingId, itemView);
            if (imageView != null) {
                missingId = R.id.editText;
                EditText editText = (EditText) MediaUtils.findViewByIdRecursive(missingId, itemView);
                if (editText != null) {
                    missingId = R.id.iconImageView;
                    ImageView imageView2 = (ImageView) MediaUtils.findViewByIdRecursive(missingId, itemView);
                    if (imageView2 != null) {
                        missingId = R.id.info_button;
                        ImageView imageView3 = (ImageView) MediaUtils.findViewByIdRecursive(missingId, itemView);
                        if (imageView3 != null) {
                            missingId = R.id.titleContainer;
                            LinearLayout linearLayout = (LinearLayout) MediaUtils.findViewByIdRecursive(missingId, itemView);
                            if (linearLayout != null) {
                                missingId = R.id.titleTextView;
                                TextView textView = (TextView) MediaUtils.findViewByIdRecursive(missingId, itemView);
                                if (textView != null) {
                                    // The trailing 1 is the only argument that differs from the
                                    // date picker binding, which is built from the same child
                                    // views.
                                    InputCardBinding inputCardBinding = new InputCardBinding((LinearLayout) itemView, imageView, editText, imageView2, linearLayout, textView, 1);
                                    return new FilterTextHolder(inputCardBinding, function2);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the stored ID into
            // its resource name, so a layout without editText fails naming R.id.editText.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        }
        FilterType filterType2 = FilterType.TEXT_PICKER;
        if (viewType == filterType2.ordinal()) {
            int holderType = FilterDropdownHolder.viewType;
            // Text picker rows are built by ViewUtils with the value listener; the same call also
            // serves as the fallback for unmatched types.
            return ViewUtils.inflateFilterTextPicker(recyclerView, function2);
        }
        FilterType filterType3 = FilterType.DATE_PICKER;
        // Date picker rows need the same child IDs and binding class as text input rows, but use
        // their own layout and FilterDateHolder.
        if (viewType == filterType3.ordinal()) {
            int holderType = FilterDateHolder.viewType;
            Intrinsics.q("onValueChanged", function2);
            View itemView = android.support.v4.media.session.a.c(recyclerView, R.layout.item_filter_date_picker, recyclerView, false);
            int missingId = R.id.clear_icon_image_view;
            ImageView imageView4 = (ImageView) MediaUtils.findViewByIdRecursive(missingId, itemView);
            if (imageView4 != null) {
                missingId = R.id.editText;
                EditText editText2 = (EditText) MediaUtils.findViewByIdRecursive(missingId, itemView);
                if (editText2 != null) {
                    missingId = R.id.iconImageView;
                    ImageView imageView5 = (ImageView) MediaUtils.findViewByIdRecursive(missingId, itemView);
                    if (imageView5 != null) {
                        missingId = R.id.info_button;
                        ImageView imageView6 = (ImageView) MediaUtils.findViewByIdRecursive(missingId, itemView);
                        if (imageView6 != null) {
                            missingId = R.id.titleContainer;
                            LinearLayout linearLayout2 = (LinearLayout) MediaUtils.findViewByIdRecursive(missingId, itemView);
                            if (linearLayout2 != null) {
                                missingId = R.id.titleTextView;
                                TextView textView2 = (TextView) MediaUtils.findViewByIdRecursive(missingId, itemView);
                                if (textView2 != null) {
                                    InputCardBinding inputCardBinding2 = new InputCardBinding((LinearLayout) itemView, imageView4, editText2, imageView5, linearLayout2, textView2, 0);
                                    return new FilterDateHolder(inputCardBinding2, function2);
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        }
        FilterType filterType4 = FilterType.BUTTON;
        // Button rows take no value listener; they get the adapter-wide buttonClickListener, and
        // their layout holds a FilterButton instead of an edit field.
        if (viewType == filterType4.ordinal()) {
            int holderType = FilterButtonHolder.viewType;
            ActionCallback onClicked = this.buttonClickListener;
            Intrinsics.q("onClicked", onClicked);
            View itemView = android.support.v4.media.session.a.c(recyclerView, R.layout.item_filter_button, recyclerView, false);
            int missingId = R.id.button;
            FilterButton filterButton = (FilterButton) MediaUtils.findViewByIdRecursive(missingId, itemView);
            if (filterButton != null) {
                missingId = R.id.info_button;
                ImageView imageView7 = (ImageView) MediaUtils.findViewByIdRecursive(missingId, itemView);
                if (imageView7 != null) {
                    missingId = R.id.titleContainer;
                    LinearLayout linearLayout3 = (LinearLayout) MediaUtils.findViewByIdRecursive(missingId, itemView);
                    if (linearLayout3 != null) {
                        missingId = R.id.titleTextView;
                        TextView textView3 = (TextView) MediaUtils.findViewByIdRecursive(missingId, itemView);
                        if (textView3 != null) {
                            ItemBinding2 itemBinding2 = new ItemBinding2((LinearLayout) itemView, filterButton, imageView7, linearLayout3, textView3, 3);
                            return new FilterButtonHolder(itemBinding2, onClicked);
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        }
        FilterType filterType5 = FilterType.SLIDER;
        // Slider and range slider rows both need info_button, slider, titleContainer,
        // titleTextView and valueTextView, looked up in that order; only the slider class and the
        // binding's trailing argument differ.
        if (viewType == filterType5.ordinal()) {
            int holderType = FilterSliderHolder.viewType;
            Intrinsics.q("onValueChanged", function2);
            View itemView = android.support.v4.media.session.a.c(recyclerView, R.layout.item_filter_slider, recyclerView, false);
            int missingId = R.id.info_button;
            ImageView imageView8 = (ImageView) MediaUtils.findViewByIdRecursive(missingId, itemView);
            if (imageView8 != null) {
                missingId = R.id.slider;
                Slider slider = (Slider) MediaUtils.findViewByIdRecursive(missingId, itemView);
                if (slider != null) {
                    missingId = R.id.titleContainer;
                    LinearLayout linearLayout4 = (LinearLayout) MediaUtils.findViewByIdRecursive(missingId, itemView);
                    if (linearLayout4 != null) {
                        missingId = R.id.titleTextView;
                        TextView textView4 = (TextView) MediaUtils.findViewByIdRecursive(missingId, itemView);
                        if (textView4 != null) {
                            missingId = R.id.valueTextView;
                            TextView textView5 = (TextView) MediaUtils.findViewByIdRecursive(missingId, itemView);
                            if (textView5 != null) {
                                ItemEmptyBinding itemEmptyBinding = new ItemEmptyBinding((LinearLayout) itemView, imageView8, slider, linearLayout4, textView4, textView5, 3);
                                return new FilterSliderHolder(itemEmptyBinding, function2);
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        }
        FilterType filterType6 = FilterType.RANGE_SLIDER;
        if (viewType == filterType6.ordinal()) {
            int holderType = FilterRangeSliderHolder.viewType;
            Intrinsics.q("onValueChanged", function2);
            View itemView = android.support.v4.media.session.a.c(recyclerView, R.layout.item_filter_range_slider, recyclerView, false);
            int missingId = R.id.info_button;
            ImageView imageView9 = (ImageView) MediaUtils.findViewByIdRecursive(missingId, itemView);
            if (imageView9 != null) {
                missingId = R.id.slider;
                // The slider ID must hold a RangeSlider in this layout; a plain Slider under that
                // ID would fail this cast rather than the null check.
                RangeSlider rangeSlider = (RangeSlider) MediaUtils.findViewByIdRecursive(missingId, itemView);
                if (rangeSlider != null) {
                    missingId = R.id.titleContainer;
                    LinearLayout linearLayout5 = (LinearLayout) MediaUtils.findViewByIdRecursive(missingId, itemView);
                    if (linearLayout5 != null) {
                        missingId = R.id.titleTextView;
                        TextView textView6 = (TextView) MediaUtils.findViewByIdRecursive(missingId, itemView);
                        if (textView6 != null) {
                            missingId = R.id.valueTextView;
                            TextView textView7 = (TextView) MediaUtils.findViewByIdRecursive(missingId, itemView);
                            if (textView7 != null) {
                                ItemEmptyBinding itemEmptyBinding2 = new ItemEmptyBinding((LinearLayout) itemView, imageView9, rangeSlider, linearLayout5, textView6, textView7, 2);
                                return new FilterRangeSliderHolder(itemEmptyBinding2, function2);
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        }
        FilterType filterType7 = FilterType.TOGGLE;
        // With every other branch already tested, only TOGGLE reaches the switch row below; any
        // remaining ordinal gets the text picker row.
        if (viewType != filterType7.ordinal()) {
            int holderType = FilterDropdownHolder.viewType;
            return ViewUtils.inflateFilterTextPicker(recyclerView, function2);
        }
        int holderType = FilterSwitchHolder.viewType;
        Intrinsics.q("onValueChanged", function2);
        View toggleView = android.support.v4.media.session.a.c(recyclerView, R.layout.item_filter_toggle, recyclerView, false);
        // The whole toggle layout is the SwitchItem, so there are no children to look up, only the
        // root to check.
        if (toggleView == null) {
            throw new NullPointerException("rootView");
        }
        SwitchItem switchItem = (SwitchItem) toggleView;
        // The same SwitchItem fills both binding slots because it is both the row's root and its
        // switch.
        SwitchPairBinding switchPairBinding = new SwitchPairBinding(switchItem, switchItem, 1);
        return new FilterSwitchHolder(switchPairBinding, function2);
    }
}
