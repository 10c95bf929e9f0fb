/*
 * Builds a customer-service FAQ screen. Four question headers expand or collapse their answer
 * panels, each panel opens the matching DealServiceDetailActivity topic, and a service link opens
 * ServiceActivity. lazyLoad routes every view to the single onClick handler and asks the server
 * for support contact details, filling in the account label when the reply flag is "1".
 */
package com.selroza.my.ui.CustomerService;

import android.view.View;
import android.widget.TextView;

import com.selroza.commonui.LoginContext.LoginContext;
import com.selroza.commonui.base.BaseDataBindingLazyFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.my.R;
import com.selroza.my.databinding.FragmentServiceBinding;
import com.selroza.my.net.MyOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.CustomerResult;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;

import okhttp3.Request;

public class NormalQuestionFragment extends BaseDataBindingLazyFragment<FragmentServiceBinding> implements View.OnClickListener {
    @Override
    protected int setContentView() {
        return R.layout.fragment_service;
    }

    @Override
    protected void lazyLoad() {
        mBinding.tv1.setOnClickListener(this);
        mBinding.tv2.setOnClickListener(this);
        mBinding.tv3.setOnClickListener(this);
        mBinding.tv4.setOnClickListener(this);

        mBinding.ll1.setOnClickListener(this);
        mBinding.ll2.setOnClickListener(this);
        mBinding.ll3.setOnClickListener(this);
        mBinding.ll4.setOnClickListener(this);
        mBinding.tvService.setOnClickListener(this);

        // Sends the stored user id and the channel name; a failed request is ignored and the
        // layout's default text stays.
        MyOkHttpImpl.getInstance().getCustomerUrl(SharedPreferenceImpl.getUid(), AppInfoUtil.getCpsName(mActivity), new OkHttpClientManager.ResultCallback<CustomerResult>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(CustomerResult response) {
                // Only a flag of "1" changes the label; any other value leaves the text from the
                // layout.
                if (response.getA().equals("1")) {
                    mBinding.tvName.setText("3.选择公众号：" + response.getKfwx());
                }
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }


    @Override
    public void onClick(View v) {
        //初始化内容不显示，点击都显示
        if (v.getClass() == TextView.class) {
            // Compares the exact class, so only views whose runtime type is plain TextView flip
            // their selected state; subclasses and the panel containers are not toggled here.
            v.setSelected(!v.isSelected());
        }

        // Each header's panel follows the selected flag just flipped above. A first tap selects
        // the header and shows its panel, a second tap clears it and hides the panel with GONE so
        // it takes no space.
        if (v.getId() == R.id.tv1) {
            mBinding.ll1.setVisibility(mBinding.tv1.isSelected() ? View.VISIBLE : View.GONE);
        } else if (v.getId() == R.id.tv2) {
            mBinding.ll2.setVisibility(mBinding.tv2.isSelected() ? View.VISIBLE : View.GONE);
        } else if (v.getId() == R.id.tv3) {
            mBinding.ll3.setVisibility(mBinding.tv3.isSelected() ? View.VISIBLE : View.GONE);
        } else if (v.getId() == R.id.tv4) {
            mBinding.ll4.setVisibility(mBinding.tv4.isSelected() ? View.VISIBLE : View.GONE);
        } else if (v.getId() == R.id.ll1){
            // Panels 1 to 4 map in order to PAGE_1 to PAGE_4, each opening its own help topic.
            DealServiceDetailActivity.startSelf(mActivity, DealServiceDetailActivity.PAGE_1);
        } else if (v.getId() == R.id.ll2){
            DealServiceDetailActivity.startSelf(mActivity, DealServiceDetailActivity.PAGE_2);
        } else if (v.getId() == R.id.ll3){
            DealServiceDetailActivity.startSelf(mActivity, DealServiceDetailActivity.PAGE_3);
        } else if (v.getId() == R.id.ll4){
            DealServiceDetailActivity.startSelf(mActivity, DealServiceDetailActivity.PAGE_4);
        }else if (v.getId() == R.id.tv_service) {
            LoginContext.getInstance().skipActivity(mActivity, ServiceActivity.class, null);
        }
    }
}
