/*
 * Implements the Room database that stores the app's chats, messages, shows, shop products,
 * purchases, surveys, timetables and users. Callers get DAOs through the getters at the end, each
 * built lazily and bound to this database. createOpenHelper wires RoomOpenHelper to
 * DatabaseSchemaCallback, which calls onHelperEvent when the file is created or opened, so the
 * connection and invalidation tracker get set up there. clearAllTables wipes every table in one
 * transaction and then compacts the file. No auto migrations and no supplied type converters are
 * declared.
 */
package com.garnoro.close.persistence

import androidx.constraintlayout.core.widgets.analyzer.q_2
import app.persistence.AppUserDao
import app.persistence.ChatDao
import app.persistence.ChatMessageDao
import app.persistence.ChatStorageDao
import app.persistence.DaoHolder
import app.persistence.DaoRegistry
import app.persistence.EventTypeTranslationDao
import app.persistence.ImageMetaDao
import app.persistence.LocalChatStateDao
import app.persistence.PublicImageDao
import app.persistence.PurchasedItemCollectionDao
import app.persistence.QueueItemDao
import app.persistence.ShopProductDao
import app.persistence.ShowDao
import app.persistence.SurveyDao
import app.persistence.TimetableDao
import app.persistence.TransactionalDao
import app.persistence.UserDao
import androidx.room.RoomOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import persistence.DatabaseSchemaCallback

/**
 * Generated implementation of the chat database: each DAO is built on first use and shares this
 * database instance, so all tables go through one connection pool and invalidation tracker.
 */
class CloseDatabase_Impl : CloseDatabase() {

    /**
     * Kotlin's lazy is synchronized by default, so each DAO is built at most once even when
     * several threads ask at the same time. Every DAO gets this database, so they share its
     * connections and transactions.
     */
    val transactionalDaoLazy: Lazy<TransactionalDao> = lazy { TransactionalDao(this) }
    val purchasedItemCollectionDaoLazy: Lazy<PurchasedItemCollectionDao> = lazy { PurchasedItemCollectionDao(this) }
    val queueItemDaoLazy: Lazy<QueueItemDao> = lazy { QueueItemDao(this) }
    val shopProductDaoLazy: Lazy<ShopProductDao> = lazy { ShopProductDao(this) }
    val showDaoLazy: Lazy<ShowDao> = lazy { ShowDao(this) }
    val surveyDaoLazy: Lazy<SurveyDao> = lazy { SurveyDao(this) }
    val timetableDaoLazy: Lazy<TimetableDao> = lazy { TimetableDao(this) }
    val userDaoLazy: Lazy<UserDao> = lazy { UserDao(this) }
    val appUserDaoLazy: Lazy<AppUserDao> = lazy { AppUserDao(this) }
    val chatDaoLazy: Lazy<ChatDao> = lazy { ChatDao(this) }
    val chatMessageDaoLazy: Lazy<ChatMessageDao> = lazy { ChatMessageDao(this) }
    val chatStorageDaoLazy: Lazy<ChatStorageDao> = lazy { ChatStorageDao(this) }
    val eventTypeTranslationDaoLazy: Lazy<EventTypeTranslationDao> = lazy { EventTypeTranslationDao(this) }
    val imageMetaDaoLazy: Lazy<ImageMetaDao> = lazy { ImageMetaDao(this) }
    val daoRegistryLazy: Lazy<DaoRegistry> = lazy { DaoRegistry(this) }
    val localChatStateDaoLazy: Lazy<LocalChatStateDao> = lazy { LocalChatStateDao(this) }
    val daoHolderLazy: Lazy<DaoHolder> = lazy { DaoHolder(this) }
    val publicImageDaoLazy: Lazy<PublicImageDao> = lazy { PublicImageDao(this) }

    // Invalidation tracker over all tables of this database.
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        HashMap<String, String>(0),
        HashMap<String, Set<String>>(0),
        "app_user",
        "chat",
        "chat_message",
        "chat_message_x_purchased_item_collection",
        "chat_message_x_shop_product",
        "chat_message_x_timetable",
        "chat_storage",
        "event_type_translation",
        "geofence_entity",
        "image_meta",
        "invitation",
        "local_chat_state",
        "photo_filter",
        "preloaded_chat_message",
        "public_image",
        "publisher",
        "purchased_item_collection",
        "purchased_item",
        "purchased_item_property",
        "queue_item",
        "shop_product",
        "shop_product_property",
        "show",
        "survey",
        "survey_answer",
        "survey_question",
        "survey_question_option",
        "timetable",
        "timetable_time_slot",
        "user",
    )

    // Deletes every row of every table in one transaction, then checkpoints the WAL and
    // vacuums the file when no transaction is left open.
    override fun clearAllTables() {
        // Room throws IllegalStateException here when called on the main thread, unless
        // main-thread queries were allowed when the database was built.
        super.assertNotMainThread()
        // Reading writableDatabase opens the file through the open helper if it is not open yet,
        // which can run the create or open callbacks first.
        val db = super.openHelper.writableDatabase
        try {
            // Going through RoomDatabase rather than db directly lets endTransaction refresh the
            // invalidation tracker, so observers of these tables learn that they changed.
            super.beginTransaction()
            // Each table deleted here is also one the invalidation tracker watches; a new table
            // belongs in both lists, or its rows survive a clear or its observers miss changes.
            db.execSQL("DELETE FROM `app_user`")
            db.execSQL("DELETE FROM `chat`")
            db.execSQL("DELETE FROM `chat_message`")
            db.execSQL("DELETE FROM `chat_message_x_purchased_item_collection`")
            db.execSQL("DELETE FROM `chat_message_x_shop_product`")
            db.execSQL("DELETE FROM `chat_message_x_timetable`")
            db.execSQL("DELETE FROM `chat_storage`")
            db.execSQL("DELETE FROM `event_type_translation`")
            db.execSQL("DELETE FROM `geofence_entity`")
            db.execSQL("DELETE FROM `image_meta`")
            db.execSQL("DELETE FROM `invitation`")
            db.execSQL("DELETE FROM `local_chat_state`")
            db.execSQL("DELETE FROM `photo_filter`")
            db.execSQL("DELETE FROM `preloaded_chat_message`")
            db.execSQL("DELETE FROM `public_image`")
            db.execSQL("DELETE FROM `publisher`")
            db.execSQL("DELETE FROM `purchased_item_collection`")
            db.execSQL("DELETE FROM `purchased_item`")
            db.execSQL("DELETE FROM `purchased_item_property`")
            db.execSQL("DELETE FROM `queue_item`")
            db.execSQL("DELETE FROM `shop_product`")
            db.execSQL("DELETE FROM `shop_product_property`")
            db.execSQL("DELETE FROM `show`")
            db.execSQL("DELETE FROM `survey`")
            db.execSQL("DELETE FROM `survey_answer`")
            db.execSQL("DELETE FROM `survey_question`")
            db.execSQL("DELETE FROM `survey_question_option`")
            db.execSQL("DELETE FROM `timetable`")
            db.execSQL("DELETE FROM `timetable_time_slot`")
            db.execSQL("DELETE FROM `user`")
            // Without this mark, endTransaction rolls back and every row stays.
            super.setTransactionSuccessful()
        } finally {
            // Runs even when a delete throws; the transaction is then rolled back and the
            // exception propagates after the cleanup below.
            super.endTransaction()
            // The query returns a cursor that is closed at once. A FULL checkpoint copies the
            // write-ahead log back into the main file before the file is vacuumed.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction. If clearAllTables ran within an outer
            // transaction, that transaction is still open here, so the rows are gone but the file
            // is not shrunk.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    // Room's create/open steps that need RoomDatabase's protected members; DatabaseSchemaCallback calls this.
    fun onHelperEvent(db: androidx.sqlite.db.SupportSQLiteDatabase, opened: Boolean) {
        // opened is true for the open step and false for the create step.
        if (opened) {
            // The connection is stored and the tracker set up before the callbacks run, so an
            // onOpen callback can already use the database.
            mDatabase = db
            internalInitInvalidationTracker(db)
        }
        // mCallbacks is null when no callbacks were added, and then nothing runs. On create only
        // onCreate is called, on open only onOpen.
        mCallbacks?.forEach { if (opened) it.onOpen(db) else it.onCreate(db) }
    }

    // Builds the SQLite open helper from the database configuration.
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The identity hash is the one DatabaseSchemaCallback writes into room_master_table for
        // this schema; it also stands as the legacy hash, so a file from an older schema without
        // that row is matched against the same value.
        val openDelegate =
            RoomOpenHelper(config, DatabaseSchemaCallback(this), "0c127df7f7d1dff8c0fccbfc19a91c9b", "0c127df7f7d1dff8c0fccbfc19a91c9b")
        // Takes the context and file name from the builder's configuration, with RoomOpenHelper as
        // the delegate that handles create, open and schema checks.
        val sqliteConfig =
            SupportSQLiteOpenHelper.Configuration(config.context, config.name, openDelegate)
        // The factory comes from the database builder, so a custom SQLite implementation given
        // there is the one used.
        val factory = config.sqliteOpenHelperFactory as androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
        return factory.create(sqliteConfig)
    }

    // No auto migrations.
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>): List<androidx.room.migration.Migration> =
        ArrayList<androidx.room.migration.Migration>()

    // No auto migration specs.
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out androidx.room.migration.AutoMigrationSpec>> =
        HashSet<Class<out androidx.room.migration.AutoMigrationSpec>>()

    // The DAOs use plain type converters that they build themselves, so none has to be provided.
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = hashMapOf<Class<*>, List<Class<*>>>(
        TransactionalDao::class.java to emptyList(),
        PurchasedItemCollectionDao::class.java to emptyList(),
        QueueItemDao::class.java to emptyList(),
        ShopProductDao::class.java to emptyList(),
        ShowDao::class.java to emptyList(),
        SurveyDao::class.java to emptyList(),
        TimetableDao::class.java to emptyList(),
        UserDao::class.java to emptyList(),
        AppUserDao::class.java to emptyList(),
        ChatDao::class.java to emptyList(),
        ChatMessageDao::class.java to emptyList(),
        ChatStorageDao::class.java to emptyList(),
        EventTypeTranslationDao::class.java to emptyList(),
        ImageMetaDao::class.java to emptyList(),
        DaoRegistry::class.java to emptyList(),
        LocalChatStateDao::class.java to emptyList(),
        DaoHolder::class.java to emptyList(),
        PublicImageDao::class.java to emptyList(),
    )

    /**
     * Each getter hands out the single instance held in its lazy field, building it on the first
     * call; later calls return the same object.
     */
    override fun getBookDao(): TransactionalDao = transactionalDaoLazy.value
    override fun getAuthorDao(): PurchasedItemCollectionDao = purchasedItemCollectionDaoLazy.value
    override fun getTagDao(): QueueItemDao = queueItemDaoLazy.value
    override fun getShelfDao(): ShopProductDao = shopProductDaoLazy.value
    override fun getLoanDao(): ShowDao = showDaoLazy.value
    override fun getReviewDao(): SurveyDao = surveyDaoLazy.value
    override fun getMemberDao(): TimetableDao = timetableDaoLazy.value
    override fun getNoteDao(): UserDao = userDaoLazy.value
    override fun getFileDao(): AppUserDao = appUserDaoLazy.value
    override fun getImageDao(): ChatDao = chatDaoLazy.value
    override fun getSettingDao(): ChatMessageDao = chatMessageDaoLazy.value
    override fun getSessionDao(): ChatStorageDao = chatStorageDaoLazy.value
    override fun getUserDao(): EventTypeTranslationDao = eventTypeTranslationDaoLazy.value
    override fun getDraftDao(): ImageMetaDao = imageMetaDaoLazy.value
    override fun getEventDao(): DaoRegistry = daoRegistryLazy.value
    override fun getTaskDao(): LocalChatStateDao = localChatStateDaoLazy.value
    override fun getCommentDao(): DaoHolder = daoHolderLazy.value
    override fun getProfileDao(): PublicImageDao = publicImageDaoLazy.value
}
