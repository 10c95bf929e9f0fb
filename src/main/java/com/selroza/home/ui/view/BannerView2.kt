/*
 * Supplies the pages of a banner. The banner calls createView to inflate a page and UpdateUI to
 * show a slide in it, and the binding is kept between the two calls. createView must run first, or
 * UpdateUI throws NullPointerException through the !! operator.
 */
package com.selroza.home.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver

import com.selroza.home.R
import com.selroza.home.databinding.LayoutHomeBanner2Binding
import com.selroza.home.net.HomeSlideResult
import com.bigkoo.convenientbanner.holder.Holder

class BannerView2 : Holder<HomeSlideResult>, LifecycleObserver {
    /**
     * mBinding is null until createView runs, and each createView call replaces it with the newly
     * inflated binding.
     */
    var mBinding: LayoutHomeBanner2Binding? = null

    override fun createView(context: Context): View {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_home_banner2, null, false
        )
        return mBinding!!.root
    }

    override fun UpdateUI(context: Context, position: Int, data: HomeSlideResult?) {
        // The slide is assigned to the layout's data variable, and a null slide is passed on as
        // is.
        mBinding!!.data = data
    }
}
