/*
 * Shows the daily sign-in page: a seven-day row of signed days, the coin balance, and a sign
 * button. lazyLoad attaches a presenter and starts two loads. DataTask fetches the weekly sign
 * state and fills the day row, the button state and the tip. getUserInfo reports the coin balance
 * back through onSuccess or onError. Tapping sign runs SignTask, which on success reloads
 * DataTask. The sign button's selected flag stands for "already signed today" and blocks repeat
 * taps.
 */
package com.selroza.welfare.ui.task;

import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroza.commonui.LoginContext.LoginContext;
import com.selroza.commonui.base.BaseDataBindingLazyFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.welfare.R;
import com.selroza.welfare.databinding.FragmentSignBinding;
import com.selroza.welfare.net.WelfareHttpURLConnectionImpl;
import com.selroza.welfare.net.WelfarePresenterImpl;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.httpserver.rxjava.mvp.domain.SignResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.bean.UserInfo;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.lahm.library.EasyProtectorLib;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class SignFragment extends BaseDataBindingLazyFragment<FragmentSignBinding> implements View.OnClickListener, DecorView {




    private WelfarePresenterImpl accountPresenter;


    @Override
    protected int setContentView() {
        return R.layout.fragment_sign;
    }

    @Override
    protected void lazyLoad() {
        // The presenter must be attached before getUserInfo so that its result reaches this
        // fragment's onSuccess and onError callbacks.
        accountPresenter = new WelfarePresenterImpl();
        accountPresenter.attach(this);

        Glide.with(SignFragment.this).load(Uri.parse("http://oss.example/assets/daily_background.png")).into(mBinding.bg);
        getData();


        accountPresenter.getUserInfo(mActivity.getClass().getName(), SharedPreferenceImpl.getUid(),
                SharedPreferenceImpl.getImei(mActivity), AppInfoUtil.getMboxSettingBean().getDeviceToken(), "0");

        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivSign.setOnClickListener(this);
        mBinding.tvExchange.setOnClickListener(this);
        mBinding.ivRefresh.setOnClickListener(this);

    }

    /**
     * Shows a loading dialog that only DataTask's onPostExecute closes, so every call must be
     * paired with that task finishing.
     */
    private void getData() {
        showLoadingDialog("加载中...");
        new DataTask().execute();
    }

    /**
     * Rebuilds the row from scratch, so repeated reloads never duplicate days. Entry i is dated (6
     * - i) days before now. With a seven-entry list, i = 0 is six days back and i = 6 is today.
     * The largest offset, 6 × 86,400,000 ms, still fits in an int.
     */
    public void addDays(SignResult.CBean cBean) {
        mBinding.ll.removeAllViews();

        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");

        long time = System.currentTimeMillis();
        for (int i = 0; i < cBean.getCheck_week().size(); i++) {

            String date = sdf.format(new Date(time - 24 * 60 * 60 * 1000 * (6 - i)));
            addDay(date, cBean.getCheck_week().get(i) == 1);
        }

    }
    /**
     * The view is inflated with no parent, so it gets LinearLayout params only once addView runs.
     * That is why the cast comes after adding. Weight 1 splits the row evenly, and reassigning the
     * params makes the change take effect.
     */
    public void addDay(String tips, boolean isDone) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_sign_day, null);

        view.findViewById(R.id.iv).setSelected(isDone);
        ((TextView) view.findViewById(R.id.tv)).setText(tips);
        mBinding.ll.addView(view);
        ((LinearLayout.LayoutParams)(view.getLayoutParams())).weight = 1;
        view.setLayoutParams(view.getLayoutParams());
    }

    /**
     * On an emulator the sign request is never sent; only a toast is shown.
     */
    private void doSign() {
        if (EasyProtectorLib.checkIsRunningInEmulator()) {
            ToastUtil.toast(mActivity, "禁止模拟器签到，请用手机操作");
            return;
        }

        new SignTask().execute();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Posts sticky event code 150 before finishing, so a receiver registered later still gets
        // it.
        if (id == R.id.iv_back) {
            EventBus.getDefault().postSticky(
                    new EventCenter(150, null));
            mActivity.finish();
        } else if (id == R.id.iv_sign) {
            // A selected button means today is already signed, so the tap is ignored.
            if (mBinding.ivSign.isSelected()) {
                return;
            }

            doSign();
        } else if (id == R.id.tv_exchange) {
            ARouterUtils.navigation("/my/CoinExchangeActivity");
        }else if (id == R.id.iv_refresh) {
            accountPresenter.getUserInfo(mActivity.getClass().getName(), SharedPreferenceImpl.getUid(),
                    SharedPreferenceImpl.getImei(mActivity), AppInfoUtil.getMboxSettingBean().getDeviceToken(), "0");
        }
    }


    @Override
    public void onSuccess(int type, Object data) {
        // Only result type 50 is handled; it carries a UserInfo whose coin count fills tvGold.
        if (type == 50) {
            UserInfo result = (UserInfo) data;
            if (result != null) {
                mBinding.tvGold.setText(result.getGoldcoin()+"");
            }
        }
    }

    @Override
    public void onError(int type, String errDesc) {
        // Only this exact server message clears the stored preferences and app info, posts sticky
        // event code 290 and marks the user logged out. Every error, including this one, is then
        // shown as a toast.
        if ("你的账号在其他设备登录，若非本人操作，请及时修改密码".equals(errDesc)) {
            SharedPreferenceImpl.reset();
            AppInfoUtil.resetInfo(mActivity);
            EventBus.getDefault().postSticky(new EventCenter(290,
                    null));

            LoginContext.getInstance().setUserState(false);
        }
        ToastUtil.toast(mActivity, errDesc);
    }

    /**
     * Fetches the sign state on a background thread and updates views in onPostExecute on the main
     * thread.
     */
    class DataTask extends AsyncTask<Void, Void, SignResult> {

        @Override
        protected SignResult doInBackground(Void... voids) {
            return WelfareHttpURLConnectionImpl.getSignstate(SharedPreferenceImpl.getUid(), AppInfoUtil.getAppId(mActivity));
        }

        @Override
        protected void onPostExecute(SignResult result) {
            super.onPostExecute(result);
            // The dialog is dismissed before the null checks, so it closes even when the request
            // fails.
            dismissLoadingDialog();

            if (result == null)
                return;

            if (result.getA() == null)
                return;

            // Only "1" in A is treated as success. The tip reads getcoin index 6, so that list
            // needs at least seven entries.
            if ("1".equals(result.getA())) {
                addDays(result.getC());

                mBinding.ivSign.setSelected("1".equals(result.getC().getIs_check()));
                mBinding.tvTip.setText("今日+" + result.getC().getGetcoin().get(6));
            }
        }
    }

    /**
     * Sends the sign request in the background. The server's B text is toasted whether the request
     * succeeds or fails.
     */
    class SignTask extends AsyncTask<Void, Void, ABCResult> {

        @Override
        protected ABCResult doInBackground(Void... voids) {
            return WelfareHttpURLConnectionImpl.getSignUrl(SharedPreferenceImpl.getUid(), AppInfoUtil.getAppId(mActivity));
        }

        @Override
        protected void onPostExecute(ABCResult result) {
            super.onPostExecute(result);

            if (result == null)
                return;

            if ("1".equals(result.getA())) {

                ToastUtil.toast(mActivity, result.getB());

                // On success the page reloads the state, and the button is marked selected at once
                // so it is blocked before the reload finishes.
                getData();

                mBinding.ivSign.setSelected(true);
            } else {
                ToastUtil.toast(mActivity, result.getB());
            }
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
}
