/*
 * A list row holding only a title resource id, equal and hashed by that id alone.
 */
package app.event.list;

public final class Header implements ListItem {

    public final int title;

    public Header(int title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Header)) {
            return false;
        }
        if (this.title == ((Header) obj).title) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal titles give equal hashes, in line with equals; title 7 hashes to 7.
        return Integer.hashCode(this.title);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a.n(new StringBuilder("Header(title="), this.title, ")");
    }
}
