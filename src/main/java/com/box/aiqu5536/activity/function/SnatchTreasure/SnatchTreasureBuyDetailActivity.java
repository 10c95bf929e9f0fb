/*
 * Shows the details of one treasure-draw purchase, taken from a JSONObject that arrives through an
 * event with code 460. onEventComming stores the object in jsonObject. initView copies its title,
 * qihao, time, num, code and heji fields into the bound views. onClick reads the same object again
 * to list every code in a dialog. The other buttons open the record screen or EarningActivity.
 * Both initView and onClick read jsonObject, so they depend on that event having arrived first.
 */
package com.box.aiqu5536.activity.function.SnatchTreasure;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.box.aiqu5536.R;
import com.gyf.barlibrary.ImmersionBar;
import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.welfare.ui.invate.EarningActivity;
import com.box.aiqu5536.databinding.ActivitySnatchTreasureBuyDetailBinding;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.dialog.DialogUtil;
import com.box.util.SkipUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SnatchTreasureBuyDetailActivity extends BaseDataBindingActivity<ActivitySnatchTreasureBuyDetailBinding> implements View.OnClickListener {
    /**
     * Purchase data from the event bus; null until an event with code 460 arrives.
     */
    private JSONObject jsonObject;

    @Override
    public void onClick(View v) {
        // Joins every entry of the code array into one string, each entry followed by a comma, and
        // shows it in a prompt dialog. For example, ["1001","1002"] gives "1001,1002,". An empty
        // array shows no dialog.
        if (v.getId() == R.id.btn_all) {
            try {
                String code = "";
                JSONArray codes = jsonObject.getJSONArray("code");
                if (codes.length() > 0) {
                    for (int i = 0; i < codes.length(); i++) {
                        code += codes.get(i) + ",";
                    }
                    DialogUtil.popupWarmPromptDialog(context, false, true, "我的夺宝码", code, "确定", "关闭", null);
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
        if (v.getId() == R.id.btn_record) {
            SkipUtil.skip((Activity) context, SnatchTreasureRecordActivity.class);
        }
        if (v.getId() == R.id.btn_share) {
            startActivity(new Intent(context,EarningActivity.class));
        }
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.common_white).init();
        initTitle(R.id.navigation_title, R.id.tv_back, "购买详情");
        mBinding.btnAll.setOnClickListener(this);
        mBinding.btnRecord.setOnClickListener(this);
        mBinding.btnShare.setOnClickListener(this);
        try {
            // A missing key throws JSONException, and a null jsonObject throws
            // NullPointerException. Either one stops the remaining assignments, so the views after
            // the failing line are left unset.
            mBinding.tvGood.setText(jsonObject.getString("title"));
            mBinding.tvDateNumber.setText(jsonObject.getString("qihao"));
            mBinding.tvTime.setText(jsonObject.getString("time"));
            mBinding.tvNum.setText(jsonObject.getString("num"));
            String code = "";
            JSONArray codes = jsonObject.getJSONArray("code");
            // Builds the same comma-joined code string as onClick; with an empty array, tvCode is
            // left unchanged.
            if (codes.length() > 0) {
                for (int i = 0; i < codes.length(); i++) {
                    code += codes.get(i) + ",";
                }
                mBinding.tvCode.setText(code);
            }
            // heji is wrapped in a label, so "120" is shown as 合计：120金币.
            mBinding.tvTotalCoin.setText("合计：" + jsonObject.getString("heji") + "金币");

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Only event code 460 is taken, and its data is cast to JSONObject.
        if (eventCenter.getEventCode() == 460) {
            jsonObject = (JSONObject) eventCenter.getData();
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_snatch_treasure_buy_detail;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
}
