/*
 * A page that exchanges balance for an amount the user types, confirmed with a password, plus a
 * link that opens a web query page. The exchange button checks that both fields are non-empty,
 * then sends cashExchangeFlb with the user id in an AsyncTask and branches on the reply's a code.
 * On "1", it shows success, posts sticky event 150 and closes the host activity. On "-250", it
 * clears stored account info, posts sticky event 290 and marks the user logged out. Any other code
 * shows the reply's b text.
 */
package com.selroza.my.ui.PtbCoinCash;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.selroza.commonui.LoginContext.LoginContext;
import com.selroza.commonui.base.BaseDataBingingFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.ui.H5WebActivity;
import com.selroza.my.R;
import com.selroza.my.databinding.FragmentCashExchangeFlbBinding;
import com.selroza.my.net.MyHttpURLConnectionImpl;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;

import org.greenrobot.eventbus.EventBus;

public class CashExchangeFlbFragment extends BaseDataBingingFragment<FragmentCashExchangeFlbBinding> implements View.OnClickListener {

    @Override
    protected void initView() {
        mBinding.setClickListener(this);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_cash_exchange_flb;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter event) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_exchange) {
            // Only emptiness is checked here; any text, numeric or not, is sent on to the server.
            if (TextUtils.isEmpty(mBinding.etFlb.getText().toString())){
                Toast.makeText(mActivity, "请输入您要兑换的平台币数量", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mBinding.etPwd.getText().toString())){
                Toast.makeText(mActivity, "请输入密码", Toast.LENGTH_SHORT).show();
                return;
            }
            new AsyncTask<Void, Void, ABCResult>() {

                @Override
                protected ABCResult doInBackground(Void... voids) {
                    // The field texts are read when the task runs, not when the button is pressed.
                    ABCResult result = MyHttpURLConnectionImpl.cashExchangeFlb(
                            mBinding.etFlb.getText().toString(),
                            mBinding.etFlb.getText().toString(),
                            mBinding.etPwd.getText().toString(),
                            SharedPreferenceImpl.getUid());
                    return result;
                }

                @Override
                protected void onPostExecute(ABCResult abcResult) {
                    super.onPostExecute(abcResult);
                    // A null result, which happens when the request produced nothing, ends the
                    // task without any message.
                    if (abcResult == null) {
                        return;
                    }
                    if ("1".equals(abcResult.getA())) {
                        Toast.makeText(mActivity, "兑换成功", Toast.LENGTH_SHORT).show();
                        // The event is posted as sticky, so subscribers that register after this
                        // point still receive it.
                        EventBus.getDefault().postSticky(new EventCenter<>(150, null));
                        mActivity.finish();
                    } else if ("-250".equals(abcResult.getA())) {
                        // The reply marks the session as no longer valid: stored info is cleared
                        // and the login state is set to false, but this page stays open.
                        AppInfoUtil.resetInfo(mActivity);
                        EventBus.getDefault().postSticky(new EventCenter<>(290, null));
                        LoginContext.getInstance().setUserState(false);
                    } else {
                        Toast.makeText(mActivity, abcResult.getB(), Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute();
        } else if (v.getId() == R.id.tv_search) {
            // The query page's address comes from HttpUrl.flb_search and is opened in the shared
            // H5WebActivity with a fixed title.
            Intent intent = new Intent(mActivity, H5WebActivity.class);
            intent.putExtra("url", HttpUrl.flb_search);
            intent.putExtra("title", "福利币可用游戏查询");
            mActivity.startActivity(intent);
        }
    }
}
