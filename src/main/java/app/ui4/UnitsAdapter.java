/*
 * Lists groups of measurement units as settings rows. submitList replaces the backing list and
 * redraws everything. onCreateViewHolder builds a container row from item_settings_unit_container
 * and requires a title and a unit container inside it. onBindViewHolder sets the group title and
 * inflates one child row per unit in the group. Every child except the last shows a divider, and a
 * check mark appears on the unit currently stored in preferences. Clicks on a child row go through
 * a LambdaWrapper built from the holder and that unit, and each holder receives an IndexedLambda
 * built around this adapter.
 */
package app.ui4;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emit.IndexedLambda;

import app.event.list.EventUnit;
import app.event.list.PassingMarker;
import app.event.list.Unit;

import app.frame.LambdaWrapper;

import app.preferences.AppPreferences;

import app.ui.binding.MarkerPoiBinding;

import checks.Intrinsics;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import lists.ListUtils;

import nu.veldezo.event_core.data.model.UnitDistance;
import nu.veldezo.event_core.data.model.UnitSpeed;
import nu.veldezo.event_core.data.model.UnitTemperature;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import ui.list.SheetHolder;

import app.util3.MediaUtils;

public final class UnitsAdapter extends RecyclerView.Adapter {
    public final Function1 onUnitSelected;
    /**
     * The adapter owns this list: submitList copies elements into it, so later changes to the
     * caller's list are not seen.
     */
    public final ArrayList<Unit> items = new ArrayList<>();

    public UnitsAdapter(Function1 unitSelectionListener) {
        this.onUnitSelected = unitSelectionListener;
    }

    /** Replaces the listed unit groups and redraws every row. */
    public final void submitList(List<Unit> units) {
        this.items.clear();
        // A null argument clears the list and shows no rows instead of failing.
        if (units != null) {
            this.items.addAll(units);
        }
        // notifyDataSetChanged rebinds every visible row, since no per-item changes are tracked.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String resourceName;
        SheetHolder holder = (SheetHolder) viewHolder;
        Unit item = this.items.get(position);
        Intrinsics.checkNotNullParameter("item", item);
        MarkerPoiBinding binding = holder.owner;
        // The bound item is a group: its title goes in the secondary view, and its units are drawn
        // as child rows in the tertiary view.
        Context context = binding.asLinearLayout().getContext();
        LayoutInflater from = LayoutInflater.from(context);
        ((TextView) binding.secondaryView).setText(context.getString(item.titleRes));
        ViewGroup linearLayout = (LinearLayout) binding.tertiaryView;
        // Old children must be removed first because holders are recycled. Without this, a rebound
        // row would keep the previous group's units and add the new ones after them.
        linearLayout.removeAllViews();
        List units = item.items;
        int index = 0;
        for (Object obj : units) {
            int nextIndex = index + 1;
            // The index counts up from 0 and can only go negative after int overflow, which is
            // reported through ListUtils.throwIndexOverflow.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            EventUnit eventUnit = (EventUnit) obj;
            View inflate = from.inflate(R.layout.item_settings_unit, linearLayout, false);
            linearLayout.addView(inflate);
            // The check, divider and title views are looked up in that order. The first one
            // missing stops binding with a NullPointerException naming that view's resource id.
            ImageView imageView = (ImageView) MediaUtils.findViewByIdRecursive(R.id.check, inflate);
            if (imageView == null) {
                resourceName = inflate.getResources().getResourceName(R.id.check);
            } else {
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                View divider = MediaUtils.findViewByIdRecursive(R.id.divider, inflate);
                if (divider == null) {
                    resourceName = inflate.getResources().getResourceName(R.id.divider);
                } else {
                    TextView textView = (TextView) MediaUtils.findViewByIdRecursive(com.davemorrissey.labs.subscaleview.R.id.title, inflate);
                    if (textView != null) {
                        textView.setText(context.getString(eventUnit.nameRes));
                        // For example, with three units, indexes 0 and 1 show the divider and
                        // index 2, the last index, hides it (8 is View.GONE).
                        divider.setVisibility(index != ListUtils.getLastIndex(units) ? 0 : 8);
                        Intrinsics.checkNotNullExpressionValue("getRoot(...)", relativeLayout);
                        Intrinsics.setOnViewClickListener(relativeLayout, holder, new LambdaWrapper(holder, 9, eventUnit));
                        PassingMarker type = eventUnit.type;
                        boolean selected;
                        // The check mark goes to the unit equal to the current preference for its
                        // kind: speed, distance, or temperature for any type that is neither.
                        if (type instanceof UnitSpeed) {
                            SharedPreferences preferences = AppPreferences.defaultPreferences;
                            Locale locale = Locale.getDefault();
                            // Countries that use miles per hour unless the user chose otherwise.
                            UnitSpeed defaultSpeed = UnitSpeed.KILOMETERS_PER_HOUR;
                            // With the default locale's country "US", lowercased to "us", the
                            // default becomes MILES_PER_HOUR. Any country not in the list keeps
                            // KILOMETERS_PER_HOUR.
                            for (Object country : (Iterable) ListUtils.listOf(new String[]{"us", "gb", "lr", "mm"})) {
                                if (Intrinsics.areEqual(country, locale.getCountry().toLowerCase(Locale.ROOT))) {
                                    defaultSpeed = UnitSpeed.MILES_PER_HOUR;
                                    break;
                                }
                            }
                            // A stored value wins over the locale default, which applies only when
                            // "unit_speed" has never been saved.
                            String storedSpeed = preferences.getString("unit_speed", defaultSpeed.name());
                            UnitSpeed currentSpeed = null;
                            for (UnitSpeed speed : UnitSpeed.values()) {
                                if (Intrinsics.areEqual(speed.name(), storedSpeed)) {
                                    currentSpeed = speed;
                                    break;
                                }
                            }
                            // A stored name that matches no UnitSpeed constant throws
                            // NoSuchElementException, so binding fails rather than showing no
                            // check mark.
                            if (currentSpeed == null) {
                                throw new NoSuchElementException("Array contains no element matching the predicate.");
                            }
                            selected = type == currentSpeed;
                        } else if (!(type instanceof UnitDistance)) {
                            SharedPreferences preferences = AppPreferences.defaultPreferences;
                            Locale locale = Locale.getDefault();
                            // Countries that use Fahrenheit unless the user chose otherwise.
                            UnitTemperature defaultTemperature = UnitTemperature.CELSIUS;
                            for (Object country : (Iterable) ListUtils.listOf(new String[]{"us", "bs", "lr", "ky", "pw",
                                    "fm", "mh"})) {
                                if (Intrinsics.areEqual(country, locale.getCountry().toLowerCase(Locale.ROOT))) {
                                    defaultTemperature = UnitTemperature.FAHRENHEIT;
                                    break;
                                }
                            }
                            // Same lookup as for speed, keyed by "unit_temperature". An unknown
                            // stored name throws the same way.
                            String storedTemperature = preferences.getString("unit_temperature", defaultTemperature.name());
                            UnitTemperature currentTemperature = null;
                            for (UnitTemperature temperature : UnitTemperature.values()) {
                                if (Intrinsics.areEqual(temperature.name(), storedTemperature)) {
                                    currentTemperature = temperature;
                                    break;
                                }
                            }
                            if (currentTemperature == null) {
                                throw new NoSuchElementException("Array contains no element matching the predicate.");
                            }
                            selected = type == currentTemperature;
                        } else {
                            selected = type == AppPreferences.getUnitDistance();
                        }
                        imageView.setVisibility(selected ? 0 : 8);
                        // A fully bound row advances the index and skips the throw below. That
                        // throw is reached only when a required child view was missing.
                        index = nextIndex;
                        continue;
                    } else {
                        resourceName = inflate.getResources().getResourceName(com.davemorrissey.labs.subscaleview.R.id.title);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter("parent", recyclerView);
        IndexedLambda indexedLambda = new IndexedLambda(11, this);
        View view = android.support.v4.media.session.a.c(recyclerView, R.layout.item_settings_unit_container, recyclerView, false);
        LinearLayout linearLayout = (LinearLayout) view;
        // missingId tracks which view is being looked up, so the exception names whichever of
        // title or unitContainer is absent first.
        int missingId = com.davemorrissey.labs.subscaleview.R.id.title;
        TextView textView = (TextView) MediaUtils.findViewByIdRecursive(com.davemorrissey.labs.subscaleview.R.id.title, view);
        if (textView != null) {
            missingId = R.id.unitContainer;
            LinearLayout unitContainer = (LinearLayout) MediaUtils.findViewByIdRecursive(R.id.unitContainer, view);
            if (unitContainer != null) {
                // The binding receives the root twice, then the title and the unit container,
                // which onBindViewHolder later reads back.
                return new SheetHolder(new MarkerPoiBinding(linearLayout, linearLayout, textView, unitContainer, 11), indexedLambda);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
