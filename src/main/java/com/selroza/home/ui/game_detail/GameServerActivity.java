/*
 * Lists a game's server opening times and lets a logged-in user put a reminder for one of them
 * into the calendar. getData loads the schedule for the "gid" extra, filling the adapter or
 * showing a dynamic-opening tip. Tapping a row whose status reads "提醒" checks login and calendar
 * permission, switches the label to "已提醒" and calls doBooking. doBooking first deletes existing
 * events whose title contains the game name, then writes the new reminder. resetStatus restores
 * the label when the write returns -1 or -2. The report button opens a QQ chat for logged-in
 * users.
 */
package com.selroza.home.ui.game_detail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.home.R;
import com.selroza.home.adapter.GameServerAdapter;
import com.selroza.home.databinding.ActivityGameServerBinding;
import com.selroza.home.net.HomeOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.GameServerResult;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.AppUtil;
import com.box.util.LogUtils;
import com.box.util.StatusBarUtil;
import com.box.util.calendar.CalendarEvent;
import com.box.util.calendar.CalendarProviderManager;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import okhttp3.Request;

public class GameServerActivity extends BaseDataBindingActivity<ActivityGameServerBinding>
        implements View.OnClickListener {

    private GameServerAdapter serverAdapter;
    /**
     * Data from the last successful response; it is only assigned when the server list is
     * non-empty.
     */
    private GameServerResult.DataBean data;

    /**
     * Set from the "gameName" extra. It is used both as the event title prefix and as the text
     * matched when deleting earlier events.
     */
    private String gamename ="";

    @Override
    protected int getLayoutView() {
        return R.layout.activity_game_server;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title,R.id.tv_back,"开服时间");
        gamename = getIntent().getStringExtra("gameName");
        initServers();
        mBinding.tvReport.setOnClickListener(this);
        getData();
    }

    private void initServers(){
        mBinding.rv.setLayoutManager(new LinearLayoutManager(context));
        serverAdapter = new GameServerAdapter(new ArrayList<>());
        mBinding.rv.setAdapter(serverAdapter);
        serverAdapter.setOnItemChildClickListener((adapter, view, position) ->{
            // The label text itself serves as the row's state, so only rows currently showing "提醒"
            // react to a tap.
            LinearLayout layout = (LinearLayout) view;
            TextView status  = (TextView) layout.findViewById(R.id.tv_status);
            if (status.getText().equals("提醒")){
                if (AppInfoUtil.isLogined) {
                    // Only READ_CALENDAR is checked here; when it is missing, read and write
                    // permissions are requested together.
                    if (HiPermission.checkPermission(context, Manifest.permission.READ_CALENDAR)) {
                        //已经有了直接执行
                        status.setText("已提醒");
                        doBooking(position);
                    } else {
                        List<PermissionItem> permissions = new ArrayList<>();
                        permissions.add(new PermissionItem(Manifest.permission.READ_CALENDAR, "读日历", R.drawable.permission_ic_calendar));
                        permissions.add(new PermissionItem(Manifest.permission.WRITE_CALENDAR, "写日历", R.drawable.permission_ic_calendar));
                        HiPermission.create(context)
                                .permissions(permissions)
                                .checkMutiPermission(new PermissionCallback() {
                                    @Override
                                    public void onClose() {

                                    }

                                    @Override
                                    public void onFinish() {
                                        // The label changes before booking runs and is
                                        // reverted if the calendar write fails.
                                        status.setText("已提醒");
                                        doBooking(position);
                                    }

                                    @Override
                                    public void onDeny(String permission, int position) {

                                    }

                                    @Override
                                    public void onGuarantee(String permission, int position) {

                                    }
                                });
                    }
                }else{
                    // A logged-out user is sent to the login screen, and the label is left
                    // unchanged.
                    ARouterUtils.navigation("/my/LoginActivity");
                }
            }
        });
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_report){
            if (AppInfoUtil.isLogined) {
                // The chat URL is only opened when AppUtil reports the QQ client as available;
                // otherwise a toast is shown.
                if (AppUtil.isQQClientAvailable(context)) {
                    final String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + "100000001";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)));
                } else {
                    Toast.makeText(context, "未安装手机qq", Toast.LENGTH_SHORT).show();
                }
            } else {
                ARouterUtils.navigation("/my/LoginActivity");
            }
        }
    }

    private void getData(){
        showLoadingDialog("加载中...");
        // Sends the CPS name, device IMEI, game id and the logged-in user's login name. The
        // loading dialog shown above is dismissed in both callbacks.
        HomeOkHttpImpl.getInstance().getGameDetailServersData(AppInfoUtil.getCpsName(context), SharedPreferenceImpl.getImei(context), getIntent().getStringExtra("gid"), AppInfoUtil.getUserInfo().getUser_login(), new OkHttpClientManager.ResultCallback<GameServerResult>() {
            @Override
            public void onError(Request request, Exception e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(GameServerResult response) {
                dismissLoadingDialog();
                // A null response, a code other than 1, missing data and an empty server list all
                // show the same tip, and the adapter keeps its empty list.
                if (response != null && response.getCode() == 1 && response.getData() != null){
                    if (response.getData().getKf().size() > 0) {
                        data = response.getData();
                        serverAdapter.setNewData(data.getKf());
                    }else{
                        mBinding.tvTip.setText("此游戏为动态开服，无开服表，\n请以游戏内实际开服为准～");
                    }
                }else{
                    mBinding.tvTip.setText("此游戏为动态开服，无开服表，\n请以游戏内实际开服为准～");
                }
            }
        });
    }

    // 预约功能
    private void doBooking(int position) {
        // Booking is refused below KitKat (API 19).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Toast.makeText(context, "版本过低，无法预约", Toast.LENGTH_SHORT).show();
        } else {
            //step 1:先查询，删除此游戏已有的日历事件
            long accountID = CalendarProviderManager.obtainCalendarAccountID(context);
            // Step 1 deletes every event in the account whose title contains gamename, so booking
            // server A and then server B leaves only B's reminder.
            List<CalendarEvent> calendarEvents = CalendarProviderManager.queryAccountEvent(context, accountID);
            if (calendarEvents != null) {
                if (calendarEvents.size() == 0) {
                    LogUtils.d("没有事件可以删除");
                } else {
                    for (int i = 0; i < calendarEvents.size(); i++) {
                        if (calendarEvents.get(i).getTitle() == null) {
                            continue;
                        }
                        if (calendarEvents.get(i).getTitle().contains(gamename)) {
                            long id = calendarEvents.get(i).getId();
                            int result = CalendarProviderManager.deleteCalendarEvent(context, id);
                            // A delete result of -2 means no permission; any other result is
                            // logged as success.
                            if (result == -2) {
                                Toast.makeText(context, "没有权限", Toast.LENGTH_SHORT).show();
                            } else {
                                LogUtils.d("删除成功");
                            }
                        }
                    }
                }
            } else {
                Toast.makeText(context, "查询失败", Toast.LENGTH_SHORT).show();
            }
            //step2:写入日历
            CalendarEvent calendarEvent = new CalendarEvent(Long.valueOf(serverAdapter.getItem(position).getGid()),
                    gamename + "-首发上线提醒", gamename + "-30分钟后即将首发上线", gamename,
                    Long.valueOf(serverAdapter.getItem(position).getStart_time()) * 1000,//开始时间，毫秒级
                    Long.valueOf(serverAdapter.getItem(position).getStart_time()) * 1000 + 10 * 60 * 1000,//结束时间
                    30, null);
            // The event uses the gid as its id. start_time is in seconds and is multiplied by 1000
            // to get milliseconds, and the end is ten minutes later. For example, a start_time of
            // 1700000000 gives 1700000000000 and 1700000600000. The 30 argument matches the
            // 30-minute wording in the event text and in the toast.
            int resultCode = CalendarProviderManager.addCalendarEvent(context, calendarEvent);

            // A result of 0 shows the success toast, while -1 and -2 restore the label. Any other
            // result does neither.
            if (resultCode == 0) {
                Toast.makeText(context, "已成功写入日历，开服前30分钟会提醒哦～", Toast.LENGTH_SHORT).show();
            } else if (resultCode == -1) {
                LogUtils.d("写入日历失败");
                resetStatus(position);
            } else if (resultCode == -2) {
                LogUtils.d("没有日历权限");
                resetStatus(position);
            }
        }
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows not currently laid out; in that case
     * only the failure toast is shown.
     */
    private void resetStatus(int position) {
        RecyclerView.ViewHolder holder = mBinding.rv.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            TextView status = (TextView) holder.itemView.findViewById(R.id.tv_status);
            if (status != null) {
                status.setText("提醒");
            }
        }
        Toast.makeText(context, "写入日历失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
