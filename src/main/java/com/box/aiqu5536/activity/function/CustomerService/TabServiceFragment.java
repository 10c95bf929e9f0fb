/*
 * Shows a customer-service tab in which four headers expand or collapse their own panels, each
 * panel opens a numbered detail screen, and a service button opens the service screen. A network
 * lookup also fills a name label. All listeners and the lookup are set up in lazyLoad, so nothing
 * on the tab reacts until the base fragment calls it. Every click goes through one shared onClick,
 * which dispatches by view id.
 */
package com.box.aiqu5536.activity.function.CustomerService;

import android.view.View;
import android.widget.TextView;

import com.box.aiqu5536.R;
import com.selroza.commonui.base.BaseDataBindingLazyFragment;
import com.selroza.commonui.LoginContext.LoginContext;
import com.selroza.my.databinding.FragmentServiceBinding;
import com.box.httpserver.rxjava.mvp.domain.CustomerResult;
import com.selroza.commonui.common.EventCenter;
import com.selroza.my.net.MyOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;

import okhttp3.Request;
import com.selroza.my.ui.CustomerService.DealServiceDetailActivity;
import com.selroza.my.ui.CustomerService.ServiceActivity;

public class TabServiceFragment extends BaseDataBindingLazyFragment<FragmentServiceBinding> implements View.OnClickListener {

    @Override
    protected int setContentView() {
        return R.layout.fragment_service;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * The selected flag is flipped before the switch so that each header case reads the new state.
     * For example, a first tap on tv1 selects it and shows ll1, and a second tap clears it and
     * hides ll1 again. Only views whose class is exactly TextView are flipped, since the check
     * compares classes and not instanceof.
     */
    @Override
    public void onClick(View v) {
        if (v.getClass() == TextView.class) {
            v.setSelected(!v.isSelected());
        }
        switch (v.getId()) {
            case R.id.tv1:
                mBinding.ll1.setVisibility(mBinding.tv1.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv2:
                mBinding.ll2.setVisibility(mBinding.tv2.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv3:
                mBinding.ll3.setVisibility(mBinding.tv3.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv4:
                mBinding.ll4.setVisibility(mBinding.tv4.isSelected() ? View.VISIBLE : View.GONE);
                break;
            // Each panel passes its own number, 1 to 4, to the detail screen, matching the header
            // above it.
            case R.id.ll1:
                DealServiceDetailActivity.startSelf(mActivity, 1);
                break;
            case R.id.ll2:
                DealServiceDetailActivity.startSelf(mActivity, 2);
                break;
            case R.id.ll3:
                DealServiceDetailActivity.startSelf(mActivity, 3);
                break;
            case R.id.ll4:
                DealServiceDetailActivity.startSelf(mActivity, 4);
                break;
            case R.id.tv_service:
                LoginContext.getInstance().skipActivity(mActivity, ServiceActivity.class, null);
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        // Registering here rather than at view creation means headers, panels and the service
        // button do nothing until the lazy load has run.
        mBinding.tv1.setOnClickListener(this);
        mBinding.tv2.setOnClickListener(this);
        mBinding.tv3.setOnClickListener(this);
        mBinding.tv4.setOnClickListener(this);

        mBinding.ll1.setOnClickListener(this);
        mBinding.ll2.setOnClickListener(this);
        mBinding.ll3.setOnClickListener(this);
        mBinding.ll4.setOnClickListener(this);
        mBinding.tvService.setOnClickListener(this);
        //显示客服微信信息
        MyOkHttpImpl.getInstance()
                .getCustomerUrl(SharedPreferenceImpl.getUid(), AppInfoUtil.getCpsName(mActivity), new OkHttpClientManager.ResultCallback<CustomerResult>() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(CustomerResult response) {
                        // The label changes only when the response field a equals "1". On any
                        // other value, or when onError fires, the layout's own text stays.
                        if (response.getA().equals("1")) {
                            mBinding.tvName.setText("3.选择公众号：" + response.getKfwx());
                        }
                    }
                });
    }
}
