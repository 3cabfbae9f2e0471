/*
 * Immutable record of a publisher: numeric id, uuid, name and optional privacy URL, with equals
 * and hashCode over all four fields and a toString that prints them.
 */
package app.chat.model;

public final class Publisher {
    public final long id;
    public final String uuid;
    public final String name;
    public final String privacyUrl;

    public Publisher(long id, String uuid, String name, String privacyUrl) {
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.privacyUrl = privacyUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Publisher)) return false;

        Publisher publisher = (Publisher) o;

        if (id != publisher.id) return false;
        // uuid and name are used without null checks here and in hashCode, so they must be
        // non-null; only privacyUrl is guarded, and a null one matches only another null.
        if (!uuid.equals(publisher.uuid)) return false;
        if (!name.equals(publisher.name)) return false;
        return privacyUrl != null ? privacyUrl.equals(publisher.privacyUrl) : publisher.privacyUrl == null;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + uuid.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + (privacyUrl != null ? privacyUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Publisher(" +
                "id=" + id +
                ", uuid=" + uuid +
                ", name=" + name +
                ", privacyUrl=" + privacyUrl +
                ')';
    }
}
