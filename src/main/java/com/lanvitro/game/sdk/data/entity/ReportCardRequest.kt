/*
 * Card report payload whose recordTime defaults to epoch milliseconds at construction.
 */
package com.lanvitro.game.sdk.data.entity

data class ReportCardRequest(val isPush: Int, val recordTime: Long = System.currentTimeMillis(), val cardId: String)
