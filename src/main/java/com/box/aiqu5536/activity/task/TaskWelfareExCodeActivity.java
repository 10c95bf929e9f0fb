/*
 * Lets a signed-in user redeem a CDK code for a task gift. initView creates an
 * AccountPresenterImpl and attaches this activity as its DecorView, so the presenter reports back
 * through onSuccess and onError. Tapping submit checks that the field is not empty and that no
 * emulator is detected, then sends the user id, the code and the phone type to the presenter.
 * Errors appear as a short toast, and a successful result triggers nothing in this class. The back
 * button closes the screen, and the record link opens the exchange record list.
 */
package com.box.aiqu5536.activity.task;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.function.SmallAccountRecovery.SmallAccountExchangePointRecordActivity;
import com.box.aiqu5536.databinding.ActivityTaskWelfareExCodeBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.DeviceUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.lahm.library.EasyProtectorLib;

public class TaskWelfareExCodeActivity extends BaseDataBindingActivity<ActivityTaskWelfareExCodeBinding> implements DecorView {
    AccountPresenterImpl accountPresenter;

    @Override
    protected int getLayoutView() {
        // The status bar is set up inside getLayoutView, so it happens during layout lookup:
        // transparent background with non-dark icons and text.
        ImmersionBar.with(this)
                .statusBarColor(R.color.full_transparent)
                .statusBarDarkFont(false)
                .init();
        return R.layout.activity_task_welfare_ex_code;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onSuccess(int requestCode, Object baseObj) {
    }

    @Override
    public void onError(int requestCode, String desc) {
        // Concatenating with an empty string turns a null desc into the text "null" rather than
        // passing null on.
        Toast.makeText(context, ""+desc, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initView() {
        accountPresenter = new AccountPresenterImpl();
        // Attaching happens before any listener is set, so the presenter always has a view to
        // report to when TaskGiftCdk runs.
        accountPresenter.attach(this);
        DeviceUtil.setViewFitsSystemWindowsR(mBinding.top, context);
        mBinding.sumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is rejected; input made of spaces passes and is
                // sent as typed.
                if(mBinding.edit.getText().toString().equals("")) {
                    Toast.makeText(context, "请先输入CDK兑换码", Toast.LENGTH_SHORT).show();
                }else{
                    // The emulator check runs after the empty test, so an empty field shows the
                    // input prompt even on an emulator; the return skips the request.
                    if (EasyProtectorLib.checkIsRunningInEmulator()) {
                       //检测到当前正在运行在模拟器中
                        ToastUtil.toast(context,"禁止模拟器领取，请用手机操作");
                        return;
                    }

                    // getUid is called directly on getUserInfo(), so a user must be stored before
                    // this screen can submit.
                    accountPresenter.TaskGiftCdk(AppInfoUtil.getUserInfo().getUid(), mBinding.edit.getText().toString(),
                            AppInfoUtil.phoneType);
                }
            }
        });
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the inherited context to be an Activity.
                SkipUtil.skip((Activity)context, SmallAccountExchangePointRecordActivity.class);
            }
        });
    }
}
