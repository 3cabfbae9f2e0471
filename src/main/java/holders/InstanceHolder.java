/*
 * Adds no behaviour; both constructor arguments pass straight to DaoCompanion.
 */
package holders;

import support.DaoCompanion;

/**
 * A DAO companion token (see DaoCompanion) under the name these DAOs give it.
 */
public final class InstanceHolder extends DaoCompanion {
    public InstanceHolder(int id, int unused) {
        super(id, unused);
    }
}
