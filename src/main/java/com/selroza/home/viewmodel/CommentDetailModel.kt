/*
 * Loads one comment's details through the repository in the ViewModel's coroutine scope. The
 * outcome is published on commentDetailModel for observers.
 */
package com.selroza.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selroza.commonui.net.Resource
import com.box.httpserver.rxjava.mvp.domain.CommentsDetailResult

import kotlinx.coroutines.launch
import java.io.IOException

class CommentDetailModel(private val repository: HomeDataRepository) : ViewModel() {
    val commentDetailModel = MutableLiveData<Resource<CommentsDetailResult.DataDTO>>()


    fun getCommentDetail(
        commentId: String,
        pageCode: String,
        gid: String,
        appId: String,
        userName: String
    ) {
        viewModelScope.launch {
            val resource = try {
                // The repository takes the arguments in a different order from this method: gid,
                // appId, commentId, userName, pageCode.
                repository.getCommentDetail(gid, appId, commentId, userName, pageCode)
            } catch (e: IOException) {
                null
            }
            // Only code 1 counts as success; any other code posts DataError with the server's code
            // and message.
            if (resource?.code ==1) {
                commentDetailModel.postValue(Resource.Success(resource.data))

            } else if (resource != null) {
                commentDetailModel.postValue(
                    Resource.DataError(
                        resource.code,
                        resource.msg
                    )
                )
            }
        }
    }

}
