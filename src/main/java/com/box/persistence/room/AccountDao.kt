package com.box.persistence.room

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads and writes the saved accounts. The reads switch to the IO dispatcher themselves; insert and
 * deleteUser run on the caller's thread.
 */
class AccountDao internal constructor(private val database: AppDatabase) {

    /**
     * The account saved last, or null when none is saved.
     */
    suspend fun recentAccount(): AccountInfo? = withContext(Dispatchers.IO) {
        database.readableDatabase.query(
            AppDatabase.TABLE_ACCOUNT, arrayOf(COLUMN_USER_NAME, COLUMN_PWD),
            null, null, null, null, "rowid DESC", "1"
        ).use { cursor ->
            if (cursor.moveToFirst()) AccountInfo(cursor.getString(0), cursor.getString(1)) else null
        }
    }

    /**
     * Every saved account, the one saved last first.
     */
    suspend fun allAccount(): List<AccountInfo> = withContext(Dispatchers.IO) {
        val accounts = ArrayList<AccountInfo>()
        database.readableDatabase.query(
            AppDatabase.TABLE_ACCOUNT, arrayOf(COLUMN_USER_NAME, COLUMN_PWD),
            null, null, null, null, "rowid DESC"
        ).use { cursor ->
            while (cursor.moveToNext()) {
                accounts.add(AccountInfo(cursor.getString(0), cursor.getString(1)))
            }
        }
        accounts
    }

    /**
     * Saves the account; an account with the same name is replaced and counts as saved last.
     */
    fun insert(account: AccountInfo) {
        val values = ContentValues()
        values.put(COLUMN_USER_NAME, account.userName)
        values.put(COLUMN_PWD, account.pwd)
        database.writableDatabase.insertWithOnConflict(
            AppDatabase.TABLE_ACCOUNT, null, values, SQLiteDatabase.CONFLICT_REPLACE
        )
    }

    fun deleteUser(account: AccountInfo) {
        database.writableDatabase.delete(
            AppDatabase.TABLE_ACCOUNT, "$COLUMN_USER_NAME = ?", arrayOf(account.userName)
        )
    }

    companion object {
        const val COLUMN_USER_NAME = "userName"
        const val COLUMN_PWD = "pwd"
    }
}
