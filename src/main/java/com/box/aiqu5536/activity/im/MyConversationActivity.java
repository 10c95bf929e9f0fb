/*
 * Runs a team chat screen with red-packet support. initView reads the group id from the intent and
 * fetches the team. When that succeeds it embeds a ChatTeamFragment, and it also installs a
 * ChatUIConfig that adds a red-packet input action and handles taps on RedMessage items. An
 * unclaimed packet opens OpenRedPacketDialog, whose open button starts a claim through
 * AccountPresenterImpl. The claim's onSuccess/onError callbacks then mark the tapped message as
 * transferred or fail, save that status, redraw it through mChatView and show
 * RedPacketResultDialog. These callbacks rely on the chatMessageBean and jsonObject fields that
 * were stored just before the request.
 */
package com.box.aiqu5536.activity.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.box.aiqu5536.R;
import com.gyf.barlibrary.ImmersionBar;
import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.ui.H5WebActivity;
import com.box.aiqu5536.activity.im.message.RedMessage;
import com.selroza.commonui.common.EventCenter;
import com.box.httpserver.rxjava.mvp.domain.GetRedPacketResult;
import com.box.httpserver.network.HttpUrl;
import com.box.persistence.AppInfoUtil;
import com.selroza.my.net.AccountPresenterImpl;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.util.LogUtils;
import com.selroza.commonui.util.SkipUtil;
import com.box.util.ToastUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.chatkit.repo.ChatMessageRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.IChatInputMenu;
import com.netease.yunxin.kit.chatkit.ui.builder.IChatViewCustom;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatTeamFragment;
import com.netease.yunxin.kit.chatkit.ui.view.ChatView;
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyConversationActivity extends BaseActivity implements View.OnClickListener,DecorView {
    /**
     * Bundle key under which groupId is written by onSaveInstanceState and read back by both
     * getSavedInstanceState and onRestoreInstanceState.
     */
    static final String STATE_GROUP_ID="groupId";

    private ChatView mChatView;
    private AccountPresenterImpl accountPresenter;
    /**
     * The tapped red-packet message, stored right before the claim request so onSuccess/onError
     * know which message's attach status to change. A later claim overwrites it.
     */
    private ChatMessageBean chatMessageBean;
    /**
     * Holds the content of the red packet being claimed. onSuccess/onError read "rid", "nickName"
     * and "headIcon" from it.
     */
    private JSONObject jsonObject;
    private String groupId;


    @Override
    protected void getSavedInstanceState(Bundle bundle) {
        super.getSavedInstanceState(bundle);
        // A null bundle, as on a fresh launch, leaves groupId untouched.
        if(null != bundle){
            groupId=bundle.getString(STATE_GROUP_ID);
        }
    }

    /**
     * Stays null until fetchTeamInfo succeeds, which is why onNewIntent checks it before
     * forwarding.
     */
    private ChatTeamFragment chatFragment;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_my_conversation;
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
        LogUtils.e("initView");
        ImmersionBar.with(this).statusBarColor(R.color.common_white).init();
        // The group id arrives as the "chat_account_id" extra. If it is missing or empty, nothing
        // can be loaded, so the activity closes at once.
        groupId = getIntent().getStringExtra("chat_account_id");
        if (TextUtils.isEmpty(groupId)){
            finish();
            return;
        }

        // The fragment is only created once the Team object exists, because it is passed to the
        // fragment as the "chat_account" argument. A null team, a failure code or an exception
        // each show a toast and close the screen.
        ChatMessageRepo.fetchTeamInfo(groupId,new FetchCallback<Team>() {
            @Override
            public void onSuccess(Team data) {
                LogUtils.e("onSuccess");
                if (data==null){
                    finish();
                    return;
                }
                FragmentManager fragmentManager = getSupportFragmentManager();
                chatFragment=new ChatTeamFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("chat_account", data);
                chatFragment.setArguments(bundle);
                // commitAllowingStateLoss is used because this callback can arrive after the
                // activity has saved its state, where a plain commit would throw
                // IllegalStateException.
                fragmentManager.beginTransaction()
                        .add(R.id.container, chatFragment)
                        .commitAllowingStateLoss();
            }

            @Override
            public void onFailed(int code) {
                ToastUtil.toast(context, "群信息获取失败");
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtil.toast(context, "群信息获取失败");
                finish();
            }
        });


        // The presenter reports back through this activity's DecorView onSuccess/onError, so it is
        // attached before any claim can start.
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);


        // Fall back to the user's nickname when no team nick is set
        TeamService teamService = NIMClient.getService(TeamService.class);
        // The current user's team member record is looked up by login name. Failures and
        // exceptions are ignored, so the nickname is simply left as it was.
        teamService.queryTeamMember(groupId,AppInfoUtil.getUserInfo().getUser_login()).setCallback(new RequestCallback<TeamMember>() {
            @Override
            public void onSuccess(TeamMember param) {
                if (TextUtils.isEmpty(param.getTeamNick())){
                    TeamService teamService = NIMClient.getService(TeamService.class);
                    teamService.updateMyTeamNick(groupId,AppInfoUtil.getUserInfo().getUser_nicename());
                }
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });


        ChatUIConfig config = new ChatUIConfig();


        // Keeps a reference to the ChatView that ChatKit builds. onSuccess and onError call
        // mChatView.updateMessage, so they depend on this hook having run.
        config.chatViewCustom = new IChatViewCustom() {

            @Override
            public void customizeChatLayout(ChatView chatView) {
                mChatView = chatView;
            }
        };

        MessageProperties messageProperties = new MessageProperties();
        // Hides the per-message read status in team chats.
        messageProperties.showTeamMessageStatus = false;
        config.messageProperties = messageProperties;


        config.chatInputMenu = new IChatInputMenu() {
            @Override
            public List<ActionItem> customizeInputBar(List<ActionItem> inputBar) {
                // Drops the first entry of the input bar, then passes the shortened list to the
                // interface's default handling.
                inputBar.remove(0);
                return IChatInputMenu.super.customizeInputBar(inputBar);
            }

            @Override
            public List<ActionItem> customizeInputMore(List<ActionItem> inputMore) {
                // Adds the red-packet entry to the "more" panel under the event name
                // "custom_action_red".
                inputMore.add(new ActionItem("custom_action_red",R.mipmap.ic_group_redpacket,R.string.red_packet));
                return inputMore;
            }

            @Override
            public boolean onCustomInputClick(Context context, View actionView, String event) {
                // The event string is not checked, so any custom input click routed here opens
                // RedPacketActivity. The shared hashMap is cleared first so no earlier extras leak
                // in, and RedPacketActivity reads the value back as its "groupId" extra.
                hashMap.clear();
                hashMap.put("groupId",groupId);
                SkipUtil.skipForParameter((Activity) context, RedPacketActivity.class,hashMap);
                return true;
            }
        };

        config.messageItemClickListener = new IMessageItemClickListener() {
            @Override
            public boolean onMessageClick(View view, int position, ChatMessageBean message) {
                ChatMessageBean chatMessageBean = message;
                // Only RedMessage attachments get special handling. Every other message falls
                // through to the default click handling at the end.
                if (chatMessageBean.getMessageData().getMessage().getAttachment() instanceof RedMessage) {
                    RedMessage redMessage = (RedMessage) chatMessageBean.getMessageData().getMessage().getAttachment();
                    if (redMessage==null){
                        return IMessageItemClickListener.super.onMessageClick(view, position, message);
                    }else {
                        // Already claimed or used up: show the result instead of the open dialog
                        if (chatMessageBean.getMessageData().getMessage().getAttachStatus() == AttachStatusEnum.transferred ||
                                chatMessageBean.getMessageData().getMessage().getAttachStatus() == AttachStatusEnum.fail) {
                            // The stored attach status picks the text. fail means the packet is
                            // used up ("已被领完"), and transferred means this user already claimed it
                            // ("您已领取过该红包"). Both are set by onError/onSuccess after an earlier
                            // claim, so the result is shown without a new request.
                            String tip="";
                            if (chatMessageBean.getMessageData().getMessage().getAttachStatus()==AttachStatusEnum.fail){
                                tip="已被领完";
                            }else {
                                tip="您已领取过该红包";
                            }
                            try {
                                // The attachment content is the JSON built in RedPacketActivity,
                                // and rid, nickName and headIcon are read from it. A missing key
                                // throws JSONException, which is only printed, so no dialog
                                // appears.
                                JSONObject jsonObject = new JSONObject(redMessage.getContent());
                                new RedPacketResultDialog(context,jsonObject.getString("rid"),jsonObject.getString("nickName"),jsonObject.getString("headIcon"),"",tip).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            return IMessageItemClickListener.super.onMessageClick(view, position, message);
                        }else {
                            try {
                                // For an unclaimed packet, the sender's blessing, nickname and
                                // avatar are shown first. The claim only starts when the user taps
                                // open.
                                JSONObject jsonObject = new JSONObject(redMessage.getContent());
                                new OpenRedPacketDialog(context,jsonObject.getString("blessing"),jsonObject.getString("nickName"),jsonObject.getString("headIcon"), new OpenRedPacketDialog.GetListener() {
                                    @Override
                                    public void get() {
                                        try {
                                            // The message and its parsed content are saved on the
                                            // activity before the request, because the presenter's
                                            // callbacks receive only a request code and a result.
                                            MyConversationActivity.this.chatMessageBean = chatMessageBean;
                                            MyConversationActivity.this.jsonObject = jsonObject;
                                            // The claim is sent with the user's uid plus the gid
                                            // and rid from the packet JSON, and the reply comes
                                            // back through onSuccess or onError.
                                            accountPresenter.getRedPacket(AppInfoUtil.getUserInfo().getUid(),  jsonObject.getString("gid"),jsonObject.getString("rid"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Every path, whether a dialog was shown or not, ends in the default click
                // handling.
                return IMessageItemClickListener.super.onMessageClick(view, position, message);
            }

        };

        ChatKitClient.setChatUIConfig(config);
    }



    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.iv_announcement){
            // Opens the group announcement ("群公告") web page, passing groupId as a query parameter
            // to the GroupPublicDesc page.
            H5WebActivity.startSelf(context, HttpUrl.getUrlPublicH5() + "GroupPublicDesc?groupId=" + groupId, "群公告");

        }
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        // This branch treats the result as a GetRedPacketResult. It marks the message transferred,
        // saves that status through MsgService so later taps take the "already claimed" path, and
        // redraws the item.
        if (requestCode==670){
            chatMessageBean.getMessageData().getMessage().setAttachStatus(AttachStatusEnum.transferred);
            MsgService service = NIMClient.getService(MsgService.class);
            service.updateIMMessageStatus(chatMessageBean.getMessageData().getMessage());
            mChatView.updateMessage(chatMessageBean);
            GetRedPacketResult getRedPacketResult = (GetRedPacketResult) result;
            try {
                // The amount comes from the server result, while the sender details come from the
                // jsonObject stored when the claim began.
                new RedPacketResultDialog(context,jsonObject.getString("rid"),jsonObject.getString("nickName"),jsonObject.getString("headIcon"),getRedPacketResult.getMoney(),"").show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onError(int requestCode, String errorMsg) {
        // The error text itself decides the outcome. "红包已领完" (used up) marks the message fail and
        // "您已领取过该红包" (already claimed) marks it transferred, each saved and redrawn like
        // onSuccess, then shown in the result dialog. Any other text is only toasted and leaves
        // the message status unchanged.
        if (errorMsg.equals("红包已领完")){
            chatMessageBean.getMessageData().getMessage().setAttachStatus(AttachStatusEnum.fail);
            MsgService service = NIMClient.getService(MsgService.class);
            service.updateIMMessageStatus(chatMessageBean.getMessageData().getMessage());
            mChatView.updateMessage(chatMessageBean);
            try {
                new RedPacketResultDialog(context,jsonObject.getString("rid"),jsonObject.getString("nickName"),jsonObject.getString("headIcon"),"",errorMsg).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (errorMsg.equals("您已领取过该红包")){
            chatMessageBean.getMessageData().getMessage().setAttachStatus(AttachStatusEnum.transferred);
            MsgService service = NIMClient.getService(MsgService.class);
            service.updateIMMessageStatus(chatMessageBean.getMessageData().getMessage());
            mChatView.updateMessage(chatMessageBean);
            try {
                new RedPacketResultDialog(context,jsonObject.getString("rid"),jsonObject.getString("nickName"),jsonObject.getString("headIcon"),"",errorMsg).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else {
            ToastUtil.toast(context, errorMsg);
        }
    }
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // groupId is written before super so it is part of the saved state that
        // getSavedInstanceState/onRestoreInstanceState read back.
        savedInstanceState.putString(STATE_GROUP_ID,groupId);
        LogUtils.e("onSaveInstanceState");
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        LogUtils.e("onRestoreInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        // Reads back the group id saved above, so the value kept across recreation is the last one
        // stored.
        groupId=savedInstanceState.getString(STATE_GROUP_ID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.e("onDestroy");

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is forwarded only after the team fetch has created the fragment. Before that
        // it is dropped.
        if (chatFragment != null) {
            chatFragment.onNewIntent(intent);
        }
    }
}
