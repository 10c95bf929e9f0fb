/*
 * Shows one game comment with its paged replies, and lets the user post a reply, answer another
 * reply or like the comment. initView wires the list, a header view for the main comment and a
 * load-more listener, then fetches page 1. getSecondaryComments fills the header and appends each
 * page to mSeDatas, while pagecode and isEnd track paging across calls. A successful reply from
 * sendComments resets pagecode to 1 and refetches, so the list is rebuilt from scratch.
 */
package com.box.aiqu5536.activity.main.GameDetail;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.activity.function.login.LoginActivity;
import com.box.aiqu5536.adapter.main.GameCommentsDetailAdapter;
import com.box.aiqu5536.domain.CommentsDetailResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.ReplyResult;
import com.box.aiqu5536.domain.WriteCommentResult;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.util.DialogUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class CommentDetailActivity extends BaseActivity  implements View.OnClickListener {
    //评论ID
    private String commentId;
    //游戏ID
    private String gid;
    private RecyclerView rvComments;
    private GameCommentsDetailAdapter adapter;
    private Button btnSend;
    private EditText etContent;
    private  View headView;
    private AppCompatRatingBar ratingBar;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_commentdetail;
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
        //进入页面时始终隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initTitle(R.id.navigation_title,R.id.tv_back,"评论");
        // Both ids come from the launching intent and are sent with every request here, so a
        // missing extra goes to the server as null.
        gid = getIntent().getStringExtra("gid");
        commentId = getIntent().getStringExtra("commentId");
        rvComments = (RecyclerView) findViewById(R.id.comment_detail_rv);
        btnSend = findViewById(R.id.comment_detail_send);
        etContent = findViewById(R.id.comment_detail_et);
        btnSend.setOnClickListener(this);

        // The adapter is built on mSeDatas, and the rest of the class changes that same list in
        // place and then calls notifyDataSetChanged instead of handing over a new list.
        adapter = new GameCommentsDetailAdapter(R.layout.comment_list_item,mSeDatas,context);
        //item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DialogUtil.showCommentDialog(context, new DialogUtil.CommentBack() {
                    @Override
                    public void onOkClick(String... params) {
                        // Tapping a reply opens a dialog, and a reply to one's own entry is
                        // refused by comparing the stored uid with the tapped entry's uid;
                        // otherwise the text goes out prefixed with the user's nickname and the
                        // tapped author's name.
                        if(SharedPreferenceUtil.getUid().equals(mSeDatas.get(position).getUid())){
                            ToastUtil.toast(context, "您不能回复自己的评论哦！");
                        }else{
                            sendComments(AppInfoUtil.getUserInfo().getUser_nicename()+"回复@"+mSeDatas.get(position).getFullName()+":"+params[0]);
                        }
                    }

                });
            }
        });
        //头部布局与空布局同时显示
        adapter.setHeaderAndEmpty(true);
        adapter.bindToRecyclerView(rvComments);
        // The header is inflated with no parent and reused on every page load; renderHeadView only
        // rebinds its child views.
        headView = LayoutInflater.from(context).inflate(R.layout.comment_detail_header,null);
        adapter.setHeaderView(headView);
        headView.findViewById(R.id.rv_comments_iv_like).setOnClickListener(this);
       //如果我们能够确定我们的列表内容不会改变RecyclerView的大小， 我们可以设置到true，RecyclerView的性能会更好。
        rvComments.setHasFixedSize(true);
        //关闭条目动画
        rvComments.setItemAnimator(null);
        rvComments.setLayoutManager(new LinearLayoutManager(this));
        rvComments.setAdapter(adapter);

        // A page is fetched only while isEnd is false; pagecode is advanced before the request and
        // walked back in onError, so a failed page 3 is asked for again as page 3 on the next
        // scroll.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isEnd) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                    pagecode++;
                    getSecondaryComments();
                }
            }
        }, rvComments);
        // The first fetch runs with pagecode still 1, which clears the list and resets isEnd.
        getSecondaryComments();
    }

    /**
     * Binds the main comment into the shared header and stores the rating bar in a field, so it
     * must run before the rating is set in onResponse.
     */
    private View renderHeadView(CommentsDetailResult.DataDTO.MainDTO mainDTO) {
        TextView tvUsername = (TextView) headView.findViewById(R.id.rv_comments_tv_username);
        TextView tvComments = (TextView) headView.findViewById(R.id.rv_comments_tv_comments);
         ratingBar = (AppCompatRatingBar) headView.findViewById(R.id.rating2);
        TextView tvTime = (TextView) headView.findViewById(R.id.rv_comments_tv_time);
        TextView tvZanCount = (TextView) headView.findViewById(R.id.tv_zan_count);
        ImageView imageView = (ImageView) headView.findViewById(R.id.rv_comments_iv_usericon);
        TextView tvCount = (TextView) headView.findViewById(R.id.tv_comments_count);
        ImageView imageViewVip = (ImageView) headView.findViewById(R.id.rv_comments_iv_vip);
        if (mainDTO.getSuperX() != 1) {
            imageViewVip.setVisibility(View.INVISIBLE);
        } else {
            imageViewVip.setVisibility(View.VISIBLE);
        }
        tvUsername.setText(mainDTO.getFullName());
        tvComments.setText(mainDTO.getContent());
        tvTime.setText(mainDTO.getCreatetime());

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.task_avatar)//加载成功之前占位图
                .error(R.mipmap.task_avatar)//加载错误之后的错误图
                .diskCacheStrategy(DiskCacheStrategy.ALL);//全部缓存
        requestOptions.transform(new RoundedCorners(25)).dontAnimate();
        Glide.with(context)
                .load(mainDTO.getAvatar())
                .apply(requestOptions)
                .into(imageView);

        tvZanCount.setText(mainDTO.getGood());
        tvCount.setText(mainDTO.getNumberReply());
        ImageView iv1 = headView.findViewById(R.id.comment_iv_1);
        ImageView iv2 = headView.findViewById(R.id.comment_iv_2);
        ImageView iv3 = headView.findViewById(R.id.comment_iv_3);
        LinearLayout ll = headView.findViewById(R.id.ll_comments);
        // Only lists of one to three images are drawn; an empty list, a list of four or more, or a
        // null list hides the whole image row.
        if (mainDTO.getPic() != null) {
            switch (mainDTO.getPic().size()) {
                case 1:
                    Glide.with(context).load(mainDTO.getPic().get(0)).into(iv1);
                    break;
                case 2:
                    Glide.with(context).load(mainDTO.getPic().get(0)).into(iv1);
                    Glide.with(context).load(mainDTO.getPic().get(1)).into(iv2);
                    break;
                case 3:
                    Glide.with(context).load(mainDTO.getPic().get(0)).into(iv1);
                    Glide.with(context).load(mainDTO.getPic().get(1)).into(iv2);
                    Glide.with(context).load(mainDTO.getPic().get(2)).into(iv3);
                    break;
                default:
                    ll.setVisibility(View.GONE);
            }
        } else {
            ll.setVisibility(View.GONE);
        }

        TextView textView = (TextView) headView.findViewById(R.id.rv_comments_tv_reward);
        // The reward line is hidden when the coin value is exactly "0" and shows the value
        // otherwise.
        if (!mainDTO.getCoin().equals("0")) {
            textView.setText("奖励" + mainDTO.getCoin() + "金币");
        } else {
            textView.setVisibility(View.GONE);
        }
        ImageView level = (ImageView) headView.findViewById(R.id.rv_comments_iv_duanwei);

        // VIP levels "0" to "8" map to their icons; any other value leaves the header's existing
        // image unchanged.
        if (mainDTO.getViplevel().equals("0")) {
            level.setImageResource(R.mipmap.icon_vip_0);
        } else if (mainDTO.getViplevel().equals("1")) {
            level.setImageResource(R.mipmap.icon_vip_1);
        } else if (mainDTO.getViplevel().equals("2")) {
            level.setImageResource(R.mipmap.icon_vip_2);
        } else if (mainDTO.getViplevel().equals("3")) {
            level.setImageResource(R.mipmap.icon_vip_3);
        } else if (mainDTO.getViplevel().equals("4")) {
            level.setImageResource(R.mipmap.icon_vip_4);
        } else if (mainDTO.getViplevel().equals("5")) {
            level.setImageResource(R.mipmap.icon_vip_5);
        } else if (mainDTO.getViplevel().equals("6")) {
            level.setImageResource(R.mipmap.icon_vip_6);
        } else if (mainDTO.getViplevel().equals("7")) {
            level.setImageResource(R.mipmap.icon_vip_7);
        } else if (mainDTO.getViplevel().equals("8")) {
            level.setImageResource(R.mipmap.icon_vip_8);
        }
        return headView;
    }

    private List<CommentsDetailResult.DataDTO.ListsDTO> mSeDatas = new ArrayList<>();
    private boolean isEnd = false;
    private int pagecode = 1;
    //获取二级评论信息 Get second level comments
    public void getSecondaryComments() {
        showLoadingDialog("加载中...");
        // Clearing happens before the request is sent, so a reload from page 1 empties the list
        // even if the request then fails.
        if (pagecode == 1) {
            mSeDatas.clear();
            isEnd = false;
        }
        NetWork.getInstance().getCommentDetailUrl(SharedPreferenceUtil.getUid(), commentId, gid, pagecode, new OkHttpClientManager.ResultCallback<CommentsDetailResult>() {
            @Override
            public void onError(Request request, Exception e) {
                dismissLoadingDialog();
                if (pagecode > 1) {
                    pagecode--;
                }
                adapter.loadMoreFail();
            }
            @Override
            public void onResponse(CommentsDetailResult response) {
                dismissLoadingDialog();
                if (response.getCode() == 1) {
                    renderHeadView(response.getData().getMain());
                    // The score string is halved for the rating bar; for example "8" becomes 4.0
                    // stars.
                    ratingBar.setRating(Float.parseFloat(response.getData().getMain().getScore()) / 2.0f);
                    // isEnd becomes true once the current page reaches the total, and load-more
                    // then ends instead of fetching.
                    if (response.getData().getNowPage() >= response.getData().getTotalPage()) {
                        isEnd = true;
                    }
                    // A page with no entries sets the empty view and leaves the current list
                    // untouched.
                    if (response.getData().getLists().size() == 0) {
                        adapter.setEmptyView(loadEmptyView("还没有收到回复～"));
                    } else {
                        mSeDatas.addAll(response.getData().getLists());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    adapter.setEmptyView(loadEmptyView("还没有收到回复～"));
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rv_comments_iv_like://点赞
                clickZan();
                break;
            case R.id.comment_detail_send:// 评论
                // When logged out, the typed text is cleared and the login screen opens instead of
                // sending.
                if (AppInfoUtil.isLogined) {
                    if (TextUtils.isEmpty(etContent.getText().toString())) {
                        ToastUtil.toast(context, "文章内容不能为空");
                    } else {
                        // Typed replies are sent as the nickname, a colon and the text, while the
                        // dialog path builds its own prefix.
                        sendComments(AppInfoUtil.getUserInfo().getUser_nicename()+":"+etContent.getText().toString());
                    }
                } else {
                    etContent.setText("");
                    SkipUtil.skip(this, LoginActivity.class);
                }
        }
    }

    /**
     * Likes the main comment off the main thread and shows the server message; the shown like
     * count is not changed here.
     */
    private void clickZan(){
        showLoadingDialog("加载中...");
        new AsyncTask<Void,Void,WriteCommentResult>(){
            @Override
            protected WriteCommentResult doInBackground(Void... params) {
                // doInBackground runs on a worker thread, so the blocking call is made here, and
                // onPostExecute brings the result back to the main thread for the toast.
                return GetDataImpl.getInstance(). likeCommentUrl(gid,commentId, SharedPreferenceUtil.getUid());
            }
            @Override
            protected void onPostExecute(WriteCommentResult writeCommentResult) {
                super.onPostExecute(writeCommentResult);
                dismissLoadingDialog();
                ToastUtil.toast(context,writeCommentResult.getB());
            }
        }. execute();
    }

    /**
     * 发送评论
     */
    private void sendComments(String content) {
        showLoadingDialog("加载中...");
        // content is always non-empty when built by the callers here, since a nickname prefix is
        // added, so this check only catches a direct empty call.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.toast(context, "文章内容不能为空");
            return;
        } else {
            NetWork.getInstance().sendCommentUrl(SharedPreferenceUtil.getUid(), gid, commentId, content, new OkHttpClientManager.ResultCallback<ReplyResult>() {
                @Override
                public void onError(Request request, Exception e) {
                    // Failure only hides the loading dialog; the typed text stays in the field.
                    dismissLoadingDialog();
                }

                @Override
                public void onResponse(ReplyResult response) {
                    dismissLoadingDialog();
                    // An a of "1" means success: replies are reloaded from page 1
                    // and event 90 is posted sticky, so subscribers registered later still receive
                    // it. The toast and the input reset happen either way.
                    if (response.getA().equals("1")) {
                        pagecode = 1;
                        getSecondaryComments();
                        EventBus.getDefault().postSticky(new EventCenter<>(90));
                    }
                    ToastUtil.toast(context, response.getB());
                    etContent.setText("");
                    etContent.clearFocus();
                }
            });
        }
    }
}
