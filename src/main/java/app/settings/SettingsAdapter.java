/*
 * Shows a settings screen as a RecyclerView list. getItemViewType maps each ListItem subclass to a
 * SettingsType ordinal, onCreateViewHolder builds the matching row holder from that ordinal, and
 * onBindViewHolder binds the row with a divider flag computed from the next row. Image, button and
 * value-button rows get a SettingsItemClickHandler, and switch rows a SettingsSwitchHandler; each
 * handler holds this adapter, so clicks can reach the callbacks stored here. Rows arrive through
 * ListAdapter.submitList and are diffed with DIFF_CALLBACK.
 */
package app.settings;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.countrylist.ItemComparator;
import app.event.list.Button2;
import app.event.list.EmptyItem;
import app.event.list.Header;
import app.event.list.Image;
import app.event.list.ListItem;
import app.event.list.SwitchNotification;
import app.event.list.SwitchRemote;
import app.event.list.ValueButton;
import app.binding.ItemEmptyBinding;
import app.binding.SocialLinkItemBinding;
import app.util3.MediaUtils;
import app.ui.binding.TitleSubtitleBinding;
import app.ui.binding.SpaceBinding;

import nu.veldezo.event_core.data.model.SettingsType;

import ui.list.AvatarRowHolder;
import ui.list.BaseRowHolder;
import ui.list.DetailRowHolder;
import ui.list.EmptyRowHolder;
import ui.list.IconRowHolder;
import ui.list.SwitchRowHolder;
import ui.list.TextRowHolder;
import ui.list.ToggleRowHolder;
import ui.list.UnsupportedRowHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.davemorrissey.labs.subscaleview.R.id;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import je.d_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SettingsAdapter extends ListAdapter {
    /**
     * Item diff callback handed to ListAdapter, which compares the old and new lists with it
     * whenever a new list is submitted.
     */
    public static final ItemComparator DIFF_CALLBACK = new ItemComparator(26);
    /**
     * Button-action callback from the constructor; the row click handlers built in
     * onCreateViewHolder receive this adapter rather than the callback.
     */
    public final Function1 onButtonClick;
    /** Gets each toggled switch row and its new state; null ignores toggles. */
    public final Function2 onSwitchChanged;

    /** function2, when given, gets each toggled switch row's action and its new state. */
    public SettingsAdapter(Function1<? super nu.veldezo.event_core.data.model.SettingsButtonAction, kotlin.Unit> valueCallback, Function2<? super nu.veldezo.event_core.data.model.SettingsSwitchAction, ? super Boolean, kotlin.Unit> function2) {
        super(DIFF_CALLBACK);
        this.onButtonClick = valueCallback;
        this.onSwitchChanged = function2;
    }

    /** The row at the position, for the click handlers outside the adapter. */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Checks the item's class in a fixed order and returns the first match's SettingsType ordinal,
     * which onCreateViewHolder compares against. An item of none of these classes returns 0, the
     * ordinal of the first SettingsType constant, so it is built as that type's row. A
     * SwitchRemote item yields SWITCH_REMOTE, which has no explicit branch in onCreateViewHolder
     * and is built as a ToggleRowHolder.
     */
    @Override
    public final int getItemViewType(int position) {
        ListItem item = (ListItem) getItem(position);
        if (item instanceof Image) {
            return SettingsType.IMAGE.ordinal();
        }
        if (item instanceof Header) {
            return SettingsType.HEADER.ordinal();
        }
        if (item instanceof EmptyItem) {
            return SettingsType.SPACE.ordinal();
        }
        if (item instanceof Button2) {
            return SettingsType.BUTTON.ordinal();
        }
        if (item instanceof SwitchRemote) {
            return SettingsType.SWITCH_REMOTE.ordinal();
        }
        if (item instanceof SwitchNotification) {
            return SettingsType.SWITCH_NOTIFICATION.ordinal();
        }
        return item instanceof ValueButton ? SettingsType.VALUE_BUTTON.ordinal() : 0;
    }

    /**
     * The next row is read with getOrNull, so the last position gets null instead of an index
     * error. Example with rows Header, Button, Button, EmptyItem: position 1 binds with true
     * because a Button follows, position 2 with false because an EmptyItem follows, and position 3
     * with false because nothing follows.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        BaseRowHolder baseRowHolder = (BaseRowHolder) baseViewHolder;
        ListItem listItem = (ListItem) getItem(i);
        List currentList = getCurrentList();
        d_2.p("getCurrentList(...)", currentList);
        ListItem listItem2 = (ListItem) CollectionsKt.getOrNull(currentList, i + 1);
        d_2.n(listItem);
        // a divider is drawn only when the next row continues the same group
        baseRowHolder.bind(listItem, (listItem2 == null || (listItem2 instanceof Header) || (listItem2 instanceof EmptyItem)) ? false : true);
    }

    /**
     * Builds a holder for the view type returned by getItemViewType. Where a layout's children are
     * looked up one by one, missingId holds the id being looked up, so the NullPointerException
     * thrown on failure names the first child that was not found. The other types cast the
     * inflated root directly or bind the switch layout in one call.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        BaseRowHolder textRowHolder;
        d_2.q("parent", recyclerView);
        if (i == SettingsType.IMAGE.ordinal()) {
            // Each clickable row type gets its own SettingsItemClickHandler kind: 0 for image
            // rows, 1 for buttons and 2 for value buttons.
            SettingsItemClickHandler settingsItemClickHandler = new SettingsItemClickHandler(this, 0);
            View itemView = android.support.v4.media.session.a.c(recyclerView, R.layout.item_settings_image, recyclerView, false);
            int missingId = R.id.background;
            ImageView imageView = (ImageView) MediaUtils.findViewByIdRecursive(R.id.background, itemView);
            if (imageView != null) {
                missingId = id.image;
                ImageView imageView2 = (ImageView) MediaUtils.findViewByIdRecursive(id.image, itemView);
                if (imageView2 != null) {
                    missingId = R.id.imageContainer;
                    CardView cardView = (CardView) MediaUtils.findViewByIdRecursive(R.id.imageContainer, itemView);
                    if (cardView != null) {
                        missingId = R.id.initials;
                        TextView textView = (TextView) MediaUtils.findViewByIdRecursive(R.id.initials, itemView);
                        if (textView != null) {
                            missingId = R.id.progress;
                            DonutProgress donutProgress = (DonutProgress) MediaUtils.findViewByIdRecursive(R.id.progress, itemView);
                            if (donutProgress != null) {
                                // The root view is cast, so the image layout's root must be a
                                // ConstraintLayout or this throws ClassCastException.
                                ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                                return new AvatarRowHolder(new ItemEmptyBinding(constraintLayout, imageView, imageView2, cardView, textView, donutProgress, 6), settingsItemClickHandler);
                            }
                        }
                    }
                }
            }
            // Reached when any of the five children is null; getResourceName turns the recorded id
            // into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        }
        if (i == SettingsType.HEADER.ordinal()) {
            View itemView = android.support.v4.media.session.a.c(recyclerView, R.layout.item_settings_header, recyclerView, false);
            if (itemView == null) {
                throw new NullPointerException("rootView");
            }
            // The header layout's root is the TextView itself, so it fills both the root slot and
            // the title slot of the binding.
            TextView textView2 = (TextView) itemView;
            textRowHolder = new TextRowHolder(new TitleSubtitleBinding(textView2, textView2, 3));
        } else if (i == SettingsType.SPACE.ordinal()) {
            View itemView = android.support.v4.media.session.a.c(recyclerView, R.layout.item_settings_space, recyclerView, false);
            if (itemView == null) {
                throw new NullPointerException("rootView");
            }
            // Spacer rows carry no click or switch handler; only the root view is bound.
            textRowHolder = new EmptyRowHolder(new SpaceBinding(itemView));
        } else {
            int ordinal = SettingsType.BUTTON.ordinal();
            // id.title is the default because the value-button branch does not set missingId
            // before its title lookup; a missing title there still reports the right id.
            int missingId = id.title;
            if (i == ordinal) {
                SettingsItemClickHandler settingsItemClickHandler2 = new SettingsItemClickHandler(this, 1);
                View itemView = android.support.v4.media.session.a.c(recyclerView, R.layout.item_settings_button, recyclerView, false);
                ImageView imageView3 = (ImageView) MediaUtils.findViewByIdRecursive(R.id.arrow, itemView);
                if (imageView3 != null) {
                    // The RelativeLayout root fills both the root slot and a second slot of the
                    // binding.
                    RelativeLayout relativeLayout = (RelativeLayout) itemView;
                    View divider = MediaUtils.findViewByIdRecursive(R.id.divider, itemView);
                    if (divider != null) {
                        ImageView imageView4 = (ImageView) MediaUtils.findViewByIdRecursive(id.icon, itemView);
                        if (imageView4 != null) {
                            TextView textView3 = (TextView) MediaUtils.findViewByIdRecursive(id.title, itemView);
                            if (textView3 != null) {
                                return new IconRowHolder(new SocialLinkItemBinding(relativeLayout, imageView3, relativeLayout, divider, imageView4, textView3), settingsItemClickHandler2);
                            }
                            missingId = id.title;
                        } else {
                            missingId = id.icon;
                        }
                    } else {
                        missingId = R.id.divider;
                    }
                } else {
                    missingId = R.id.arrow;
                }
                // Example: if the arrow and divider are found but the icon is missing, missingId
                // is id.icon and the message names that resource.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            if (i == SettingsType.VALUE_BUTTON.ordinal()) {
                SettingsItemClickHandler settingsItemClickHandler3 = new SettingsItemClickHandler(this, 2);
                View itemView = android.support.v4.media.session.a.c(recyclerView, R.layout.item_settings_value_button, recyclerView, false);
                ImageView imageView5 = (ImageView) MediaUtils.findViewByIdRecursive(R.id.arrow, itemView);
                if (imageView5 != null) {
                    RelativeLayout relativeLayout2 = (RelativeLayout) itemView;
                    View divider = MediaUtils.findViewByIdRecursive(R.id.divider, itemView);
                    if (divider != null) {
                        TextView textView4 = (TextView) MediaUtils.findViewByIdRecursive(id.title, itemView);
                        if (textView4 != null) {
                            // Set only after the title is found; if the title lookup fails,
                            // missingId keeps its id.title default.
                            missingId = R.id.value;
                            TextView textView5 = (TextView) MediaUtils.findViewByIdRecursive(R.id.value, itemView);
                            if (textView5 != null) {
                                // The value-button row reuses ItemEmptyBinding with this layout's
                                // arrow, divider, title and value views.
                                return new DetailRowHolder(new ItemEmptyBinding(relativeLayout2, imageView5, relativeLayout2, divider, textView4, textView5, 8), settingsItemClickHandler3);
                            }
                        }
                    } else {
                        missingId = R.id.divider;
                    }
                } else {
                    missingId = R.id.arrow;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            // All switch types share the item_settings_switch layout and differ only in holder:
            // SWITCH_NOTIFICATION gets SwitchRowHolder with switch handler kind 0, SWITCH_LOCAL
            // gets UnsupportedRowHolder with no handler, and every other type reaching this point,
            // SWITCH_REMOTE included, gets ToggleRowHolder with kind 1.
            if (i != SettingsType.SWITCH_LOCAL.ordinal()) {
                // The layout is inflated with attachToRoot false because RecyclerView attaches
                // item views itself.
                return i == SettingsType.SWITCH_NOTIFICATION.ordinal() ? new SwitchRowHolder(ItemEmptyBinding.bind(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_settings_switch, recyclerView, false)), new SettingsSwitchHandler(this, 0)) : new ToggleRowHolder(ItemEmptyBinding.bind(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_settings_switch, recyclerView, false)), new SettingsSwitchHandler(this, 1));
            }
            // No SettingsSwitchHandler is attached here, unlike the other two switch holders.
            textRowHolder = new UnsupportedRowHolder(ItemEmptyBinding.bind(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_settings_switch, recyclerView, false)));
        }
        return textRowHolder;
    }

}
