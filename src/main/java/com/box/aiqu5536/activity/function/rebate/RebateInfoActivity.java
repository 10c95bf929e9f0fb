/*
 * Collects and submits a rebate application. startSelf packs a record's fields into extras under
 * the keys that initView reads back. initView displays them, fills the zone, role name and role id
 * fields, then asks getRebateUserInfo for values that overwrite those fields and serverId when a
 * reply arrives. The commit button runs submitInfo, which checks the form and sends it through
 * GetDataImpl on an AsyncTask. On success it posts sticky event 320 and closes, which also closes
 * RebateDetailActivity.
 */
package com.box.aiqu5536.activity.function.rebate;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.function.CustomerService.ServiceActivity;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.databinding.ActivityRebateInfoBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.RebateUserInfo;
import com.box.aiqu5536.domain.ResultCode;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.util.APPUtil;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交返利信息的页面
 */
public class RebateInfoActivity extends BaseDataBindingActivity<ActivityRebateInfoBinding> implements View.OnClickListener {

    private TextView toolbarTitle;
    private ImageView toolbarImage;

    /**
     * Sent with the submission; it differs from date, which is only displayed.
     */
    private String time;
    private String userName;
    private String gid;
    /**
     * When equal to "1", submitInfo also requires a role id.
     */
    private String addition;
    /**
     * Displayed in three views but not part of the submission.
     */
    private String money;
    private String xiaoHao;
    private String gameName;

    private String nameSub;

    /**
     * Displayed in tvTime only and never submitted.
     */
    private String date;

    private EditText etBeiZhu;

    private EditText editRoleName;

    private EditText editRoleId;

    private EditText editZone;

    private TextView number;


    private TextView ptb;


    private Button applyRebate;

    private Button mBtnGetInfo;

    /**
     * Taken from the "serverid" extra and replaced by the getRebateUserInfo reply when that lookup
     * succeeds.
     */
    private String serverId;


    @Override
    protected int getLayoutView() {
        return R.layout.activity_rebate_info;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // This screen receives no events, so onEventComming stays empty; it only posts event 320.
        return false;
    }

    @Override
    protected void onEventComming (EventCenter eventCenter) {

    }

    @Override
    protected void initView() {

        APPUtil.settoolbar(getWindow(), this, R.color.common_white);


        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.rebate_apply);
        toolbarTitle.setTextColor(getResources().getColor(R.color.common_black));
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarImage = (ImageView) findViewById(R.id.toolbar_image_left);
        toolbarImage.setImageResource(R.mipmap.icon_game_download_black);
        toolbarImage.setOnClickListener(this);

        applyRebate = (Button) findViewById(R.id.button_rebate_commit);
        applyRebate.setOnClickListener(this);

        editZone = (EditText) findViewById(R.id.rebate_info_zone);
        editRoleName = (EditText) findViewById(R.id.rebate_info_role_name);

        editRoleId = (EditText) findViewById(R.id.rebate_info_role_id);
        number = (TextView) findViewById(R.id.text_rebate_apply_account);
        ptb = (TextView) findViewById(R.id.text_rebate_apply_ptb);
        etBeiZhu = (EditText) findViewById(R.id.rebate_info_beizhu);

        mBtnGetInfo = (Button) findViewById(R.id.rebate_info_recharge);
        mBtnGetInfo.setOnClickListener(this);

        // The keys must match those written in startSelf; a key missing from the intent yields
        // null.
        Intent intent = getIntent();
        time = intent.getStringExtra("time");
        userName = intent.getStringExtra("userName");
        gid = intent.getStringExtra("gid");
        addition = intent.getStringExtra("addition");
        xiaoHao = intent.getStringExtra("xiaoHao");
        gameName = intent.getStringExtra("gameName");
        nameSub = intent.getStringExtra("nameSub");
        date = intent.getStringExtra("date");
        serverId = intent.getStringExtra("serverid");
        editRoleName.setText(intent.getStringExtra("rolename"));
        editRoleId.setText(intent.getStringExtra("roleid"));
        editZone.setText(intent.getStringExtra("servername"));

        money = intent.getStringExtra("money");


        number.setText(userName);

        ptb.setText(money);

        mBinding.tvGameName.setText(gameName);
        mBinding.tvSubName.setText(nameSub);
        mBinding.tvSmallAccount.setText(xiaoHao);
        mBinding.tvMoney.setText(money);
        mBinding.tvCanApply.setText(money);
        mBinding.tvTime.setText(date);

        Toast.makeText(this, "如获取信息不正确，请手动填写！", Toast.LENGTH_SHORT).show();
        // Looks up role data by user and game id. A non-null reply overwrites the three fields
        // even if the user has already edited them, while an error or a null reply leaves the
        // intent values in place.
        NetWork.getInstance().getRebateUserInfo(userName, gid, new OkHttpClientManager.ResultCallback<RebateUserInfo>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(RebateUserInfo response) {
                if (response != null) {
                    editRoleName.setText(response.getRolename());
                    editZone.setText(response.getZonename());
                    editRoleId.setText(response.getRoleid());
                    serverId = response.getServerid();
                }
            }
        });

    }

    /**
     * This is the launch point that writes every extra initView reads. time and date are separate
     * arguments: time is submitted and date is only shown.
     */
    public static void startSelf(Context context, String userName, String time, String gid,
                                 String addition, String money, String xiaoHao, String gameName,
                                 String nameSub, String date,String rolename, String roleid,String servername,String serverid) {
        Intent intent = new Intent(context, RebateInfoActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("userName", userName);
        intent.putExtra("gid", gid);
        intent.putExtra("addition", addition);
        intent.putExtra("money", money);
        intent.putExtra("xiaoHao", xiaoHao);
        intent.putExtra("gameName", gameName);
        intent.putExtra("nameSub", nameSub);
        intent.putExtra("date", date);
        intent.putExtra("rolename", rolename);
        intent.putExtra("roleid", roleid);
        intent.putExtra("servername", servername);
        intent.putExtra("serverid", serverid);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_image_left:
                finish();
                break;

            case R.id.button_rebate_commit:
                submitInfo();
                break;
            case R.id.service_btn_qq:
                LoginContext.getInstance().skipActivity(context, ServiceActivity.class, null);
                break;
        }
    }

    private void submitInfo() {
        String zone = editZone.getText().toString();
        String roleName = editRoleName.getText().toString();
        String roleID = editRoleId.getText().toString();
        String beizhu = etBeiZhu.getText().toString();
        // Zone and role name are always required; beizhu is optional, and serverId is sent as it
        // is, possibly null when neither the extra nor the lookup supplied one.
        if (TextUtils.isEmpty(zone)) {
            Toast.makeText(this, "区服信息为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(roleName)) {
            Toast.makeText(this, "角色名为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The role id is required only when addition is "1".
        if ("1".equals(addition)) {
            if (TextUtils.isEmpty(roleID)) {
                Toast.makeText(this, "角色名为空", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The dialog stays up until onPostExecute dismisses it, whatever the result.
        showLoadingDialog("加载中...");
        new AsyncTask<Void, Void, ResultCode>() {
            @Override
            protected ResultCode doInBackground(Void... voids) {
                // Runs off the main thread; the server's reply comes back as a ResultCode with a
                // code and a msg.
                return GetDataImpl.getInstance().submitRebateInfo(userName, gid,
                        time, zone, serverId, roleID, roleName, beizhu, xiaoHao);
            }

            @Override
            protected void onPostExecute(ResultCode resultCode) {
                super.onPostExecute(resultCode);
                dismissLoadingDialog();
                String msg = resultCode.msg;
                // A missing msg falls back to a fixed local text, so a toast is shown for every
                // result.
                if (msg == null) {
                    msg = "本地服务器错误";
                }
                Toast.makeText(RebateInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                // Only code "1" counts as success: the sticky event 320 is handled by
                // RebateDetailActivity, which finishes on it, and this screen finishes too. On any
                // other code the form stays open for correction.
                if ("1".equals(resultCode.code)) {
                    EventBus.getDefault().postSticky(new EventCenter(320,null));
                    finish();
                }
            }
        }.execute();
    }

}
