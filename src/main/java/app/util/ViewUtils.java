/*
 * Java-side helpers for list row holders. Both click setters install the same kind of listener,
 * which reads the binding adapter position at click time, so a recycled holder reports the row it
 * currently shows.
 */
package app.util;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Static helpers of the list holders: row and button clicks reported as adapter positions, and
 * colours as ColorStateLists.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Clicks on the holder's row report its adapter position to onClick. */
    public static void setItemClickListener(RecyclerView.ViewHolder holder, Function1 onClick) {
        setButtonClickListener(holder.itemView, holder, onClick);
    }

    /** Clicks on button report the holder's adapter position to onClick; rows no longer bound are skipped. */
    public static void setButtonClickListener(View button, RecyclerView.ViewHolder holder, Function1 onClick) {
        button.setOnClickListener(v -> {
            // The position is read per click, not at bind time, because items can move after
            // binding; NO_POSITION means the holder is being removed or is not laid out yet, so
            // the click is dropped.
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onClick.invoke(position);
            }
        });
    }

    /** A colour int as a single-colour ColorStateList, for tints and text colours. */
    public static ColorStateList colorStateListOf(int color) {
        return ColorStateList.valueOf(color);
    }
}
