/*
 * Shows and edits the signed-in user's profile: nickname, login name, real-name status, phone, QQ
 * and avatar, all read again from AppInfoUtil's cached user info each time the screen resumes.
 * Layout clicks go through ClickProxy, which opens dialogs or other screens, or starts one of the
 * AsyncTasks that call the server and then write the accepted value back to both the cache and the
 * matching view. Changing the avatar runs in a fixed order: bottom dialog, then camera or picker,
 * then onActivityResult, then a downsampled decode into portrait.jpeg, then the upload through
 * MyOkHttpImpl. The file fields carry images between these steps, while state and phoneNumber, set
 * in renderView, decide what the phone row does.
 */
package com.selroza.my.ui.user_center

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.FileProvider

import com.selroza.commonui.LoginContext.LoginContext
import com.selroza.commonui.base.BaseDataBindingActivity
import com.selroza.commonui.bean.TitleBean
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.dialog.ChangeNiceNameDialog
import com.selroza.commonui.dialog.DialogUtil
import com.selroza.commonui.myinterface.ICallBack
import com.selroza.commonui.ui.H5WebActivity
import com.selroza.commonui.util.SkipUtil
import com.selroza.my.R
import com.selroza.my.databinding.ActivityUserCenterBinding
import com.selroza.my.dialog.MyDialogUtil
import com.selroza.my.net.MyHttpURLConnectionImpl
import com.selroza.my.net.MyOkHttpImpl
import com.selroza.my.ui.login.LoginActivity
import com.selroza.my.ui.mouthcard.MouthCardActivity
import com.box.httpserver.rxjava.mvp.domain.ABCResult
import com.box.httpserver.rxjava.mvp.domain.YzmResult
import com.box.httpserver.rxjava.mvp.domain.ZBCDResult
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.AppUtil
import com.box.util.LogUtils
import com.box.util.StatusBarUtil
import com.box.util.ToastUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Objects

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

import org.greenrobot.eventbus.EventBus

class UserCenterActivity : BaseDataBindingActivity<ActivityUserCenterBinding>(),View.OnClickListener {
    /**
     * Bottom sheet with camera, album and cancel entries; built once in initView and only shown or
     * cancelled afterwards.
     */
    private var dialogBottom: Dialog? = null
    /**
     * Request codes tell apart the results that arrive in onActivityResult and
     * onRequestPermissionsResult.
     */
    val READ_PERMISSION_REQUEST_CODE = 0x11
    val START_CAMERA_REQUEST_CODE = 0x20
    val START_ALBUM_REQUEST_CODE = 0x21
    /**
     * Camera output target, set by startCamera and read by dealCameraData after the camera
     * returns; cleared after a successful upload.
     */
    private var temporaryCameraFile: File? = null
    /**
     * Compressed avatar written before upload; set to null on upload success so the next
     * portraitSaveFileCreate rebuilds the path.
     */
    private var portraitFile: File? = null
    /**
     * 0 means no phone is bound and 1 means an 11-digit phone is bound; phoneBindClick picks the
     * bind or unbind screen from it.
     */
    private var state:Int = 0
    private var phoneNumber:String? = null
    override fun getLayoutView(): Int {
        return R.layout.activity_user_center
    }

    override fun initView() {
        StatusBarUtil.setStatusBarTransparentDark(context)
        // The title bean and the click proxy are handed to the data-bound layout, whose views call
        // ClickProxy methods directly.
        mBinding?.titleBean = TitleBean.builder()
                .title("个人资料")
                .build()
        mBinding?.click = ClickProxy()
        intiDialogBottom(context)
    }

    override fun onResume() {
        super.onResume()
        // Rendering on every resume picks up changes made on the bind, unbind and real-name
        // screens once the user comes back.
        renderView()
    }

    private fun renderView() {
        mBinding.tvNikeName.text = AppInfoUtil.getUserInfo().user_nicename
        mBinding.safeTvUsername.text = AppInfoUtil.getUserInfo().user_login
        // Only "1" turns the label green with the verified text; any other value leaves the
        // layout's default text.
        if (AppInfoUtil.getUserInfo().is_real == "1") {
            mBinding.safeTvRzhint.text = "已认证"
            mBinding.safeTvRzhint.setTextColor(resources.getColor(R.color.bool_green))
        }
        if (TextUtils.isEmpty(AppInfoUtil.getUserInfo().mobile)) {
            mBinding.tvBindState.text = "点击绑定"
            state = 0
        } else {
            phoneNumber = AppInfoUtil.getUserInfo().mobile
            if (phoneNumber?.length == 11) {
                state = 1
                // Masks the middle four digits, e.g. "12345678901" becomes "123****8901"
                // (substring 0..3 plus 7..11).
                mBinding.tvBindState.text = AppInfoUtil.getUserInfo().mobile.substring(0, 3) + "****" +
                        AppInfoUtil.getUserInfo().mobile.substring(7, 11)
            }
        }
        if (!TextUtils.isEmpty(AppInfoUtil.getUserInfo().qq)) {
            // The server's "0" is treated like an empty value, so both fall through to the bind
            // prompt.
            if ("0" != AppInfoUtil.getUserInfo().qq) {
                mBinding.tvQq.text = AppInfoUtil.getUserInfo().qq
            } else {
                mBinding.tvQq.text = "点击绑定QQ"
            }
        } else {
            mBinding.tvQq.text = "点击绑定QQ"
        }
        // Glide.with rejects a destroyed activity, so the avatar load is skipped once the screen
        // is gone.
        if (isDestory()) return
        // Placeholder and error fall back to the same default avatar, and circleCrop makes the
        // loaded image round.
        val options = RequestOptions().placeholder(R.mipmap.task_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .error(R.mipmap.task_avatar)
        Glide.with(this).load(AppInfoUtil.getUserInfo().avatar).apply(options).into(mBinding.userIvIcon)
    }

    private fun intiDialogBottom(mActivity: Context) {
        dialogBottom = Dialog(mActivity, R.style.MyDialogStyle)
        dialogBottom!!.setCancelable(true)
        // Each of the three entries routes to this activity's onClick, which switches on the view
        // id.
        val layout = LayoutInflater.from(mActivity).inflate(R.layout.dialog_head_choose, null) as LinearLayout
        val shooting = layout.findViewById<View>(R.id.shooting)
        shooting.setOnClickListener(this)
        val photoAlbum = layout.findViewById<View>(R.id.album)
        photoAlbum.setOnClickListener(this)
        layout.findViewById<View>(R.id.btn_cancel).setOnClickListener(this)
        dialogBottom!!.setContentView(layout)
        // Bottom gravity with x and y at 0 pins the sheet to the bottom edge at full screen width.
        val window = dialogBottom!!.window!!
        window.setGravity(Gravity.BOTTOM)
        // 设置对话框大小
        val attributes = window.attributes
        attributes.x = 0
        attributes.y = 0
        attributes.width = resources.displayMetrics.widthPixels
        // measure(0, 0) passes an UNSPECIFIED spec for both axes, so measuredHeight is the
        // layout's natural height, which is used as the window height.
        layout.measure(0, 0)
        attributes.height = layout.measuredHeight
        window.attributes = attributes
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera result only counts on RESULT_OK, because the photo lands in
        // temporaryCameraFile instead of in data.
        if (requestCode == START_CAMERA_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                dealCameraData()
            }
        } else if (requestCode == START_ALBUM_REQUEST_CODE) {
            // The album path runs whatever the result code; a cancelled picker gives null data,
            // which dealAlbumData returns on.
            dealAlbumData(data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Opens the picker only when the first requested permission for
        // READ_PERMISSION_REQUEST_CODE was granted.
        if (requestCode == READ_PERMISSION_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityAlbum()
        }
    }

    private fun dialogShow() {
        if (dialogBottom != null) {
            if (!dialogBottom!!.isShowing) {
                dialogBottom!!.show()
            }
        }
    }

    private fun dialogCancel() {
        if (dialogBottom != null) {
            if (dialogBottom!!.isShowing) {
                dialogBottom!!.cancel()
            }
        }
    }

    private fun startAlbum() {
        dialogCancel()
        startActivityAlbum()
    }

    private fun startActivityAlbum() {
        val pickIntent = Intent(Intent.ACTION_PICK)
        // The action set on the line above is replaced here, so the intent actually sent is
        // ACTION_GET_CONTENT for openable images.
        pickIntent.action = Intent.ACTION_GET_CONTENT
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE)
        pickIntent.type = "image/*"
        startActivityForResult(pickIntent, START_ALBUM_REQUEST_CODE)
    }

    private fun startCameraBefore() {
        dialogCancel()
        // HiPermission asks for CAMERA if needed; only onGuarantee (granted) goes on to the
        // camera, while deny and close do nothing.
        HiPermission.create(this).checkSinglePermission(Manifest.permission.CAMERA, object : PermissionCallback {
            override fun onClose() {
            }

            override fun onFinish() {
            }

            override fun onDeny(permission: String, position: Int) {}
            override fun onGuarantee(permission: String, position: Int) {
                startCamera()
            }
        })
    }

    private fun startCamera() {
        // A fixed name in the cache dir: any earlier capture is deleted and an empty file is
        // created for the camera to write into.
        temporaryCameraFile = File(context.cacheDir.absolutePath, "temporary_camera" + ".jpeg")
        try {
            if (temporaryCameraFile!!.exists()) {
                temporaryCameraFile!!.delete()
            }
            temporaryCameraFile!!.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoUri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority string must match a FileProvider declared in the manifest, otherwise
            // getUriForFile throws.
            photoUri = FileProvider.getUriForFile(context, AppUtil.getPackageName(context) + ".fileProvider", temporaryCameraFile!!)
        } else {
            photoUri = Uri.fromFile(temporaryCameraFile!!)
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(cameraIntent, START_CAMERA_REQUEST_CODE)
    }


    //此方法用来初始化options对图片进行压缩
    //接收两个压缩后的图片参数
    private fun dealOptions(optionsPar: BitmapFactory.Options, requestWidth: Int, requestHeight: Int): BitmapFactory.Options {
        // Reads only outWidth and outHeight from the bounds-only decode in optionsPar and returns
        // a fresh Options that decodes pixels.
        var inSampleSize = 1
        val options = BitmapFactory.Options()
        val outWidth = optionsPar.outWidth
        val outHeight = optionsPar.outHeight

        // The longer side decides the ratio, e.g. 4000x3000 with a 200x200 target gives 4000 / 200
        // = 20; a square image takes neither branch and stays at 1.
        if (outWidth > outHeight && outWidth > requestWidth) {
            inSampleSize = outWidth / requestWidth
        } else if (outWidth < outHeight && outHeight > requestHeight) {
            inSampleSize = outHeight / requestHeight
        }
        if (inSampleSize < 0) {
            inSampleSize = 1
        }
        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = false
        // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha, which a JPEG avatar does
        // not need.
        options.inPreferredConfig = Bitmap.Config.RGB_565
        return options
    }

    /*
    保存文件
     */
    fun saveBitmapToFile(bitmap: Bitmap?, file: File?) {
        // A null file only logs and returns; every other failure, including a false from compress,
        // ends in the catch, which deletes the partial file.
        try {
            if (null == file) {
                Log.i("wishes", "file is null in saveBitmapToFile ")
                return
            }
            // use closes the stream on both normal exit and exception; quality 100 still writes
            // lossy JPEG.
            BufferedOutputStream(FileOutputStream(file)).use { out ->
                if (!bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw IOException("compress failed")
                }
                out.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            file?.delete()
        }
    }

    //得到压缩后的bitmap
    //根据压缩后的图片的宽高来计算压缩比例
    fun compressBitmap(file: File, pixelW: Int, pixelH: Int): Bitmap? {
        val opts = BitmapFactory.Options()
        opts.inJustDecodeBounds = true // 获取图片高宽并不把图片加载到内存中
        try {
            // With inJustDecodeBounds set, this only fills outWidth and outHeight and allocates no
            // pixels.
            BitmapFactory.decodeFile(file.path, opts)
        } catch (e: Exception) {
            return null
        }

        //计算压缩比例 Simple size
        opts.inSampleSize = getSimpleSize(opts.outWidth, opts.outHeight, pixelW, pixelH)
        opts.inJustDecodeBounds = false
        opts.inPreferredConfig = Bitmap.Config.RGB_565
        // Returns null if the file cannot be decoded. saveBitmapToFile then hits the null bitmap
        // inside its try, logs the exception and deletes the file.
        return BitmapFactory.decodeFile(file.path, opts)
    }

    /**
     * The same ratio rule as dealOptions: a 3000x4000 photo with a 300x300 target gives 4000 / 300
     * = 13; anything at or below 0 is forced to 1.
     */
    fun getSimpleSize(originalW: Int, originalH: Int, pixelW: Int, pixelH: Int): Int {
        var simpleSize = 1
        if (originalW > originalH && originalW > pixelW) {//如果宽度大的话根据宽度固定大小缩放
            simpleSize = originalW / pixelW
        } else if (originalW < originalH && originalH > pixelH) {//如果高度高的话根据高度固定大小缩放
            simpleSize = originalH / pixelH
        }
        if (simpleSize <= 0) {
            simpleSize = 1
        }
        return simpleSize
    }

    private fun dealCameraData() {
        // The portrait file is recreated empty before the save, so a failed save leaves no old
        // image for uploadUserPortrait to send.
        portraitSaveFileCreate()
        // The target size is the avatar view's current width and height, so the image is
        // downsampled to roughly what is shown.
        saveBitmapToFile(compressBitmap(temporaryCameraFile!!, mBinding.userIvIcon.width, mBinding.userIvIcon.height),portraitFile)
        uploadUserPortrait(portraitFile!!)
    }

    private fun dealAlbumData(data: Intent?) {
        if (data == null) return
        // Picker results come back as a content Uri, read through the ContentResolver rather than
        // as a file path.
        val uri = data.data
        if (uri == null) {
            Toast.makeText(context, "data.getData() return null!", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            portraitSaveFileCreate()
            var options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            //根据uri获取图片的流文件，先只读取图片宽高
            context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it,null,options) }
            options = dealOptions(options, mBinding.userIvIcon.width, mBinding.userIvIcon.height)
            // A second, fresh stream is needed because the first was consumed; it decodes with the
            // sample size from dealOptions.
            val bitmap3 = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it,null,options) }
            saveBitmapToFile(bitmap3,portraitFile)
            uploadUserPortrait(portraitFile!!)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun uploadUserPortrait(file: File) {
        // File.length() is 0 both for the empty file left by a failed save and for a file that was
        // deleted, so both cases stop here with a failure toast.
        if (file.length() == 0L) {
            Toast.makeText(context,"失败",Toast.LENGTH_SHORT).show()
            return
        }
        MyOkHttpImpl.getInstance().uploadPortrait(SharedPreferenceImpl.getUid(),file,object :MyOkHttpImpl.headPortraitLoadCallback{
            override fun success(path: String) {
                // The avatar view is given the returned path through Glide and again through
                // setImageURI.
                Glide.with(context).load(Uri.parse(path)).into(mBinding.userIvIcon)
                mBinding.userIvIcon.setImageURI(Uri.parse(path))
                // Clearing both files means a later capture or pick starts from new File objects.
                portraitFile = null
                temporaryCameraFile = null
            }

            override fun failure(info: String) {
               Toast.makeText(context,"失败",Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun portraitSaveFileCreate() {
        // The file lives in the app's external DCIM folder and is reused by name, so any previous
        // portrait is deleted before an empty one is created.
        if (portraitFile == null) {
            portraitFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), "portrait.jpeg")
        }
        if (portraitFile!!.exists()) {
            portraitFile!!.delete()
        }
        try {
            portraitFile!!.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        // Camera and album both require a signed-in user; otherwise the user is sent to
        // LoginActivity instead.
        if (v?.id == R.id.shooting) {
            if (AppInfoUtil.isLogined) {
                startCameraBefore()
            } else {
                SkipUtil.skip(this,LoginActivity::class.java)
            }
        } else if (v?.id == R.id.album) {
            if (AppInfoUtil.isLogined) {
                startAlbum()
            } else {
                SkipUtil.skip(this,LoginActivity::class.java)
            }
        } else if (v?.id == R.id.btn_cancel) {
            dialogCancel()
        }
    }

    /**
     * Tells the base activity to register this screen with EventBus; incoming events reach
     * onEventComming, which ignores them.
     */
    override fun isBindEventBusHere() = true

    override fun onEventComming(eventCenter: EventCenter<*>?) {

    }

    /**
     * Inner class, so context in onPostExecute resolves to the outer activity; the weak reference
     * is checked before any UI work.
     */
    inner class SetPassTask(context: UserCenterActivity): AsyncTask<String, Void, YzmResult>() {
        private val activityReference = WeakReference(context)

        override fun doInBackground(vararg strings: String): YzmResult? {
            // strings[0] is the old password and strings[1] the new one, in the order
            // changePwdClick passes them.
            return MyHttpURLConnectionImpl.setPassUrl(strings[0],strings[1],
                    SharedPreferenceImpl.getUid(), AppInfoUtil.getAppId(activityReference.get()))
        }

        override fun onPostExecute(response: YzmResult?) {
            super.onPostExecute(response)
            val activity = activityReference.get()
            if (activity == null || activity.isFinishing) {
                return
            }
            if(response==null){
                return
            }
            // On "1" the message from b is shown with a re-login hint and the cached user info is
            // reset.
            if ("1" == response.a) {
                Toast.makeText(activity,response.b+"，请重新登录", Toast.LENGTH_SHORT).show()
                AppInfoUtil.resetInfo(context)
            } else {
                Toast.makeText(activity,response.b, Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Runs the nickname change off the main thread; the name is kept in a field because
     * onPostExecute receives only the server result.
     */
    inner class ChangeNickNameTask(activity: UserCenterActivity):AsyncTask<String,Void,ZBCDResult>(){
        private val activityReference = WeakReference(activity)
        private var nickName:String? = null
        override fun doInBackground(vararg strings: String): ZBCDResult? {
             nickName = strings[0]
            return MyHttpURLConnectionImpl.getChangeNameUrl(strings[0],AppInfoUtil.getAppId(activityReference.get()))
        }

        override fun onPostExecute(response: ZBCDResult?) {
            super.onPostExecute(response)
            val activity = activityReference.get()
            if(activity != null && !activity.isFinishing){
                LogUtils.d("activity 没被回收")
                // Success is a "1" in z; only then are the cached nickname and the label updated,
                // otherwise c is shown as the error.
                if ("1" == response!!.z){
                    Toast.makeText(activity,"修改成功", Toast.LENGTH_SHORT).show()
                    AppInfoUtil.getUserInfo().user_nicename = nickName
                    // The cache is updated even with an empty name, but the label only changes for
                    // a non-empty one.
                    if(!TextUtils.isEmpty(nickName)){
                        activity.mBinding.tvNikeName.text = nickName
                    }
                }else {
                    Toast.makeText(activity,response.c, Toast.LENGTH_SHORT).show()
                }
            }else{
                LogUtils.d("activity 被回收")
            }
        }

    }

    /**
     * Binds the QQ number from strings[0] for the current uid and keeps it so that onPostExecute
     * can show it.
     */
    inner class BindingQQTask(context: UserCenterActivity): AsyncTask<String, Void, ABCResult>() {
        private val activityReference = WeakReference(context)
        private var qq:String? = null
        override fun doInBackground(vararg strings: String): ABCResult? {
            qq = strings[0]
            return MyHttpURLConnectionImpl.bindingQQ(strings[0],SharedPreferenceImpl.getUid())
        }

        override fun onPostExecute(abcResult: ABCResult?) {
            super.onPostExecute(abcResult)
            val activity = activityReference.get()
            if (activity == null || activity.isFinishing) {
                return
            }

            // Success is a "1" in a: the label and cached user info take the new number; otherwise
            // b is shown.
            if ("1" == (abcResult!!.a)) {
                ToastUtil.toast(activity,"绑定成功")
                activity.mBinding.tvQq.text = qq
                AppInfoUtil.getUserInfo().qq = qq
            } else {
                ToastUtil.toast(activity,abcResult.b)
            }
        }
    }

    inner class ClickProxy{
        fun onBackClick(){
            // The sticky post stays in EventBus after finish, so a subscriber that registers later
            // still receives it.
            EventBus.getDefault().postSticky(EventCenter<Any?>(150, null))
            finish()
        }
        fun phoneBindClick(){
            // With no phone bound the bind screen opens; otherwise the current number is sent as a
            // sticky event first so the unbind screen can read it when it registers.
            if(state == 0){
                SkipUtil.skip(context as Activity, BindPhoneActivity::class.java)
            }else{
                EventBus.getDefault().postSticky(EventCenter<Any?>(330, phoneNumber))
                SkipUtil.skip(context as Activity, UnbindPhoneActivity::class.java)
            }
        }
        fun changePwdClick(){
            // The checks run in order: an empty old password, then an empty new or confirm entry,
            // then a mismatch, and only input that passes all three reaches SetPassTask.
            MyDialogUtil.forgetPwdDialog(context) { oldPwd, newPwd, confirmPwd ->
                if (TextUtils.isEmpty(oldPwd)) {
                    ToastUtil.toast(context,"请输入旧密码")
                    return@forgetPwdDialog
                }
                if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd)) {
                    ToastUtil.toast(context,"请输入新密码")
                    return@forgetPwdDialog
                }
                if (newPwd == confirmPwd) {
                    SetPassTask(context as UserCenterActivity).execute(oldPwd, newPwd)
                } else {
                    ToastUtil.toast(context,"两次输入新密码不一致")
                }
            }
        }
        fun changeIconClick(){
            // A mothcard value of "0" blocks avatar changes and offers to open MouthCardActivity
            // with the uid; any other value shows the camera or album sheet.
            if ("0" == AppInfoUtil.getUserInfo().mothcard) {
                DialogUtil.popupWarmPromptDialog(
                        context, false, false, "温馨提示",
                        "请开通 " + context.getString(R.string.app_simple_name) + "月卡再修改头像",
                        "去开通", "取消", object : ICallBack {
                    override fun onOkClick() {
                        val intent = Intent(context, MouthCardActivity::class.java)
                        intent.putExtra("uid", SharedPreferenceImpl.getUid())
                        startActivity(intent)
                    }

                    override fun onCancel() {

                    }
                })
            } else {
                dialogShow()
            }
        }
        fun idClick(){
            // The real-name page opens when is_real is empty or anything but "1"; a verified user
            // gets no action.
            if (!TextUtils.isEmpty(AppInfoUtil.getUserInfo().is_real)) {
                if ("1" != AppInfoUtil.getUserInfo().is_real) {
                    H5WebActivity.startSelf(context, "https://h5.example/AiquApp/Indentify/index?username=" + Uri.encode(AppInfoUtil.getUserInfo().user_login), "实名认证")
                }
            } else {
                H5WebActivity.startSelf(context, "https://h5.example/AiquApp/Indentify/index?username=" + Uri.encode(AppInfoUtil.getUserInfo().user_login), "实名认证")
            }
        }
        fun niceNameClick(){
            var dialog = ChangeNiceNameDialog(context,R.style.MyDialogStyle, 0)
            val window = dialog.window
            // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's input take focus and bring up the
            // soft keyboard.
            Objects.requireNonNull(window).clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            dialog.setView(EditText(context))
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            dialog.setClicklistener(object : ChangeNiceNameDialog.ClickListenerInterface {
                override fun doCancel() {
                    dialog.dismiss()
                }
                override fun doBind(name: String) {
                    // An empty name only shows a toast and leaves the dialog open; a non-empty one
                    // starts the task and closes the dialog.
                    if(name == ""){
                        Toast.makeText(context,"昵称不能为空", Toast.LENGTH_SHORT).show()
                    }else{
                        ChangeNickNameTask(this@UserCenterActivity).execute(name)
                        dialog.dismiss()
                    }
                }
            })
        }
        fun loginExitClick(){
            // Logout clears the cached user, posts a sticky event for other screens, marks
            // LoginContext as logged out and closes this screen.
            AppInfoUtil.resetInfo(context)
            EventBus.getDefault().postSticky(EventCenter<Any?>(290, null))
            LoginContext.getInstance().setUserState(false)
            finish()
        }
        fun qqClick(){
            DialogUtil.popupInputDialog(context, null, null, 2) { res ->
                if (res[0].length < 5) {
                    ToastUtil.toast(context,"请输入合法的QQ号")
                    return@popupInputDialog
                }
                BindingQQTask(this@UserCenterActivity).execute(res[0])
            }
        }
        fun accountCancelClick(){
            // Opens the account-cancel web page in H5WebActivity with the login name appended to
            // the query string.
            H5WebActivity.startSelf(context, "https://account.example/#/AccountCancel?username=" + AppInfoUtil.getUserInfo().user_login, "账号注销")
        }
        }

}
