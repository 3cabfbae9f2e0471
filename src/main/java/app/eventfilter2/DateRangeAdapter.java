/*
 * RecyclerView adapter that lists DateRange rows, each showing its start and end month names
 * joined by a localized word. The row that compares equal to selectedRange gets a check icon.
 * ranges and selectedRange are public and are changed from outside. FilterDiffCallback reads
 * ranges as its old list, so ranges must still hold the previous items while a diff is computed.
 * Each inflated row is wrapped in a BoundViewHolder together with a DispatchLambda built on this
 * adapter.
 */
package app.eventfilter2;

import android.view.ViewGroup;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mylaps.eventapp.ljubljanamarathon.R;
import ui.event.filter.BoundViewHolder;
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange;
import app.repository.DispatchLambda;
import app.binding.ImageTextCardBinding;

import java.time.Month;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;

public final class DateRangeAdapter extends RecyclerView.Adapter {

    public DateRange selectedRange;

    public final kotlin.jvm.functions.Function1 owner;

    public final ArrayList ranges;

    public DateRangeAdapter(FilterCallback filterCallback) {
        this.owner = filterCallback;
        this.ranges = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.ranges.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BoundViewHolder dateRangeViewHolder = (BoundViewHolder) viewHolder;
        DateRange dateRange = (DateRange) this.ranges.get(position);
        // Each row decides its selection by comparing its range with selectedRange through
        // je.d_2.h, so changing selectedRange only shows after a rebind.
        boolean isSelected = je.d_2.h(dateRange, this.selectedRange);
        je.d_2.q("range", dateRange);
        ImageTextCardBinding binding = dateRangeViewHolder.binding;
        TextView textView = binding.titleText;
        View view = dateRangeViewHolder.itemView;
        Context context = view.getContext();
        je.d_2.p("getContext(...)", context);
        ZonedDateTime zonedDateTime = dateRange.start;
        String displayName = "";
        Month month;
        String name;
        // A missing start date, or a month without a display name, gives an empty start name.
        // Month names use the full form in the default locale, such as March.
        if (zonedDateTime == null || (month = zonedDateTime.getMonth()) == null
                || (name = month.getDisplayName(TextStyle.FULL, Locale.getDefault())) == null) {
            name = "";
        }
        ZonedDateTime zonedDateTime2 = dateRange.end;
        if (zonedDateTime2 != null) {
            Month month2 = zonedDateTime2.getMonth();
            if (month2 != null) {
                String endName = month2.getDisplayName(TextStyle.FULL, Locale.getDefault());
                if (endName != null) {
                    displayName = endName;
                }
            }
        }
        String string2 = context.getString(R.string.date_range_till);
        je.d_2.p("getString(...)", string2);
        // The text is built as start, a space, the date_range_till string, a space, then end. For
        // a range from March to May in an English locale, that gives March, the till word, then
        // May. With no end date, the text ends in a trailing space.
        textView.setText(name + " " + string2 + " " + displayName);
        ImageView imageView = binding.iconImage;
        // Selected rows show check_line_24. Both the image tint and the background tint come from
        // the theme's colorPrimary attribute resolved for this image view.
        if (isSelected) {
            imageView.setImageResource(R.drawable.check_line_24);
            ColorStateList colorStateListValueOf = ColorStateList.valueOf(com.google.android.gms.measurement.internal.p0_2.a0(com.davemorrissey.labs.subscaleview.R.attr.colorPrimary, imageView));
            je.d_2.p("valueOf(...)", colorStateListValueOf);
            imageView.setImageTintList(colorStateListValueOf);
            ColorStateList colorStateListValueOf2 = ColorStateList.valueOf(com.google.android.gms.measurement.internal.p0_2.a0(com.davemorrissey.labs.subscaleview.R.attr.colorPrimary, imageView));
            je.d_2.p("valueOf(...)", colorStateListValueOf2);
            imageView.setBackgroundTintList(colorStateListValueOf2);
        } else {
            // Rows are recycled, so this branch must clear the icon and reset both tints.
            // Otherwise a reused view would keep the check mark of an earlier selected row.
            imageView.setImageDrawable(null);
            imageView.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(view.getContext(), R.color.color_on_background_12));
            imageView.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(view.getContext(), R.color.color_on_background_12));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        je.d_2.q("parent", recyclerView);
        DispatchLambda callback = new DispatchLambda(2, this);
        View itemView = android.support.v4.media.session.a.c(recyclerView, R.layout.item_date_range, recyclerView, false);
        // missingId tracks the view looked up last, so the exception names the view that failed.
        // If checkbox is missing the message names checkbox, and if rangeText is missing it names
        // rangeText.
        int missingId = com.davemorrissey.labs.subscaleview.R.id.checkbox;
        ImageView checkbox = (ImageView) s6.b_2.u(com.davemorrissey.labs.subscaleview.R.id.checkbox, itemView);
        if (checkbox != null) {
            missingId = R.id.rangeText;
            TextView rangeText = (TextView) s6.b_2.u(R.id.rangeText, itemView);
            if (rangeText != null) {
                // The inflated root must be a LinearLayout, or this cast throws.
                LinearLayout layout = (LinearLayout) itemView;
                ImageTextCardBinding binding = new ImageTextCardBinding(layout, checkbox, rangeText, 0);
                return new BoundViewHolder(binding, callback);
            }
        }
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
