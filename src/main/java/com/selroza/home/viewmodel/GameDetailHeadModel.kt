package com.selroza.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selroza.commonui.net.Resource
import com.box.persistence.mmkv.SharedPreferenceImpl

import kotlinx.coroutines.launch

class GameDetailHeadModel(private val repository: HomeDataRepository) : ViewModel() {
    val downloadNumModel = MutableLiveData<Resource<String>>()


    fun downloadNumInc(    gid: String) {
        viewModelScope.launch {
            val uid=        SharedPreferenceImpl.getUid()

            val resource = repository.getDownloadNum(gid, uid)
            if (resource?.code ==1) {
                downloadNumModel.postValue(Resource.Success(resource.data))

            } else {
                downloadNumModel.postValue(
                    Resource.DataError(
                        resource!!.code,
                        resource.msg
                    )
                )
            }
        }
    }



}
