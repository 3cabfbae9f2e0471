/*
 * Turns a visible list position into a tracking call. The target is cast to a
 * ChatCarouselViewHolder, the position is checked against its adapter's items, and the message at
 * that position is reported with a 1-based position and the item count.
 */
package app.activity;

import app.chat3.CarouselAdapter;
import app.chat3.ChatCarouselViewHolder;
import chat.content.ChatMessageContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called with each position of a list that becomes visible. Kind 5 (the only one) tracks the
 * carousel position of a carousel row: the item's message with its position counted from 1 and the
 * number of items.
 */
public final class VisibleItemListener implements Function1<Integer, Unit> {
    public final int kind;
    public final Object target;

    public VisibleItemListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Integer position) {
        // The cast runs on every call, before the bounds check, so the target must always be a
        // ChatCarouselViewHolder.
        ChatCarouselViewHolder holder = (ChatCarouselViewHolder) this.target;
        CarouselAdapter adapter = holder.adapter;
        // A position outside the current items (a list replaced meanwhile) is not tracked.
        if (position != null && position >= 0 && position < adapter.items.size()) {
            ChatMessageContent content = adapter.items.get(position);
            // Example: with 4 items, position 0 is tracked as 1 of 4 and position 3 as 4 of 4;
            // position 4 fails the check above and is not tracked.
            holder.chatTracker.trackCarouselPosition(content.chatMessage, position + 1, adapter.items.size());
        }
        return Unit.INSTANCE;
    }
}
