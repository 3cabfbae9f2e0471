/*
 * A subclass that adds nothing to DaoCompanion. Both constructor arguments pass straight to super.
 */
package app.data.converter;

import support.DaoCompanion;

/**
 * A DAO companion token (see DaoCompanion) under the name these DAOs give it.
 */
public final class ConverterSpec extends DaoCompanion {
    public ConverterSpec(int id, int unused) {
        super(id, unused);
    }
}
