/*
 * Shows one rebate application fetched from the server and lets the user copy its result text,
 * cancel it while it is pending, or reopen it for resubmission. The record id arrives through
 * event 270 and is stored in fid. Each onResume sends fid to getRebateDetail, fills the bound
 * views from the reply and caches the payload in cBean. The cancel button reads cBean and
 * isCancel, both set from that reply, and either calls cancelRebateApply or starts
 * RebateInfoActivity with cBean's fields. Event 320, which RebateInfoActivity posts after a
 * successful submission, closes this screen.
 */
package com.box.aiqu5536.activity.function.rebate;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.databinding.ActivityRebateDetailBinding;
import com.box.aiqu5536.domain.ABCResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.RebateRecord;
import com.box.aiqu5536.domain.RebateRecordDetail;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;

import okhttp3.Request;

public class RebateDetailActivity extends BaseDataBindingActivity<ActivityRebateDetailBinding> implements View.OnClickListener {

    /**
     * Id of the record to show; set only by event 270 in onEventComming and read by the request in
     * each onResume.
     */
    private String fid;
    /**
     * Chooses what btnCancel does: true sends a cancel request, false opens the resubmission form.
     * It starts true and is changed only by states "-1", "0" and "-2".
     */
    private boolean isCancel=true;
    /**
     * Latest detail payload; null until the first usable reply, and the cancel button does nothing
     * while it is null.
     */
    private RebateRecordDetail.CBean cBean;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_rebate_detail;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initView() {
        initTitle(R.id.tv_title, R.id.iv_back, "申请详情");
        setToolBarColor(R.color.new_primary_color);

        mBinding.btnCopy.setOnClickListener(this);
        mBinding.btnCopyUser.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);

    }

    @Override
    protected void onResume () {
        super.onResume ();

        // Fetched on every resume rather than once, so the screen shows the current state when the
        // user comes back, for example from the resubmission form. Errors are ignored and the
        // views keep what they showed before.
        NetWork.getInstance().getRebateDetail(fid, new OkHttpClientManager.ResultCallback<RebateRecordDetail>() {
            @Override
            public void onError (Request request, Exception e) {

            }

            @Override
            public void onResponse (RebateRecordDetail response) {
                // Only a reply whose a is "1" updates the screen; any other reply is dropped
                // without a message.
                if ("1".equals(response.getA())) {
                    cBean = response.getC();
                    if (cBean==null){
                        return;
                    }
                    mBinding.tvGameName.setText(cBean.getGamename());

                    if (TextUtils.isEmpty(cBean.getName_sub())){
                        mBinding.tvSubName.setVisibility(View.GONE);
                    }else {
                        mBinding.tvSubName.setVisibility(View.VISIBLE);
                        mBinding.tvSubName.setText(cBean.getName_sub());
                    }
                    // Masks the small account: values shorter than four characters are shown
                    // whole, longer ones keep the first three characters plus four asterisks, so
                    // "abcdefg" and "abcd" both become "abc****".
                    if (cBean.getXiaohao().length()<4){
                        mBinding.tvSmallAccount.setText(cBean.getXiaohao());

                    }else {
                        mBinding.tvSmallAccount.setText(cBean.getXiaohao().substring(0,3)+"****");

                    }

                    mBinding.tvTime.setText(cBean.getTime());
                    mBinding.tvMoney.setText(cBean.getMoney());
                    mBinding.tvServer.setText(cBean.getServername());
                    mBinding.tvRoleName.setText(cBean.getRolename());
                    mBinding.tvRoleId.setText(cBean.getRoleid());

                    // Result and note are overwritten only when the new value is non-empty, so an
                    // empty field keeps the layout text or the value from an earlier load.
                    if (!TextUtils.isEmpty(cBean.getExt_pt())){
                        mBinding.tvDealResult.setText(cBean.getExt_pt());
                    }
                    if (!TextUtils.isEmpty(cBean.getExt())){
                        mBinding.tvNote.setText(cBean.getExt());
                    }
                    mBinding.tvApplyTime.setText(cBean.getUptime());


                    // States "1" and "2" hide btnCancel and leave isCancel at its previous value.
                    if (cBean.getState().equals("-1")) {
                        // A state matching none of the five branches leaves btnCancel, isCancel
                        // and both state texts as they were.
                        isCancel=false;
                        mBinding.btnCancel.setVisibility(View.VISIBLE);
                        mBinding.btnCancel.setText("重新提交");
                        mBinding.tvState.setText("驳回");
                        mBinding.tvStateDetail.setText("请核对游戏信息，核对无误后重新提交");
                    } else if (cBean.getState().equals("0")) {
                        isCancel=true;
                        mBinding.tvState.setText("待处理");
                        mBinding.btnCancel.setVisibility(View.VISIBLE);
                        mBinding.tvStateDetail.setText("即将提交游戏商处理，期间请勿改名");
                    } else if (cBean.getState().equals("1")) {
                        mBinding.btnCancel.setVisibility(View.GONE);
                        mBinding.tvState.setText("已处理");
                        mBinding.tvStateDetail.setText("返利已经发放完成，如有疑问请联系客服");
                    } else if (cBean.getState().equals("2")) {
                        mBinding.btnCancel.setVisibility(View.GONE);
                        mBinding.tvState.setText("处理中");
                        mBinding.tvStateDetail.setText("若返利信息无误，则在申请后24小时内发放");
                    } else if (cBean.getState().equals("-2")) {
                        isCancel=false;
                        mBinding.btnCancel.setVisibility(View.VISIBLE);
                        mBinding.tvState.setText("撤销");
                        mBinding.btnCancel.setText("重新提交");
                        mBinding.tvStateDetail.setText("如信息填写有误，可在待处理状态时撤销，重新填写");
                    }

                }


            }
        });
    }

    @Override
    public void onClick (View v) {
        // Both copy buttons copy the text currently shown in tvDealResult.
        switch (v.getId()) {
            case R.id.btn_copy:
            case R.id.btn_copy_user:
                // 字符串被复制到系统剪贴板
                if (Build.VERSION.SDK_INT > 11) {
                    // Taken on API 12 and above; the else branch uses the older android.text
                    // clipboard for earlier levels.
                    android.content.ClipboardManager cm = (android.content.ClipboardManager) context
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("simple text", mBinding.tvDealResult.getText().toString());
                    cm.setPrimaryClip(mClipData);
                    Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
                } else {
                    android.text.ClipboardManager cm = (android.text.ClipboardManager) context
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setText(mBinding.tvDealResult.getText().toString());
                    Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
                }
                break;


            case R.id.btn_cancel:
                if (cBean==null){
                    return;
                }
                // When isCancel is true, the server is asked to cancel this record, identified by
                // the logged-in user's login and cBean's id.
                if (isCancel) {
                    NetWork.getInstance().cancelRebateApply(AppInfoUtil.getUserInfo().getUser_login(), cBean.getId(), new OkHttpClientManager.ResultCallback<ABCResult>() {
                        @Override
                        public void onError (Request request, Exception e) {
                            // A failed request only shows a toast, and the screen stays open.
                            Toast.makeText(context, "撤销失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(ABCResult response) {
                            if (response==null){
                                return;
                            }
                            if ("1".equals(response.getA())) {
                                Toast.makeText(context, "撤销成功", Toast.LENGTH_SHORT).show();
                            }
                            // Any non-null reply closes the screen, whether or not a is "1"; only
                            // the success toast depends on it.
                            finish();
                        }
                    });

                }else {


                    // Argument order must match startSelf's parameters. cBean's time is passed as
                    // the submitted time, and its uptime as the date that is only displayed.
                    RebateInfoActivity.startSelf(context,AppInfoUtil.getUserInfo().getUser_login(),cBean.getTime(),cBean.getGid(),cBean.getAddition(),cBean.getMoney(),cBean.getXiaohao()
                            ,cBean.getGamename(),cBean.getName_sub(),cBean.getUptime(),cBean.getRolename(),cBean.getRoleid(),cBean.getServername(),cBean.getServerid());

                }


                break;
        }
    }

    @Override
    protected void onEventComming (EventCenter eventCenter) {
        // Event 270 carries the RebateRecord.CBean of the opened record; its id becomes fid for
        // the next onResume request.
        if (eventCenter.getEventCode() == 270) {
            fid = ((RebateRecord.CBean)eventCenter.getData()).getId();
        }
        // RebateInfoActivity posts event 320 after a successful submission, so this detail screen
        // closes as well.
        if (eventCenter.getEventCode()==320){
            finish();
        }
    }
}
