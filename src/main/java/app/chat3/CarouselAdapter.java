/*
 * Supplies the pages of a carousel's inner RecyclerView from the items list, which
 * ChatCarouselViewHolder clears and refills on each bind. View types are the items' type codes,
 * each page holder comes from the host's viewHolderFactory, and pages are bound with the host's
 * current chat mode.
 */
package app.chat3;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import chat.content.ChatMessageContent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import checks.Intrinsics;

public final class CarouselAdapter extends RecyclerView.Adapter {
    public final ChatCarouselViewHolder host;
    public final ArrayList<ChatMessageContent> items = new ArrayList<>();

    public CarouselAdapter(ChatCarouselViewHolder chatCarouselViewHolder) {
        this.host = chatCarouselViewHolder;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The item's type code becomes the viewType passed to onCreateViewHolder, so pages of
        // different content types are recycled separately.
        return this.items.get(i).getType().code;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // The factory's holders must be ChatMessageViewHolder subclasses, or this cast throws.
        ChatMessageViewHolder holder = (ChatMessageViewHolder) baseViewHolder;
        Intrinsics.p("dataList[position]", this.items.get(position));
        holder.bindContent(position, this.items.get(position), false, this.host.isChatMode);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.q("parent", recyclerView);
        RecyclerView.ViewHolder viewHolder = this.host.viewHolderFactory.a(viewType, (RecyclerView) recyclerView, true);
        // Both -1 values are MATCH_PARENT, so each page fills the carousel's width and height.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -1);
        viewHolder.itemView.setLayoutParams(layoutParams);
        return viewHolder;
    }
}
