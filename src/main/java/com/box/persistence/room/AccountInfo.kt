package com.box.persistence.room

/**
 * One saved login of the account picker on the login screen. The account name is the key, so
 * saving the same account again replaces its password.
 */
data class AccountInfo(val userName: String?, val pwd: String?)
