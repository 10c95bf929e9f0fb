/*
 * Collects the game role details needed to apply for a rebate and sends the application. startSelf
 * packs a record's fields into intent extras, and initView reads them back into fields and
 * prefilled views. initView then asks the server for the user's role info and overwrites the role
 * name, zone, role id and serverId when a reply arrives. submitInfo checks the edited fields,
 * submits them on a background thread and, on result code "1", posts a sticky event and closes the
 * screen.
 */
package com.selroza.welfare.ui.rebate;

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

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.welfare.R;
import com.selroza.welfare.databinding.ActivityRebateInfoBinding;
import com.selroza.welfare.net.WelfareHttpURLConnectionImpl;
import com.selroza.welfare.net.WelfareOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.RebateUserInfo;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.box.util.StatusBarUtil;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class RebateInfoActivity extends BaseDataBindingActivity<ActivityRebateInfoBinding> implements View.OnClickListener {

    private ImageView toolbarImage;
    private Button applyRebate;
    private TextView toolbarTitle;
    private EditText editZone;
    private EditText editRoleName;
    private EditText editRoleId;
    private TextView number;
    private TextView ptb;
    private EditText etBeiZhu;
    private Button mBtnGetInfo;

    /**
     * Values taken from the intent in initView. serverId may later be replaced by the role-info
     * reply, and submitInfo sends whichever value it holds at that moment.
     */
    private String time;
    private String userName;
    private String gid;
    private String addition;
    private String xiaoHao;
    private String gameName;
    private String nameSub;
    private String date;
    private String money;
    private String serverId;

    /**
     * Returns false, so this screen does not ask the base class to bind the event bus, and
     * onEventComming below does nothing.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_rebate_info;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.common_white);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.rebate_apply);
        toolbarTitle.setTextColor(getResources().getColor(R.color.common_black));
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarImage = findViewById(R.id.toolbar_image_left);
        toolbarImage.setImageResource(R.mipmap.icon_game_download_black);
        toolbarImage.setOnClickListener(this);
        applyRebate = findViewById(R.id.button_rebate_commit);
        applyRebate.setOnClickListener(this);
        editZone = findViewById(R.id.rebate_info_zone);
        editRoleName = findViewById(R.id.rebate_info_role_name);
        editRoleId = findViewById(R.id.rebate_info_role_id);
        number = findViewById(R.id.text_rebate_apply_account);
        ptb = findViewById(R.id.text_rebate_apply_ptb);
        etBeiZhu = findViewById(R.id.rebate_info_beizhu);

        mBtnGetInfo = findViewById(R.id.rebate_info_recharge);
        mBtnGetInfo.setOnClickListener(this);
        findViewById(R.id.service_btn_qq).setOnClickListener(this);
        // Read the rebate data passed in through the intent
        Intent intent = getIntent();
        time = intent.getStringExtra("time");
        userName = intent.getStringExtra("userName");
        gid = intent.getStringExtra("gid");
        addition = intent.getStringExtra("addition");
        xiaoHao = intent.getStringExtra("xiaoHao");
        gameName = intent.getStringExtra("gameName");
        nameSub = intent.getStringExtra("nameSub");
        date = intent.getStringExtra("date");
        money = intent.getStringExtra("money");
        serverId = intent.getStringExtra("serverid");
        editRoleName.setText(intent.getStringExtra("rolename"));
        editRoleId.setText(intent.getStringExtra("roleid"));
        editZone.setText(intent.getStringExtra("servername"));
        number.setText(userName);
        ptb.setText(money);

        mBinding.tvGameName.setText(gameName);
        mBinding.tvSubName.setText(nameSub);
        mBinding.tvSmallAccount.setText(xiaoHao);
        mBinding.tvMoney.setText(money);
        mBinding.tvCanApply.setText(money);
        mBinding.tvTime.setText(date);

        // Warns up front that the prefilled values may be wrong; it shows before the role-info
        // request below is even sent.
        Toast.makeText(this, "如获取信息不正确，请手动填写！", Toast.LENGTH_SHORT).show();
        //网络请求拿数据
        WelfareOkHttpImpl.getInstance().getRebateUserInfo(userName, gid, new OkHttpClientManager.ResultCallback<RebateUserInfo>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(RebateUserInfo response) {
                // A null reply or an error leaves the intent values in place. A non-null reply
                // replaces all three fields and serverId, including anything the user typed before
                // it arrived.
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
     * Starts the screen for the given rebate record. Each key here must match the one initView
     * reads; for example, serverid is written and read in lower case while the field is serverId.
     * userName comes before time in the parameter list, and date is a separate argument from time.
     */
    public static void startSelf(Context context, String userName, String time, String gid, String addition,
                                 String money, String xiaoHao, String gameName, String nameSub, String date, String rolename,
                                 String roleid, String servername, String serverid) {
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
        // Handles the three registered views: submit, back, and the customer-service button, which
        // opens the /my/ServiceActivity route.
        int id = v.getId();
        if (id == R.id.button_rebate_commit) {
            submitInfo();
        } else if (id == R.id.toolbar_image_left) {
            finish();
        } else if (id == R.id.service_btn_qq) {
            ARouterUtils.navigation("/my/ServiceActivity");
        }
    }

    private void submitInfo() {
        // Reads all inputs on the main thread into final locals, so the background task sends what
        // was on screen at the moment of the tap.
        final String zone = editZone.getText().toString();
        final String roleName = editRoleName.getText().toString();
        final String roleID = editRoleId.getText().toString();
        final String beizhu = etBeiZhu.getText().toString();
        if (TextUtils.isEmpty(zone)) {
            Toast.makeText(this, "区服信息为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(roleName)) {
            Toast.makeText(this, "角色名为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // The role id is required only when addition equals "1"; otherwise an empty id is sent as
        // it is.
        if ("1".equals(addition)) {
            if (TextUtils.isEmpty(roleID)) {
                Toast.makeText(this, "角色名为空", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The loading dialog stays up until onPostExecute dismisses it.
        showLoadingDialog("加载中...");
        //                                        申请返利
        new AsyncTask<Void, Void, ResultCode>() {
            @Override
            protected ResultCode doInBackground(Void... params) {
                // Runs off the main thread. Besides the locals, it reads the userName, gid, time,
                // serverId and xiaoHao fields at this point.
                return WelfareHttpURLConnectionImpl.submitRebateInfo(userName, gid, time, zone, serverId, roleID,
                        roleName, beizhu, xiaoHao);
            }

            @Override
            protected void onPostExecute(ResultCode resultCode) {
                super.onPostExecute(resultCode);
                dismissLoadingDialog();
                // Falls back to a fixed message when the server result has no msg, so a toast
                // always appears.
                String msg = resultCode.msg == null ? "本地服务器错误" : resultCode.msg;
                Toast.makeText(RebateInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                // Only code "1" counts as success. On success, a sticky event with code 320 is
                // posted and the screen closes; EventBus keeps a sticky event, so a subscriber
                // that registers later still gets it. Any other code leaves the form open for
                // another try.
                if ("1".equals(resultCode.code)) {
                    EventBus.getDefault().postSticky(new EventCenter<>(320, null));
                    finish();
                }
            }
        }.execute();
    }
}
