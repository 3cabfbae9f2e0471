package app.chat3;

import androidx.recyclerview.widget.RecyclerView;

import chat.content.ChatMessageContent;

import d6.a2_2;
import d6.j1_2;
import d6.z0_2;

import java.util.ArrayList;

import je.Intrinsics;

/**
 * Adapter for the horizontal items inside one carousel message; reads chat mode from the hosting
 * view holder at bind time.
 */
public final class CarouselAdapter extends z0_2 {
    public final ChatCarouselViewHolder host;
    public final ArrayList<ChatMessageContent> items = new ArrayList<>();

    public CarouselAdapter(ChatCarouselViewHolder chatCarouselViewHolder) {
        this.host = chatCarouselViewHolder;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final int c(int i) {
        // View type is the content type id, so the factory can create a matching holder for each
        // item.
        return this.items.get(i).getType().id;
    }

    @Override
    public final void g(a2_2 baseViewHolder, int position) {
        ChatMessageViewHolder holder = (ChatMessageViewHolder) baseViewHolder;
        Intrinsics.p("dataList[position]", this.items.get(position));
        // Passes the host's current chat mode; highlight is always false inside a carousel.
        holder.bindContent(position, this.items.get(position), false, this.host.isChatMode);
    }

    @Override
    public final a2_2 h(RecyclerView recyclerView, int viewType) {
        Intrinsics.q("parent", recyclerView);
        // Child holders are created through the host's factory, so carousel items reuse the same
        // holder types as the main chat list.
        a2_2 viewHolder = this.host.viewHolderFactory.a(viewType, recyclerView, true);
        // -1 is MATCH_PARENT for both dimensions, so each item fills the carousel's space.
        j1_2 layoutParams = new j1_2(-1, -1);
        viewHolder.a_2.setLayoutParams(layoutParams);
        return viewHolder;
    }
}
