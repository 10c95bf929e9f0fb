/*
 * Loads saved-card and payment-option data and exposes each as a Resource in LiveData.
 * getSavedCardNew fetches a string for the logged-in user and a tab. getPayWaySavingCard fetches
 * payment options and also sorts them by type into four plain lists. Both requests run in
 * viewModelScope and treat response code 1 as success.
 */
package com.selroza.welfare.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selroza.commonui.net.Resource
import com.selroza.welfare.net.bean.PayWaySavingCardResult
import com.box.persistence.AppInfoUtil

import kotlinx.coroutines.launch
import java.io.IOException

class MoneySavingCardFragmentModel(private val repository: DataRepository) : ViewModel() {


    val getSavingCardModel: MutableLiveData<Resource<String>> = MutableLiveData()
    val payWaySavingCardData: MutableLiveData<Resource<List<PayWaySavingCardResult>>> =
        MutableLiveData()

    /**
     * These lists are rebuilt only by getPayWaySavingCard and are not observable, so callers read
     * them directly.
     */
    val payWayList = mutableListOf<PayWaySavingCardResult>()
    val payWayList1 = mutableListOf<PayWaySavingCardResult>()
    val payWayList2 = mutableListOf<PayWaySavingCardResult>()
    val payWayList3 = mutableListOf<PayWaySavingCardResult>()

    fun getSavedCardNew(imei: String,tab:Int) {
        viewModelScope.launch {
            getSavingCardModel.value = Resource.Loading()
            val user = AppInfoUtil.getUserInfo().user_login
            // Only IOException becomes a null response; any other exception from the repository is
            // not caught here.
            val response = try {
                // The tab sent to the server is one higher than the caller's, so tab 0 is sent as
                // "1".
                repository.getSavedCardNew(user,imei, (tab+1).toString())
            } catch (e: IOException) {
                null
            }

            if (response != null && response.code == 1) {
                val data = response.data
                getSavingCardModel.value = Resource.Success(data)

            } else {
                // A null response reports code -1 with a null message.
                getSavingCardModel.value = Resource.DataError(response?.code ?: -1, response?.msg)
            }
        }
    }


    fun getPayWaySavingCard(uid: String) {

        // No Loading state is emitted here, unlike getSavedCardNew.
        viewModelScope.launch {
            val above = try {
                repository.getPayWaySavingCard(uid)
            } catch (e: IOException) {
                null
            }
            if (above != null && above.code == 1) {
                val data = above.data
                // The lists are cleared and refilled only in this success branch, so a failed call
                // leaves the last successful results in place.
                payWaySavingCardData.postValue(Resource.Success(data))
                // 按 type 分到各列表
                payWayList.clear()
                payWayList1.clear()
                payWayList2.clear()
                payWayList3.clear()
                for (x in data.indices) {
                    // Type 1 entries go into both payWayList and payWayList1, and any type other
                    // than 1, 2 or 3 is left out of every list.
                    if (data[x].type == 1) {
                        payWayList.add(data[x])
                        payWayList1.add(data[x])
                    }
                    if (data[x].type == 2) {
                        payWayList2.add(data[x])
                    }
                    if (data[x].type == 3) {
                        payWayList3.add(data[x])
                    }
                }

            } else {
                payWaySavingCardData.postValue(
                    Resource.DataError(
                        above?.code ?: -1,
                        above?.msg
                    )
                )
            }


        }
    }


}
