/*
 * Daily sign-in content. On first lazy load it attaches an AccountPresenterImpl to fetch the
 * gold-coin balance and starts DataTask, which fetches the sign state in the background and
 * renders one day cell per check_week entry plus today's reward. Tapping the sign button runs
 * SignTask, which reloads the sign state through getData on success. The selected state of ivSign
 * doubles as an already-signed flag: it is set from is_check, set after a successful sign, and
 * blocks repeated taps.
 */
package com.box.aiqu5536.activity.task;

import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingLazyFragment;
import com.box.aiqu5536.activity.function.PtbCoinCash.CoinExchangeActivity;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.databinding.FragmentSignBinding;
import com.box.aiqu5536.domain.ABCResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.SignResult;
import com.box.aiqu5536.domain.UserInfo;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.lahm.library.EasyProtectorLib;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class SignFragment extends BaseDataBindingLazyFragment<FragmentSignBinding> implements View.OnClickListener, DecorView {

    private AccountPresenterImpl accountPresenter;

    @Override
    protected int setContentView() {
        return R.layout.fragment_sign;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void lazyLoad() {
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        Glide.with(this).load(Uri.parse("http://oss.gamebox.example/app/daily_background.png")).into(mBinding.bg);
        getData();
        // The balance arrives later in onSuccess with type 50; the refresh button issues the same
        // request again.
        accountPresenter.getUserInfo(mActivity, mActivity.getClass().getName(), SharedPreferenceUtil.getUid(), SharedPreferenceUtil.getImei(mActivity), AppInfoUtil.getMboxSettingBean().getDeviceToken(), "0");
        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivSign.setOnClickListener(this);
        mBinding.tvExchange.setOnClickListener(this);
        mBinding.ivRefresh.setOnClickListener(this);
    }

    /**
     * Shows a loading dialog that DataTask.onPostExecute dismisses on every outcome, including a
     * null result.
     */
    private void getData() {
        showLoadingDialog("加载中...");
        new DataTask().execute();
    }

    public void addDays(SignResult.CBean cBean) {
        // The cells are cleared first because getData runs again after each successful sign, which
        // would otherwise duplicate the row.
        mBinding.ll.removeAllViews();
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        Long time = System.currentTimeMillis();
        for (int i = 0; i < cBean.getCheck_week().size(); i++) {
            // Entry i is labelled with the date 6 - i days before now, so with seven entries i = 0
            // is six days ago and i = 6 is today; the offset is int milliseconds, at most
            // 518,400,000 for i = 0.
            String day = format.format(new Date(time - ((6 - i) * 1000 * 60 * 60 * 24)));
            // An entry equal to 1 marks that day as signed through the icon's selected state.
            addDay(day, cBean.getCheck_week().get(i) == 1);
        }
    }

    public void addDay(String day, boolean isSigned) {
        View item = LayoutInflater.from(mActivity).inflate(R.layout.item_sign_day, null);
        ImageView iv = item.findViewById(R.id.iv);
        iv.setSelected(isSigned);
        TextView tv = item.findViewById(R.id.tv);
        tv.setText(day);
        mBinding.ll.addView(item);
        // The params are read after addView because the item was inflated with a null parent; the
        // LinearLayout supplies LinearLayout.LayoutParams, and weight 1 spreads the cells evenly
        // across the row.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
        params.weight = 1;
        item.setLayoutParams(params);
    }

    class DataTask extends AsyncTask<Void, Void, SignResult> {
        @Override
        protected SignResult doInBackground(Void... voids) {
            // Runs off the main thread; the result is handled in onPostExecute on the main thread.
            return GetDataImpl.getInstance().getSignstate(SharedPreferenceUtil.getUid());
        }

        @Override
        protected void onPostExecute(SignResult signResult) {
            super.onPostExecute(signResult);
            dismissLoadingDialog();
            if (signResult == null) {
                return;
            }
            if (signResult.getA() == null) {
                return;
            }
            if ("1".equals(signResult.getA())) {
                addDays(signResult.getC());
                mBinding.ivSign.setSelected("1".equals(signResult.getC().getIs_check()));
                // getGetcoin() must have at least seven entries; index 6 is shown as today's
                // reward, which matches today's position in addDays.
                mBinding.tvTip.setText("今日+" + signResult.getC().getGetcoin().get(6));
            }
        }
    }

    private void doSign() {
        // Sign-in is refused on emulators before any request is sent.
        if (EasyProtectorLib.checkIsRunningInEmulator()) {
            ToastUtil.toast(mActivity, "禁止模拟器签到，请用手机操作");
            return;
        }
        new SignTask().execute();
    }

    class SignTask extends AsyncTask<Void, Void, ABCResult> {
        @Override
        protected ABCResult doInBackground(Void... voids) {
            return GetDataImpl.getInstance().getSignUrl(SharedPreferenceUtil.getUid());
        }

        @Override
        protected void onPostExecute(ABCResult abcResult) {
            super.onPostExecute(abcResult);
            if (abcResult == null) return;
            if ("1".equals(abcResult.getA())) {
                ToastUtil.toast(mActivity, abcResult.getB());
                getData();
                // Marking the button selected at once blocks a second tap before the reloaded
                // state arrives.
                mBinding.ivSign.setSelected(true);
            } else {
                ToastUtil.toast(mActivity, abcResult.getB());
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Posts a sticky EventCenter with code 150, so EventBus subscribers that register
                // after this activity finishes still receive it.
                EventBus.getDefault().postSticky(new EventCenter<>(150, null));
                mActivity.finish();
                break;
            case R.id.tv_exchange:
                LoginContext.getInstance().skipActivity(mActivity, CoinExchangeActivity.class, null);
                break;
            case R.id.iv_sign:
                if (mBinding.ivSign.isSelected()) {
                    return;
                }
                doSign();
                break;
            case R.id.iv_refresh:
                accountPresenter.getUserInfo(mActivity, mActivity.getClass().getName(), SharedPreferenceUtil.getUid(), SharedPreferenceUtil.getImei(mActivity), AppInfoUtil.getMboxSettingBean().getDeviceToken(), "0");
                break;
        }
    }

    @Override
    public void onSuccess(int type, Object value) {
        switch (type) {
            case 50:
                UserInfo userInfo= (UserInfo) value;
                if (userInfo!=null){
                    mBinding.tvGold.setText("" + userInfo.getGoldcoin());
                }
                break;
        }
    }

    @Override
    public void onError(int type, String msg) {
        // Only the message reporting a login on another device clears the login flag and logs out;
        // every error message is shown as a toast.
        if ("你的账号在其他设备登录，若非本人操作，请及时修改密码".equals(msg)) {
            SharedPreferenceUtil.setIsLogin(false);
            AppInfoUtil.logout(mActivity);
        }
        ToastUtil.toast(mActivity, msg);
    }
}
