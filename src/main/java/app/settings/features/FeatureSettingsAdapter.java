/*
 * Lists Feature entries in a RecyclerView, one row each with a title, a check mark for enabled
 * features and a divider. submitList replaces the whole backing list and redraws it, and
 * getItemCount reads that list. onCreateViewHolder inflates the row layout and looks up its three
 * views. onBindViewHolder fills a row from the Feature at its position and attaches a click
 * wrapper that holds that feature.
 */
package app.settings.features;

import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.emit.AdapterCallback;
import app.frame.LambdaWrapper;
import app.ui.binding.ItemBinding2;

import kotlin.jvm.functions.Function1;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import je.d_2;

import java.util.ArrayList;

import nu.veldezo.event_core.global.Feature;

import kotlin.jvm.functions.Function1;

import ui.list.PickerHolder;

import yd.e_2;

public final class FeatureSettingsAdapter extends RecyclerView.Adapter {
    public final Function1 listener;
    /**
     * Owned by the adapter. submitList copies the entries in, so adding to or removing from the
     * caller's list shows only after the next submit.
     */
    public final ArrayList features = new ArrayList();

    public FeatureSettingsAdapter(Function1 valueCallback) {
        this.listener = valueCallback;
    }

    /** Replaces the listed features and redraws every row. */
    public final void submitList(java.util.List features) {
        this.features.clear();
        // A null list leaves the adapter empty instead of throwing.
        if (features != null) {
            this.features.addAll(features);
        }
        // Redraws every row, since no per-item diff is computed.
        notifyDataSetChanged();
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.features.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        PickerHolder pickerHolder = (PickerHolder) baseViewHolder;
        ArrayList arrayList = this.features;
        Feature feature = (Feature) arrayList.get(position);
        boolean enabled = feature.isEnabled();
        // The divider hides on the row whose position equals e_2.t of the list; every other row
        // keeps it.
        boolean isLast = position == e_2.t(arrayList);
        ItemBinding2 binding = pickerHolder.owner;
        ((TextView) binding.titleView).setText(feature.getTitle());
        ImageView imageView = (ImageView) binding.checkView;
        d_2.p("check", imageView);
        // 0 is VISIBLE and 8 is GONE, so a disabled feature's row keeps no space for the check.
        imageView.setVisibility(enabled ? 0 : 8);
        View divider = binding.dividerView;
        d_2.p("divider", divider);
        divider.setVisibility(isLast ? 8 : 0);
        View itemView = pickerHolder.itemView;
        d_2.p("itemView", itemView);
        // The wrapper is rebuilt on each bind with this row's Feature, so a recycled holder gets
        // the feature it now shows.
        d_2.q0(itemView, pickerHolder, new LambdaWrapper(pickerHolder, 8, feature));
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        d_2.q("parent", recyclerView);
        // Creates one AdapterCallback per holder, each holding this adapter.
        AdapterCallback adapterCallback = new AdapterCallback(10, this);
        View view = android.support.v4.media.session.a.c(recyclerView, R.layout.item_settings_feature, recyclerView, false);
        // missingId is moved to each id just before its lookup, so on failure it names the first
        // view that was not found.
        int missingId = R.id.check;
        ImageView check = (ImageView) s6.b_2.u(R.id.check, view);
        if (check != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = R.id.divider;
            View divider = s6.b_2.u(R.id.divider, view);
            if (divider != null) {
                missingId = com.davemorrissey.labs.subscaleview.R.id.title;
                TextView title = (TextView) s6.b_2.u(com.davemorrissey.labs.subscaleview.R.id.title, view);
                if (title != null) {
                    ItemBinding2 binding = new ItemBinding2(layout, check, layout, divider, title, 9);
                    return new PickerHolder(binding, adapterCallback);
                }
            }
        }
        // Reached when any lookup returns null; for example, a layout without the divider gives a
        // message naming R.id.divider.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
