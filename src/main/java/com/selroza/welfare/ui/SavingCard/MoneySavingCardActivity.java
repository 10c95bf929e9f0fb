package com.selroza.welfare.ui.SavingCard;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.base.BaseFragmentAdapter;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.ui.WebPayActivity;
import com.selroza.welfare.R;
import com.selroza.welfare.databinding.ActivityMoneySavingCardBinding;
import com.selroza.welfare.dialog.PayDialog;
import com.selroza.welfare.net.WelfarePresenterImpl;
import com.selroza.welfare.net.bean.PayWaySavingCardResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.bean.UserInfo;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 省钱卡 (route /welfare/MoneySavingCardActivity): the three card tiers as MoneySavingCardFragment
 * pages (tabs tv1, tv2, tv3), buying the picked price card through PayDialog, and the user's card
 * state from the user info, which is handed to the pages as event 300.
 */
public class MoneySavingCardActivity extends BaseDataBindingActivity<ActivityMoneySavingCardBinding> implements View.OnClickListener, DecorView {
    private WelfarePresenterImpl accountPresenter;
    private BaseFragmentAdapter<MoneySavingCardFragment> adapter;
    private final DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
    /** The price card picked on a page (sticky 460), or null until one is picked. */
    private PayWaySavingCardResult selected;
    /** The price card last picked on each page, by page index. */
    private final PayWaySavingCardResult[] picked = new PayWaySavingCardResult[3];
    /** The order of the last payment page opened; checked when the screen comes back. */
    private String orderId;
    private int refreshCount = 0;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_money_saving_card;
    }

    @Override
    protected void initView() {
        ARouterUtils.injectActivity(this);
        accountPresenter = new WelfarePresenterImpl();
        accountPresenter.attach(this);
        mBinding.setClick(this);
        mBinding.toolbarTitle.setText("省钱卡");
        adapter = new BaseFragmentAdapter<>(this);
        for (int i = 0; i < 3; i++) {
            adapter.addFragment(MoneySavingCardFragment.newInstance(i));
        }
        mBinding.vp.setAdapter(adapter);
        mBinding.vp.setOffscreenPageLimit(3);
        selectTab(0);
        showUser(AppInfoUtil.getUserInfo());
        getUserInfo();
    }

    private void getUserInfo() {
        accountPresenter.getUserInfo(MoneySavingCardActivity.class.getName(), SharedPreferenceImpl.getUid(),
                SharedPreferenceImpl.getImei(context), AppInfoUtil.getMboxSettingBean().getDeviceToken(), "0");
    }

    private void selectTab(int index) {
        mBinding.setTabIndex(index);
        mBinding.vp.setCurrentItem(index);
        // A card picked on another page does not belong to this tier.
        selected = null;
    }

    private void showUser(UserInfo userInfo) {
        mBinding.setUserName(userInfo.getUser_login());
        mBinding.setTotalMoney(userInfo.getTotal_money());
        mBinding.setSavingCardExpiryTime(userInfo.getSavedcard_expiry_time());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A later resume is a return from the payment page: check that order, then reload the card
        // state.
        if (refreshCount > 0 && !TextUtils.isEmpty(orderId)) {
            accountPresenter.checkSavingCardOrder(orderId);
        }
        refreshCount++;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv1) {
            selectTab(0);
        } else if (id == R.id.tv2) {
            selectTab(1);
        } else if (id == R.id.tv3) {
            selectTab(2);
        } else if (id == R.id.rl_open) {
            pay();
        }
    }

    /**
     * The price is the one the current page shows as picked; the balance (cash) may pay part or all
     * of it.
     */
    private void pay() {
        MoneySavingCardFragment fragment = adapter.getItem(mBinding.vp.getCurrentItem());
        final double price = fragment.getFragmentSelectPrice();
        mBinding.setPrice(price);
        new PayDialog(this)
                .setPrice(String.valueOf(price))
                .setCash(String.valueOf(AppInfoUtil.getUserInfo().getCash()))
                .setListener(new PayDialog.OnListener() {
                    @Override
                    public void onAlipay(double deduction) {
                        buy(false, price, deduction);
                    }

                    @Override
                    public void onWechat(double deduction) {
                        buy(true, price, deduction);
                    }

                    @Override
                    public void onPay0(double deduction) {
                        buy(true, price, deduction);
                    }
                })
                .show();
    }

    private void buy(boolean wechat, double price, double deduction) {
        // Until a card is tapped the page shows its first card of this tier.
        int tier = mBinding.vp.getCurrentItem() + 1;
        selected = picked[tier - 1];
        String cardId = selected != null ? String.valueOf(selected.getId()) : "";
        String name = selected != null ? selected.getName() : "";
        String revert = selected != null ? String.valueOf(selected.getRevert()) : "";
        String realPrice = df.format(price - deduction);
        // The payment page's title names what is left to pay after the balance.
        mBinding.setPrice(price - deduction);
        showLoadingDialog("加载中...");
        if (wechat) {
            accountPresenter.savingMoneyCardWxH5(AppInfoUtil.getUserInfo().getUser_login(), cardId, realPrice, "1", revert,
                    "", name, MoneySavingCardActivity.class.getName(), SharedPreferenceImpl.getToken(), name,
                    AppInfoUtil.phoneType, String.valueOf(tier), String.valueOf(price), String.valueOf(deduction));
        } else {
            accountPresenter.savingMoneyCardAlipayH5(AppInfoUtil.getUserInfo().getUser_login(), cardId, realPrice, "1", revert,
                    "", name, MoneySavingCardActivity.class.getName(), SharedPreferenceImpl.getToken(), name,
                    AppInfoUtil.phoneType, String.valueOf(tier), String.valueOf(price), String.valueOf(deduction));
        }
    }

    @Override
    public void onSuccess(int requestCode, Object data) {
        if (requestCode == 50) {
            AppInfoUtil.setUserInfo((UserInfo) data);
            showUser((UserInfo) data);
            // The pages read today's claim flags from it.
            EventBus.getDefault().post(new EventCenter<>(300, data));
        }
        // 160 WeChat, 170 Alipay: the data is the payment page, whose orderId is checked on return.
        if (requestCode == 160 || requestCode == 170) {
            dismissLoadingDialog();
            String url = (String) data;
            orderId = Uri.parse(url).getQueryParameter("orderId");
            Intent intent = new Intent(context, WebPayActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "支付" + df.format(mBinding.getPrice()) + "元");
            intent.putExtra("pay_type", requestCode == 160 ? "wx" : "zfb");
            startActivity(intent);
        }
        if (requestCode == 760) {
            orderId = null;
            ToastUtil.toast(context, "开通成功");
            getUserInfo();
        }
    }

    @Override
    public void onError(int requestCode, String msg) {
        dismissLoadingDialog();
        if (requestCode == 760) {
            orderId = null;
        }
        ToastUtil.toast(context, msg);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // 460: a page's picked card; 150: a page claimed today's coins, so reload the card state.
        if (eventCenter.getEventCode() == 460) {
            selected = (PayWaySavingCardResult) eventCenter.getData();
            picked[mBinding.vp.getCurrentItem()] = selected;
            mBinding.setPrice(selected.getAmount());
        }
        if (eventCenter.getEventCode() == 150) {
            getUserInfo();
        }
    }
}
