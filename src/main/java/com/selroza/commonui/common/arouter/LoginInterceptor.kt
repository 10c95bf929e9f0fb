/*
 * Runs as an ARouter interceptor, named Login with priority 1, on each navigation. When the user
 * is not logged in and the target path is one of the listed pages, it opens the login page and
 * interrupts the original navigation. Every other case passes the postcard on unchanged. The login
 * page's own path is not in the list, so navigating to it from here passes straight through this
 * interceptor.
 */
package com.selroza.commonui.common.arouter

import android.content.Context
import android.util.Log

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.box.persistence.AppInfoUtil

@Interceptor(priority = 1, name = "Login")
class LoginInterceptor : IInterceptor{

    /**
     * Init only logs, and the interceptor keeps no state.
     */
    override fun init(context: Context) {
        Log.i("LoginInterceptor","init")
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        val path = postcard.path
        Log.i("LoginInterceptor","process path = $path")
        // Login state is read from AppInfoUtil on every call, so it reflects the state at the
        // moment of navigation.
        if(!AppInfoUtil.isLogined){
            //未登录时，需要登录的页面跳转到登录页面，其余继续跳转流程
            when (path) {
                "/my/VipActivity" ->  ARouterUtils.navigation("/my/LoginActivity")
                "/welfare/SmallAccountBuyRecordActivity" ->  ARouterUtils.navigation("/my/LoginActivity")
                "/welfare/SignActivity" ->  ARouterUtils.navigation("/my/LoginActivity")
                "/welfare/EarningActivity" ->  ARouterUtils.navigation("/my/LoginActivity")
                "/my/DeductionListActivity" ->  ARouterUtils.navigation("/my/LoginActivity")
                "/welfare/MoneySavingCardActivity" ->  ARouterUtils.navigation("/my/LoginActivity")
                "/welfare/TaskTryActivity" ->  ARouterUtils.navigation("/my/LoginActivity")
                "/welfare/ChangeGameWelfareActivity" ->  ARouterUtils.navigation("/my/LoginActivity")
                "/my/GiftDeductionRecordActivity" ->  ARouterUtils.navigation("/my/LoginActivity")
                "/my/MouthCardActivity" ->  ARouterUtils.navigation("/my/LoginActivity")
                else -> {
                    // The return keeps the unlisted paths from reaching onInterrupt below. Each
                    // call must end in exactly one callback call.
                    callback.onContinue(postcard)
                    return
                }
            }
            // Only the listed paths reach this line, after the login page has been opened. The
            // interrupt cancels the navigation to the protected page.
            callback.onInterrupt(RuntimeException("Login required: $path"))
        }else{
            //已登录继续跳转流程
            callback.onContinue(postcard)
        }

    }

}
