/*
 * Concrete Room database behind SportIdDatabase. Room calls createOpenHelper, which wires a
 * RoomOpenHelper to DatabaseSchemaCallback, and that callback reports create and open events back
 * through onHelperEvent. On open, the live connection is stored and the invalidation tracker for
 * the single tracked table, user, is started before any registered callbacks run. clearAllTables
 * wipes that table, and userDao hands out one DAO instance that is built on first use and shared
 * after that.
 */
package nu.veldezo.sportid.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.gender.GenderJsonAdapter as UserTypeConverters
import app.dao.UserDao
import app.db.DatabaseDao as UserDao_Impl
import persistence.DatabaseSchemaCallback

class SportIdDatabase_Impl : SportIdDatabase() {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls to userDao still build
     * exactly one DAO bound to this database.
     */
    private val userDaoLazy: Lazy<UserDao> = lazy { UserDao_Impl(this) }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        // There are no shadow tables or views, so both maps are empty and only the user table is
        // watched for changes.
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user")
    }

    public override fun clearAllTables() {
        // The delete, checkpoint and VACUUM are blocking disk work, so calling this on the main
        // thread is rejected.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `user`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The WAL checkpoint and VACUUM run even if the delete threw; SQLite refuses VACUUM
            // inside a transaction, hence the inTransaction check, which skips it when an outer
            // transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    // Room's create/open steps that need RoomDatabase's protected members; DatabaseSchemaCallback calls this.
    fun onHelperEvent(db: androidx.sqlite.db.SupportSQLiteDatabase, opened: Boolean) {
        // mDatabase and the tracker must be set before onOpen callbacks run, so that callbacks see
        // a usable database; on creation only onCreate is forwarded.
        if (opened) {
            mDatabase = db
            internalInitInvalidationTracker(db)
        }
        mCallbacks?.forEach { if (opened) it.onOpen(db) else it.onCreate(db) }
    }

    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _helper: RoomOpenHelper = RoomOpenHelper(config, DatabaseSchemaCallback(this), "b64ac29c2f9b50812c10a5ef7c6f4364", "895ce3bc7a74c0013f6efa3e757b7f88")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _helper)
        val _openHelper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _openHelper
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
        return _autoMigrations
    }

    /**
     * No auto-migrations are declared, so no specs are required and getAutoMigrations returns an
     * empty list.
     */
    public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()

    protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
        val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap<Class<out Any>, List<Class<out Any>>>()
        // UserDao is the only entry and is linked to exactly one converter class.
        _typeConvertersMap.put(UserDao::class.java, listOf(UserTypeConverters::class.java))
        return _typeConvertersMap
    }

    public override fun userDao(): UserDao = userDaoLazy.value
}
