/*
 * Lets the logged-in user convert gold coins into either 福利币 (tab index 1) or vouchers for a
 * chosen game (any other tab), at 100 gold per unit. The text watcher on the amount field keeps
 * tvCostCoin equal to the amount times 100, and onClick reads that cost back, checks it against
 * the stored gold balance and sends the request. The 福利币 request goes through
 * AccountPresenterImpl, whose replies arrive in onSuccess or onError. The voucher request runs on
 * an AsyncTask and needs selectedGame, which is filled in by an EventBus event with code 440;
 * tv_game opens the game-selection web page. Successful exchanges and the back button post a
 * sticky event with code 150.
 */
package com.selroza.my.ui.PtbCoinCash;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.commonui.ui.H5WebActivity;
import com.selroza.commonui.view.CustomTabBar;
import com.selroza.my.R;
import com.selroza.my.databinding.ActivityCoinExchangeBinding;
import com.selroza.my.net.AccountPresenterImpl;
import com.selroza.my.net.MyHttpURLConnectionImpl;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.httpserver.rxjava.mvp.domain.ExchangeGameResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.StatusBarUtil;
import com.box.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.EventBus;

import java.math.BigInteger;

/**
 * 金币兑换
 */
public class CoinExchangeActivity extends BaseDataBindingActivity<ActivityCoinExchangeBinding> implements View.OnClickListener, DecorView {

    private AccountPresenterImpl accountPresenter;
    /**
     * Starts as an empty result so the voucher path can test getId() with TextUtils.isEmpty before
     * any game is picked. It is replaced by the object carried in event 440, and its name and id
     * are blanked on every tab change.
     */
    private ExchangeGameResult selectedGame = new ExchangeGameResult();

    @Override
    protected int getLayoutView() {
        return R.layout.activity_coin_exchange;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Only code 440 is handled, and its data must be an ExchangeGameResult or the cast throws.
        // The label update is posted to the UI thread because the event may be delivered on
        // another thread.
        if (eventCenter.eventCode == 440) {
            selectedGame = (ExchangeGameResult) eventCenter.data;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBinding.tvGame.setText(selectedGame.getGamename());
                }
            });
        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f(((Activity) context), R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "金币兑换");
        Glide.with(CoinExchangeActivity.this).load(AppInfoUtil.getUserInfo().getAvatar()).apply(new RequestOptions().circleCrop()).into(mBinding.ivCount);
        mBinding.setClickListener(this);
        mBinding.btnTip.setOnClickListener(this);
        mBinding.ptbBtnCharge.setOnClickListener(this);

        mBinding.tvGoldCoin.setText(AppInfoUtil.getUserInfo().getGoldcoin() + "");
        mBinding.tabBar.setOnTabCLickListener(new CustomTabBar.OnTabCLickListener() {
            @Override
            public void onTabClick(int position) {
                // Switching tabs clears the chosen game so that a game picked earlier is not
                // reused. It then swaps the hint, the unit label and the help text, and which of
                // the 福利币 lookup link and the game picker is shown.
                mBinding.tvGame.setText("点击选择游戏");
                selectedGame.setGamename("");
                selectedGame.setId("");
                // Index 1 is the 福利币 tab, and every other index is treated as the voucher tab.
                if (position == 1) {
                    mBinding.etFlb.setHint("请输入要兑换的福利币数量");
                    mBinding.tvExchangeName.setText("福利币");
                    mBinding.tvSearch.setVisibility(View.VISIBLE);
                    mBinding.llGame.setVisibility(View.GONE);
                    mBinding.tvExchange.setText("金币兑换福利币比例100：1，每天最高50元。");
                } else {
                    mBinding.etFlb.setHint("请输入要兑换的代金券数量");
                    mBinding.tvExchangeName.setText("代金券");
                    mBinding.tvSearch.setVisibility(View.GONE);
                    mBinding.llGame.setVisibility(View.VISIBLE);
                    mBinding.tvExchange.setText("金币兑换代金券比例100：1，只可选择你登录过的游戏，每天最高50元，只能兑换BT游戏。");
                }
            }
        });

        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        mBinding.tvUsername.setText(AppInfoUtil.getUserInfo().getUser_login());

        mBinding.etFlb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the field resets the cost to "0", which onClick then parses, and
                // reapplies the current tab's hint and visibility.
                if (charSequence.toString().isEmpty()) {
                    if (mBinding.tabBar.getCurrentIndex() == 1) {
                        mBinding.etFlb.setHint("请输入要兑换的福利币数量");
                        mBinding.tvSearch.setVisibility(View.VISIBLE);
                        mBinding.llGame.setVisibility(View.GONE);
                    } else {
                        mBinding.etFlb.setHint("请输入要兑换的代金券数量");
                        mBinding.tvSearch.setVisibility(View.GONE);
                        mBinding.llGame.setVisibility(View.VISIBLE);
                    }
                    mBinding.tvCostCoin.setText("0");
                } else if (TextUtils.isDigitsOnly(charSequence)) {
                    // BigInteger means a long digit string cannot overflow. For example, typing 25
                    // shows 2500.
                    BigInteger costCoin = new BigInteger(charSequence.toString()).multiply(BigInteger.valueOf(100));
                    mBinding.tvCostCoin.setText("" + costCoin);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ptb_btn_charge) {//兑换
            int currentGoldCoin = AppInfoUtil.getUserInfo().getGoldcoin();
            // The cost is parsed from the displayed text, which the watcher keeps at amount × 100.
            // value sends that same text on as a string.
            BigInteger costCoins = new BigInteger(mBinding.tvCostCoin.getText().toString());
            String value = mBinding.tvCostCoin.getText().toString();
            String flbCount = mBinding.etFlb.getText().toString();
            // Rejects an empty or non-digit amount before any request is made, and the toast names
            // the unit of the current tab.
            if (TextUtils.isEmpty(flbCount) || !TextUtils.isDigitsOnly(flbCount)) {
                if (mBinding.tabBar.getCurrentIndex() == 1) {
                    ToastUtil.toast(context, "请输入福利币数量");
                } else {
                    ToastUtil.toast(context, "请输入代金券数量");
                }

                return;
            }
            // Example: with 300 gold and an amount of 5, the cost is 500, compareTo gives -1 and
            // the exchange is refused. An amount of 3 costs exactly 300 and passes.
            if (BigInteger.valueOf(currentGoldCoin).compareTo(costCoins) < 0) {
                Toast.makeText(context, "你的金币不足，请确定兑换数量", Toast.LENGTH_SHORT).show();
            } else {
                if (mBinding.tabBar.getCurrentIndex() == 1) {
                    // The 福利币 path goes through the presenter, so its outcome comes back through
                    // onSuccess or onError and not here.
                    accountPresenter.exchangeFlb(AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getAppId(context), value, flbCount);
                } else {
                    // The voucher path needs a game id, which is set only by event 440 and cleared
                    // on every tab switch.
                    if (TextUtils.isEmpty(selectedGame.getId())) {
                        ToastUtil.toast(context, "未选择游戏");
                    } else {
                        new AsyncTask<Void, Void, ABCResult>() {
                            @Override
                            protected ABCResult doInBackground(Void... voids) {
                                // Runs the network call off the main thread with the cost, amount,
                                // game id, uid, app id and login name.
                                return MyHttpURLConnectionImpl.getexchangeCoinUrl(value, flbCount, selectedGame.getId(), SharedPreferenceImpl.getUid(), AppInfoUtil.getAppId(context), AppInfoUtil.getUserInfo().getUser_login());
                            }

                            @Override
                            protected void onPostExecute(ABCResult abcResult) {
                                super.onPostExecute(abcResult);
                                // Only getA() equal to "1" counts as success, and getB() is shown
                                // in both cases. On success a sticky event 150 is posted before
                                // the screen closes.
                                if ("1".equals(abcResult.getA())) {
                                    ToastUtil.toast(context, abcResult.getB());
                                    EventBus.getDefault().postSticky(new EventCenter(150, null));
                                    finish();
                                } else {
                                    ToastUtil.toast(context, abcResult.getB());
                                }
                            }
                        }.execute();
                    }
                }

            }
        } else if (id == R.id.tv_back) {
            // Posts the same sticky event 150 as a successful exchange before closing.
            EventBus.getDefault().postSticky(new EventCenter(150, null));
            finish();
        } else if (id == R.id.btn_tip) {
            DialogUtil.popupWarmPromptDialog(context, true, true, "温馨提示", "6个月未登录账号金币清0!", "我知道啦", "", null);
        } else if (id == R.id.tv_search) {
            Intent intent = new Intent(context, H5WebActivity.class);
            intent.putExtra("url", HttpUrl.flb_search);
            intent.putExtra("title", "福利币可用游戏查询");
            context.startActivity(intent);
        } else if (id == R.id.tv_game) {
            Intent intent1 = new Intent(context, H5WebActivity.class);
            // The login name is appended to the selection page URL as a username parameter.
            intent1.putExtra("url", HttpUrl.Qmactivity + "&username=" + AppInfoUtil.getUserInfo().getUser_login());
            intent1.putExtra("title", "选择游戏");
            context.startActivity(intent1);
        }

    }


    @Override
    public void onSuccess(int code, Object object) {
        // Only code 100 is acted on. Unlike the voucher path, the screen stays open after success.
        switch (code) {
            case 100:
                ToastUtil.toast(context, "兑换成功");
                EventBus.getDefault().postSticky(new EventCenter(150, null));
                break;
        }

    }

    @Override
    public void onError(int code, String msg) {
        // Every presenter error is shown to the user as its message text.
        ToastUtil.toast(context, msg);
    }
}
