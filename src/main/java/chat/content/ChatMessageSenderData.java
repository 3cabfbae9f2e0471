/*
 * Holds the name and optional image shown for a message's sender. It is immutable and compared by
 * value, so ChatMessageContent can include it in its own equals and hashCode.
 */
package chat.content;

import app.chat.model.ImageMeta;
import runtime.Checks;

public final class ChatMessageSenderData {

    public final String displayName;
    public final ImageMeta imageMeta;


    /**
     * displayName must be non-null because hashCode reads it directly; imageMeta may be null.
     */
    public ChatMessageSenderData(final String displayName, final ImageMeta imageMeta) {
        Checks.checkParameter("displayName", displayName);
        this.displayName = displayName;
        this.imageMeta = imageMeta;
    }


    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatMessageSenderData)) {
            return false;
        }
        final ChatMessageSenderData chatMessageSenderData = (ChatMessageSenderData)o;
        return Checks.objectsEqual(this.displayName, chatMessageSenderData.displayName) && Checks.objectsEqual(this.imageMeta, chatMessageSenderData.imageMeta);
    }

    @Override
    public final int hashCode() {
        // For example, a name hash of 3 and no image give 3 * 31 + 0 = 93.
        final int value = displayName.hashCode() * 31;
        final ImageMeta imageMeta = this.imageMeta;
        final int hashCode;
        if (imageMeta == null) {
            hashCode = 0;
        } else {
            hashCode = imageMeta.hashCode();
        }
        return value + hashCode;
    }

    @Override
    public final String toString() {
        return "ChatMessageSenderData(displayName=" + this.displayName + ", imageMeta=" + imageMeta + ')';
    }
}
