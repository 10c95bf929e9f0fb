/*
 * Runs the user settings screen: it shows the current account details and lets the user change the
 * avatar, nickname, password, QQ number, phone binding, a package-delete switch and a local shake
 * switch. Each onResume asks the presenter for user info, and onSuccess with event 50 fills every
 * account field from the result. Clicks from the page and from the bottom avatar dialog all go
 * through onClick, which starts a dialog, a network call, an AsyncTask or another screen. The
 * avatar path runs from dialogShow to the camera or the album, then through onActivityResult to a
 * scaled decode, a write to portraitFile and uploadUserPortrait. The two switches keep their
 * on/off state in the view tag, "1" for on and "0" for off, and onClick reads that tag to decide
 * which way to flip.
 */
package com.box.aiqu5536.activity.function.UserCenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.selroza.commonui.myinterface.ICallBack;
import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.forpublic.H5WebActivity;
import com.box.aiqu5536.activity.function.login.LoginActivity;
import com.box.aiqu5536.activity.function.mouthcard.MouthCardActivity;
import com.box.aiqu5536.databinding.ActivitySafeBinding;
import com.box.aiqu5536.domain.ABCResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.UserInfo;
import com.box.aiqu5536.domain.YzmResult;
import com.box.aiqu5536.domain.ZBCDResult;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.APPUtil;
import com.box.aiqu5536.util.DialogUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Objects;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置班上的非母版栏目
 */
@SuppressLint("NonConstantResourceId")
public class UserSettingActivity extends BaseDataBindingActivity<ActivitySafeBinding> implements View.OnClickListener, DecorView {

    /**
     * Built once by intiDialogBottom in initView and only shown or cancelled afterward. Its
     * shooting, album and cancel buttons report to onClick.
     */
    private Dialog dialogBottom;
    /**
     * READ_PERMISSION_REQUEST_CODE is matched in onRequestPermissionsResult, and the camera and
     * album codes are matched in onActivityResult.
     */
    public final int READ_PERMISSION_REQUEST_CODE = 0X11;
    public final int START_CAMERA_REQUEST_CODE = 0X20;
    public final int START_ALBUM_REQUEST_CODE = 0X21;
    /**
     * Attached to this activity as its DecorView, so user info comes back through onSuccess and
     * onError.
     */
    private AccountPresenterImpl accountPresenter;


    /**
     * Undoes the switch flip that onClick made before the request. type is the value that was just
     * requested, and the switch returns to the opposite state: a request of "1" puts back tag "0"
     * and the closed image, and any other request puts back tag "1" and the open image.
     */
    private void restoreTopSwitch(String type) {
        boolean wasOpen = !"1".equals(type);
        mBinding.topSwitch.setTag(wasOpen ? "1" : "0");
        mBinding.topSwitch.setImageResource(wasOpen ? R.mipmap.switch_open : R.mipmap.switch_close);
    }

    /**
     * Sends the requested package-delete type for the logged-in user. A network error or a non-"1"
     * answer rolls the switch back through restoreTopSwitch.
     */
    private void setPackageDeleteType(String type) {
        NetWork.getInstance().userSetting(AppInfoUtil.getUserInfo().getUser_login(), type
                , new OkHttpClientManager.ResultCallback<ABCResult>() {


                    @Override
                    public void onError(Request request, Exception e) {
                        restoreTopSwitch(type);
                        ToastUtil.toast(context, "设置失败");

                    }

                    @Override
                    public void onResponse(ABCResult abcResult) {

                        // A null result returns with no toast and no rollback, so the switch stays
                        // as the user flipped it.
                        if (abcResult == null) {
                            return;
                        }
                        // A value of "1" in field A means the server accepted the change.
                        // Otherwise field B carries the message that is shown.
                        if ("1".equals(abcResult.getA())) {
                            if (type.equals("1")) {
                                ToastUtil.toast(context, "已开启");
                            } else {
                                ToastUtil.toast(context, "已关闭");
                            }
                        } else {
                            restoreTopSwitch(type);
                            ToastUtil.toast(context, abcResult.getB());
                        }

                    }
                });

    }

    /**
     * Only wires listeners and local state here. The account fields and the top switch are filled
     * later by onSuccess once the presenter answers.
     */
    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "个人中心");
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        mBinding.rlBind.setOnClickListener(this);
        mBinding.rlPassword.setOnClickListener(this);
        mBinding.tvVersion.setText("版本：" + APPUtil.getVersionName(context));
        mBinding.rlUserIcon.setOnClickListener(this);
        mBinding.safeRlNicheng.setOnClickListener(this);
        mBinding.safeRlRz.setOnClickListener(this);
        mBinding.tvLogout.setOnClickListener(this);
        mBinding.topSwitch.setOnClickListener(this);
        mBinding.tvClear.setOnClickListener(this);
        mBinding.ivSwitchZhendong.setOnClickListener(this);
        mBinding.safeRlQq.setOnClickListener(this);
        mBinding.rlAbout.setOnClickListener(this);
        mBinding.ivDisclaimerIndicator.setOnClickListener(this);
        mBinding.ivJuvenilesIndicator.setOnClickListener(this);
        mBinding.ivUserGrantIndicator.setOnClickListener(this);

        mBinding.rlAccountCancel.setOnClickListener(this);

        // Restores the shake switch from the saved preference. The tag mirrors the image because
        // onClick reads the tag, not the image.
        if (SharedPreferenceUtil.isShake()) {
            mBinding.ivSwitchZhendong.setTag("1");
            mBinding.ivSwitchZhendong.setImageResource(R.mipmap.switch_open);
        } else {
            mBinding.ivSwitchZhendong.setTag("0");
            mBinding.ivSwitchZhendong.setImageResource(R.mipmap.switch_close);
        }
        // Built here so that dialogShow finds a non-null dialog when the avatar row is tapped.
        intiDialogBottom(context);
    }


    /**
     * Event 50 carries the user info. It is stored globally first, so the getters read below and
     * the later click handlers all see the fresh copy.
     */
    @Override
    public void onSuccess(int eventType, Object data) {
        if (eventType == 50) {
            UserInfo userInfo = (UserInfo) data;
            AppInfoUtil.setUserInfo(userInfo);
            // Sets the switch tag to match the server value, so the next click flips it from the
            // real state.
            if (AppInfoUtil.getUserInfo().getDeletePackageType().equals("1")) {
                mBinding.topSwitch.setTag("1");
                mBinding.topSwitch.setImageResource(R.mipmap.switch_open);
            } else {
                mBinding.topSwitch.setTag("0");
                mBinding.topSwitch.setImageResource(R.mipmap.switch_close);
            }
            mBinding.tvNikeName.setText(AppInfoUtil.getUserInfo().getUser_nicename());
            mBinding.safeTvUsername.setText(AppInfoUtil.getUserInfo().getUser_login());
            // The verified label is set only when is_real is "1". Any other value leaves the label
            // as the layout defines it.
            if (AppInfoUtil.getUserInfo().getIs_real().equals("1")) {
                mBinding.safeTvRzhint.setText("已认证");
                mBinding.safeTvRzhint.setTextColor(getResources().getColor(R.color.bool_green));
            }
            // state drives the phone row click: 0 opens the bind screen and 1 opens the unbind
            // screen.
            if (TextUtils.isEmpty(userInfo.getMobile())) {
                mBinding.tvBindState.setText("点击绑定");
                state = 0;
            } else {
                phoneNumber = userInfo.getMobile();
                // Only 11-character numbers are masked and mark the phone as bound. For example,
                // 12345678901 shows as 123****8901. A number of any other length is stored in
                // phoneNumber but leaves state and the label unchanged.
                if (phoneNumber.length() == 11) {
                    state = 1;
                    mBinding.tvBindState.setText(userInfo.getMobile().substring(0, 3) + "****" + userInfo.getMobile().substring((7), 11));
                }
            }
            // An empty QQ value and the value "0" are both treated as not bound.
            if (!TextUtils.isEmpty(userInfo.getQq()) && !"0".equals(userInfo.getQq())) {
                mBinding.tvQq.setText(userInfo.getQq());
            } else {
                mBinding.tvQq.setText("点击绑定QQ");
            }
            // Glide refuses to start a load for a destroyed activity, so the avatar load is
            // skipped once the screen is gone.
            if (isDestory()) return;
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.task_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .error(R.mipmap.task_avatar);
            Glide.with(this)
                    .load(userInfo.getAvatar())
                    .apply(requestOptions)
                    .into(mBinding.userIvIcon);
        }
    }

    /**
     * Every presenter error shows a toast and closes the screen. Only the exact other-device-login
     * message also logs the user out first.
     */
    @Override
    public void onError(int eventType, String msg) {
        if ("你的账号在其他设备登录，若非本人操作，请及时修改密码".equals(msg)) {
            AppInfoUtil.logout(context);
        }
        ToastUtil.toast(context, msg);
        finish();
    }

    /**
     * Fetches user info on every resume, so returning from the bind, unbind or month-card screens
     * refreshes the fields through onSuccess.
     */
    @Override
    protected void onResume() {
        super.onResume();
        accountPresenter.getUserInfo(
                context,
                UserSettingActivity.class.getName(),
                SharedPreferenceUtil.getUid(),
                SharedPreferenceUtil.getImei(context),
                AppInfoUtil.getMboxSettingBean().getDeviceToken(),
                "0");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_switch:
                // Flips the switch optimistically before the request. setPackageDeleteType
                // restores it if the server call fails.
                if (mBinding.topSwitch.getTag().equals("0")) {
                    mBinding.topSwitch.setTag("1");
                    mBinding.topSwitch.setImageResource(R.mipmap.switch_open);
                    setPackageDeleteType("1");
                } else {
                    mBinding.topSwitch.setTag("0");
                    mBinding.topSwitch.setImageResource(R.mipmap.switch_close);
                    setPackageDeleteType("0");
                }
                break;
            // The shake switch is saved only to local preferences, with no network call.
            case R.id.iv_switch_zhendong:
                if (mBinding.ivSwitchZhendong.getTag().equals("0")) {
                    mBinding.ivSwitchZhendong.setTag("1");
                    mBinding.ivSwitchZhendong.setImageResource(R.mipmap.switch_open);
                    SharedPreferenceUtil.setIsShake(true);
                } else {
                    mBinding.ivSwitchZhendong.setTag("0");
                    mBinding.ivSwitchZhendong.setImageResource(R.mipmap.switch_close);
                    SharedPreferenceUtil.setIsShake(false);
                }
                break;
            case R.id.rl_bind://绑定手机，如果是已绑定状态，那么此时为解绑手机
                // state comes from the last onSuccess, and is 1 only when an 11-character phone
                // number was seen.
                if (state == 0) {
                    SkipUtil.skip(((Activity) context), BindPhoneActivity.class);
                } else {
                    // A sticky event (330) holds the phone number, so UnbindPhoneActivity can read
                    // it after it starts and registers.
                    EventBus.getDefault().postSticky(new EventCenter<>(330, phoneNumber));
                    SkipUtil.skip((Activity) context, UnbindPhoneActivity.class);
                }
                break;
            case R.id.rl_password://修改密码
                // Checks run in order: the old password must be non-empty, both new fields must be
                // non-empty, and the two new values must match. Only then does SetPassTask run,
                // with the old and new passwords.
                DialogUtil.forgetPwdDialog(this, (old_pwd, new_pwd, confirm_pwd) -> {
                    if (TextUtils.isEmpty(old_pwd)) {
                        ToastUtil.toast(context, "请输入旧密码");
                    } else if (TextUtils.isEmpty(new_pwd) || TextUtils.isEmpty(confirm_pwd)) {
                        ToastUtil.toast(context, "请输入新密码");
                    } else {
                        if (!new_pwd.equals(confirm_pwd)) {
                            ToastUtil.toast(context, "两次输入新密码不一致");
                        } else {
                            new SetPassTask(UserSettingActivity.this).execute(old_pwd, new_pwd);
                        }
                    }
                });
                break;
            case R.id.rl_user_icon:
                // Changing the avatar needs a login and a mothcard value other than "0". A value
                // of "0" offers the month-card screen with the uid instead.
                if (!AppInfoUtil.isLogined) {
                    SkipUtil.skip(((Activity) context), LoginActivity.class);
                } else {
                    if ("0".equals(AppInfoUtil.getUserInfo().getMothcard())) {
                        DialogUtil.popupWarmPromptDialog(context, false, false, "温馨提示", "请开通 " + context.getString(R.string.app_simple_name) + "月卡再修改头像", "去开通", "取消", new ICallBack() {
                            @Override
                            public void onOkClick() {
                                Intent intent = new Intent(context, MouthCardActivity.class);
                                intent.putExtra("uid", SharedPreferenceUtil.getUid());
                                startActivity(intent);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        dialogShow();
                    }
                }
                break;
            // album, shooting and btn_cancel are views inside the bottom avatar dialog.
            // intiDialogBottom binds them to this listener.
            case R.id.album:
                if (AppInfoUtil.isLogined) {
                    startAlbum();
                } else {
                    SkipUtil.skip(UserSettingActivity.this, LoginActivity.class);
                }
                break;
            case R.id.shooting:
                if (AppInfoUtil.isLogined) {
                    startCameraBefore();
                } else {
                    SkipUtil.skip(UserSettingActivity.this, LoginActivity.class);
                }
                break;
            case R.id.btn_cancel:
                dialogCancel();
                break;
            case R.id.tv_back:
                // Posts the sticky event 150 before closing, so a screen that registers later can
                // still receive it.
                EventBus.getDefault().postSticky(new EventCenter<>(150, null));
                finish();
                break;
            case R.id.safe_rl_nicheng:
                // Clearing FLAG_ALT_FOCUSABLE_IM lets the input method open for the EditText
                // inside the dialog.
                final WancmsDialog changeNick = new WancmsDialog(context, R.style.MyDialogStyle, 0);
                @SuppressLint("ResourceType") Window window = changeNick.getWindow();
                Objects.requireNonNull(window).clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                EditText nickName_ET = new EditText(context);
                changeNick.setView(nickName_ET);
                changeNick.setCanceledOnTouchOutside(false);
                changeNick.show();
                changeNick.setClicklistener(new WancmsDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        changeNick.dismiss();
                    }

                    @Override
                    public void doBind(String name) {
                        // An empty name keeps the dialog open with a toast. Any other name starts
                        // ChangeNickNameTask and closes the dialog at once, without waiting for
                        // the result.
                        if (name.equals("")) {
                            Toast.makeText(context, "昵称不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            new ChangeNickNameTask(UserSettingActivity.this).execute(name);
                            changeNick.dismiss();
                        }
                    }
                });
                break;
            case R.id.rl_about:
                SkipUtil.skip(((Activity) context), AboutAiquActivity.class);
                break;
            // The three agreement rows open the same activity and differ only in the url extra.
            case R.id.iv_disclaimer_indicator: {
                Intent agreementIntent = new Intent(context, UerAgreementActivity.class);
                agreementIntent.putExtra("url", "https://portal.example/public/disclaimer.html");
                context.startActivity(agreementIntent);
                break;
            }
            case R.id.iv_juveniles_indicator: {
                Intent agreementIntent = new Intent(context, UerAgreementActivity.class);
                agreementIntent.putExtra("url", "https://portal.example/public/custody.html");
                context.startActivity(agreementIntent);
                break;
            }
            case R.id.iv_user_grant_indicator: {
                Intent agreementIntent = new Intent(context, UerAgreementActivity.class);
                agreementIntent.putExtra("url", "https://portal.example/public/license.html");
                context.startActivity(agreementIntent);
                break;
            }
            case R.id.tv_logout://退出登录
                AppInfoUtil.logout(context);
                finish();
                break;
            case R.id.tv_clear:
                ToastUtil.toast(context, "清理缓存成功");
                break;
            case R.id.rl_account_cancel:
                // Opens the account-cancel web page with the login name appended as the username
                // query value.
                H5WebActivity.startSelf(context, "https://account.portal.example/#/AccountCancel?username=" + AppInfoUtil.getUserInfo().getUser_login(), "账号注销");
                break;
            case R.id.safe_rl_rz:
                // Both branches open the same verification page, so it opens when is_real is empty
                // or is anything other than "1". A verified user's tap does nothing.
                if (TextUtils.isEmpty(AppInfoUtil.getUserInfo().getIs_real())) {
                    H5WebActivity.startSelf(context, "https://portal.example/app/Indentify/index" + "?username=" + Uri.encode(AppInfoUtil.getUserInfo().getUser_login()), "实名认证");
                } else if (!"1".equals(AppInfoUtil.getUserInfo().getIs_real())) {
                    H5WebActivity.startSelf(context, "https://portal.example/app/Indentify/index" + "?username=" + Uri.encode(AppInfoUtil.getUserInfo().getUser_login()), "实名认证");
                }
                break;
            case R.id.safe_rl_qq:
                DialogUtil.popupInputDialog(context, null, null, inputs -> {
                    // Inputs shorter than 5 characters are rejected. Longer ones are sent to
                    // BindingQQTask.
                    if (inputs[0].length() < 5) {
                        ToastUtil.toast(context, "请输入合法的QQ号");
                    } else {
                        new BindingQQTask(this).execute(inputs[0]);
                    }
                });
                break;
        }
    }

    /**
     * Holds the activity through a weak reference, so a pending request does not keep a closed
     * screen alive. qq is saved during the background call so the label can show it on success.
     */
    static class BindingQQTask extends AsyncTask<String, Void, ABCResult> {
        private final WeakReference<UserSettingActivity> activityReference;
        private String qq;

        BindingQQTask(UserSettingActivity context) {
            activityReference = new WeakReference<>(context);
        }

        @Override
        protected ABCResult doInBackground(String... strings) {
            UserSettingActivity activity = activityReference.get();
            qq = strings[0];
            return GetDataImpl.getInstance().bindingQQ(strings[0], SharedPreferenceUtil.getUid());
        }

        @Override
        protected void onPostExecute(ABCResult abcResult) {
            super.onPostExecute(abcResult);
            UserSettingActivity activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // A value of "1" in field A shows the new QQ number in its row. Otherwise the message
            // from field B is shown.
            if ("1".equals(abcResult.getA())) {
                ToastUtil.toast(activity, "绑定成功");
                activity.mBinding.tvQq.setText(qq);
            } else {
                ToastUtil.toast(activity, abcResult.getB());
            }
        }
    }

    /**
     * Sets up a full-width dialog anchored to the bottom of the screen, sized to its content's
     * height.
     */
    private void intiDialogBottom(Context context) {
        dialogBottom = new Dialog(context, R.style.MyDialogStyle);
        dialogBottom.setCancelable(true);

        @SuppressLint("InflateParams") LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_head_choose, null);
        layout.findViewById(R.id.shooting).setOnClickListener(this);
        layout.findViewById(R.id.album).setOnClickListener(this);
        layout.findViewById(R.id.btn_cancel).setOnClickListener(this);

        dialogBottom.setContentView(layout);
        Window window = dialogBottom.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) passes UNSPECIFIED size specs, so the measured height is the layout's
        // natural height, which becomes the window height.
        layout.measure(0, 0);
        lp.height = layout.getMeasuredHeight();
        window.setAttributes(lp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes by request code. A successful camera result reads the file it wrote, and the album
        // result reads the returned URI.
        if (requestCode == START_CAMERA_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                dealCameraData();
            }
        } else if (requestCode == START_ALBUM_REQUEST_CODE) {
            // The album result goes through whatever resultCode it has. A cancelled pick usually
            // has null data, and dealAlbumData returns early on that.
            dealAlbumData(data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the album only when the first requested permission was granted. A denial does
        // nothing.
        if (requestCode == READ_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityAlbum();
            }
        }
    }

    /**
     * dialogShow and dialogCancel check isShowing, so repeated taps neither show the dialog twice
     * nor cancel a hidden one.
     */
    private void dialogShow() {
        if (dialogBottom != null && !dialogBottom.isShowing()) {
            dialogBottom.show();
        }
    }

    private void dialogCancel() {
        if (dialogBottom != null && dialogBottom.isShowing()) {
            dialogBottom.cancel();
        }
    }

    private void startAlbum() {
        dialogCancel();
        startActivityAlbum();
    }

    /**
     * setAction replaces ACTION_PICK with ACTION_GET_CONTENT. CATEGORY_OPENABLE limits results to
     * URIs that can be opened as a stream, which dealAlbumData needs.
     */
    private void startActivityAlbum() {
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setAction(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(i, START_ALBUM_REQUEST_CODE);
    }

    /**
     * Closes the avatar dialog first. The camera starts only from onGuarantee, so a denied or
     * closed permission prompt simply ends the flow.
     */
    private void startCameraBefore() {
        dialogCancel();
        HiPermission.create(this).checkSinglePermission(Manifest.permission.CAMERA, new PermissionCallback() {
            @Override
            public void onClose() {

            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onDeny(String s, int i) {

            }

            @Override
            public void onGuarantee(String s, int i) {
                startCamera();
            }
        });

    }

    /**
     * Set by startCamera, read by dealCameraData, and cleared after a successful upload.
     */
    private File temporaryCameraFile;

    private void startCamera() {
        // Uses one fixed file name in the cache directory and recreates it each time, so an older
        // capture is never read back.
        temporaryCameraFile = new File(context.getCacheDir().getAbsolutePath(), "temporary_camera.jpeg");
        try {
            if (temporaryCameraFile.exists()) {
                temporaryCameraFile.delete();
            }
            temporaryCameraFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri;
        // From Android N on, file URIs cannot be passed to other apps, so a FileProvider content
        // URI with the authority package + ".fileProvider" is used, along with a read grant. Older
        // versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider.getUriForFile(context, APPUtil.getPackageName(context) + ".fileProvider", temporaryCameraFile);
        } else {
            imageUri = Uri.fromFile(temporaryCameraFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, START_CAMERA_REQUEST_CODE);
    }

    /**
     * Builds fresh decode options from the bounds held in options. The sample size is the integer
     * ratio of the longer side to its target, while square images keep 1. For example, a 4000x3000
     * image with a 200 target gives 4000/200 = 20, and the decoder rounds that down to a power of
     * two, 16.
     */
    private BitmapFactory.Options dealOptions(BitmapFactory.Options options, int mImageWidth, int mImageHeight) {
        BitmapFactory.Options op = new BitmapFactory.Options();
        int sampleSize = 1;
        int width = options.outWidth;
        int height = options.outHeight;
        if (width > height && width > mImageWidth) {
            sampleSize = width / mImageWidth;
        } else if (width < height && height > mImageHeight) {// 如果高度较大则按高度缩放
            sampleSize = height / mImageHeight;
        }
        if (sampleSize < 0) {
            sampleSize = 1;
        }
        op.inSampleSize = sampleSize;
        op.inJustDecodeBounds = false;
        op.inPreferredConfig = Bitmap.Config.RGB_565;
        return op;
    }

    /**
     * 将Bitmap写入指定文件中
     */
    public void saveBitmapToFile(Bitmap bitmap, File file) {
        try {
            // A null file or bitmap returns without writing. Any failure while writing is logged
            // and the file is deleted.
            if (file == null) {
                Log.i("wishes", "file is null in saveBitmapToFile ");
                return;
            }
            if (bitmap == null) {
                Log.i("wishes", "bitmap is null in saveBitmapToFile ");
                return;
            }
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                // Writes JPEG at quality 100. A false result from compress becomes an IOException,
                // so the catch deletes the file, and uploadUserPortrait then sees length 0 and
                // reports failure.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                    throw new IOException("compress failed");
                }
                bos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
    }

    /**
     * 通过decodeFile按目标尺寸获取压缩后的Bitmap
     */
    public Bitmap compressBitmap(File file, int mImageWidth, int mImageHeight) {
        // Decodes in two passes. The first reads only the bounds, and the second decodes at the
        // chosen sample size in RGB_565, which uses 2 bytes per pixel instead of 4.
        BitmapFactory.Options op = new BitmapFactory.Options();
        op.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeFile(file.getPath(), op);
        } catch (Exception e) {
            return null;
        }
        op.inSampleSize = getSimpleSize(op.outWidth, op.outHeight, mImageWidth, mImageHeight);
        op.inJustDecodeBounds = false;
        op.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(file.getPath(), op);
    }

    /**
     * 得到适合的缩放分比率数
     */
    public int getSimpleSize(int widthSource, int heightSource, int width, int height) {
        // Uses the same rule as dealOptions but also clamps 0 up to 1. For example, a 300x900
        // source with a 100x100 target gives 900/100 = 9, which the decoder rounds down to 8.
        int size = 1;
        if (widthSource > heightSource && widthSource > width) {
            size = widthSource / width;
        } else if (widthSource < heightSource && heightSource > height) {// 如果高度较大则按高度缩放
            size = heightSource / height;
        }
        if (size <= 0) {
            size = 1;
        }
        return size;
    }

    private void dealCameraData() {
        // The order matters: portraitFile must be recreated as empty before the scaled capture is
        // written to it. Otherwise a failed write could upload stale bytes.
        portraitSaveFileCreate();
        Bitmap compressBitmap = compressBitmap(temporaryCameraFile, mBinding.userIvIcon.getWidth(), mBinding.userIvIcon.getHeight());
        saveBitmapToFile(compressBitmap, portraitFile);
        uploadUserPortrait(portraitFile);
    }

    private void dealAlbumData(Intent data) {
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        Bitmap compressBitmap;
        if (uri != null) {
            // 根据URI得到输入流
            try {
                portraitSaveFileCreate();
                BitmapFactory.Options op = new BitmapFactory.Options();
                op.inJustDecodeBounds = true;
                // The stream is opened twice because the bounds-only pass consumes the first one.
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, op);
                }
                op = dealOptions(op, mBinding.userIvIcon.getWidth(), mBinding.userIvIcon.getHeight());
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    compressBitmap = BitmapFactory.decodeStream(in, null, op);
                }
                saveBitmapToFile(compressBitmap, portraitFile);
                uploadUserPortrait(portraitFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "data.getData() return null!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 上传头像文件
     */
    private void uploadUserPortrait(File bitmap) {
        // A length of 0 covers both an empty file and a deleted one, as left by a failed
        // saveBitmapToFile.
        if (bitmap.length() == 0) {
            Toast.makeText(context, "失败", Toast.LENGTH_SHORT).show();
            return;
        }
        GetDataImpl.getInstance().uploadPortrait(SharedPreferenceUtil.getUid(), bitmap, new GetDataImpl.headPortraitLoadCallback() {
            @Override
            public void success(String uri_) {
                Glide.with(context).load(Uri.parse(uri_)).into(mBinding.userIvIcon);
                mBinding.userIvIcon.setImageURI(Uri.parse(uri_));
                portraitFile = null;
                temporaryCameraFile = null;
            }

            @Override
            public void failure(String msg) {
                Toast.makeText(context, "失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private File portraitFile;

    /**
     * Uses a fixed file in the app's external DCIM directory. Deleting and recreating it leaves an
     * empty file, so a failed write shows up later as length 0.
     */
    public void portraitSaveFileCreate() {
        if (portraitFile == null) {
            portraitFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), "portrait.jpeg");
        }
        if (portraitFile.exists()) {
            portraitFile.delete();
        }
        try {
            portraitFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the new nickname in the background. A value of "1" in field Z counts as success, which
     * updates the cached user info and the nickname label. Otherwise the message from field C is
     * shown.
     */
    static class ChangeNickNameTask extends AsyncTask<String, Void, ZBCDResult> {
        private final WeakReference<UserSettingActivity> activityReference;
        private String nickName;

        ChangeNickNameTask(UserSettingActivity context) {
            activityReference = new WeakReference<>(context);
        }

        @Override
        protected ZBCDResult doInBackground(String... strings) {
            nickName = strings[0];
            UserSettingActivity activity = activityReference.get();
            return GetDataImpl.getInstance().getChangeNameUrl(SharedPreferenceUtil.getUid(), strings[0]);
        }

        @Override
        protected void onPostExecute(ZBCDResult abcResult) {
            super.onPostExecute(abcResult);
            UserSettingActivity activity = activityReference.get();
            if (activity != null && !activity.isFinishing()) {
                if ("1".equals(abcResult.getZ())) {
                    Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
                    AppInfoUtil.getUserInfo().setUser_nicename(nickName);
                    if (!TextUtils.isEmpty(nickName)) {
                        activity.mBinding.tvNikeName.setText(nickName);
                    }
                } else {
                    Toast.makeText(activity, abcResult.getC(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * The base class inflates this layout into mBinding.
     */
    @Override
    protected int getLayoutView() {
        return R.layout.activity_safe;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter center) {

    }

    private int state = 0;// 初始状态是未绑定状态
    /**
     * Filled by onSuccess from the user's mobile number and sent with event 330 when opening the
     * unbind screen.
     */
    private String phoneNumber;

    /**
     * Arguments are the old password followed by the new one. A null result is ignored. A value of
     * "1" in field A shows the server message and logs the user out, so they must sign in again
     * with the new password.
     */
    class SetPassTask extends AsyncTask<String, Void, YzmResult> {
        private final WeakReference<UserSettingActivity> activityReference;

        SetPassTask(UserSettingActivity context) {
            activityReference = new WeakReference<>(context);
        }

        @Override
        protected YzmResult doInBackground(String... strings) {
            return GetDataImpl.getInstance().setPassUrl(strings[0], strings[1], SharedPreferenceUtil.getUid());
        }

        @Override
        protected void onPostExecute(YzmResult yzmResult) {
            super.onPostExecute(yzmResult);
            UserSettingActivity activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (yzmResult == null) {
                return;
            }
            if (yzmResult.getA().equals("1")) {
                Toast.makeText(activity, yzmResult.getB() + "，请重新登录", Toast.LENGTH_SHORT).show();
                AppInfoUtil.logout(context);
            } else {
                Toast.makeText(activity, yzmResult.getB(), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
