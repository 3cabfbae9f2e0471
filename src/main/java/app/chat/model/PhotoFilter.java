/*
 * Holds one immutable photo filter record: ids for the filter, its show and its chat, a name, an
 * active flag and optional start and end times. equals and hashCode cover all seven fields, so two
 * instances built from the same values are interchangeable as set members or map keys.
 */
package app.chat.model;

import java.util.Date;

public final class PhotoFilter {
    public final long photoFilterId;
    public final long showId;
    public final String name;
    public final long chatId;
    public final boolean active;
    public final Date startDateTime;
    public final Date endDateTime;

    public PhotoFilter(long photoFilterId, long showId, String name, long chatId, boolean active, Date startDateTime, Date endDateTime) {
        this.photoFilterId = photoFilterId;
        this.showId = showId;
        this.name = name;
        this.chatId = chatId;
        this.active = active;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhotoFilter)) return false;

        PhotoFilter that = (PhotoFilter) o;

        if (photoFilterId != that.photoFilterId) return false;
        if (showId != that.showId) return false;
        // name is dereferenced without a null check here and in hashCode, so any instance that is
        // compared or hashed needs a non-null name; each date may be null and then matches only
        // another null.
        if (!name.equals(that.name)) return false;
        if (chatId != that.chatId) return false;
        if (active != that.active) return false;
        if (startDateTime != null ? !startDateTime.equals(that.startDateTime) : that.startDateTime != null)
            return false;
        return endDateTime != null ? endDateTime.equals(that.endDateTime) : that.endDateTime == null;
    }

    @Override
    public int hashCode() {
        // Fields are folded in equals order with 31 * result + h. Long.hashCode xors the high and
        // low 32 bits, so photoFilterId 7 starts result at 7, while -1 yields 0, the same as id 0.
        int result = Long.hashCode(photoFilterId);
        result = 31 * result + Long.hashCode(showId);
        result = 31 * result + name.hashCode();
        result = 31 * result + Long.hashCode(chatId);
        result = 31 * result + (active ? 1 : 0);
        result = 31 * result + (startDateTime != null ? startDateTime.hashCode() : 0);
        result = 31 * result + (endDateTime != null ? endDateTime.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PhotoFilter(" +
                "photoFilterId=" + photoFilterId +
                ", showId=" + showId +
                ", name=" + name +
                ", chatId=" + chatId +
                ", active=" + active +
                ", startDateTime=" + startDateTime +
                ", endDateTime=" + endDateTime +
                ")";
    }
}
