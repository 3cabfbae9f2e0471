/*
 * Click listener tied to one adapter position: each click passes that position, boxed as an
 * Integer, to the adapter's onItemClick dispatcher.
 */
package app.tickets;

import android.view.View;

import checks.Intrinsics;

import app.dispatch2.LambdaDispatcher;
import tickets.PrimaryDetailAdapter;

public final class ViewClickListener implements View.OnClickListener {
    public final PrimaryDetailAdapter adapter;
    public final int position;

    public ViewClickListener(PrimaryDetailAdapter adapter, int position) {
        this.adapter = adapter;
        // Fixed at construction, so clicks report the position given then.
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PrimaryDetailAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter("this$0", adapter);
        LambdaDispatcher onItemClick = adapter.onItemClick;
        // Clicks are ignored while no dispatcher is set.
        if (onItemClick != null) {
            onItemClick.invoke(Integer.valueOf(this.position));
        }
    }
}
