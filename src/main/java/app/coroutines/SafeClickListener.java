/*
 * Click listener for a RecyclerView item. It reads the holder's adapter position at click time and
 * passes it, boxed as an Integer, to the stored callback. Reading it on each click rather than
 * capturing it keeps the index right after items move.
 */
package app.coroutines;

import android.view.View;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import je.CoreUtils;

public final class SafeClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch; type 0 and every other value run the same steps.
     */
    public final int type;

    public final RecyclerView.ViewHolder holder;
    public final Function1 onItemClick;

    public SafeClickListener(RecyclerView.ViewHolder holder, Function1 onItemClick, int type) {
        this.type = type;
        this.holder = holder;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Function1 onItemClick = this.onItemClick;
        RecyclerView.ViewHolder holder = this.holder;
        // Clicks are ignored while the holder has no adapter position
        switch (type) {
            case 0: {
                CoreUtils.checkNotNullParameter("$this_safeOnClickListener", holder);
                CoreUtils.checkNotNullParameter("$onClick", onItemClick);
                int position = holder.getAdapterPosition();
                // RecyclerView reports -1 (NO_POSITION) when the holder has no position, for
                // example after its item was removed.
                if (position != -1) {
                    onItemClick.invoke(Integer.valueOf(position));
                }
                break;
            }
            default: {
                CoreUtils.checkNotNullParameter("$this_safeOnClickListener", holder);
                CoreUtils.checkNotNullParameter("$onClick", onItemClick);
                int position = holder.getAdapterPosition();
                if (position != -1) {
                    onItemClick.invoke(Integer.valueOf(position));
                }
                break;
            }
        }
    }
}
