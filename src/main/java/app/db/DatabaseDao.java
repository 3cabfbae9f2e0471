/*
 * Builds the three helpers the user DAO works through, all over the same SportIdDatabase_Impl: a
 * lazily resolved converter, a MultiTableInsertAdapter that receives this DAO, and a
 * SqlDeleteStatement.
 */
package app.db;

import androidx.room.RoomDatabase;
import app.dao.UserDao;
import app.data.dao.DaoProvider;
import app.data.dao.MultiTableInsertAdapter;
import app.data.dao.SqlDeleteStatement;
import kotlin.Lazy;
import kotlin.LazyKt;
import nu.veldezo.sportid.data.db.SportIdDatabase_Impl;

/**
 * User DAO of the SportId database: one insert adapter over the user table, whose gender and
 * country columns are written through the lazily looked-up GenderJsonAdapter converter.
 */
public final class DatabaseDao implements UserDao {
    public final RoomDatabase database;
    /**
     * Kotlin's lazy runs the DaoProvider once, on the first getValue, and keeps the result.
     */
    public final Lazy genderAdapterLazy;
    /**
     * Receives this DAO while the constructor is still running; at that moment the delete
     * statement field below is still null.
     */
    public final MultiTableInsertAdapter insertionAdapter;
    /** Clears the user table; BackgroundTask runs it on logout. */
    public final SqlDeleteStatement __updateAdapterOfPersonMarathonDatabaseRoomEntity;

    public DatabaseDao(SportIdDatabase_Impl database) {
        this.database = database;
        // Index 4 of the provider returns the database's GenderJsonAdapter.
        this.genderAdapterLazy = LazyKt.lazy(new DaoProvider(database, 4));
        // Table index 5 falls to the user-table statement of the adapter.
        this.insertionAdapter = new MultiTableInsertAdapter(database, this, 5);
        // Kind 3 of SqlDeleteStatement is DELETE FROM user.
        this.__updateAdapterOfPersonMarathonDatabaseRoomEntity = new SqlDeleteStatement(database, 3);
    }
}
