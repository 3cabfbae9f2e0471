/*
 * Represents a queued item as message content, with an optional image. It always reports a
 * timestamp of 0 and the APP_USER view type. copy makes a new wrapper that shares the same item
 * and image.
 */
package chat.content;

import app.chat.model.ImageMeta;
import app.chat.model.QueueItem;
import runtime.Checks;
import types.MessageViewType;

public final class QueueItemContent implements MessageContent {
    public final QueueItem queueItem;
    public ImageMeta imageMeta;


    public QueueItemContent(final QueueItem queueItem) {
        Checks.checkParameter("queueItem", queueItem);
        this.queueItem = queueItem;
    }

    @Override // chat.content.MessageContent
    public final long getTimestamp() {
        // A constant 0 so that, through getSortKey, a queued item sorts before any content with a
        // positive timestamp.
        return 0L;
    }

    @Override // chat.content.MessageContent
    public final MessageViewType getType() {
        return MessageViewType.APP_USER;
    }

    @Override // chat.content.MessageContent
    public final MessageContent copy() {
        // A new wrapper that shares the same queueItem and imageMeta references; neither object is
        // duplicated.
        final QueueItemContent queueItemContent = new QueueItemContent(this.queueItem);
        queueItemContent.imageMeta = this.imageMeta;
        return queueItemContent;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QueueItemContent)) {
            return false;
        }
        final QueueItemContent queueItemContent = (QueueItemContent) o;
        return Checks.objectsEqual(this.queueItem, queueItemContent.queueItem) && Checks.objectsEqual(this.imageMeta, queueItemContent.imageMeta);
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.queueItem.hashCode() * 31;
        final ImageMeta imageMeta = this.imageMeta;
        // A null image contributes 0, matching equals, which compares both fields.
        return hashCode + (imageMeta != null ? imageMeta.hashCode() : 0);
    }
}
