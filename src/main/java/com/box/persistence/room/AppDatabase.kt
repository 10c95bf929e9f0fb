/*
 * Opens the SQLite file through SQLiteOpenHelper and creates the account table on first open. It
 * also hands out a single AccountDao bound to this helper; callers reach it through
 * getInstance(context).accountDao().
 */
package com.box.persistence.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's local database; it holds the accounts saved on login. One instance per process.
 */
class AppDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    private val accountDao = AccountDao(this)

    override fun onCreate(db: SQLiteDatabase) {
        // onCreate runs only when the database file does not exist yet. userName is the primary
        // key, so CONFLICT_REPLACE in AccountDao.insert replaces a row with the same name.
        db.execSQL(
            "CREATE TABLE $TABLE_ACCOUNT (" +
                    "${AccountDao.COLUMN_USER_NAME} TEXT PRIMARY KEY, " +
                    "${AccountDao.COLUMN_PWD} TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun accountDao(): AccountDao = accountDao

    companion object {
        private const val DATABASE_NAME = "app_database.db"
        private const val DATABASE_VERSION = 1
        const val TABLE_ACCOUNT = "account"

        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // The second check inside the lock makes two racing threads build only one
                // instance. The application context keeps the singleton from holding an Activity.
                instance ?: AppDatabase(context.applicationContext).also { instance = it }
            }
    }
}
