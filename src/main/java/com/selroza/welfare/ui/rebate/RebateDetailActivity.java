/*
 * Shows one rebate application's details and lets the user withdraw it or resubmit it. The record
 * id fid comes from an EventBus event with code 270 carrying a RebateRecord.CBean. onResume then
 * fetches the detail for that id, keeps it in cBean, fills the views and sets isCancel from the
 * record's state. The bottom button either calls cancelRebateApply and closes the screen, or opens
 * RebateInfoActivity prefilled from cBean. An event with code 320 closes the screen, and both copy
 * buttons put the processing-result text on the clipboard.
 */
package com.selroza.welfare.ui.rebate;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.welfare.R;
import com.selroza.welfare.databinding.ActivityRebateDetailBinding;
import com.selroza.welfare.net.WelfareOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.httpserver.rxjava.mvp.domain.RebateRecord;
import com.box.httpserver.rxjava.mvp.domain.RebateRecordDetail;
import com.box.persistence.AppInfoUtil;
import com.box.util.StatusBarUtil;

import okhttp3.Request;

public class RebateDetailActivity extends BaseDataBindingActivity<ActivityRebateDetailBinding> implements View.OnClickListener {

    /**
     * Defaults to true. States "-1" and "-2" set it to false and "0" sets it back to true, while
     * states "1" and "2" leave it as it is but hide the button.
     */
    private boolean isCancel = true;//按钮是撤销还是重新提交
    private String fid;//申请单号
    /**
     * Stays null until a detail response with getA() equal to "1" arrives. onClick returns early
     * while it is null.
     */
    private RebateRecordDetail.CBean cBean;


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
                // Ignores taps on the action button before the detail has loaded, since both
                // branches read cBean.
                if (cBean == null) {
                    return;
                }
                if (isCancel){
                    WelfareOkHttpImpl.getInstance().cancelRebateApply(AppInfoUtil.getUserInfo().getUser_login(), cBean.getId(), new OkHttpClientManager.ResultCallback<ABCResult>() {
                        @Override
                        public void onError(Request request, Exception e) {
                            Toast.makeText(context, "撤销失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(ABCResult abcResult) {
                            // Returns quietly when there is no context or no result. Any non-null
                            // result closes the screen, and the success toast appears only when
                            // getA() equals "1".
                            if (context==null){
                                return;
                            }
                            if (abcResult==null){
                                return;
                            }
                            if ("1".equals(abcResult.getA())){
                                Toast.makeText(context, "撤销成功", Toast.LENGTH_SHORT).show();
                            }
                            finish();

                        }
                    });
                }else{
                    // Resubmission reuses the stored record: getTime() goes to the date slot and
                    // getUptime() to the later slot that RebateActivity fills from getDate().
                    RebateInfoActivity.startSelf(context, AppInfoUtil.getUserInfo().getUser_login(),cBean.getTime(),
                            cBean.getGid(),
                            cBean.getAddition(),
                            cBean.getMoney(),
                            cBean.getXiaohao(),
                            cBean.getGamename(),
                            cBean.getName_sub(),
                            cBean.getUptime(),
                            cBean.getRolename(),
                            cBean.getRoleid(),
                            cBean.getServername(),
                            cBean.getServerid());
                }

        } else if (id == R.id.btn_copy || id == R.id.btn_copy_user) {

                // Newer API levels use the content ClipboardManager with a ClipData, and older
                // ones use the text ClipboardManager. Both copy buttons copy tvDealResult's text.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setPrimaryClip(ClipData.newPlainText("simple text", mBinding.tvDealResult.getText().toString()));
                    Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
                } else {
                    android.text.ClipboardManager clip = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setText(mBinding.tvDealResult.getText().toString());
                    Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
                }

        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_rebate_detail;
    }
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Code 270 delivers the selected RebateRecord.CBean, whose id becomes fid for the next
        // detail request. Code 320 closes this screen.
        if (eventCenter.getEventCode() == 270) {
            fid = ((RebateRecord.CBean) eventCenter.getData()).getId();
        }
        if (eventCenter.getEventCode() == 320) {
           finish();
        }
    }

    @Override
    protected void initView() {
        initTitle(R.id.tv_title,R.id.iv_back,"申请详情");
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.new_primary_color);
        mBinding.btnCopy.setOnClickListener(this);
        mBinding.btnCopyUser.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses whatever fid holds at this moment, so the code-270 event has to be delivered before
        // this request if the right record is to load. The request repeats on each resume, which
        // picks up a changed state after a resubmission.
        WelfareOkHttpImpl.getInstance().getRebateDetail(fid, new OkHttpClientManager.ResultCallback<RebateRecordDetail>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(RebateRecordDetail rebateRecordDetail) {
                // Views are filled only when getA() equals "1". A failed request or any other
                // value leaves the layout's defaults in place.
                if ("1".equals(rebateRecordDetail.getA())) {
                    cBean = rebateRecordDetail.getC();
                    if (cBean==null){
                        return;
                    }
                    mBinding.tvGameName.setText(cBean.getGamename());
                    if (TextUtils.isEmpty(cBean.getName_sub())){
                        mBinding.tvSubName.setVisibility(View.GONE);
                    }else{
                        mBinding.tvSubName.setVisibility(View.VISIBLE);
                        mBinding.tvSubName.setText(cBean.getName_sub());
                    }

                    // Masks the account: a value of 4 or more characters shows its first three
                    // plus "****", so "abcdef" becomes "abc****". Shorter values and null are
                    // shown unchanged.
                    if (cBean.getXiaohao() == null || cBean.getXiaohao().length() < 4) {
                        mBinding.tvSmallAccount.setText(cBean.getXiaohao());
                    } else {
                        mBinding.tvSmallAccount.setText(cBean.getXiaohao().substring(0, 3) +
                                "****");
                    }
                    mBinding.tvTime.setText(cBean.getTime());
                    mBinding.tvMoney.setText(cBean.getMoney());
                    mBinding.tvServer.setText(cBean.getServername());
                    mBinding.tvRoleName.setText(cBean.getRolename());
                    mBinding.tvRoleId.setText(cBean.getRoleid());
                    // An empty ext_pt or ext keeps whatever text the layout already holds in that
                    // view.
                    if (!TextUtils.isEmpty(cBean.getExt_pt()))
                        mBinding.tvDealResult.setText(cBean.getExt_pt());
                    if (!TextUtils.isEmpty(cBean.getExt()))
                        mBinding.tvNote.setText(cBean.getExt());
                    mBinding.tvApplyTime.setText(cBean.getUptime());
                    // Maps the state string to the label, the explanation and the button. "-1" and
                    // "-2" show the button as resubmit, "0" shows it as withdraw, and "1" and "2"
                    // hide it. Any other value leaves the button and isCancel untouched.
                    if (cBean.getState().equals("-1")){
                        //驳回
                        isCancel=false;
                        mBinding.btnCancel.setVisibility(View.VISIBLE);
                        mBinding.btnCancel.setText("重新提交");
                        mBinding.tvState.setText("驳回");
                        mBinding.tvStateDetail.setText("请核对游戏信息，核对无误后重新提交");
                    }else if (cBean.getState().equals("0")){
                        //待处理
                        isCancel=true;
                        mBinding.tvState.setText("待处理");
                        mBinding.btnCancel.setVisibility(View.VISIBLE);
                        mBinding.tvStateDetail.setText("即将提交游戏商处理，期间请勿改名");
                    }else if (cBean.getState().equals("1")){
                        //已处理
                        mBinding.btnCancel.setVisibility(View.GONE);
                        mBinding.tvState.setText("已处理");
                        mBinding.tvStateDetail.setText("返利已经发放完成，如有疑问请联系客服");
                    }else if (cBean.getState().equals("2")){
                        //处理中
                        mBinding.btnCancel.setVisibility(View.GONE);
                        mBinding.tvState.setText("处理中");
                        mBinding.tvStateDetail.setText("若返利信息无误，则在申请后24小时内发放");

                    }else if (cBean.getState().equals("-2")){
                        //撤销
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
}
