/*
 * Lets the user type a redemption code and submit it through a WelfarePresenterImpl, with the
 * activity attached as the DecorView that receives the results. Submission is blocked when the
 * field is empty or the device is detected as an emulator. Otherwise the presenter is called with
 * the user's uid, the typed code and AppInfoUtil.phoneType. A success with action 520 opens a
 * result dialog, any error is toasted, and other successes are ignored.
 */
package com.selroza.welfare.ui.task;

import android.app.Activity;
import android.widget.Toast;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.util.SkipUtil;
import com.selroza.commonui.util.UIUtil;
import com.selroza.welfare.R;
import com.selroza.welfare.databinding.ActivityTaskWelfareExCodeBinding;
import com.selroza.welfare.dialog.WelfareDialogUtil;
import com.selroza.welfare.net.WelfarePresenterImpl;
import com.selroza.welfare.ui.SmallAccountRecovery.SmallAccountExchangePointRecordActivity;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.lahm.library.EasyProtectorLib;

public class TaskWelfareExCodeActivity extends BaseDataBindingActivity<ActivityTaskWelfareExCodeBinding> implements DecorView {
    private WelfarePresenterImpl accountPresenter;

    @Override
    protected int getLayoutView() {
        // The transparent status bar with light font is set up here, before the layout id is
        // returned.
        ImmersionBar.with(this)
                .statusBarColor(R.color.full_transparent)
                .statusBarDarkFont(false)
                .init();
        return R.layout.activity_task_welfare_ex_code;
    }

    @Override
    public void onSuccess(int action, Object result) {
        // Only action 520 is handled; the dialog text is fixed and does not use the result object.
        if(action==520){
            WelfareDialogUtil.popExchangeWelfareCodeResultDialog(context, "参与官方活动，兑换更多福利");
        }
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(context,""+msg,Toast.LENGTH_SHORT).show();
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
        accountPresenter =new WelfarePresenterImpl();
        accountPresenter.attach(this);
        UIUtil.setViewFitsSystemWindowsR(mBinding.top,context);
        mBinding.sumbit.setOnClickListener(view -> {
        // Only an exactly empty field is rejected; whitespace-only input is still sent as typed.
        if(mBinding.edit.getText().toString().equals("")) {
            Toast.makeText(context, "请先输入CDK兑换码", Toast.LENGTH_SHORT).show();
        }else{
            // Redeeming is refused on emulators
            if (EasyProtectorLib.checkIsRunningInEmulator()){
                ToastUtil.toast(context, "禁止模拟器领取，请用手机操作");
            }else {
                accountPresenter.TaskGiftCdk(AppInfoUtil.getUserInfo().getUid(),mBinding.edit.getText().toString(), AppInfoUtil.phoneType);
            }
        }
        });
        mBinding.back.setOnClickListener(view -> finish());
        // The record link opens SmallAccountExchangePointRecordActivity.
        mBinding.tvRecord.setOnClickListener(view -> SkipUtil.skip((Activity) context, SmallAccountExchangePointRecordActivity.class));
    }
}
