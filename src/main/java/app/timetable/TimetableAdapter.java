/*
 * Shows timetable entries as a vertical breadcrumb list in a RecyclerView. onCreateViewHolder
 * inflates item_timetable, finds every required child view and wraps them in a ProfileBinding held
 * by a TimetableViewHolder. onBindViewHolder then fills the texts and icon of the TimetableItem at
 * a position, and toggles the connector views by whether the row is first, last or both. The
 * ListAdapter base compares lists with the supplied item callback, so a new list passed to
 * submitList decides which rows rebind.
 */
package app.timetable;

import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBinding;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.timeline.ShortcutDiffCallback;

import java.util.List;

import nu.veldezo.event_core.data.model.Icon;
import nu.veldezo.event_core.data.model.TimetableItem;

public final class TimetableAdapter extends ListAdapter {
    /**
     * Shared default comparator for entries, created once with argument 5 and used by the
     * no-argument constructor.
     */
    public static final ShortcutDiffCallback DIFF_CALLBACK = new ShortcutDiffCallback(5);

    public TimetableAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /** Compares entries with the shared DIFF_CALLBACK. */
    public TimetableAdapter() {
        this(DIFF_CALLBACK);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TimetableViewHolder viewHolder = (TimetableViewHolder) holder;
        Object item = getItem(i);
        je.d_2.p("getItem(...)", item);
        TimetableItem timetableItem = (TimetableItem) item;
        // Row position decides the connector shape; isFirst and isLast are both true when the list
        // holds a single item.
        boolean isFirst = i == 0;
        List list = getCurrentList();
        je.d_2.p("getCurrentList(...)", list);
        boolean isLast = i == yd.e_2.t(list);
        ProfileBinding profileBinding = viewHolder.binding;
        // A single row shows none of the four connector views, since it has no neighbour to link
        // to.
        if (isFirst && isLast) {
            ImageView imageView = (ImageView) profileBinding.contentView;
            je.d_2.p("breadcrumbTop", imageView);
            imageView.setVisibility(8);
            View view = profileBinding.badgeCard;
            je.d_2.p("breadcrumbLineTop", view);
            view.setVisibility(8);
            View view2 = profileBinding.avatar;
            je.d_2.p("breadcrumbBottom", view2);
            view2.setVisibility(8);
            View view3 = profileBinding.optionView;
            je.d_2.p("breadcrumbLineBottom", view3);
            view3.setVisibility(8);
        } else if (isFirst) {
            ImageView imageView2 = (ImageView) profileBinding.contentView;
            je.d_2.p("breadcrumbTop", imageView2);
            imageView2.setVisibility(8);
            View view4 = profileBinding.badgeCard;
            je.d_2.p("breadcrumbLineTop", view4);
            view4.setVisibility(8);
            View view5 = profileBinding.avatar;
            je.d_2.p("breadcrumbBottom", view5);
            view5.setVisibility(0);
            View view6 = profileBinding.optionView;
            je.d_2.p("breadcrumbLineBottom", view6);
            view6.setVisibility(0);
        } else if (isLast) {
            ImageView imageView3 = (ImageView) profileBinding.contentView;
            je.d_2.p("breadcrumbTop", imageView3);
            imageView3.setVisibility(0);
            View view7 = profileBinding.badgeCard;
            je.d_2.p("breadcrumbLineTop", view7);
            view7.setVisibility(0);
            View view8 = profileBinding.avatar;
            je.d_2.p("breadcrumbBottom", view8);
            view8.setVisibility(8);
            View view9 = profileBinding.optionView;
            je.d_2.p("breadcrumbLineBottom", view9);
            view9.setVisibility(8);
        } else {
            ImageView imageView4 = (ImageView) profileBinding.contentView;
            je.d_2.p("breadcrumbTop", imageView4);
            imageView4.setVisibility(8);
            View view10 = profileBinding.badgeCard;
            je.d_2.p("breadcrumbLineTop", view10);
            view10.setVisibility(0);
            View view11 = profileBinding.avatar;
            je.d_2.p("breadcrumbBottom", view11);
            view11.setVisibility(8);
            View view12 = profileBinding.optionView;
            je.d_2.p("breadcrumbLineBottom", view12);
            view12.setVisibility(0);
        }
        ImageView imageView5 = (ImageView) profileBinding.actionView;
        je.d_2.p("icon", imageView5);
        Icon icon = timetableItem.icon;
        // The icon view is shown and given its image only when the item has an icon; otherwise it
        // is set to GONE, so a reused row does not keep a previous item's icon visible.
        imageView5.setVisibility(icon != null ? 0 : 8);
        if (icon != null) {
            ((ImageView) profileBinding.actionView).setImageResource(icon.getImageRes());
        }
        String time = kotlin.reflect.jvm.internal.impl.types.c_2.m(timetableItem.time);
        TextView textView = (TextView) profileBinding.positionView;
        textView.setText(time);
        TextView textView2 = (TextView) profileBinding.statusView;
        textView2.setText(timetableItem.title);
        TextView textView3 = profileBinding.nameView;
        textView3.setText(timetableItem.subtitle);
        View view13 = profileBinding.progressView;
        je.d_2.p("divider", view13);
        // Every row except the last shows the divider below it.
        view13.setVisibility(isLast ^ true ? 0 : 8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        je.d_2.q("parent", recyclerView);
        // The row is inflated against the parent without attaching it, since RecyclerView attaches
        // rows itself.
        View itemView = android.support.v4.media.session.a.c(recyclerView, R.layout.item_timetable, recyclerView, false);
        // Each required child is looked up in turn, and i2 keeps the id currently being searched.
        // If one is absent, the nested checks fall through and the exception below names that id;
        // e.g. a missing divider yields a message with the divider's resource name.
        int i2 = R.id.breadcrumbBottom;
        ImageView imageView = (ImageView) s6.b_2.u(i2, itemView);
        if (imageView != null) {
            i2 = R.id.breadcrumbLineBottom;
            View breadcrumbLineBottom = s6.b_2.u(i2, itemView);
            if (breadcrumbLineBottom != null) {
                i2 = R.id.breadcrumbLineTop;
                View breadcrumbLineTop = s6.b_2.u(i2, itemView);
                if (breadcrumbLineTop != null) {
                    i2 = R.id.breadcrumbTop;
                    ImageView imageView2 = (ImageView) s6.b_2.u(i2, itemView);
                    if (imageView2 != null) {
                        i2 = R.id.divider;
                        View divider = s6.b_2.u(i2, itemView);
                        if (divider != null) {
                            i2 = com.davemorrissey.labs.subscaleview.R.id.icon;
                            ImageView imageView3 = (ImageView) s6.b_2.u(i2, itemView);
                            if (imageView3 != null) {
                                i2 = R.id.subtitle;
                                TextView textView = (TextView) s6.b_2.u(i2, itemView);
                                if (textView != null) {
                                    i2 = com.davemorrissey.labs.subscaleview.R.id.time;
                                    TextView textView2 = (TextView) s6.b_2.u(i2, itemView);
                                    if (textView2 != null) {
                                        i2 = R.id.timeGuideline;
                                        Guideline guideline = (Guideline) s6.b_2.u(i2, itemView);
                                        if (guideline != null) {
                                            i2 = com.davemorrissey.labs.subscaleview.R.id.title;
                                            TextView textView3 = (TextView) s6.b_2.u(i2, itemView);
                                            if (textView3 != null) {
                                                // All eleven references, including the root
                                                // ConstraintLayout, are passed into a new
                                                // ProfileBinding that the holder keeps.
                                                return new TimetableViewHolder(new ProfileBinding((ConstraintLayout) itemView, imageView, breadcrumbLineTop, breadcrumbLineBottom, imageView2, divider, imageView3, textView, textView3, guideline, textView2));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i2)));
    }
}
