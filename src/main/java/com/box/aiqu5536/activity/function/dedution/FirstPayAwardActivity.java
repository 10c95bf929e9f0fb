/*
 * Shows the deduction coupons of one game, whose id arrives as the "gid" intent extra, and lets
 * the user claim them for a chosen sub-account. initView asks for the sub-account list (request
 * 110), and both its success and its error handler then ask for the coupon list (request 300).
 * That list is copied into cBeanList, which the adapter shares. Tapping a coupon's price area
 * claims it in an AsyncTask, using the stored sub-account. Choosing another sub-account in the
 * picker dialog reloads the coupons for it.
 */
package com.box.aiqu5536.activity.function.dedution;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selroza.commonui.myinterface.ICallBack;
import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.function.UserCenter.UserSettingActivity;
import com.box.aiqu5536.activity.function.gift.GiftDeductionRecordActivity;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.activity.function.mouthcard.MouthCardActivity;
import com.box.aiqu5536.activity.task.MoneySavingCardActivity;
import com.box.aiqu5536.adapter.func.FirstPayAwardAdapter;
import com.box.aiqu5536.databinding.ActivityFirstPayAwardBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.GetDjqResult;
import com.box.aiqu5536.domain.ResultCode;
import com.box.aiqu5536.domain.SubUserNameBean;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.DialogUtil;
import com.box.aiqu5536.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lahm.library.EasyProtectorLib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FirstPayAwardActivity extends BaseDataBindingActivity<ActivityFirstPayAwardBinding> implements View.OnClickListener, DecorView {

    /**
     * The adapter keeps this exact list instance, so updates go through clear and addAll on it.
     * Assigning a new list would leave the adapter showing the old rows.
     */
    private List<GetDjqResult.ListsBean> cBeanList = new ArrayList<>();
    private FirstPayAwardAdapter firstPayAwardAdapter;
    private String gid;
    private AccountPresenterImpl accountPresenter;
    /**
     * Username of the sub-account that coupons are loaded and claimed for. It stays null until
     * request 110 returns a non-empty list or the user picks one in the dialog.
     */
    private String selectedXiaohao;
    /**
     * Row index of the last claim. It is written before each claim, but the claim itself uses the
     * position captured in getDjqAward.
     */
    private int selectedPosition = 0;
    /**
     * Sub-accounts offered by the picker dialog. The request 110 result replaces it, so the dialog
     * shows an empty list until that answer arrives.
     */
    private List<SubUserNameBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        initTitle("抵扣券领取", "我的抵扣券", this);
        gid = getIntent().getStringExtra("gid");
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        mBinding.setClickListener(this);
        // The coupon list is not requested here. It is only requested once request 110 has
        // answered, so coupons always load with a sub-account already decided, possibly empty.
        accountPresenter.getSubUserNameLists(AppInfoUtil.getUserInfo().getUser_login(), gid);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mBinding.rvContent.setLayoutManager(mLayoutManager);
        firstPayAwardAdapter = new FirstPayAwardAdapter(R.layout.item_get_djq, cBeanList);
        mBinding.rvContent.setAdapter(firstPayAwardAdapter);
        firstPayAwardAdapter.onAttachedToRecyclerView(mBinding.rvContent);

        // The header is inflated with no parent. Its two card images send their clicks to onClick.
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_mouth_saving, null);
        firstPayAwardAdapter.setHeaderView(headerView);
        headerView.findViewById(R.id.iv_saving_card).setOnClickListener(this);
        headerView.findViewById(R.id.iv_mouth_card).setOnClickListener(this);

        firstPayAwardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.fl_price) {
                    // A claim goes through only if the user has a bound mobile number and the
                    // emulator check fails. Without a mobile number, a dialog offers to open the
                    // settings screen, and nothing is claimed.
                    if (!TextUtils.isEmpty(AppInfoUtil.getUserInfo().getMobile())) {
                        boolean runningInEmulator = EasyProtectorLib.checkIsRunningInEmulator();
                        if (runningInEmulator) {
                            ToastUtil.toast(context, "禁止模拟器领取，请用手机操作");
                        } else {
                            selectedPosition = position;
                            getDjqAward(selectedPosition, selectedXiaohao);
                        }
                    } else {
                        DialogUtil.popupWarmPromptDialog(context, false, false, "温馨提示", "请先绑定手机号哦！", "现在绑定", "取消", new ICallBack() {
                            @Override
                            public void onOkClick() {
                                Intent intent = new Intent(context, UserSettingActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_first_pay_award;
    }

    /**
     * 领取抵扣券
     */
    private void getDjqAward(final int positon, final String xiaohao) {
        // With no game id, no claim request is sent and the user gets no message.
        if (TextUtils.isEmpty(gid)) {
            return;
        }
        // The coupon is read here, on the calling thread, before the task starts, so the
        // background call and onPostExecute work on the same bean.
        final GetDjqResult.ListsBean bean = cBeanList.get(positon);
        new AsyncTask<Void, Void, ResultCode>() {
            @Override
            protected ResultCode doInBackground(Void... voids) {
                // Runs off the main thread and uses the coupon taken at the tapped position, so
                // later changes to the list do not affect it.
                return GetDataImpl.getInstance().getDjqAward(gid, AppInfoUtil.getUserInfo().getUser_login(),
                        bean.getCid(), SharedPreferenceUtil.getImei(context), xiaohao);
            }

            @Override
            protected void onPostExecute(ResultCode resultCode) {
                super.onPostExecute(resultCode);
                // The server code "1" means success. Unlimited coupons stay claimable, so only
                // limited ones are marked claimed with is_get "1" and the rows are redrawn.
                if (resultCode != null && resultCode.code.equals("1")) {
                    Toast.makeText(context, "领取成功", Toast.LENGTH_SHORT).show();
                    if (!bean.isUnlimited()) {
                        bean.setIs_get("1");
                        firstPayAwardAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure, a null result shows a fixed local error text, and otherwise the
                    // server's msg is shown as sent.
                    String message = null;
                    if (resultCode == null) {
                        message = "本地服务器错误！";
                    } else {
                        message = resultCode.msg;
                    }
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                }
            }
        }.execute();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the claimed-coupon record screen with type 1.
            case R.id.text_manger:
                Intent intent = new Intent(context, GiftDeductionRecordActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.tv_exchange:
                // The dialog returns two strings: text[0] is the sub-account username, stored for
                // claims, and text[1] is the nickname shown in tvTip. The coupon list is then
                // requested again for that username.
                DialogUtil.popSubUserNameDialog(context, list, new DialogUtil.CommentBack() {
                    @Override
                    public void onOkClick(String... text) {
                        mBinding.tvTip.setText(text[1]);
                        selectedXiaohao = text[0];
                        accountPresenter.getGameDeductionList(gid, selectedXiaohao, AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName());
                    }
                });
                break;
            case R.id.iv_saving_card:
                // Both card screens open through LoginContext.skipActivity. The saving card passes
                // no extras, and the month card passes the stored uid.
                LoginContext.getInstance().skipActivity(context, MoneySavingCardActivity.class, null);
                break;
            case R.id.iv_mouth_card:
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("uid", SharedPreferenceUtil.getUid());
                LoginContext.getInstance().skipActivity(context, MouthCardActivity.class, hashMap);
                break;
            default:
                break;
        }

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onSuccess(int requestCode, Object data) {
        // Request 110 delivers the sub-accounts. With at least one, the first is selected by
        // default and the exchange button is shown. With none, coupons are requested for an empty
        // sub-account name and the button is hidden.
        if (requestCode == 110) {
            list = (List<SubUserNameBean>) data;
            if (list.size() > 0) {
                selectedXiaohao = list.get(0).getUsername();
                mBinding.tvTip.setText(list.get(0).getNickname());
                accountPresenter.getGameDeductionList(gid, selectedXiaohao, AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName());
                mBinding.setIsShowExchange(true);
            } else {
                accountPresenter.getGameDeductionList(gid, "", AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName());
                mBinding.setIsShowExchange(false);
            }
        }
        // Request 300 carries the coupon list. A null lists field leaves the screen unchanged. An
        // empty list clears the rows and adds the empty footer. A null result adds the empty
        // footer without clearing rows already shown.
        if (requestCode == 300) {
            GetDjqResult result = (GetDjqResult) data;
            if (result != null) {
                if (result.getLists() == null) {
                    return;
                }
                if (result.getLists().size() > 0) {
                    // Any footer is removed when rows arrive, so the empty-list footer from an
                    // earlier load does not stay under real coupons.
                    cBeanList.clear();
                    cBeanList.addAll(result.getLists());
                    firstPayAwardAdapter.removeAllFooterView();
                    firstPayAwardAdapter.notifyDataSetChanged();
                } else {
                    cBeanList.clear();
                    firstPayAwardAdapter.notifyDataSetChanged();
                    firstPayAwardAdapter.setFooterView(loadFooterView("暂无抵扣券～～"));
                }

            } else {
                firstPayAwardAdapter.setFooterView(loadFooterView("暂无抵扣券～～"));
            }
        }
    }

    @Override
    public void onError(int requestCode, String msg) {
        // If the sub-account request fails, coupons still load with an empty sub-account name.
        // Errors for other requests, including 300, are ignored.
        if (requestCode == 110) {
            accountPresenter.getGameDeductionList(gid, "", AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName());
        }
    }
}
