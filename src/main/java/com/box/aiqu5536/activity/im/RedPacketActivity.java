/*
 * Form for sending a platform-coin red packet to a team. initView reads the "groupId" extra and
 * asks the presenter for the group's users. The onSuccess branch for that list sets memberCount,
 * which caps how many recipients onClick allows. onClick checks the amount, count and blessing,
 * then after confirmation calls redPacketIndex. The onSuccess branch for the IMRedPacketResult
 * builds the RedMessage JSON and sends it to the team, finishing the screen once the send
 * succeeds.
 */
package com.box.aiqu5536.activity.im;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.selroza.commonui.myinterface.ICallBack;
import com.box.aiqu5536.R;
import com.gyf.barlibrary.ImmersionBar;
import com.selroza.commonui.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.im.message.RedMessage;
import com.box.aiqu5536.databinding.ActivityRedPacketBinding;
import com.box.aiqu5536.dialog.Tip2Dialog;
import com.selroza.commonui.common.EventCenter;
import com.box.persistence.AppInfoUtil;
import com.selroza.my.net.AccountPresenterImpl;
import com.box.httpserver.rxjava.mvp.domain.im.IMRedPacketResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.util.ToastUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.yunxin.kit.chatkit.repo.ChatMessageRepo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RedPacketActivity extends BaseDataBindingActivity<ActivityRedPacketBinding> implements DecorView, View.OnClickListener {
    private AccountPresenterImpl accountPresenterImpl;
    private String groupId;
    /**
     * Default blessing, "恭喜发财，大吉大利", used when the blessing field is left blank. onClick rewrites
     * it on every send attempt.
     */
    private String noteStr="恭喜发财，大吉大利";
    /**
     * Stays 0 until the group user query returns, so any count above zero is rejected before then.
     */
    private int memberCount;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_red_packet;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.F6F6F6).init();
        initTitle("平台币红包", null, null);

        groupId=getIntent().getStringExtra("groupId");

        accountPresenterImpl=new AccountPresenterImpl();
        accountPresenterImpl.attach(this);
        // The member list for this group arrives in onSuccess and sets memberCount and the member
        // count label.
        accountPresenterImpl.groupUserQuery(groupId);

        mBinding.etHe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the raw amount text into the price preview on every edit, with no parsing
                // or formatting.
                mBinding.tvPrice.setText(s.toString());
            }
        });

    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        if (requestCode==370){
            List<?> groupUserQueryList= (List<?>) result;
            // The label reads "共 N人" ("N people in total"). For example, a list of 8 users gives
            // "共 8人" and memberCount 8.
            mBinding.setMemberCount2("共 "+groupUserQueryList.size()+"人");
            memberCount=groupUserQueryList.size();
        }
        if (requestCode==380){
            // The server's packet id (getRId) goes into the message. Before building it, the
            // sender's team member record is looked up to choose a display name.
            IMRedPacketResult imRedPacketResult= (IMRedPacketResult) result;
            TeamService teamService = NIMClient.getService(TeamService.class);
            teamService.queryTeamMember(groupId,AppInfoUtil.getUserInfo().getUser_login()).setCallback(new RequestCallback<TeamMember>() {
                @Override
                public void onSuccess(TeamMember param) {
                    RedMessage redMessage = new RedMessage();
                    JSONObject jsonObject=new JSONObject();
                    try {
                        // money and number are read from the input fields as they stand when this
                        // reply arrives, not from the values sent in the request.
                        jsonObject.put("money",mBinding.etHe.getText().toString());
                        jsonObject.put("number",mBinding.etCount.getText().toString());
                        jsonObject.put("rid",imRedPacketResult.getRId());
                        jsonObject.put("gid",groupId);
                        jsonObject.put("blessing",noteStr);
                        jsonObject.put("isGet",false);
                        // The team nickname is used when one is set. Otherwise the account's
                        // nicename is used, so receivers see the same name the group shows.
                        if (TextUtils.isEmpty(param.getTeamNick())){
                            jsonObject.put("nickName",AppInfoUtil.getUserInfo().getUser_nicename());
                        } else if (!TextUtils.isEmpty(param.getTeamNick())){
                            jsonObject.put("nickName",param.getTeamNick());
                        }
                        // The avatar is taken from the user info the IM SDK holds for the sender's
                        // login name.
                        jsonObject.put("headIcon",NIMClient.getService(UserService.class).getUserInfo(AppInfoUtil.getUserInfo().getUser_login()).getAvatar());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // These keys (rid, gid, blessing, nickName, headIcon) are what
                    // MyConversationActivity parses when the packet is tapped and claimed.
                    redMessage.setContent(jsonObject.toString());

                    // The JSON goes out as a custom team message addressed to groupId, with the
                    // RedMessage as its attachment.
                    IMMessage message = MessageBuilder.createCustomMessage(groupId, SessionTypeEnum.Team, "aaa", redMessage);
                    ChatMessageRepo.sendMessage(message,true,new FetchCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            Toast.makeText(context,"发送成功",Toast.LENGTH_SHORT).show();
                            // The screen only closes after a successful send. On failure it stays
                            // open with a "消息发送失败" (send failed) toast.
                            finish();
                        }

                        @Override
                        public void onFailed(int code) {
                            Toast.makeText(context,"消息发送失败",Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onException(Throwable exception) {
                            Toast.makeText(context,"消息发送失败",Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onFailed(int code) {
                    Toast.makeText(context,"消息发送失败",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onException(Throwable exception) {
                    Toast.makeText(context,"消息发送失败",Toast.LENGTH_SHORT).show();
                }
            });


        }
    }

    @Override
    public void onError(int requestCode, String errorMsg) {
        ToastUtil.toast(context, errorMsg);
    }


    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.verity_button){
            // Both fields must be non-empty and digits only, so inputs such as "-5" or "1.5" are
            // rejected before any parsing.
            if (TextUtils.isEmpty(mBinding.etHe.getText().toString()) || TextUtils.isEmpty(mBinding.etCount.getText().toString())
                    || !TextUtils.isDigitsOnly(mBinding.etHe.getText()) || !TextUtils.isDigitsOnly(mBinding.etCount.getText())){
                Toast.makeText(context,"请先填写信息",Toast.LENGTH_SHORT).show();
                return;
            }
            // The amount must fall in the inclusive range 10..2000. For example, 9 and 2001 are
            // refused, while 10 and 2000 pass.
            if (Integer.valueOf(mBinding.etHe.getText().toString())<10 || Integer.valueOf(mBinding.etHe.getText().toString())>2000){
                Toast.makeText(context,"平台币数量需要大于10小于2000",Toast.LENGTH_SHORT).show();
                return;
            }
            // The recipient count may equal the member count but not exceed it. With 8 members, 8
            // passes and 9 is refused.
            if (Integer.valueOf(mBinding.etCount.getText().toString())>memberCount){
                Toast.makeText(context,"红包人数不能大于群聊人数",Toast.LENGTH_SHORT).show();
                return;
            }
            // A blank blessing puts the default back, so text typed and then cleared in an earlier
            // attempt does not carry over.
            if (TextUtils.isEmpty(mBinding.etZhufu.getText().toString())){
                noteStr="恭喜发财，大吉大利";
            }else {
                noteStr=mBinding.etZhufu.getText().toString();
            }

            Tip2Dialog dialog= new Tip2Dialog.TipDialogBuilder(context)
                    .setContent("是否发放红包？")
                    .setHideTitle(false)
                    .setTitle("提示")
                    .setConfirmText("发发发~")
                    .setCancelText("放弃")
                    .setResColor(R.color.common_white)
                    .setCallBack(new ICallBack() {
                        @Override
                        public void onOkClick() {
                            // The fields are parsed again at confirm time: the amount as a double
                            // and the count as an int, sent together with memberCount and the
                            // chosen blessing.
                            accountPresenterImpl.redPacketIndex(groupId,Double.parseDouble(mBinding.etHe.getText().toString()),Integer.parseInt(mBinding.etCount.getText().toString()),memberCount,noteStr);
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .build();
            dialog.show();


        }
    }
}
