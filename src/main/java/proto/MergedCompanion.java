/*
 * Passes both constructor values straight to DaoCompanion and adds no members of its own.
 */
package proto;

import support.DaoCompanion;

/**
 * A DAO companion token (see DaoCompanion) under the name these DAOs give it.
 */
public final class MergedCompanion extends DaoCompanion {
    public MergedCompanion(int id, int unused) {
        super(id, unused);
    }
}
