/*
 * Holds one mini game's app identifier and name as an immutable value pair.
 */
package com.selroza.home.ui.qq_mini_game.data

data class MiniGameData(val appId: String, val appName: String)
