/*
 * Fetches a game's detail and claims a coupon through HomeDataRepository inside viewModelScope,
 * publishing each outcome as a Resource on its own LiveData. A response counts as success only
 * when its code is 1. The booking and welfare helpers read and change whatever detail is currently
 * held in gameDetailModel, so they only see data once a getGameDetailData post has been delivered.
 */
package com.selroza.home.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selroza.commonui.net.Resource
import com.selroza.home.net.bean.GameDetailResult
import kotlinx.coroutines.launch
import java.io.IOException

class GameDetailModel(private val repository: HomeDataRepository) : ViewModel() {
    val gameDetailModel = MutableLiveData<Resource<GameDetailResult>>()


    fun getGameDetailData(cpsName: String, imei: String, gid: String, userName: String) {
        viewModelScope.launch {
            val result = try {
                repository.getGameDetailData(cpsName,imei,gid,userName)
            } catch (e: IOException) {
                null
            }

            when {
                // A null result here means the request threw IOException.
                result != null && result.code == 1 -> {
                    gameDetailModel.postValue(Resource.Success(result.data))
                }
                else -> {
                    // An IOException posts code -1 with a null message.
                    gameDetailModel.postValue(Resource.DataError(result?.code ?: -1, result?.msg))
                }
            }
        }
    }


    val getcoupon648Data = MutableLiveData<Resource<String>>()

    fun getcoupon648(uid: String,cid:String) {
        viewModelScope.launch {
            val result = try {
                repository.getcoupon648(uid,cid)
            } catch (e: IOException) {
                null
            }

            when {
                result != null && result.code == 1 -> {
                    // An empty payload is replaced with a fixed success message.
                    if(TextUtils.isEmpty(result.data))getcoupon648Data.postValue(Resource.Success("领取成功"))
                    else  getcoupon648Data.postValue(Resource.Success(result.data))
                }
                else -> {
                    // After an IOException nothing is posted, so observers see no state change.
                    if (result != null) getcoupon648Data.postValue(Resource.DataError(result.code, result.msg))
                }
            }
        }
    }

    fun isYy() : Boolean{
        // False when no detail is loaded or booking is anything but "1".
        return  gameDetailModel.value?.data?.booking == "1"
    }

    fun setYy(value:Boolean){
        // Edits the held object in place without posting, so observers are not notified.
        gameDetailModel.value?.data?.booking = if(value) "1" else "0"
        // Adjusts the count by one, e.g. 10 becomes 11 on booking; a null count stays null.
        gameDetailModel.value?.data?.countBooking =  gameDetailModel.value?.data?.countBooking?.let {
            if(value) it + 1
            else it - 1
        }
    }

    // Shown when the game has a 648 coupon, a trial task or a hyzl entry
    fun getShowFuli() : Boolean{
        return if(true == gameDetailModel.value?.data?.have648Coupon || true == gameDetailModel.value?.data?.haveSwrw || !TextUtils.isEmpty(gameDetailModel.value!!.data!!.hyzl))true else false
    }

}
