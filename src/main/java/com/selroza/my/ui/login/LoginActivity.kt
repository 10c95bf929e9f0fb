package com.selroza.my.ui.login

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import com.selroza.commonui.LoginContext.LoginContext
import com.selroza.commonui.base.BaseActivity
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.commonui.myinterface.MyClickableSpan
import com.selroza.my.R
import com.selroza.my.net.AccountPresenterImpl
import com.selroza.my.net.MyHttpURLConnectionImpl
import com.box.httpserver.rxjava.mvp.result.view.DecorView
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.persistence.room.AccountInfo
import com.box.persistence.room.AppDatabase
import com.box.util.DimensionUtil
import com.box.util.LogUtils
import com.gyf.barlibrary.ImmersionBar
import com.lahm.library.EasyProtectorLib
import java.util.Timer
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Login screen that checks the entered account, sends it through MyHttpURLConnectionImpl and
 * stores the session on success. It also fills the fields from locally saved accounts and offers a
 * drop-down list of them. The DecorView callbacks are implemented empty.
 */
class LoginActivity : BaseActivity(), View.OnClickListener, DecorView<Any> {
    /**
     * Assigned the AccountInfo of the row picked in the saved-account drop-down.
     */
    private var userInfo: AccountInfo? = null

    /**
     * Built on the first call to userSelect and reused on later calls; onDestroy dismisses it if
     * it exists.
     */
    private var pw_select_user: PopupWindow? = null

    private lateinit var et_username: EditText
    private lateinit var et_password: EditText
    protected lateinit var inflater: LayoutInflater
    /**
     * Password visibility state: false means the field is masked, and each tap on iv_pwdishow
     * flips it.
     */
    private var is_pwdshow = false
    private var iv_pwdishow: ImageView? = null
    /**
     * Read from the "game_box_name" query parameter of the launching intent's data URI; it stays
     * null when the intent has no URI.
     */
    private var sdk_scheme: String? = null
    private lateinit var agreementTv: TextView
    private lateinit var back: ImageView
    private lateinit var iv_userselect: ImageView
    private lateinit var btn_forget: TextView
    private lateinit var btn_register: TextView
    private lateinit var btn_login: TextView
    private lateinit var checkBox: CheckBox
    private var timer: Timer? = null
    /**
     * List backing PwAdapter: userSelect replaces it with a fresh database read, and the delete
     * button removes rows from it.
     */
    var userLoginInfos: MutableList<AccountInfo>? = null
    var pw_adapter: PwAdapter? = null
    /**
     * Picks which screen dimension sizes the popup in userSelect.
     */
    private var isPortrait = false
    /**
     * Matches any character in the CJK Unified Ideographs range U+4E00–U+9FA5. The checks in
     * onClick use find(), so a single such character anywhere rejects the input; other characters
     * are not rejected by this pattern.
     */
    private val pat = Pattern.compile("[\u4E00-\u9FA5]")
    /**
     * Sent as a string in the login request; initView sets it to "1" when the emulator check
     * succeeds.
     */
    private var isSimulator = "0"
    /**
     * Created on first access, which is the attach call in initView.
     */
    private val accountPresenter by lazy { AccountPresenterImpl() }

    override fun getLayoutView(): Int {
        return R.layout.activity_login
    }


    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComming(eventCenter: EventCenter<*>) {

    }

    /**
     * Every lateinit view is assigned here, so onClick, login and the adapter depend on this
     * running first. setUserPwd is called last, after both EditTexts exist.
     */
    override fun initView() {
        ARouterUtils.injectActivity(this)
        accountPresenter.attach(this)
        ImmersionBar.with(this).statusBarColor(R.color.full_transparent).init()
        agreementTv = findViewById(R.id.tv_agreement)
        checkBox = findViewById(R.id.checkbox)
        val uri = intent.data
        if (uri != null) {
            sdk_scheme = uri.getQueryParameter("game_box_name")
            LogUtils.d("scheme = $sdk_scheme")
        }
        // Used by userSelect and PwAdapter to inflate the popup and its rows.
        inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        iv_pwdishow = findViewById(R.id.iv_pwdishow)
        iv_pwdishow!!.setOnClickListener(this)
        btn_forget = findViewById(R.id.btn_forget)
        btn_forget.setOnClickListener(this)
        btn_register = findViewById(R.id.btn_register)
        btn_register.setOnClickListener(this)
        btn_login = findViewById(R.id.btn_login)
        btn_login.setOnClickListener(this)
        et_username = findViewById(R.id.et_username)
        et_password = findViewById(R.id.et_pwd)
        // Checked once per screen creation, and the result is kept in isSimulator for every later
        // login.
        if (EasyProtectorLib.checkIsRunningInEmulator()) {
            isSimulator = "1"
        }
        back = findViewById(R.id.login_back)
        back.setOnClickListener(this)
        iv_userselect = findViewById(R.id.iv_userselect)
        iv_userselect.setOnClickListener(this)
        // The span offsets below are character indices in this fixed string, so [7,13) and [14,20)
        // each get a clickable span (ids "1" and "2") and the same colour. Editing the text means
        // updating all four ranges.
        val spannableString =
            SpannableString("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b")
        spannableString.setSpan(
            MyClickableSpan(context, "1"),
            7,
            13,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            MyClickableSpan(context, "2"),
            14,
            20,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView would not send taps to the clickable spans. The
        // highlight colour is shown while a span is pressed.
        agreementTv.movementMethod = LinkMovementMethod.getInstance()
        agreementTv.highlightColor = Color.parseColor("#36969696")
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#2ACBAF")),
            7,
            13,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#2ACBAF")),
            14,
            20,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        agreementTv.text = spannableString

        setUserPwd()
    }

     /**
      * Runs on the main dispatcher; the database reads, login and popup work all launch here.
      * onDestroy cancels it, which stops any coroutine still pending.
      */
     private val mainScope: CoroutineScope = MainScope()

    /**
     * Fills both fields from the most recent saved account. When none exists, setText(null) leaves
     * the fields empty.
     */
    private fun setUserPwd() {
        mainScope.launch {
            val recentAccount = AppDatabase.getInstance(applicationContext).accountDao().recentAccount()
            et_username.setText(recentAccount?.userName)
            et_password.setText(recentAccount?.pwd)

        }
    }


    /**
     * Cleanup order: cancel the timer, dismiss the popup so its window is not left attached,
     * cancel coroutines, then strip every span from the agreement text so it no longer holds the
     * spans created with this context.
     */
    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
        timer?.run {
            this.cancel()
            timer = null
        }
        pw_select_user?.dismiss()
        mainScope.cancel()
        val clearSpannable = agreementTv.text
        if (clearSpannable is Spannable) {
            val spans = clearSpannable.getSpans(0, clearSpannable.length, Any::class.java)
            for (span in spans) {
                clearSpannable.removeSpan(span)
            }
        }

    }

    /**
     * Routes every registered view to its action by view id.
     */
    override fun onClick(v: View) {
        var pwd: String
        when (v.id) {
            R.id.login_back -> finish()
            R.id.btn_register -> {
                val intent = Intent(context, RegisterActivity::class.java)
                // Request code 100 is matched in onActivityResult together with result code 200.
                startActivityForResult(intent, 100)
            }
            R.id.btn_login -> {
                // Checks run in this order and the first failure shows a toast and returns:
                // agreement checkbox, empty username, empty password, username rules, password
                // rules.
                if (!checkBox.isChecked) {
                    Toast.makeText(context, "请先阅读并同意用户协议及隐私政策", Toast.LENGTH_SHORT).show()
                    return
                }
                val username = et_username.text.toString()
                pwd = et_password.text.toString()
                if (TextUtils.isEmpty(username)) {
                    Toast.makeText(context, "请输入账号", Toast.LENGTH_SHORT).show()
                    return
                } else if (TextUtils.isEmpty(pwd)) {
                    Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show()
                    return
                }
                // The username must be 5–18 characters with no character matched by pat. For
                // example, "abcd" (4) fails, "abcde" passes, and "abcde" followed by one ideograph
                // fails.
                if (username.length < 5 || username.length > 18 || pat.matcher(username).find()) {
                    Toast.makeText(context, "账号只能由5到18位英文或数字组成", Toast.LENGTH_SHORT).show()
                    return
                }
                // Same rule with a 6–18 range, so a 5-character password is rejected even though
                // it would pass as a username.
                if (pwd.length < 6 || pwd.length > 18 || pat.matcher(pwd).find()) {
                    Toast.makeText(context, "密码只能由6到18位英文或数字组成", Toast.LENGTH_SHORT).show()
                    return
                }
                login()
            }
            R.id.iv_userselect -> userSelect(v)
            R.id.btn_forget -> startActivity(Intent(context, ForgetPwdActivity::class.java))
            // Toggles masking. Changing inputType resets the cursor, so each branch moves the
            // selection back to the end of the text.
            R.id.iv_pwdishow -> if (iv_pwdishow != null) {
                if (is_pwdshow) {
                    is_pwdshow = false
                    iv_pwdishow!!.setImageResource(R.mipmap.wancms_eye_close)
                    et_password.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    val spanText = et_password.text
                    Selection.setSelection(spanText, spanText.length)
                } else {
                    iv_pwdishow!!.setImageResource(R.mipmap.wancms_eye_open)
                    is_pwdshow = true
                    et_password.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    val spanText = et_password.text
                    Selection.setSelection(spanText, spanText.length)
                }
            }
        }
    }

    /**
     * Shows a loading dialog, collects the trimmed credentials and device/app identifiers, and
     * sends the request. On success it saves the account, updates the in-memory and persisted
     * login state, returns the credentials to the caller and finishes.
     */
    fun login() {
        showLoadingDialog("加载中...")
        mainScope.launch {
            val impl = MyHttpURLConnectionImpl()
            // Trims every leading and trailing character whose code is at most a space, e.g. "
            // bob\t" becomes "bob". Validation in onClick ran on the untrimmed text.
            val username = et_username.text.toString().trim { it <= ' ' }
            val password = et_password.text.toString().trim { it <= ' ' }
            val cpsName = AppInfoUtil.getCpsName(context)
            val device_info = SharedPreferenceImpl.getImei(context)
            // Local copy of the field, passed alongside the other request values.
            val isSimulator = isSimulator
            val appId = AppInfoUtil.getAppId(context)
            val gameId = AppInfoUtil.getGameId(context)
            val result = impl.requestLoginUrl(
                username,
                password,
                cpsName,
                device_info,
                isSimulator,
                appId,
                gameId
            )
            // Dismissed before any branch, so each outcome below clears the dialog.
            dismissLoadingDialog()
            // A null result shows a toast and returns before any login state is touched.
            if (result == null) {
                Toast.makeText(applicationContext, "密码错误", Toast.LENGTH_SHORT).show()
                return@launch
            }
            // Only result.a equal to "1" continues; any other value shows result.b as the toast
            // text.
            if (result.a != "1") {
                Toast.makeText(applicationContext, result.b, Toast.LENGTH_SHORT).show()
                return@launch
            }
            // Remember the account locally before updating the session state
            withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher so the Room insert stays off the main thread. The rest
                // of this coroutine resumes on main after it.
                val dao = AppDatabase.getInstance(applicationContext).accountDao()
                dao.insert(
                    AccountInfo(
                        result.c.username,
                        result.c.password
                    )
                )
            }
            // In-memory user profile filled from result.c, with the expiry time read from its
            // isSuper field.
            AppInfoUtil.getUserInfo().setUser_login(result.c.username)
            AppInfoUtil.getUserInfo().setUser_nicename(result.c.nicename)
            AppInfoUtil.getUserInfo().setAvatar(result.c.avatar)
            AppInfoUtil.getUserInfo().setMembership_expiry_time(result.c.isSuper.membership_expiry_time)
            AppInfoUtil.getUserInfo().setMobile(result.c.mobile)
            AppInfoUtil.getUserInfo().setTotal_money(result.c.total_money)
            AppInfoUtil.isLogined = true
            LoginContext.getInstance().setUserState(true)

            // Persisted login flag, uid and token.
            SharedPreferenceImpl.setIsLogin(true)
            SharedPreferenceImpl.setUid(result.c.id)
            SharedPreferenceImpl.setToken(result.c.token)

            Toast.makeText(applicationContext, "登录成功", Toast.LENGTH_SHORT).show()
            val data = Intent()
            data.putExtra("username", result.c.username)
            data.putExtra("pwd", result.c.password)
            // Result code 200 with "username" and "pwd" extras, the same shape onActivityResult
            // expects from RegisterActivity.
            setResult(200, data)
            // Posted sticky, so a subscriber that registers after this activity finishes still
            // receives the event with code 50.
            EventBus.getDefault().postSticky(EventCenter<Any>(50))
            finish()
        }
    }

    /**
     * A tap while the popup is showing closes it. Otherwise saved accounts are loaded, and nothing
     * is shown when there are none.
     */
    private fun userSelect(v: View) {
        if (pw_select_user != null && pw_select_user!!.isShowing) {
            pw_select_user!!.dismiss()
            return
        }
        userLoginInfos?.clear()

        mainScope.launch {
            val allAccount =
                AppDatabase.getInstance(applicationContext).accountDao().allAccount() as MutableList<AccountInfo>?
            userLoginInfos = allAccount
            if (userLoginInfos == null || userLoginInfos!!.size == 0) {
                return@launch
            }
            if (pw_adapter == null) {
                pw_adapter = PwAdapter()
            }
            // Portrait uses screen width minus 80dp; landscape uses height minus 50dp. For
            // example, a 1080px width with 80dp equal to 240px gives 840px.
            val width: Int
            width = if (isPortrait) {
                DimensionUtil.getWidth(context) - DimensionUtil.dpToPx(context, 80)
            } else {
                DimensionUtil.getHeight(context) - DimensionUtil.dpToPx(context, 50)
            }
            // The first call inflates the list, wires the adapter and click handler, and creates a
            // focusable popup with a transparent background. Later calls only refresh the adapter.
            if (pw_select_user == null) {
                val wview = inflater.inflate(R.layout.wancms_pw_list, null)
                val lv = wview.findViewById<ListView>(R.id.lv_pw)
                lv.cacheColorHint = 0
                lv.adapter = pw_adapter
                lv.onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        pw_select_user!!.dismiss()
                        userInfo = userLoginInfos!![position]
                        et_username.setText(userLoginInfos!![position].userName)
                        et_password.setText(userLoginInfos!![position].pwd)
                        et_username.isEnabled = true
                    }
                pw_select_user = PopupWindow(wview, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                pw_select_user!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                pw_select_user!!.contentView = wview
            } else {
                // The adapter reads userLoginInfos on every call, so notifying it is enough for it
                // to show the newly loaded list.
                pw_adapter!!.notifyDataSetChanged()
            }

            // Align the popup's right edge with the anchor view
            pw_select_user!!.showAsDropDown(v, -width + DimensionUtil.dpToPx(context, 34), 0)
        }
    }

    /**
     * Reads the outer userLoginInfos on every call with !!, so that list must be non-null whenever
     * the ListView queries the adapter.
     */
    inner class PwAdapter : BaseAdapter() {
        /**
         * Overwritten on each getView, so it only ever refers to the most recently bound row's
         * button.
         */
        private var ivDelete: ImageView? = null
        override fun getCount(): Int {
            return userLoginInfos!!.size
        }

        override fun getItem(position: Int): Any {
            return userLoginInfos!![position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses convertView when given. The delete listener is rebound on every call, so it
         * always uses the position of the current binding.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) convertView =
                inflater.inflate(R.layout.wancms_pw_list_item, null)
            val nameTV = convertView!!.findViewById<TextView>(R.id.tv_username)
            ivDelete = convertView.findViewById<ImageView>(R.id.ib_delete)
            ivDelete!!.setOnClickListener {
                // Deleting the account currently typed in the username field also clears both
                // fields.
                val username = et_username.text.toString().trim { it <= ' ' }
                if (username == userLoginInfos!![position].userName) {
                    et_username.setText("")
                    et_password.setText("")
                }
                mainScope.launch {
                    // Deletes from the database on IO, then removes the row from the list on main
                    // and refreshes the adapter.
                    withContext(Dispatchers.IO){
                        AppDatabase.getInstance(applicationContext).accountDao()
                            .deleteUser(
                                AccountInfo(
                                    userLoginInfos!![position].userName,
                                    userLoginInfos!![position].pwd
                                )
                            )
                    }

                    userLoginInfos!!.removeAt(position)
                    pw_adapter?.notifyDataSetChanged()
                }
            }
            nameTV?.text = userLoginInfos!![position].userName
            return convertView
        }

    }

    /**
     * Presenter results are ignored; the login request goes through MyHttpURLConnectionImpl
     * instead.
     */
    override fun onError(requestCode: Int, errorMsg: String) {
    }

    override fun onSuccess(requestCode: Int, data: Any) {
    }

    /**
     * When RegisterActivity returns 200 for request 100, both fields are filled from its extras
     * and login runs directly. This skips the checkbox and format checks in onClick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == 200) {
            et_username.setText(data!!.getStringExtra("username"))
            et_password.setText(data.getStringExtra("pwd"))
            login()
        }
    }


}
