/*
 * Reports a game download to the repository, using the stored user id, and publishes the returned
 * string on downloadNumModel.
 */
package com.selroza.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selroza.commonui.net.Resource
import com.box.persistence.mmkv.SharedPreferenceImpl

import kotlinx.coroutines.launch
import java.io.IOException

class GameDetailHeadModel(private val repository: HomeDataRepository) : ViewModel() {
    val downloadNumModel = MutableLiveData<Resource<String>>()


    fun downloadNumInc(    gid: String) {
        viewModelScope.launch {
            // The uid is read when the coroutine runs, not when the method is called.
            val uid=        SharedPreferenceImpl.getUid()

            val resource = try {
                repository.getDownloadNum(gid, uid)
            } catch (e: IOException) {
                null
            }
            // Code 1 posts the data as success; any other code posts DataError with the server's
            // code and message.
            if (resource?.code ==1) {
                downloadNumModel.postValue(Resource.Success(resource.data))

            } else if (resource != null) {
                downloadNumModel.postValue(
                    Resource.DataError(
                        resource.code,
                        resource.msg
                    )
                )
            }
        }
    }



}
