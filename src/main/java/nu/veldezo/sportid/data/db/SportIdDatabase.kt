/*
 * Abstract Room database whose only accessor returns a UserDao.
 */
package nu.veldezo.sportid.data.db

import androidx.room.RoomDatabase
import app.dao.UserDao

abstract class SportIdDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
}
