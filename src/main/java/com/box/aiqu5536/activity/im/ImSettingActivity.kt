/*
 * Settings page for one group chat: member preview, pinning, muting, the user's own group nickname
 * and leaving. initView reads the "groupId" and "team" extras and asks the presenter for the
 * members. It also sets the mute switch from the team's notify type and asks the IM TeamService
 * for the current user's member record to show the nickname. Click handlers call the IM MsgService
 * or TeamService asynchronously and change switch images or binding fields in the callbacks; they
 * all read groupId and isDisturb, which initView must set first. A 370 presenter result builds at
 * most four avatar cells by hand and shows the link that opens GroupMemberActivity.
 */
package com.box.aiqu5536.activity.im

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.selroza.commonui.myinterface.ICallBack
import com.box.aiqu5536.R
import com.gyf.barlibrary.ImmersionBar
import com.selroza.commonui.base.BaseDataBindingActivity
import com.selroza.commonui.dialog.ChangeNiceNameDialog
import com.box.aiqu5536.databinding.ActivityImSettingBinding
import com.selroza.commonui.common.EventCenter
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.selroza.my.net.AccountPresenterImpl
import com.box.httpserver.rxjava.mvp.domain.im.GroupUserQueryResult
import com.box.httpserver.rxjava.mvp.result.view.DecorView
import com.selroza.commonui.dialog.DialogUtil
import com.box.util.DimensionUtil
import com.box.util.LogUtils
import com.selroza.commonui.util.SkipUtil
import com.box.util.ToastUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember

class ImSettingActivity : BaseDataBindingActivity<ActivityImSettingBinding>(),
    View.OnClickListener, DecorView<Any> {


    override fun getLayoutView(): Int {
        return R.layout.activity_im_setting
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.common_line_gray_2).init()

        // Stored in the field before any request, because every later handler reads groupId rather
        // than the intent.
        groupId = intent.getStringExtra("groupId")

        accountPresenterImpl.attach(this)
        accountPresenterImpl.groupUserQuery(groupId)
        // A missing extra leaves team null, so the binding gets null and the mute check below
        // yields false.
        team = intent.getSerializableExtra("team") as Team?
        mBinding.team = team

        // Only the Mute type counts as muted; any other notify type shows the closed switch.
        isDisturb = team?.messageNotifyType == TeamMessageNotifyTypeEnum.Mute
        if (isDisturb) {
            mBinding.ivDisturb.setImageResource(R.mipmap.switch_open)
        } else {
            mBinding.ivDisturb.setImageResource(R.mipmap.switch_close)
        }

        // Looks up the current user in this group by the uid kept in the preference store;
        // failures and exceptions leave the nickname unset.
        NIMClient.getService(TeamService::class.java)
            .queryTeamMember(groupId, SharedPreferenceImpl.getUid())
            .setCallback(object : RequestCallback<TeamMember?> {
                override fun onSuccess(tm: TeamMember?) {
                    mBinding.nickName = tm?.teamNick
                }

                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable?) {
                }
            })
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            //退出
            R.id.btn_exit -> {
                DialogUtil.popupWarmPromptDialog(context,
                    false,
                    false,
                    "确定退出群聊？",
                    "退出后您将无法收到群内的消息或参与群内容,确定要退出吗?",
                    "确定",
                    "取消",
                    object : ICallBack {
                        override fun onCancel() {}

                        override fun onOkClick() {

                        }
                    })
            }
            //置顶
            R.id.iv_top -> {
                // The pin state is read from the SDK on every click instead of a field, so the
                // switch follows what the SDK currently holds.
                val isStickTopSession: Boolean = NIMClient.getService(MsgService::class.java)
                    .isStickTopSession(groupId, SessionTypeEnum.Team)
                // Pinned: the request unpins. The closed image is set only when the SDK reports
                // success, and a failure toasts the error code.
                if (isStickTopSession) {
                    mBinding.ivTop.setImageResource(R.mipmap.switch_open)
                    NIMClient.getService(MsgService::class.java).removeStickTopSession(
                        groupId,
                        SessionTypeEnum.Team,
                        null
                    ).setCallback(object : RequestCallback<Void> {
                        override fun onSuccess(param: Void?) {
                            Toast.makeText(context, "删除一个置顶会话成功", Toast.LENGTH_SHORT).show()
                            mBinding.ivTop.setImageResource(R.mipmap.switch_close)
                        }

                        override fun onFailed(code: Int) {
                            Toast.makeText(context, "失败:${code}", Toast.LENGTH_SHORT).show()
                        }

                        override fun onException(exception: Throwable) {
                        }
                    })
                } else {
                    // Not pinned: the request pins with an empty extension string; success shows
                    // the open switch, and failure or exception toasts the code or message.
                    mBinding.ivTop.setImageResource(R.mipmap.switch_close)
                    NIMClient.getService(MsgService::class.java).addStickTopSession(
                        groupId,
                        SessionTypeEnum.Team,
                        ""
                    ).setCallback(object :
                        RequestCallback<StickTopSessionInfo?> {
                        override fun onSuccess(param: StickTopSessionInfo?) {
                            mBinding.ivTop.setImageResource(R.mipmap.switch_open)
                            LogUtils.e("onSuccess----------")
                        }

                        override fun onFailed(code: Int) {
                            LogUtils.e("onFailed----------")
                            ToastUtil.toast(context, "操作失败${code}")
                        }

                        override fun onException(exception: Throwable) {
                            LogUtils.e("onException----------")
                            ToastUtil.toast(context, "操作失败${exception.message}")
                        }
                    })
                }
            }
            //消息免打扰
            R.id.iv_disturb -> {
                // Asks for the opposite of the current state: All when muted, Mute when not.
                NIMClient.getService(TeamService::class.java)
                    .muteTeam(groupId,
                        if (isDisturb) TeamMessageNotifyTypeEnum.All else TeamMessageNotifyTypeEnum.Mute
                    )
                    .setCallback(object : RequestCallback<Void> {
                        // The flag flips only on success, so a failed call leaves image and flag
                        // unchanged. For example, isDisturb true sends All, and success shows the
                        // closed switch and sets false.
                        override fun onSuccess(param: Void?) {
                            if (isDisturb) {
                                mBinding.ivDisturb.setImageResource(R.mipmap.switch_close)
                                isDisturb=false
                            } else {
                                mBinding.ivDisturb.setImageResource(R.mipmap.switch_open)
                                isDisturb=true
                            }
                            LogUtils.e("muteTeam----------${isDisturb}")
                        }

                        override fun onFailed(code: Int) {
                            ToastUtil.toast(context, "操作失败,请稍后再试")
                        }

                        override fun onException(exception: Throwable?) {
                            ToastUtil.toast(context, "操作失败,请稍后再试")
                        }
                    })
            }
            //查看更多
            R.id.tv_more -> {
                // The shared map is cleared first so no entry from an earlier use goes along with
                // "gid", the key GroupMemberActivity reads.
                hashMap.clear()
                hashMap["gid"] = groupId
                SkipUtil.skipForParameter(this, GroupMemberActivity::class.java, hashMap)
            }
            //修改群昵称
            R.id.safe_rl_nicheng -> {
                //群昵称
                val dialog = ChangeNiceNameDialog(context, R.style.MyDialogStyle, 0)
                // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window interact with the soft
                // keyboard for the name field.
                dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                val view_edit = EditText(context)
                dialog.setView(view_edit)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                dialog.setClicklistener(object : ChangeNiceNameDialog.ClickListenerInterface {
                    override fun doCancel() {
                        dialog.dismiss()
                    }

                    override fun doBind(name: String) {
                        // Only an exactly empty string is rejected, and the dialog stays open; a
                        // name of spaces passes.
                        if (name == "") {
                            Toast.makeText(context, "昵称不能为空", Toast.LENGTH_SHORT).show()
                            return
                        }
                        // Closed before the request, so a failed update shows only a toast and the
                        // binding keeps the old nickname.
                        dialog.dismiss()
                        //更改群昵称
                        NIMClient.getService(TeamService::class.java)
                            .updateMyTeamNick(groupId, name)
                            .setCallback(object : RequestCallback<Void> {
                                override fun onSuccess(param: Void?) {
                                    // The shown nickname changes only after the server accepts the
                                    // new one.
                                    mBinding.nickName = name
                                }

                                override fun onFailed(code: Int) {
                                    ToastUtil.toast(context, "操作失败,请稍后再试")
                                }

                                override fun onException(exception: Throwable?) {
                                    ToastUtil.toast(context, "操作失败,请稍后再试")
                                }
                            })

                    }
                })
            }
            else -> {
            }
        }
    }

    override fun onSuccess(requestCode: Int, data: Any?) {
        when (requestCode) {
            370 -> {
                // Declared var so it can be cut to the first four members below.
                var list = data as List<GroupUserQueryResult>
                // The title counts every member before trimming: 9 members gives 聊天信息(9) with four
                // cells and the more link shown.
                initTitle("聊天信息(${list.size})", null) {
                    finish()
                }
                // Exactly four members shows all four and hides the link; five or more shows the
                // first four and the link.
                if (list.size > 4) {
                    list = list.subList(0, 4)
                    mBinding.tvMore.visibility = View.VISIBLE
                } else {
                    mBinding.tvMore.visibility = View.GONE
                }
                // Each cell is a vertical LinearLayout of a circle-cropped 42dp avatar over an
                // 11sp name. Its weight is 1, so the cells share the row width equally.
                list.forEach { result ->
                    val image_params = LinearLayout.LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.dp_42),
                        resources.getDimensionPixelSize(R.dimen.dp_42)
                    )
                    image_params.topMargin = DimensionUtil.dpToPx(context, 5)
                    //定义群组用户头像控件
                    val imageView = ImageView(this)
                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                    imageView.layoutParams = image_params
                    Glide.with(this).load(result.avatar).apply(RequestOptions().circleCrop())
                        .into(imageView)

                    //定义名称控件的参数
                    val text_params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    text_params.gravity = Gravity.CENTER
                    text_params.topMargin = DimensionUtil.dpToPx(context, 5)
                    //定义名称控件
                    val tv_name = TextView(this)
                    tv_name.layoutParams = text_params
                    tv_name.text = result.userNicename
                    tv_name.textSize = 11f

                    //定义上面两个控件的容器的参数
                    val container_params = LinearLayout.LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.dp_70),
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    container_params.setMargins(
                        resources.getDimensionPixelSize(R.dimen.dp_5),
                        resources.getDimensionPixelSize(R.dimen.dp_5),
                        resources.getDimensionPixelSize(R.dimen.dp_5),
                        resources.getDimensionPixelSize(R.dimen.dp_5)
                    )
                    container_params.weight = 1f
                    container_params.height = resources.getDimensionPixelSize(R.dimen.dp_70)

                    val container_imageName = LinearLayout(this)
                    container_imageName.orientation = LinearLayout.VERTICAL//设置方向
                    container_imageName.layoutParams = container_params
                    container_imageName.setHorizontalGravity(Gravity.CENTER_HORIZONTAL)//设置控件水平居中
                    container_imageName.addView(imageView)
                    container_imageName.addView(tv_name)

                    // Cells are appended to whatever llUser already holds; nothing here removes
                    // earlier ones.
                    mBinding.llUser.addView(container_imageName)
                }
            }
        }
    }

    /**
     * 当前群
     */
    var groupId: String? = null

    /**
     * 当前群是否为消息免打扰
     */
    private var isDisturb = false

    /**
     * Set from the caller's extra; it is used only for the binding and the starting mute state.
     */
    private var team: Team? = null

    /**
     * Attached in initView; its results arrive in onSuccess and onError below.
     */
    private val accountPresenterImpl = AccountPresenterImpl()

    /**
     * Every presenter error, whatever its request code, is shown as a toast.
     */
    override fun onError(requestCode: Int, errorMsg: String?) {
        ToastUtil.toast(context, errorMsg)
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

}
