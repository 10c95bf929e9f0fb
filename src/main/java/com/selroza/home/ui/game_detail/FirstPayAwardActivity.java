/*
 * Shows the deduction coupons for one game (the "gid" intent extra) and lets the user claim them
 * for a chosen sub-account. On start, the presenter is asked for the user's sub-account list, and
 * that reply is handled under tag 110. Either way, a coupon-list request follows, and its reply
 * under tag 300 refills cBeanList, which the adapter displays. Tapping a coupon's price area
 * claims it through a blocking HTTP call on an AsyncTask. selectedXiaohao is shared by the list
 * request, the claim request and the sub-account dialog in onClick, so switching sub-accounts
 * reloads the list for that account.
 */
package com.selroza.home.ui.game_detail;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.commonui.myinterface.ICallBack;
import com.selroza.home.R;
import com.selroza.home.adapter.FirstPayAwardAdapter;
import com.selroza.home.databinding.ActivityFirstPayAwardBinding;
import com.selroza.home.dialog.HomeDialogUtil;
import com.selroza.home.net.HomeHttpURLConnectionImpl;
import com.selroza.home.net.HomePresenterImpl;
import com.box.httpserver.rxjava.mvp.domain.GetDjqResult;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.box.httpserver.rxjava.mvp.domain.SubUserNameBean;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.StatusBarUtil;
import com.box.util.ToastUtil;
import com.lahm.library.EasyProtectorLib;

import java.util.ArrayList;
import java.util.List;

public class FirstPayAwardActivity extends BaseDataBindingActivity<ActivityFirstPayAwardBinding> implements View.OnClickListener, DecorView {

    private String gid;
    /**
     * This same list object is handed to the adapter and is only cleared and refilled, never
     * reassigned, so the adapter always renders its current contents.
     */
    private List<GetDjqResult.ListsBean> cBeanList = new ArrayList<>();
    private FirstPayAwardAdapter firstPayAwardAdapter;
    private HomePresenterImpl homePresenter;
    /**
     * Username of the chosen sub-account. It is set from the first 110 entry or from the dialog.
     * It stays null when the sub-account list is empty or fails, and a claim then passes null.
     */
    private String selectedXiaohao;
    private int selectedPosition = 0;
    /**
     * The sub-account list from the 110 reply, offered again by the picker dialog in onClick.
     */
    private List<SubUserNameBean> list = new ArrayList<>();

    @Override
    protected int getLayoutView() {
        return R.layout.activity_first_pay_award;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.common_white);
        initTitle("抵扣券领取", "我的抵扣券", this);
        // Read before the first request, because both requests and getDjqAward depend on it.
        gid = getIntent().getStringExtra("gid");
        homePresenter = new HomePresenterImpl();
        // Registers this activity as the presenter's view; this must happen before the request
        // below is sent.
        homePresenter.attach(this);
        mBinding.setClickListener(this);
        homePresenter.getSubUserNameLists(AppInfoUtil.getUserInfo().getUser_login(), gid);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        mBinding.rvContent.setLayoutManager(linearLayoutManager);
        // Passes cBeanList itself, so onSuccess can update the rows by mutating the list and
        // calling notifyDataSetChanged.
        firstPayAwardAdapter = new FirstPayAwardAdapter(R.layout.item_get_djq, cBeanList);
        mBinding.rvContent.setAdapter(firstPayAwardAdapter);
        firstPayAwardAdapter.onAttachedToRecyclerView(mBinding.rvContent);
        // The header's two card images are routed to onClick like the title button.
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_mouth_saving, null);
        firstPayAwardAdapter.setHeaderView(headerView);
        headerView.findViewById(R.id.iv_saving_card).setOnClickListener(this);
        headerView.findViewById(R.id.iv_mouth_card).setOnClickListener(this);
        // Only taps on a row's fl_price claim a coupon. Checks run in order: a bound mobile
        // number, then the emulator check, then the claim for selectedXiaohao.
        firstPayAwardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.fl_price) {
                if (!TextUtils.isEmpty(AppInfoUtil.getUserInfo().getMobile())) {
                    if (EasyProtectorLib.checkIsRunningInEmulator()) {
                        ToastUtil.toast(context, "禁止模拟器领取，请用手机操作");
                        return;
                    }
                    selectedPosition = position;
                    getDjqAward(selectedPosition, selectedXiaohao);
                } else {
                    // Without a bound mobile number, a dialog offers to open user settings;
                    // cancelling does nothing.
                    DialogUtil.popupWarmPromptDialog(context, false, false, "温馨提示", "请先绑定手机号哦！"
                            , "现在绑定", "取消", new ICallBack() {
                                @Override
                                public void onOkClick() {
                                    ARouterUtils.navigation("/my/UserSettingActivity");
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        });

    }

    /**
     * Returns at once if gid is empty. Otherwise it reads the row's cid, sends the claim on a
     * background thread, and reports the outcome on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private void getDjqAward(int position, String subUsername) {
        if (TextUtils.isEmpty(gid)) {
            return;
        }
        // Captured before the task starts, so the claim and the later is_get update both refer to
        // this object, even if a 300 reply refills the list meanwhile.
        GetDjqResult.ListsBean bean = cBeanList.get(position);
        new AsyncTask<Void, Void, ResultCode>() {

            @Override
            protected ResultCode doInBackground(Void... voids) {

                ResultCode result = HomeHttpURLConnectionImpl.getDjqAward(gid, AppInfoUtil.getUserInfo().getUser_login(), bean.getCid(),
                        SharedPreferenceImpl.getImei(context), subUsername);

                return result;
            }

            @Override
            protected void onPostExecute(ResultCode result) {
                super.onPostExecute(result);

                // Only code "1" counts as success. A null result falls to the else branch and
                // shows the fixed local error text.
                if (result != null && result.code.equals("1")) {

                    //领取成功
                    Toast.makeText(context, "领取成功", Toast.LENGTH_SHORT).show();
                    // Unlimited coupons are left unmarked so they can be claimed again; others get
                    // is_get "1" and the rows redraw.
                    if (!bean.isUnlimited()) {
                        bean.setIs_get("1");
                        firstPayAwardAdapter.notifyDataSetChanged();
                    }
                } else {
                    String msg = result == null ? "本地服务器错误！" : result.msg;
                    //领取失败
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        int id = v.getId();
        // Opens the deduction record page with type 1.
        if (id == R.id.text_manger) {
            bundle = new Bundle();
            bundle.putInt("type", 1);
            ARouterUtils.navigation("/my/GiftDeductionRecordActivity", bundle);
        } else if (id == R.id.iv_mouth_card) {
            bundle = new Bundle();
            bundle.putString("uid", SharedPreferenceImpl.getUid());
            ARouterUtils.navigation("/my/MouthCardActivity",bundle);
        } else if (id == R.id.iv_saving_card) {
            ARouterUtils.navigation("/welfare/MoneySavingCardActivity");
        } else if (id == R.id.tv_exchange) {
            // The dialog returns msg[0] as the username and msg[1] as the display name, matching
            // how the first 110 entry is used below. Choosing one reloads the coupons for that
            // sub-account.
            HomeDialogUtil.popSubUserNameDialog(context, list, new DialogUtil.CommentBack() {
                @Override
                public void onOkClick(String... msg) {
                    mBinding.tvTip.setText(msg[1]);
                    selectedXiaohao = msg[0];
                    homePresenter.getGameDeductionList(gid, selectedXiaohao, AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName(context));
                }
            });
        }
    }

    @Override
    public void onSuccess(int what, Object msg) {
        if (what == 110) {
            // Unchecked cast; tag 110 is assumed to carry the sub-account list.
            list = (List<SubUserNameBean>) msg;
            // With sub-accounts, the first one becomes the default and the switch control is
            // shown. With none, coupons load for an empty sub-account and the switch is hidden. In
            // both cases exactly one 300 request is made.
            if (list.size() > 0) {
                selectedXiaohao = list.get(0).getUsername();
                mBinding.tvTip.setText(list.get(0).getNickname());
                homePresenter.getGameDeductionList(gid, selectedXiaohao, AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName(context));
                mBinding.setIsShowExchange(true);
            } else {
                homePresenter.getGameDeductionList(gid, "", AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName(context));
                mBinding.setIsShowExchange(false);
            }
        }
        if (what == 300) {
            GetDjqResult getDjqResult = (GetDjqResult) msg;
            if (getDjqResult != null) {
                // A reply with null lists returns early and leaves the current rows and footer
                // untouched.
                if (getDjqResult.getLists() == null) {
                    return;
                }
                // A non-empty reply replaces the list entirely. An empty one clears it and adds
                // the "no coupons" footer.
                if (getDjqResult.getLists().size() > 0) {
                    cBeanList.clear();
                    cBeanList.addAll(getDjqResult.getLists());
                    firstPayAwardAdapter.removeAllFooterView();
                    firstPayAwardAdapter.notifyDataSetChanged();
                } else {
                    cBeanList.clear();
                    firstPayAwardAdapter.notifyDataSetChanged();
                    firstPayAwardAdapter.setFooterView(loadFooterView("暂无抵扣券～～"));
                }
            } else {
                // A null reply adds the empty footer but does not clear cBeanList, so earlier rows
                // stay above it.
                firstPayAwardAdapter.setFooterView(loadFooterView("暂无抵扣券～～"));
            }
        }
    }

    @Override
    public void onError(int what, String msg) {
        // If the sub-account request fails, coupons still load with an empty sub-account. Errors
        // under other tags are ignored, and the switch visibility is not set.
        if (what == 110) {
            homePresenter.getGameDeductionList(gid, "", AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName(context));
        }
    }
}
