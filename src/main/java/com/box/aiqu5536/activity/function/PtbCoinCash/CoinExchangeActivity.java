/*
 * Gold coin exchange screen with two tabs: index 1 converts gold coins into welfare coins, and the
 * other tab converts them into vouchers for a chosen game. A text watcher keeps the cost label at
 * 100 gold coins per unit entered. The exchange button reads that label back and checks it against
 * the cached balance before sending anything. Welfare coin requests go through
 * AccountPresenterImpl, which answers via onSuccess and onError, while voucher requests run in an
 * AsyncTask. The chosen game arrives as an event-bus event with code 440, and a finished exchange
 * or a back tap posts a sticky event with code 150.
 */
package com.box.aiqu5536.activity.function.PtbCoinCash;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.forpublic.H5WebActivity;
import com.box.aiqu5536.databinding.ActivityCoinExchangeBinding;
import com.box.aiqu5536.domain.ABCResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.ExchangeGameResult;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.HttpUrl;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.DialogUtil;
import com.box.aiqu5536.util.ToastUtil;
import com.box.aiqu5536.view.CustomTabBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.EventBus;

import java.math.BigInteger;

/**
 * Description：金币兑换
 */
public class CoinExchangeActivity extends BaseDataBindingActivity<ActivityCoinExchangeBinding> implements View.OnClickListener, DecorView {

    /**
     * 当前选择的游戏
     */
    private ExchangeGameResult selectedGame = new ExchangeGameResult();


    @Override
    protected int getLayoutView() {
        return R.layout.activity_coin_exchange;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true is what lets onEventComming receive bus events, including the code-440
        // game selection.
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        int code = eventCenter.eventCode;
        // Code 440 carries the picked game as an ExchangeGameResult and replaces the whole
        // selectedGame object rather than updating its fields.
        if (code == 440) {
            selectedGame = (ExchangeGameResult) eventCenter.data;
            // The label is set inside runOnUiThread so the view is touched on the main thread,
            // whichever thread delivered the event.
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
        setToolBarColor(R.color.common_white);
        //初始化标题
        initTitle(R.id.navigation_title, R.id.tv_back, "金币兑换");
        // The avatar, gold coin count and username are read from AppInfoUtil's stored user info
        // once, when the view is built.
        Glide.with(this).load(AppInfoUtil.getUserInfo().getAvatar()).apply(new RequestOptions().circleCrop()).into(mBinding.ivCount);
        //点击事件
        mBinding.setClickListener(this);
        mBinding.btnTip.setOnClickListener(this);
        mBinding.ptbBtnCharge.setOnClickListener(this);
        //设置用户金币
        mBinding.tvGoldCoin.setText(AppInfoUtil.getUserInfo().getGoldcoin() + "");
        //选项卡切换
        mBinding.tabBar.setOnTabCLickListener(new CustomTabBar.OnTabCLickListener() {
            @Override
            public void onTabClick(int which) {
                // Switching tabs clears both the game label and the id in selectedGame, so a
                // voucher exchange cannot reuse a game picked under the other tab.
                mBinding.tvGame.setText("点击选择游戏");
                selectedGame.setGamename("");
                selectedGame.setId("");
                // Index 1 is the welfare coin tab, which shows the search link and hides the game
                // picker; every other index shows the voucher layout with the picker instead.
                if (which == 1) {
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
        // The presenter is attached with this activity as its DecorView, so its results come back
        // through onSuccess and onError.
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        mBinding.tvUsername.setText(AppInfoUtil.getUserInfo().getUser_login());
        mBinding.etFlb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field resets the hint and the link or picker visibility for the
                // current tab and sets the cost to "0", which keeps the later BigInteger parse of
                // the cost label working on empty input.
                if (s.toString().isEmpty()) {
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
                } else {
                    // The cost is the entered amount times 100 in BigInteger arithmetic, so large
                    // entries cannot overflow; typing 25 shows 2500.
                    BigInteger coinCostCount = new BigInteger(s.toString()).multiply(BigInteger.valueOf(100));
                    mBinding.tvCostCoin.setText(coinCostCount + "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Created in initView; it sends the welfare coin exchange and reports the outcome to onSuccess
     * or onError.
     */
    private AccountPresenterImpl accountPresenter;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // Back posts the same sticky code-150 event as a finished exchange before closing.
                EventBus.getDefault().postSticky(
                        new EventCenter<Void>(
                                150,
                                null));
                finish();
                break;
            //提示框
            case R.id.btn_tip:
                DialogUtil.popupWarmPromptDialog(context, true, true, "温馨提示", "6个月未登录账号金币清0!", "我知道啦", "", null);
                break;
            //选择游戏
            case R.id.tv_game:
                Intent intent = new Intent(context, H5WebActivity.class);
                // The picker page's URL carries the current username; a chosen game is applied
                // only when a code-440 event reaches onEventComming.
                intent.putExtra("url", HttpUrl.Qmactivity + "&username=" + AppInfoUtil.getUserInfo().getUser_login());
                intent.putExtra("title", "选择游戏");
                context.startActivity(intent);
                break;
            //搜索
            case R.id.tv_search:
                Intent intent1 = new Intent(context, H5WebActivity.class);
                intent1.putExtra("url", HttpUrl.flb_search);
                intent1.putExtra("title", "福利币可用游戏查询");
                context.startActivity(intent1);
                break;
            //兑换
            case R.id.ptb_btn_charge:
                // The required coins are taken from the cost label that the text watcher fills,
                // not recomputed from the entry, so that label must hold a plain integer string.
                int userCoin = AppInfoUtil.getUserInfo().getGoldcoin();
                BigInteger needCoin = new BigInteger(mBinding.tvCostCoin.getText().toString());
                final String needGoldCoin = mBinding.tvCostCoin.getText().toString();
                final String djqStr = mBinding.etFlb.getText().toString();

                // Checks run in order: empty amount, then balance, then the tab-specific request.
                // For example, a balance of 3000 with an entry of 40 needs 4000 and is refused,
                // while an entry of 25 needs 2500 and goes ahead.
                if (TextUtils.isEmpty(djqStr)) {
                    //校验是否输入数量
                    if (mBinding.tabBar.getCurrentIndex() == 1) {
                        ToastUtil.toast(context, "请输入福利币数量");
                    } else {
                        ToastUtil.toast(context, "请输入代金券数量");
                    }
                } else if (BigInteger.valueOf(userCoin).compareTo(needCoin) < 0) {
                    //校验是否满足金币
                    Toast.makeText(context, "你的金币不足，请确定兑换数量", Toast.LENGTH_SHORT).show();
                } else {
                    //福利币兑换
                    if (mBinding.tabBar.getCurrentIndex() == 1) {
                        // Welfare coin path: it sends the username, the app id, the gold coin cost
                        // and the entered amount, and its outcome arrives later in onSuccess or
                        // onError rather than here.
                        accountPresenter.exchangeFlb(AppInfoUtil.getUserInfo().getUser_login(),
                                AppInfoUtil.getAppId(),
                                needGoldCoin,
                                djqStr);
                    }
                    //代金券兑换
                    else {
                        // The voucher path needs a game id, which is empty after any tab switch
                        // until a code-440 event supplies one.
                        if (TextUtils.isEmpty(selectedGame.getId())) {
                            ToastUtil.toast(context, "未选择游戏");
                        } else {
                            new AsyncTask<Void, Void, ABCResult>() {
                                @Override
                                protected ABCResult doInBackground(Void... voids) {
                                    // Sends the gold coin cost, the voucher amount, the selected
                                    // game's id and the stored uid.
                                    return GetDataImpl.getInstance().getexchangeCoinUrl(
                                            needGoldCoin,
                                            djqStr,
                                            selectedGame.getId(),
                                            SharedPreferenceUtil.getUid());
                                }

                                @Override
                                protected void onPostExecute(ABCResult result) {
                                    super.onPostExecute(result);
                                    // A null result ends silently; on code "1" the server message
                                    // is shown, the sticky code-150 event is posted and the screen
                                    // closes, while any other code only shows the message.
                                    if (result == null) {
                                        return;
                                    }
                                    if ("1".equals(result.getA())) {
                                        ToastUtil.toast(context, result.getB());
                                        EventBus.getDefault().postSticky(
                                                new EventCenter<Void>(
                                                        150,
                                                        null));
                                        finish();
                                    } else {
                                        ToastUtil.toast(context, result.getB());
                                    }
                                }
                            }.execute();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(int code, Object result) {
        // Only code 100 counts as a finished exchange, showing a toast and posting the sticky
        // code-150 event; this callback leaves the activity open, and other codes do nothing.
        if (code == 100) {
            ToastUtil.toast(context, "兑换成功");
            EventBus.getDefault().postSticky(
                    new EventCenter<Void>(
                            150,
                            null));
        }
    }

    @Override
    public void onError(int code, String message) {
        // Presenter failures show their message text as received.
        ToastUtil.toast(context, message);
    }
}
