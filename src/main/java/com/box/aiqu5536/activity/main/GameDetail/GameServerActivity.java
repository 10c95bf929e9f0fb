/*
 * Shows one game's server-opening schedule and lets the user set calendar reminders for its
 * entries. initView reads the "gameName" extra and builds the list adapter, then getData requests
 * the schedule for the "gid" extra and either fills the adapter or shows an empty-state tip.
 * Tapping an entry's status view checks login and calendar permission, then doBooking deletes
 * calendar events whose titles contain the game name and writes a new reminder for that entry. The
 * report button opens an external chat link for logged-in users, and both flows send guests to
 * LoginActivity.
 */
package com.box.aiqu5536.activity.main.GameDetail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.function.login.LoginActivity;
import com.box.aiqu5536.adapter.func.GameServerAdapter;
import com.box.aiqu5536.databinding.ActivityGameServerBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.GameServerResult;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.util.APPUtil;
import com.box.aiqu5536.util.LogUtils;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.util.calendar.CalendarEvent;
import com.box.aiqu5536.util.calendar.CalendarProviderManager;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import okhttp3.Request;

/**
 * @Description: 动态开服页
 */
public class GameServerActivity extends BaseDataBindingActivity<ActivityGameServerBinding> implements View.OnClickListener {
    /**
     * Created empty in initServers and refilled by getData. doBooking reads entries from it by
     * position, so positions must come from this adapter.
     */
    private GameServerAdapter serverAdapter;
    /**
     * Set from the "gameName" intent extra in initView. It is used both to match old calendar
     * events for deletion and to build the new event's title, description and location.
     */
    private String gamename = "";
    /**
     * Assigned only when a response carries a non-empty server list; otherwise it stays null.
     */
    private GameServerResult.DataBean data;

    @Override
    public void onClick(View v) {
        // Only the report view is wired to this listener, in initView.
        if (v.getId() == R.id.tv_report) {
            //举报客服
            if (AppInfoUtil.isLogined) {
                // The chat deep link opens only when APPUtil reports the client as installed;
                // otherwise a toast says it is missing.
                if (APPUtil.isQQClientAvailable(context)) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=100000000")));
                } else {
                    Toast.makeText(context, "未安装手机qq", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Guests are sent to the login screen instead of the report chat.
                SkipUtil.skip((Activity) context, LoginActivity.class);
            }
        }
    }

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "开服时间");
        // Read before initServers and getData so the name is ready when a reminder is booked.
        gamename = getIntent().getStringExtra("gameName");
        initServers();
        ((ActivityGameServerBinding) mBinding).tvReport.setOnClickListener(this);
        // Called last, after the adapter exists, because the response callback writes straight
        // into serverAdapter.
        getData();
    }

    /**
     * 初始化开服列表
     */
    private void initServers() {
        ((ActivityGameServerBinding) mBinding).rv.setLayoutManager(new LinearLayoutManager(context));
        serverAdapter = new GameServerAdapter(new ArrayList<>());
        ((ActivityGameServerBinding) mBinding).rv.setAdapter(serverAdapter);
        // The clicked child view is cast to LinearLayout to reach its tv_status label.
        serverAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TextView tvStatus = (TextView) ((LinearLayout) view).findViewById(R.id.tv_status);
            // The label doubles as the booking state. Only entries showing "提醒" book, and the
            // label changes to "已提醒" before booking, so a repeat tap does nothing.
            if (tvStatus.getText().equals("提醒")) {
                if (AppInfoUtil.isLogined) {
                    // Only READ_CALENDAR is checked, but read and write are requested together
                    // when it is missing.
                    if (!HiPermission.checkPermission(context, "android.permission.READ_CALENDAR")) {
                        List<PermissionItem> permissionItems = new ArrayList<>();
                        permissionItems.add(new PermissionItem("android.permission.READ_CALENDAR", "读日历", R.drawable.permission_ic_calendar));
                        permissionItems.add(new PermissionItem("android.permission.WRITE_CALENDAR", "写日历", R.drawable.permission_ic_calendar));
                        HiPermission.create(context)
                                .permissions(permissionItems)
                                .checkMutiPermission(new PermissionCallback() {
                                    @Override
                                    public void onClose() {
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Booking runs from onFinish, when the permission flow
                                        // ends. onClose and the per-permission callbacks do
                                        // nothing.
                                        tvStatus.setText("已提醒");
                                        doBooking(position);
                                    }

                                    @Override
                                    public void onDeny(String permission, int position) {
                                    }

                                    @Override
                                    public void onGuarantee(String permission, int position) {
                                    }
                                });
                    } else {
                        tvStatus.setText("已提醒");
                        doBooking(position);
                    }
                } else SkipUtil.skip((Activity) context, LoginActivity.class);
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The dialog is dismissed in both onError and onResponse, so it does not outlive the
        // request.
        showLoadingDialog("加载中...");
        // Sends the channel name, the device id, the "gid" extra and the user's login name,
        // whatever the login state.
        NetWork.getInstance().getGameDetailServersData(AppInfoUtil.getCpsName(),
                SharedPreferenceUtil.getImei(context), getIntent().getStringExtra("gid"), AppInfoUtil.getUserInfo().getUser_login(), new OkHttpClientManager.ResultCallback<GameServerResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResponse(GameServerResult response) {
                        dismissLoadingDialog();
                        // Only code 1 with a non-null payload counts as success. Every other
                        // response, including a null one, shows the same empty-state tip, while a
                        // network error shows nothing.
                        if (response != null && response.getCode() == 1 && response.getData() != null) {
                            // An empty server list is handled like a failure: the list stays empty
                            // and only the tip is shown.
                            if (response.getData().getKf().size() > 0) {
                                data = response.getData();
                                serverAdapter.setNewData(data.getKf());
                            } else {
                                //空页面
                                ((ActivityGameServerBinding) mBinding).tvTip.setText("此游戏为动态开服，无开服表，\n请以游戏内实际开服为准～");
                            }
                        } else {
                            //空页面
                            ((ActivityGameServerBinding) mBinding).tvTip.setText("此游戏为动态开服，无开服表，\n请以游戏内实际开服为准～");
                        }
                    }
                });
    }

    /**
     * 开服提醒
     */
    private void doBooking(int position) {
        // Below KITKAT only a toast is shown, and the calendar is never touched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Toast.makeText(context, "版本过低，无法预约", Toast.LENGTH_SHORT).show();
        } else {
            // Matching events are deleted first, so after booking the new event is the only one
            // left whose title contains the game name.
            long calId = CalendarProviderManager.obtainCalendarAccountID(context);
            // A null result means the query failed and is reported by toast, but the add step
            // below still runs.
            List<CalendarEvent> calendarEvents1 = CalendarProviderManager.queryAccountEvent(context, calId);
            // 查询事件
            if (calendarEvents1 != null) {
                if (calendarEvents1.size() == 0) {
                    LogUtils.e("没有事件可以删除");
                } else {
                    for (int i = 0; i < calendarEvents1.size(); i++) {
                        String string = calendarEvents1.get(i).getTitle();
                        // Events with no title are skipped so that contains() is never called on
                        // null.
                        if (string == null) {
                            continue;
                        }
                        // This is a substring test, so any event whose title merely contains the
                        // game name is deleted, not only reminders created here.
                        if (string.contains(gamename)) {
                            long eventID = calendarEvents1.get(i).getId();
                            int result = CalendarProviderManager.deleteCalendarEvent(context, eventID);
                            // -2 is the manager's no-permission code; any other result is logged
                            // as a success.
                            if (result == -2) {
                                Toast.makeText(context, "没有权限", Toast.LENGTH_SHORT).show();
                            } else {
                                LogUtils.e("删除成功");
                            }
                        }
                    }
                }
            } else {
                Toast.makeText(context, "查询失败", Toast.LENGTH_SHORT).show();
            }

            // 添加事件
            CalendarEvent calendarEvent = new CalendarEvent(Long.valueOf(serverAdapter.getItem(position).getGid()), gamename + "-首发上线提醒",
                    gamename + "-30分钟后即将首发上线", gamename, Long.valueOf(serverAdapter.getItem(position).getStart_time()) * 1000,
                    Long.valueOf(serverAdapter.getItem(position).getStart_time()) * 1000 + 10 * 60 * 1000, 30, null);
            // 0 means written, -1 means a write failure and -2 means no permission. Only success
            // is shown to the user; the other two are only logged.
            int result = CalendarProviderManager.addCalendarEvent(context, calendarEvent);
            if (result == 0) {
                Toast.makeText(context, "已成功写入日历，开服前30分钟会提醒哦～", Toast.LENGTH_SHORT).show();
            } else if (result == -1) {
                LogUtils.e("写入日历失败");
            } else if (result == -2) {
                LogUtils.e("没有日历权限");
            }
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_game_server;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // No event-bus registration, so onEventComming stays empty.
        return false;
    }

    @Override
    protected void onEventComming(EventCenter center) {

    }
}
