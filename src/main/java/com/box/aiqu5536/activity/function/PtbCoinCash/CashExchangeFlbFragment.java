/*
 * Fragment for the cash-section exchange into welfare coins. The exchange button checks that the
 * amount and password fields are not empty, then sends the request off the main thread and
 * branches on the result code. A successful exchange posts a sticky event with code 150 and closes
 * the host activity. Code "-250" logs the user out, and any other code shows the server's message.
 * The search link opens a web page for looking up the games the welfare coins can be used in.
 */
package com.box.aiqu5536.activity.function.PtbCoinCash;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBingingFragment;
import com.box.aiqu5536.activity.forpublic.H5WebActivity;
import com.box.aiqu5536.databinding.FragmentCashExchangeFlbBinding;
import com.box.aiqu5536.domain.ABCResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.HttpUrl;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：现金专区兑换福利币
 */
public class CashExchangeFlbFragment extends BaseDataBingingFragment<FragmentCashExchangeFlbBinding> implements View.OnClickListener {

    @Override
    protected int setContentView() {
        return R.layout.fragment_cash_exchange_flb;
    }

    @Override
    protected void initView() {
        // Registering this fragment as the binding's click listener is how onClick below receives
        // taps from the layout.
        mBinding.setClickListener(this);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        // Opts out of event bus binding, which is why onEventComming has no body.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_exchange:
                // Only emptiness is checked here, and both fields are sent exactly as typed.
                if (TextUtils.isEmpty(mBinding.etFlb.getText().toString())) {
                    Toast.makeText(mActivity, "请输入您要兑换的平台币数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etPwd.getText().toString())) {
                    Toast.makeText(mActivity, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request runs in doInBackground so it stays off the main thread, and
                // onPostExecute runs back on the main thread, where toasts and finish can be
                // called.
                new AsyncTask<Void,Void,ABCResult>() {
                    @Override
                    protected ABCResult doInBackground(Void... voids) {
                        // The entered amount is passed as both the first and the second argument,
                        // followed by the password and the stored user id.
                        return GetDataImpl.getInstance().cashExchangeFlb(
                                mBinding.etFlb.getText().toString(),
                                mBinding.etFlb.getText().toString(),
                                mBinding.etPwd.getText().toString(),
                                SharedPreferenceUtil.getUid());
                    }

                    @Override
                    protected void onPostExecute(ABCResult result) {
                        super.onPostExecute(result);
                        // A null result ends the callback without any message to the user.
                        if (result == null){
                            return;
                        }
                        if ("1".equals(result.getA())){
                            Toast.makeText(mActivity, "兑换成功", Toast.LENGTH_SHORT).show();
                            // Posting sticky keeps the code-150 event available to subscribers
                            // that register after this activity has finished.
                            EventBus.getDefault().postSticky(
                                    new EventCenter<Void>(
                                            150,
                                            null));
                            mActivity.finish();
                        }else if ("-250".equals(result.getA())){
                            // Result code "-250" is handled by logging out through AppInfoUtil
                            // instead of showing the server's message.
                            AppInfoUtil.logout(mActivity);
                        }else {
                            Toast.makeText(mActivity, result.getB(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();
                break;
            case R.id.tv_search:
                Intent intent = new Intent(mActivity, H5WebActivity.class);
                intent.putExtra("url", HttpUrl.flb_search);
                intent.putExtra("title", "福利币可用游戏查询");
                mActivity.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
