/*
 * Login screen: it prefills the last saved account, lets the user pick or delete saved accounts
 * from a drop-down, and logs in through LoginTask once the agreement checkbox and local format
 * checks pass. LoginTask calls GetDataImpl.requestLoginUrl in the background. On success it
 * replaces the saved record for that username, fills the global user info in AppInfoUtil, stores
 * uid, token and login flags, returns result 200 with username and pwd extras, posts a sticky
 * EventCenter(50) and finishes. Registration is started for result with request 100; a reply of
 * 200 carrying username and pwd fills the fields and starts LoginTask directly. The emulator check
 * in initView sets isSimulator, which is sent with each login request.
 */
package com.box.aiqu5536.activity.function.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.box.aiqu5536.MyApplication;
import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.RealLoginResult;
import com.box.aiqu5536.myinterface.MyClickableSpan;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.persistence.UserLoginInfoDao;
import com.box.aiqu5536.persistence.bean.BoxUserInfo;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.DimensionUtil;
import com.box.aiqu5536.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lahm.library.EasyProtectorLib;

import java.util.List;
import java.util.Timer;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements View.OnClickListener, DecorView {

    /**
     * Attached to this activity as its DecorView in initView; onError and onSuccess below are its
     * callbacks and are left empty.
     */
    private AccountPresenterImpl accountPresenter;
    private EditText et_username;
    private EditText et_password;
    private TextView btn_register;
    private ImageView iv_pwdishow;
    /**
     * Tracks which eye icon and input type the password field currently has; toggled only by the
     * iv_pwdishow click.
     */
    private boolean is_pwdshow = false;
    //快速登录窗口
    private PopupWindow pw_select_user;
    //历史登录的用户信息
    private List<BoxUserInfo> userLoginInfos;
    private BoxUserInfo userInfo;
    private PwAdapter pw_adapter;
    protected LayoutInflater inflater;
    /**
     * Computed once in initView and used by userSelect to size the popup, so a rotation after
     * creation is not reflected unless the activity is recreated.
     */
    private boolean isPortrait;
    private TextView btn_login;
    private ImageView iv_userselect;
    private ImageView back;
    private TextView btn_forget;
    private String sdk_scheme;
    private Timer timer;
    //中文匹配
    private Pattern pat = Pattern.compile("[\u4e00-\u9fa5]");
    private TextView agreementTv;
    private CheckBox checkBox;
    /**
     * Sent as the last argument of requestLoginUrl: "0" by default, and "1" once the emulator
     * check in initView has matched.
     */
    private String isSimulator = "0";

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_login;
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onSuccess(int code, Object data) {

    }

    @Override
    protected void initView() {
        //注入mvp实例
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);

        //状态栏颜色适配
        ImmersionBar.with(this)
                .statusBarColor(R.color.full_transparent)
                .init();
        agreementTv = findViewById(R.id.tv_agreement);
        checkBox = findViewById(R.id.checkbox);

        Uri uri = getIntent().getData();
        if (uri != null) {
            //获取游戏盒子名称
            sdk_scheme = uri.getQueryParameter("game_box_name");
            LogUtils.e("scheme = " + sdk_scheme);
        }

        //加载布局，用于弹出下拉view
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        iv_pwdishow = (ImageView) findViewById(R.id.iv_pwdishow);
        iv_pwdishow.setOnClickListener(this);

        //找回密码
        btn_forget = (TextView) findViewById(R.id.btn_forget);
        btn_forget.setOnClickListener(this);

        //注册
        btn_register = (TextView) findViewById(R.id.btn_register);
        btn_register.setOnClickListener(this);

        //登录按钮
        btn_login = (TextView) findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);

        //用户名输入框
        et_username = (EditText) findViewById(R.id.et_username);

        //登录密码输入框
        et_password = (EditText) findViewById(R.id.et_pwd);

        //模拟器
        if (EasyProtectorLib.checkIsRunningInEmulator()) {
            isSimulator = "1";
        }

        //设置账号
        UserLoginInfoDao dao = UserLoginInfoDao.getInstance(context);
        // Only the username and password of the returned record are copied into the fields, so
        // whatever the DAO returns here ends up in the inputs.
        BoxUserInfo userInfoLast = dao.getUserInfoLast();
        et_username.setText(userInfoLast.username);
        et_password.setText(userInfoLast.password);


        //返回上一个界面
        back = (ImageView) findViewById(R.id.login_back);
        back.setOnClickListener(this);

        //选择用户名输入
        iv_userselect = (ImageView) findViewById(R.id.iv_userselect);
        iv_userselect.setOnClickListener(this);

        String agreenMent = "我已阅读并同意《用户协议》和《隐私政策》";
        SpannableString spannableString = new SpannableString(agreenMent);
        MyClickableSpan CS1 = new MyClickableSpan(context, "1");
        MyClickableSpan CS2 = new MyClickableSpan(context, "2");
        // Offsets index into the 20-char agreement string: 7..13 covers the first bracketed title
        // 《用户协议》 (chars 7 to 12) and 14..20 covers the second one 《隐私政策》 (chars 14 to 19), each
        // tagged "1" or "2" for MyClickableSpan.
        spannableString.setSpan(CS1, 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(CS2, 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for taps on the clickable spans to reach them; without it
        // the text would only be coloured.
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        agreementTv.setHighlightColor(Color.parseColor("#36969696"));

        // Same ranges as the clickable spans, so exactly the two linked titles are drawn in the
        // accent colour.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2ACBAF")), 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2ACBAF")), 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        agreementTv.setText(spannableString);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            //返回
            case R.id.login_back:
                finish();
                break;

            //选择用户名
            case R.id.iv_userselect:
                //弹出下拉选择框
                userSelect(v);
                break;

            //登录
            case R.id.btn_login:
                // The agreement checkbox is checked before any field, so with it unticked the user
                // sees only this toast whatever the inputs hold.
                if (!checkBox.isChecked()) {
                    Toast.makeText(context, "请先阅读并同意用户协议及隐私政策", Toast.LENGTH_SHORT).show();
                    return;
                }
                String username = et_username.getText().toString();
                String password = et_password.getText().toString();
                if (TextUtils.isEmpty(username)) {
                    Toast.makeText(context, "请输入账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Login accepts wider ranges than the reset screen: account 5 to 18 chars,
                // password 6 to 18. For example "user1" (5) passes here but would fail the 6-char
                // minimum on ForgetPwdActivity.
                if (username.length() < 5 || username.length() > 18 || pat.matcher(username).find()) {
                    Toast.makeText(context, "账号只能由5到18位英文或数字组成", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (password.length() < 6 || password.length() > 18 || pat.matcher(password).find()) {
                    Toast.makeText(context, "密码只能由6到18位英文或数字组成", Toast.LENGTH_SHORT).show();
                    return;
                }


                // Nothing is passed to execute; LoginTask reads the field text itself inside
                // doInBackground.
                new LoginTask(this).execute();

                break;

            //找回密码
            case R.id.btn_forget:
                startActivity(new Intent(context, ForgetPwdActivity.class));
                break;

            //注册
            case R.id.btn_register:
                // Request code 100 ties this launch to the case handled in onActivityResult.
                startActivityForResult(new Intent(context, RegisterActivity.class), 100);
                break;

            //显示隐藏密码
            case R.id.iv_pwdishow:
                if (iv_pwdishow != null) {
                    if (is_pwdshow) {
                        is_pwdshow = false;
                        iv_pwdishow.setImageResource(R.mipmap.wancms_eye_close);
                        //隐藏密码
                        et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        // 光标移到末尾
                        Editable editable = et_password.getText();
                        Selection.setSelection(editable, editable.length());
                    } else {
                        iv_pwdishow.setImageResource(R.mipmap.wancms_eye_open);
                        is_pwdshow = true;
                        //显示密码
                        et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        // 光标移到末尾
                        Editable editable = et_password.getText();
                        Selection.setSelection(editable, editable.length());
                    }
                }
        }
    }

    /**
     *快速选择用户名的视图
     */
    private void userSelect(final View v) {
        // Works as a toggle: a second tap on the anchor while the popup is showing closes it
        // instead of reloading.
        if (pw_select_user != null && pw_select_user.isShowing()) {
            pw_select_user.dismiss();
        } else {
            if (userLoginInfos != null)
                userLoginInfos.clear();
            // The saved accounts are reloaded from the DAO every time the popup opens; PwAdapter
            // reads the userLoginInfos field live, so the reassigned list is what the adapter
            // shows.
            userLoginInfos = UserLoginInfoDao.getInstance(this).getUserLoginInfo();
            // With no saved accounts the method returns without showing anything, and the anchor
            // tap has no visible effect.
            if (userLoginInfos == null || userLoginInfos.size() == 0) {
                return;
            }
            if (pw_adapter == null) {
                pw_adapter = new PwAdapter();
            }

            // Portrait uses screen width minus 80dp, landscape screen height minus 50dp. For
            // example, on a 1080px-wide portrait screen at density 3: 1080 - 240 = 840px wide.
            int pw_width = isPortrait ? DimensionUtil.getWidth(context) - DimensionUtil.dpToPx(context, 80) : DimensionUtil.getHeight(context) - DimensionUtil.dpToPx(context, 50);
            int pw_height = LinearLayout.LayoutParams.WRAP_CONTENT;
            // The popup and its ListView are built only once; later openings reuse them and only
            // refresh the adapter.
            if (pw_select_user == null) {
                View inflate_view = inflater.inflate(R.layout.wancms_pw_list, null);
                ListView pw_listView = (ListView) inflate_view.findViewById(R.id.lv_pw);
                pw_listView.setCacheColorHint(0);
                pw_listView.setAdapter(pw_adapter);
                pw_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Picking an entry closes the popup and copies that account's stored
                        // username and password into the fields, ready for the login button.
                        pw_select_user.dismiss();//选择完关闭下拉框
                        userInfo = userLoginInfos.get(position);
                        et_username.setText(userInfo.username);
                        et_password.setText(userInfo.password);
                        et_username.setEnabled(true);
                    }
                });
                pw_select_user = new PopupWindow(inflate_view, pw_width, pw_height, true);
                pw_select_user.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                pw_select_user.setContentView(inflate_view);
            } else {
                pw_adapter.notifyDataSetChanged();
            }
            // A negative x offset of width minus 34dp places the popup to the left of the anchor,
            // its right edge 34dp past the anchor's left. In the 840px example at density 3 the
            // offset is -840 + 102 = -738px.
            pw_select_user.showAsDropDown(v, -pw_width + DimensionUtil.dpToPx(context, 34), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    // 200 is the result code this branch reads the username and pwd extras from;
                    // LoginTask sets the same code and keys on its own success.
                    case 200:
                        String username = data.getStringExtra("username");
                        String pwd = data.getStringExtra("pwd");
                        et_username.setText(username);
                        et_password.setText(pwd);
                        // This auto-login skips the checkbox and format checks that the login
                        // button applies in onClick.
                        new LoginTask(this).execute();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (pw_select_user != null) {
            // Dismissing here stops a still-showing popup from outliving its activity window.
            pw_select_user.dismiss();
        }

        // Every span is stripped from the agreement text, which drops the MyClickableSpan objects
        // built with this activity's context.
        CharSequence text = agreementTv.getText();
        if (text instanceof Spannable) {
            Spannable sp = (Spannable) text;
            Object[] spans = sp.getSpans(0, text.length(), Object.class);
            for (Object span : spans) {
                sp.removeSpan(span);
            }
        }
    }

    /**
     * Reads userLoginInfos from the outer activity on every call, so it always reflects the list
     * last loaded in userSelect and any deletions made through it.
     */
    private class PwAdapter extends BaseAdapter {

        //删除按钮
        private ImageView iv_delete;

        @Override
        public int getCount() {
            return userLoginInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return userLoginInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Row views are reused when convertView is given; a new delete listener is still set
            // on every call so it captures the current position.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.wancms_pw_list_item, null);
            TextView tv_username = (TextView) convertView.findViewById(R.id.tv_username);

            iv_delete = (ImageView) convertView.findViewById(R.id.ib_delete);
            //设置删除按钮点击事件
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //当需要删除的用户名等于当前登录界面的用户名
                    if (et_username.getText().toString().trim().equals(userLoginInfos.get(position).username)) {
                        et_username.setText("");
                        et_password.setText("");
                    }

                    // The record is removed from the DAO first and then from the in-memory list at
                    // the same position, and the adapter refresh redraws the list without it.
                    UserLoginInfoDao.getInstance(context).deleteUserLoginByName(userLoginInfos.get(position).username);
                    userLoginInfos.remove(position);
                    if (pw_adapter != null)
                        pw_adapter.notifyDataSetChanged();
                }
            });
            tv_username.setText(userLoginInfos.get(position).username);
            return convertView;
        }
    }

    /**
     * Unlike ForgetPwdTask this is an inner class, so it reaches the activity's fields, dialog and
     * setResult directly; its constructor argument is not stored.
     */
    class LoginTask extends AsyncTask<Void, Void, RealLoginResult> {

        LoginTask(LoginActivity activity) {
            // The loading dialog appears as soon as the task is constructed, before execute runs;
            // onPostExecute dismisses it first on every path.
            showLoadingDialog("加载中...");
        }


        @Override
        protected RealLoginResult doInBackground(Void... params) {
            // Both field values are trimmed before sending, and the device id from
            // SharedPreferenceUtil.getImei plus the isSimulator flag go with them.
            return GetDataImpl.getInstance().requestLoginUrl(et_username.getText().toString().trim(),
                    et_password.getText().toString().trim(), AppInfoUtil.getCpsName(),
                    SharedPreferenceUtil.getImei(context),
                    isSimulator);
        }

        @Override
        protected void onPostExecute(RealLoginResult result) {
            dismissLoadingDialog();

            // A null result shows a toast and stops, while a result whose getA() is null returns
            // silently with no toast.
            if (result == null) {
                Toast.makeText(MyApplication.Companion.getContext(), "密码错误", Toast.LENGTH_SHORT).show();
                return;
            }
            if (result.getA() == null)
                return;
            if (result.getA().equals("1")) {
                // An existing entry under the returned username is deleted before saving, so the
                // saved record for that name is the one just written.
                if (UserLoginInfoDao.getInstance(context).findUserLoginInfoByName(result.getC().getUsername()))
                    UserLoginInfoDao.getInstance(context).deleteUserLoginByName(result.getC().getUsername());
                UserLoginInfoDao.getInstance(context).saveUserLoginInfo(result.getC().getUsername(), result.getC().getPassword());

                // 设置全局用户数据
                AppInfoUtil.getUserInfo().setUser_login(result.getC().getUsername());
                AppInfoUtil.getUserInfo().setUser_nicename(result.getC().getNicename());
                AppInfoUtil.getUserInfo().setAvatar(result.getC().getAvatar());
                AppInfoUtil.getUserInfo().setMembership_expiry_time(result.getC().getIsSuper().getMembership_expiry_time());
                AppInfoUtil.getUserInfo().setMobile(result.getC().getMobile());
                // Login state is set in three places, the AppInfoUtil flag, LoginContext and
                // SharedPreferenceUtil, followed by the uid and token.
                AppInfoUtil.isLogined = true;
                LoginContext.getInstance().setUserState(true);
                SharedPreferenceUtil.setIsLogin(true);

                SharedPreferenceUtil.setUid(result.getC().getId());
                SharedPreferenceUtil.setToken(result.getC().getToken());
                Toast.makeText(MyApplication.Companion.get_context(), "登录成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.putExtra("username", result.getC().getUsername());
                intent.putExtra("pwd", result.getC().getPassword());
                // The result code and the extras match what onActivityResult reads back from
                // RegisterActivity, so any caller started for result can get the credentials back
                // the same way.
                setResult(200, intent);

                // Posted sticky with code 50, so subscribers that register after this screen has
                // closed still receive the login event.
                EventBus.getDefault().postSticky(new EventCenter<>(50));
                finish();
            } else {
                Toast.makeText(MyApplication.Companion.get_context(), result.getB(), Toast.LENGTH_SHORT).show();
            }
        }
    }


}
