/*
 * Loads one page of hall game data through the repository in the view model's coroutine scope and
 * publishes the outcome as a Resource in LiveData, while observable fields hold the sort and size
 * filter state for data binding.
 */
package com.selroza.hall.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selroza.commonui.net.Resource
import com.box.httpserver.rxjava.mvp.domain.HallGameResult

import kotlinx.coroutines.launch
import java.io.IOException

class HallGameModel(private val repository: TypeDataRepository) : ViewModel() {

    var sortSelect = ObservableBoolean(false)
    var sizeSelect = ObservableBoolean(false)
    var sortStr = ObservableField("默认排序")
    var sizeStr = ObservableField("全部大小")

    /**
     * Observers receive either Success wrapping the parsed result or DataError with code -1 and a
     * null second argument.
     */
    val hallGameResult = MutableLiveData<Resource<HallGameResult>>()

    fun getHallGameData(
        page: Int,
        username: String?,
        imei: String,
        gameType: String,
        sort: Int,
        size: Int,
        cpsname: String?
    ) {
        viewModelScope.launch {
            val result = try {
                // An IOException from the request becomes null here; other exceptions are not
                // caught in this block.
                repository.getHallGameData(page, username, imei, gameType, sort, size, cpsname)
            } catch (e: IOException) {
                null
            }
            // A failed request or a missing body posts a DataError.
            if (result != null) hallGameResult.postValue(Resource.Success(result))
            else hallGameResult.postValue(Resource.DataError(-1, null))
        }
    }
}
