/*
 * Builds the welfare tab: it fills a data-bound layout with the user's info and a welfare list,
 * and routes taps on its tiles to other screens. initView attaches an AccountPresenterImpl and
 * fires two requests whose results come back in onSuccess, keyed by request id. onSuccess writes
 * the results into binding variables, and onClick later reads the platform ones back, so a tile
 * tapped before data arrives does nothing. Most tiles open their target through
 * LoginContext.skipActivity; a few go to web pages instead.
 */
package com.box.aiqu5536.activity.main;

import android.content.Intent;
import android.view.View;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBingingFragment;
import com.box.aiqu5536.activity.function.PtbCoinCash.CoinExchangeActivity;
import com.box.aiqu5536.activity.function.SmallAccountRecovery.SmallAccountRecoveryBuyActivity;
import com.box.aiqu5536.activity.function.changegame.ChangeGameWelfareActivity;
import com.box.aiqu5536.activity.function.dedution.DeductionListActivity;
import com.box.aiqu5536.activity.function.login.LoginActivity;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.activity.function.mouthcard.MouthCardActivity;
import com.box.aiqu5536.activity.task.MoneySavingCardActivity;
import com.box.aiqu5536.activity.task.TaskHallActivity;
import com.box.aiqu5536.activity.task.TaskTryActivity;
import com.box.aiqu5536.adapter.main.WelfareListAdapter;
import com.box.aiqu5536.databinding.FragmentTabWelfareBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.UserInfo;
import com.box.aiqu5536.domain.WelfareBean;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.DeviceUtil;
import com.box.aiqu5536.util.SkipUtil;

import java.util.ArrayList;
import java.util.HashMap;

//福利
public class TabWelfareFragment extends BaseDataBingingFragment<FragmentTabWelfareBinding> implements DecorView, View.OnClickListener {

    private AccountPresenterImpl accountPresenter;

    private WelfareListAdapter welfareListAdapter;

    @Override
    protected int setContentView() {
        return R.layout.fragment_tab_welfare;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initView() {
        DeviceUtil.setViewFitsSystemWindowsF(mBinding.ll, mActivity, 20);
        accountPresenter = new AccountPresenterImpl();
        // The fragment is the presenter's view, so results come back through onSuccess and
        // onError.
        accountPresenter.attach(this);

        // One listener serves every clickable view in the binding, and onClick tells them apart by
        // id.
        mBinding.setClickListener(this);

        welfareListAdapter = new WelfareListAdapter(R.layout.item_platform_welfare, new ArrayList());
        mBinding.rv.setAdapter(welfareListAdapter);

        // A tapped list item opens its own url only for a logged-in user and sends anyone else to
        // the login screen.
        welfareListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(AppInfoUtil.isLogined){
                SkipUtil.skipUrlScheme(mActivity,welfareListAdapter.getItem(position).getUrl(),"");
            }else{
                SkipUtil.skip(mActivity, LoginActivity.class);
            }
        });

        accountPresenter.getUserInfo(mActivity, mActivity.getClass().getName(), SharedPreferenceUtil.getUid(), SharedPreferenceUtil.getImei(mActivity), AppInfoUtil.getMboxSettingBean().getDeviceToken(), "0");
        // The welfare list request uses the stored user's login name and the cps name, and is sent
        // whether or not the user is logged in.
        accountPresenter.getWelfareList(AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName());
    }
    @Override
    public void onSuccess(int id, Object bean) {
        // Id 50 carries the user info and id 150 the welfare data; any other id is ignored.
        if (id == 50) {
            UserInfo userInfo = (UserInfo) bean;
            mBinding.setUser(userInfo);
        }
        if (id == 150) {
            WelfareBean welfareBean = (WelfareBean) bean;
            // Only the first two ptfl entries are shown, one per platform tile; with fewer entries
            // the remaining tile variable stays null, which onClick checks.
            if(welfareBean.getPtfl().size() > 0){
                mBinding.setPlatform1(welfareBean.getPtfl().get(0));
            }
            if(welfareBean.getPtfl().size() > 1){
                mBinding.setPlatform2(welfareBean.getPtfl().get(1));
            }
            mBinding.setList(welfareBean.getJxfl());
        }
    }

    /**
     * Errors are dropped, so the binding keeps whatever values it already had.
     */
    @Override
    public void onError(int id, String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_coin:
                LoginContext.getInstance().skipActivity(mActivity, CoinExchangeActivity.class,null);
                break;
            case R.id.btn_saving_card:
                LoginContext.getInstance().skipActivity(mActivity, MoneySavingCardActivity.class,null);
                break;
            case R.id.btn_mouth_card:
                // The month-card screen is passed the stored uid as its only extra.
                HashMap<String,String> map = new HashMap<>(20,0.7f);
                map.put("uid",SharedPreferenceUtil.getUid());
                LoginContext.getInstance().skipActivity(mActivity, MouthCardActivity.class,map);
                break;
            case R.id.iv_try:
                LoginContext.getInstance().skipActivity(mActivity, TaskTryActivity.class,null);
                break;
            case R.id.iv_task:
                LoginContext.getInstance().skipActivity(mActivity, TaskHallActivity.class,null);
                break;
            case R.id.iv_recovery:
                LoginContext.getInstance().skipActivity(mActivity, ChangeGameWelfareActivity.class,null);
                break;
            case R.id.iv_deduction:
                // The deduction list is opened with index "0".
                HashMap<String,String> map1 = new HashMap<>();
                map1.put("index","0");
                LoginContext.getInstance().skipActivity(mActivity, DeductionListActivity.class,map1);
                break;
            case R.id.iv_super_leak:
                LoginContext.getInstance().skipActivity(mActivity, SmallAccountRecoveryBuyActivity.class,null);
                break;
            case R.id.iv_privilege:
                SkipUtil.skipUrlSchemeForLogin(mActivity,"http://abc.gamebox.example/activity/index/betagame",null);
                break;
            case R.id.iv_new:
                // This tile checks the login flag itself and builds the page address with the
                // user's login name and cps name as query values.
                if(AppInfoUtil.isLogined){
                    SkipUtil.skipUrlScheme(mActivity,"http://abc.gamebox.example/Activity/index/sendFirstDkj?username="+ AppInfoUtil.getUserInfo().getUser_login()+"&cpsName="+AppInfoUtil.getCpsName(),"");
                }else{
                    startActivity(new Intent(mActivity,LoginActivity.class));
                }
                break;
            case R.id.iv_platform_1:
                // The platform tiles stay inert until onSuccess has bound a matching entry.
                if(mBinding.getPlatform1() != null){
                    SkipUtil.skipUrlSchemeForLogin(mActivity,mBinding.getPlatform1().getUrl(),"");
                }
                break;
            case R.id.iv_platform_2:
                if(mBinding.getPlatform2() != null){
                    SkipUtil.skipUrlSchemeForLogin(mActivity,mBinding.getPlatform2().getUrl(),"");
                }
                break;
            default:
                break;
        }
    }
}
