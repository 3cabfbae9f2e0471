/*
 * A row holder that stores a no-argument action and makes the whole row view its click target.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat2.ActionClickListener;
import kotlin.jvm.functions.Function0;

/**
 * List row whose tap (ActionClickListener kind 24) runs the row's action.
 */
public final class ActionItemHolder extends RecyclerView.ViewHolder {
    public static final int FLAGS = 0;
    public final Function0 clickAction;

    public ActionItemHolder(View itemView, Function0 clickAction) {
        super(itemView);
        this.clickAction = clickAction;
        // The listener receives this holder rather than the action, and it is registered once for
        // each holder, in the constructor.
        itemView.setOnClickListener(new ActionClickListener(24, this));
    }
}
