/*
 * Declares the abstract database type that hands out eighteen DAOs, one per abstract accessor, and
 * keeps shared state in its companion object. A concrete subclass must implement every accessor.
 * The companion holds a volatile instance slot and a migration object built once with the argument
 * 28.
 */
package com.garnoro.close.persistence

import app.database.migrations.ChatDatabaseMigration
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
import androidx.room.RoomDatabase

abstract class CloseDatabase : RoomDatabase() {
    /**
     * The accessor names do not match the DAO types they return, so choose an accessor by its
     * return type; this one returns TransactionalDao.
     */
    abstract fun getBookDao(): TransactionalDao
    abstract fun getAuthorDao(): PurchasedItemCollectionDao
    abstract fun getTagDao(): QueueItemDao
    abstract fun getShelfDao(): ShopProductDao
    abstract fun getLoanDao(): ShowDao
    abstract fun getReviewDao(): SurveyDao
    abstract fun getMemberDao(): TimetableDao
    abstract fun getNoteDao(): UserDao
    abstract fun getFileDao(): AppUserDao
    abstract fun getImageDao(): ChatDao
    abstract fun getSettingDao(): ChatMessageDao
    abstract fun getSessionDao(): ChatStorageDao
    abstract fun getUserDao(): EventTypeTranslationDao
    abstract fun getDraftDao(): ImageMetaDao
    abstract fun getEventDao(): DaoRegistry
    abstract fun getTaskDao(): LocalChatStateDao
    abstract fun getCommentDao(): DaoHolder
    abstract fun getProfileDao(): PublicImageDao

    companion object {
        @Volatile
        @JvmField
        var instance: CloseDatabase? = null

        /**
         * Created once, when the companion object is first initialized, and shared by every
         * caller.
         */
        @JvmField
        val cache = ChatDatabaseMigration(28)
    }
}
