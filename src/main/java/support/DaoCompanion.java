/*
 * Holds one final int id, set at construction; equals is not overridden, so two tokens with the
 * same id are still different objects.
 */
package support;

/**
 * The companion token a generated DAO keeps in a static field. id names the DAO; reading the field
 * makes sure the DAO class is initialised before its converters are handed out.
 */
public class DaoCompanion {
    public final int id;

    /** The form the DAO companion tokens are made with; the second argument is not used. */
    public DaoCompanion(int id, int unused) {
        this.id = id;
    }
}
