/*
 * Runs one streamed game session in which the device info passed in the launching intent starts
 * the connection. Once the audio/video stream connects, a floating panel appears that lets the
 * player pick a definition or quit, and each quality report refreshes that panel. When the
 * business channel is ready, a login message carrying the stored uid and token is sent. A pay
 * request from the game opens a web payment screen, and a matching success result is reported back
 * over the same channel. Two fields carry state across callbacks: floatView, which exists from
 * stream connection until quit or destroy, and mWebSocketManager, which is set when the channel
 * becomes ready.
 */
package com.box.aiqu5536.activity.main.GameDetail;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.LogUtils;
import com.selroza.commonui.ui.WebPayActivity;
import com.selroza.home.ui.game_detail.FloatViewImpl;
import com.lanvitro.game.sdk.enqueuer.DeviceInfo;
import com.lanvitro.game.sdk.stream.BaseGameControlActivity;
import com.lanvitro.game.sdk.stream.CardInstructionsSocketUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GameControlActivity extends BaseGameControlActivity {
    /**
     * Screen orientation taken from DeviceInfo and passed to the floating panel. It stays 0 until
     * afterOnCreate has run.
     */
    private int orientation = 0;
    /**
     * True for 3000 ms after a first back press, so that a second press within that window exits.
     */
    private boolean mClickToExit;
    /**
     * Kept from onBusinessChannelReady so that onActivityResult can reply over the same channel
     * after payment.
     */
    private CardInstructionsSocketUtils mWebSocketManager;
    private ImageView child;
    /**
     * Null until the stream connects, and null again after quit or destroy. Quality reports check
     * it before use.
     */
    private FloatViewImpl floatView;

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        super.afterOnCreate(savedInstanceState);
        // The launching intent must carry a DeviceInfo under "device_info", because its
        // orientation is read right after without a null check.
        DeviceInfo info = getIntent().getParcelableExtra("device_info");
        setDeviceInfoAndStartConnect(info);
        orientation = info.getScreenOrientation();
    }

    @Override
    protected void onReceiveQualityReport(int definition, int ratio, int quality, int mtu, int jitter, int loss, int downRate,
                                          int avgFrameLatency) {
        super.onReceiveQualityReport(definition, ratio, quality, mtu, jitter, loss, downRate, avgFrameLatency);
        // Panel updates are posted to the UI thread. The null check drops reports that arrive
        // before the stream connects or after the player quits.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (floatView != null) {
                    floatView.setRatio(String.valueOf(ratio));
                    floatView.setDefinitionColorAndText(getDefinition());
                }
            }
        });
    }

    @Override
    protected void onLayoutReady(FrameLayout rootLayout) {
        super.onLayoutReady(rootLayout);
    }

    @Override
    protected void onAvStreamConnected() {
        super.onAvStreamConnected();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The panel is created only after the video stream is up, using the orientation
                // captured in afterOnCreate.
                floatView = FloatViewImpl.getInstance(GameControlActivity.this, orientation);
                floatView.setOnYunCallBack(new FloatViewImpl.OnYunCallBack() {
                    @Override
                    public void onSelectedDefinition(int type) {
                        // Types 1 to 3 are passed through unchanged as the definition, and any
                        // other value is ignored.
                        switch (type) {
                            case 1:
                                setDefinition(1);
                                break;
                            case 2:
                                setDefinition(2);
                                break;
                            case 3:
                                setDefinition(3);
                                break;
                        }
                    }

                    @Override
                    public void onQuitClick() {
                        // The panel is removed and the field cleared before finishing, so
                        // onDestroy finds null and does not remove it a second time.
                        floatView.removeFloat();
                        floatView = null;
                        supportFinishAfterTransition();
                    }
                });
                floatView.ShowFloat();
                // Each connection starts at definition 1, whatever the player chose before.
                setDefinition(1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.e("onDestroy");
        if (floatView != null) {
            floatView.removeFloat();
            floatView = null;
        }
    }

    @Override
    protected void onGameEnd() {
        // The dialog cannot be cancelled, so its only button, which finishes the activity, is the
        // one way out.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage("连接已断开，请退出重试")
                .setPositiveButton("确定", (dialog, which) -> supportFinishAfterTransition())
                .show();
    }

    @Override
    protected void onTouchEventTimeOver() {
        // Same non-cancellable pattern, used when the base class reports that the player has been
        // idle too long.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage("由于您长时间没有操作，游戏已经断开")
                .setPositiveButton("确定", (dialog, which) -> supportFinishAfterTransition())
                .show();
    }

    @Override
    protected void onBusinessChannelReady(CardInstructionsSocketUtils manager) {
        mWebSocketManager = manager;
        // Sends {"aiqu_game_event_key":"login_event","aiqu_game_data_key":{"uid":…,"token":…}}.
        String loginInfo = buildLoginInfo().toString();
        // the login info carries the user token, so it is not logged
        LogUtils.d("onBusinessChannelReady, send login info");
        manager.sendBusinessMessage(loginInfo);
    }

    private JSONObject buildLoginInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("aiqu_game_event_key", "login_event");

            JSONObject value = new JSONObject();
            value.put("uid", SharedPreferenceImpl.getUid());
            value.put("token", SharedPreferenceImpl.getToken());
            jsonObject.put("aiqu_game_data_key", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    protected void onGameMessage(String type, String message) {
        LogUtils.d("onGameMessage() called with: type = [" + type + "], data = [" + message + "]");
        switch (type) {
            // The message must hold "url" and "payType". If either key is missing, a JSONException
            // is caught and no payment screen opens.
            case "aiqu_game_pay_request": {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    Intent intent = new Intent(GameControlActivity.this, WebPayActivity.class);
                    intent.putExtra("url", jsonObject.getString("url"));
                    intent.putExtra("title", "云游充值");
                    // Only the exact value "zfb" maps to "zfb_h5". Every other payType maps to
                    // "wx_h5".
                    if (jsonObject.getString("payType").equals("zfb")) {
                        intent.putExtra("pay_type", "zfb_h5");
                    } else {
                        intent.putExtra("pay_type", "wx_h5");
                    }
                    // Request code 300 is the one onActivityResult matches.
                    startActivityForResult(intent, 300);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            // Login results are accepted with no action, and unknown types fall through and are
            // ignored.
            case "aiqu_game_login_result":
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 300 returning result 900 sends a report. Any other result from the payment
        // screen sends nothing back to the game.
        if (requestCode == 300 & resultCode == 900) {
            mWebSocketManager.sendBusinessMessage(buildPayResultInfo().toString());
        }
    }

    private JSONObject buildPayResultInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("aiqu_game_event_key", "pay_result_event");

            JSONObject value = new JSONObject();
            // The only pay result ever built reports success, so the game receives a message only
            // after a success result.
            value.put("success", true);
            jsonObject.put("aiqu_game_data_key", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void onBackPressed() {
        if (mClickToExit) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "再按一次退出游戏界面", Toast.LENGTH_LONG).show();
            mClickToExit = true;
            getWindow().getDecorView()
                    .postDelayed(() -> mClickToExit = false, 3000);
            // The result code 300 is set on every first press, so the caller receives it when the
            // activity later finishes.
            setResult(300);
        }
    }
}
