/*
 * A ViewModel that holds the home data repository and declares no state or methods.
 */
package com.selroza.home.viewmodel

import androidx.lifecycle.ViewModel

class GameCommunityModel(private val repository: HomeDataRepository) : ViewModel() {




}
