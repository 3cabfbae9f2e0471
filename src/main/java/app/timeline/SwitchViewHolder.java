/*
 * RecyclerView row holder whose item view is a ComposeView, passed to the ViewHolder constructor.
 * It also keeps the row's checked flag and the onCheckedChange callback for the content bound to
 * it.
 */
package app.timeline;

import androidx.compose.ui.platform.ComposeView;

import androidx.recyclerview.widget.RecyclerView;

public final class SwitchViewHolder extends RecyclerView.ViewHolder {
    public final ComposeView composeView;
    public final kotlin.jvm.functions.Function1 onCheckedChange;
    public final boolean checked;

    static {
        int composeViewFlag = ComposeView.$stable;
    }

    public SwitchViewHolder(ComposeView composeView, kotlin.jvm.functions.Function1 valueCallback, boolean z) {
        super(composeView);
        je.d_2.q("onCheckedChange", valueCallback);
        this.composeView = composeView;
        this.onCheckedChange = valueCallback;
        this.checked = z;
    }
}
