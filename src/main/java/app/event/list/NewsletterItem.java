/*
 * Provides one shared NewsletterItem marker; it has no fields, so every instance equals every
 * other.
 */
package app.event.list;

public final class NewsletterItem extends BaseMarker {
    public static final NewsletterItem INSTANCE = new NewsletterItem();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NewsletterItem)) {
            return false;
        }
        NewsletterItem that = (NewsletterItem) o;
        // Any NewsletterItem matches, so hashCode returns one fixed constant to stay consistent
        // with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1969347729;
    }

    @Override
    public final String toString() {
        return "NewsletterItem";
    }
}
