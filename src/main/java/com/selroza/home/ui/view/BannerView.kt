/*
 * Holder for a carousel banner that inflates one data-bound layout per page and hands each slide's
 * data to it. createView must run before UpdateUI, because UpdateUI relies on the binding that
 * createView stores in mBinding.
 */
package com.selroza.home.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver

import com.selroza.home.R
import com.selroza.home.databinding.LayoutHomeBannerBinding
import com.selroza.home.net.bean.SlideResult
import com.bigkoo.convenientbanner.holder.Holder
import com.box.util.LogUtils

class BannerView:Holder<SlideResult>,LifecycleObserver{
    var mBinding: LayoutHomeBannerBinding? = null
    private var isInit = true

    override fun createView(context: Context): View {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_home_banner, null, false
        )

        return mBinding!!.root
    }


    override fun UpdateUI(context: Context, position: Int, data: SlideResult?) {

        LogUtils.d("UpdateUI------$position")
        // Setting data lets the layout's bindings draw the slide; a null slide is passed through
        // unchanged.
        mBinding!!.data =data
    }




}
