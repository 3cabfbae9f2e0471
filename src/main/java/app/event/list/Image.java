/*
 * A list row with an optional image URL and overlay text, compared, hashed and printed by both.
 */
package app.event.list;

public final class Image implements ListItem {
    public final String imageUrl;

    public final String overlayText;

    public Image(String str, String str2) {
        je.d_2.q("overlayText", str2);
        this.imageUrl = str;
        this.overlayText = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Image)) {
            return false;
        }
        Image image = (Image) obj;
        return je.d_2.h(this.imageUrl, image.imageUrl)
            && je.d_2.h(this.overlayText, image.overlayText);
    }

    @Override
    public final int hashCode() {
        String str = this.imageUrl;
        // A null imageUrl adds 0, so the hash is then just overlayText.hashCode(); overlayText
        // itself is dereferenced directly.
        return this.overlayText.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Image(imageUrl=" + this.imageUrl + ", overlayText=" + this.overlayText + ")";
    }
}
