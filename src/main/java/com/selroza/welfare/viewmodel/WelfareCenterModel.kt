/*
 * Backs a welfare center screen. One call loads the center's contents and three others claim a
 * card or coupons, each publishing its result to its own LiveData as a Resource. Every method
 * launches in viewModelScope and calls one DataRepository method. It posts Success with the
 * response data when the code is 1, and DataError otherwise. Any exception except cancellation
 * becomes a null response, which is reported as code -1.
 */
package com.selroza.welfare.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selroza.commonui.net.Resource
import com.selroza.welfare.net.bean.WelfareBean

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class WelfareCenterModel(private val repository: DataRepository) : ViewModel() {
    /**
     * 福利中心
     */
    val welfareCenterModel: MutableLiveData<Resource<WelfareBean>> = MutableLiveData()

    fun welfareCenter(userName: String) {
        viewModelScope.launch {
            // Only this request posts a Loading state first; the claim methods go straight to a
            // result.
            welfareCenterModel.postValue(Resource.Loading())
            // CancellationException is rethrown before the general catch, so cancelling the
            // coroutine is not reported as a DataError.
            val response = try {
                repository.welfareCenter(userName)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (response != null && response.code == 1) {
                val data: WelfareBean = response.data
                welfareCenterModel.postValue(Resource.Success(data))
            } else {
                // With no response the code is -1 and the message is null, so observers must
                // handle a missing message.
                welfareCenterModel.postValue(Resource.DataError(response?.code ?: -1, response?.msg))
            }
        }
    }


    /**
     * 领取648礼券
     */
    val data648: MutableLiveData<Resource<String>> = MutableLiveData()


    /**
     * The Success payload is the server's data string, passed on unchanged.
     */
    fun get648card(gid: Int, userName: String) {
        viewModelScope.launch {
            val response = try {
                repository.get648card(gid, userName)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (response != null && response.code == 1) {
                val data: String = response.data
                data648.postValue(Resource.Success(data))
            } else {
                data648.postValue(Resource.DataError(response?.code ?: -1, response?.msg))
            }

        }
    }


    /**
     * 小号专享代金券
     */
    val getcouponXhData: MutableLiveData<Resource<String>> = MutableLiveData()

    /**
     * All five arguments go to the repository in the same order, and none is checked here, so
     * empty strings reach it as they are.
     */
    fun getcouponXh(
        gid: Int,
        username: String,
        cid: String,
        imei: String,
        subUserName: String,
    ) {
        viewModelScope.launch {
            val response = try {
                repository.getcouponXh(gid, username, cid, imei, subUserName )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }

            if (response != null && response.code == 1) {
                val data: String = response.data
                getcouponXhData.postValue(Resource.Success(data))
            } else {
                getcouponXhData.postValue(
                    Resource.DataError(
                        response?.code ?: -1,
                        response?.msg
                    )
                )
            }

        }
    }
    /**
     * 代金券
     */
    val getcouponData: MutableLiveData<Resource<String>> = MutableLiveData()

    /**
     * cid comes first here, while getcouponXh takes gid and username before cid.
     */
    fun getcoupon(
        cid: String,
        username: String,
        imei: String,
    ) {
        viewModelScope.launch {
            val response = try {
                repository.getcoupon(cid, username, imei)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }

            // postValue is used, so if results arrive in quick succession observers may see only
            // the latest value.
            if (response != null && response.code == 1) {
                val data: String = response.data
                getcouponData.postValue(Resource.Success(data))
            } else {
                getcouponData.postValue(
                    Resource.DataError(
                        response?.code ?: -1,
                        response?.msg
                    )
                )
            }

        }
    }



}
