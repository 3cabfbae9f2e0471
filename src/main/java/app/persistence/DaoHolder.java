/*
 * Builds, against the given CloseDatabase, a MultiEntityInserter with 7, an EntityWriteAdapter of
 * kind 21 (the photo_filter delete) and an EntityUpdateAdapter with 6, and holds an x_2 made with
 * 15.
 */
package app.persistence;

import com.google.android.gms.measurement.internal.x_2;
import com.garnoro.close.persistence.CloseDatabase;

public final class DaoHolder {
    public final x_2 lock = new x_2(15);

    public DaoHolder(CloseDatabase closeDatabase) {
        new MultiEntityInserter(this, closeDatabase, 7);
        new EntityWriteAdapter(closeDatabase, 21);
        new EntityUpdateAdapter(this, closeDatabase, 6);
    }
}
