/*
 * Shows one comment and its paged replies, and lets the user post a reply or like the comment.
 * initView reads the "gid" and "commentId" extras, sets up the adapter with a header view, and
 * starts the first page load. The model's commentDetailModel LiveData then drives what appears:
 * the header, the rating, the end-of-list flag and the list rows. The load-more listener and the
 * observer share pagecode and isEnd to page through replies. Replies go out through HomeOkHttpImpl
 * and reload the page on success, while likes run in an AsyncTask through
 * HomeHttpURLConnectionImpl.
 */
package com.selroza.home.ui.game_detail

import android.os.AsyncTask
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selroza.commonui.base.BaseActivity
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.commonui.net.Resource
import com.selroza.home.R
import com.selroza.home.adapter.GameCommentsDetailAdapter
import com.selroza.home.dialog.HomeDialogUtil
import com.selroza.home.net.HomeHttpURLConnectionImpl
import com.selroza.home.net.HomeOkHttpImpl
import com.selroza.home.viewmodel.CommentDetailModel
import com.selroza.home.viewmodel.HomeDataRepository
import com.box.httpserver.network.OkHttpClientManager
import com.box.httpserver.rxjava.mvp.domain.CommentsDetailResult
import com.box.httpserver.rxjava.mvp.domain.ReplyResult
import com.box.httpserver.rxjava.mvp.domain.WriteCommentResult
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.StatusBarUtil
import com.box.util.ToastUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter

import java.util.ArrayList

import okhttp3.Request

import org.greenrobot.eventbus.EventBus

/**
 * 评论回复
 */
class CommentDetailActivity : BaseActivity(), View.OnClickListener {
    private var rvComments: RecyclerView? = null
    private var btnSend: Button? = null
    /**
     * Taken from the "gid" intent extra and passed unchanged to the reply and like requests.
     */
    private var gid: String? = null
    private var etContent: EditText? = null
    /**
     * Each page request publishes Loading, Success or DataError on commentDetailModel, which
     * initView observes.
     */
    private val model = CommentDetailModel(
        HomeDataRepository.sInstance
    )
    private var adapter: GameCommentsDetailAdapter? = null
    /**
     * Inflated once in initView and reused, so renderHeadView looks up its children again on every
     * Success.
     */
    private var headView: View? = null
    /**
     * Assigned inside renderHeadView, so it stays null until the first Success has rendered the
     * header.
     */
    private var ratingBar: AppCompatRatingBar? = null

    //评论的id
    private var commentId: String? = null
    /**
     * The 1-based page sent by loadCommentDetail. Load-more raises it by one, and a DataError
     * lowers it again but never below 1.
     */
    private var pagecode = 1
    /**
     * Set once a response's nowPage reaches totalPage and never cleared, so every later load-more
     * call ends the list.
     */
    private var isEnd = false;

    override fun getLayoutView(): Int {
        return R.layout.activity_commentdetail
    }

    override fun initView() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        StatusBarUtil.setStatusBarTransparentDark(this)
        initTitle(R.id.navigation_title, R.id.tv_back, "评论")
        gid = intent.getStringExtra("gid")
        // When this extra is absent, commentId is null and loadCommentDetail sends no request at
        // all.
        commentId = intent.getStringExtra("commentId")
        rvComments = findViewById(R.id.comment_detail_rv)
        btnSend = findViewById(R.id.comment_detail_send)
        etContent = findViewById(R.id.comment_detail_et)
        btnSend?.setOnClickListener(this)
        adapter = GameCommentsDetailAdapter(R.layout.comment_list_item, ArrayList(), context)
        // The dialog callback gets an array whose first element is the typed text. The tapped
        // row's uid is compared with the current uid so users cannot answer themselves. Otherwise
        // the text becomes, for example, "A回复@B:hi", where A is the own nickname and B the row's
        // fullName.
        adapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            HomeDialogUtil.showCommentDialog(
                context
            ) { s ->
                if (SharedPreferenceImpl.getUid() == model.commentDetailModel.value?.data!!.lists[position].uid) {
                    ToastUtil.toast(context, "您不能回复自己的评论哦！")
                    return@showCommentDialog
                }
                sendComments(
                    AppInfoUtil.getUserInfo().user_nicename + "回复@" + model.commentDetailModel.value?.data!!.lists[position].fullName + ":" + s[0]
                )
            }
        }
        // Keeps the header visible while the empty view is shown.
        adapter?.setHeaderAndEmpty(true)
        adapter?.bindToRecyclerView(rvComments)
        headView =
            LayoutInflater.from(context).inflate(R.layout.comment_detail_header, null)
        adapter?.setHeaderView(headView)
        rvComments?.setHasFixedSize(true)
        rvComments?.itemAnimator = null
        rvComments?.layoutManager = LinearLayoutManager(this)
        rvComments?.adapter = adapter
        // With totalPage 3, scrolling asks for pages 2 and then 3. The page-3 response has nowPage
        // 3 >= 3, which sets isEnd, so the next scroll only calls loadMoreEnd.
        adapter?.setOnLoadMoreListener({
            if (isEnd) {
                adapter?.loadMoreEnd();
            } else {
                adapter?.loadMoreComplete();
                pagecode++;
                loadCommentDetail()
            }
        }, rvComments)
        // The request starts before observe is registered. LiveData hands the latest value to a
        // new active observer, so an early result is still delivered.
        loadCommentDetail()
        model.commentDetailModel.observe(this, Observer { status ->
            if (status is Resource.Loading) {
                showLoadingDialog("玩命加载中...")
            } else if (status is Resource.Success) {
                status.data?.let {
                    // renderHeadView must run before the next line, because it is what assigns
                    // ratingBar; swapping the order would dereference null.
                    renderHeadView(it.main)
                    var score = it.main.score;
                    // The score is halved for the star bar, so a score of 7 shows 3.5 stars.
                    ratingBar!!.rating = score.toFloat() / 2
                    if (it.nowPage >= it.totalPage) {
                        isEnd = true;
                    }
                    if (it.lists.size == 0) {
                        adapter!!.emptyView = loadEmptyView("还没有收到回复～")
                    } else {
                        // Replaces the adapter's rows with the lists of this response.
                        adapter!!.setNewData(it.lists)
                    }
                }
            } else if (status is Resource.DataError) {
                // The failed page is asked for again by the next load-more.
                if (pagecode > 1) {
                    pagecode--
                }
                adapter!!.loadMoreFail()
                // The empty view is set only when the error carries a message.
                if (status.errorMsg != null) {
                    adapter!!.emptyView = loadEmptyView("还没有收到回复～")
                }
            }
        })
    }

    /**
     * Fills the header from the main comment and returns headView, which initView does not use. A
     * null data throws at the first data!!.
     */
    private fun renderHeadView(data: CommentsDetailResult.DataDTO.MainDTO?):View {
        var tvUser = headView!!.findViewById<TextView>(R.id.tv_user)
        var tvContent =
            headView!!.findViewById<TextView>(R.id.tv_content)
        ratingBar =
            headView!!.findViewById<AppCompatRatingBar>(R.id.rating)

        //时间
        var tvTime =
            headView!!.findViewById<TextView>(R.id.tv_time)

        //点赞数
        var tvGood =
            headView!!.findViewById<TextView>(R.id.tv_good)

        //用户头像
        var ivUser =
            headView!!.findViewById<ImageView>(R.id.iv_user)

        //回复数
        var tvReply =
            headView!!.findViewById<TextView>(R.id.tv_reply)
        tvUser.text = data!!.fullName
        tvContent.text = data!!.content
        tvTime.text = data!!.createtime
        val options =
            RequestOptions().placeholder(R.mipmap.task_avatar)
                .error(R.mipmap.task_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(RoundedCorners(25))
                .dontAnimate()
        Glide.with(context).load(data.avatar).apply(options)
            .into(ivUser)
        tvGood.text = data.good
        tvReply.text = data.numberReply

        //评论的图片
        var ivA =
            headView!!.findViewById<ImageView>(R.id.comment_iv_1)
        var ivB =
            headView!!.findViewById<ImageView>(R.id.comment_iv_2)
        var ivC =
            headView!!.findViewById<ImageView>(R.id.comment_iv_3)
        var llPic =
            headView!!.findViewById<LinearLayout>(R.id.ll_comments)
        // A null list hides the picture row. One to three pictures fill the first slots in order;
        // for two, ivA and ivB load and ivC is left untouched. Zero or more than three pictures
        // also hide the row.
        var picList = data.pic
        if (picList == null) {
            llPic.visibility = View.GONE
        } else {
            when (picList.size) {
                1 -> {
                    Glide.with(context).load(picList[0]).into(ivA)
                }
                2 -> {
                    Glide.with(context).load(picList[0]).into(ivA)
                    Glide.with(context).load(picList[1]).into(ivB)
                }
                3 -> {
                    Glide.with(context).load(picList[0]).into(ivA)
                    Glide.with(context).load(picList[1]).into(ivB)
                    Glide.with(context).load(picList[2]).into(ivC)
                }
                else -> {
                    llPic.visibility = View.GONE
                }
            }
        }

        //是否打赏
        var tvReward =
            headView!!.findViewById<TextView>(R.id.tv_reward)
        // coin is compared as text, so any value other than "0", e.g. "50", shows "奖励50金币".
        if (data.coin != "0") {
            tvReward.setText("奖励" + data.coin + "金币")
        } else {
            tvReward.visibility = View.GONE
        }

        //vip 图表
        var ivVip =
            headView!!.findViewById<ImageView>(R.id.iv_vip)
        // Levels "0" to "8" each pick their icon. Any other value leaves the image from the layout
        // in place.
        if (data.viplevel == "0") {
            ivVip.setImageResource(R.mipmap.icon_vip_0)
        } else if (data.viplevel == "1") {
            ivVip.setImageResource(R.mipmap.icon_vip_1)
        } else if (data.viplevel == "2") {
            ivVip.setImageResource(R.mipmap.icon_vip_2)
        } else if (data.viplevel == "3") {
            ivVip.setImageResource(R.mipmap.icon_vip_3)
        } else if (data.viplevel == "4") {
            ivVip.setImageResource(R.mipmap.icon_vip_4)
        } else if (data.viplevel == "5") {
            ivVip.setImageResource(R.mipmap.icon_vip_5)
        } else if (data.viplevel == "6") {
            ivVip.setImageResource(R.mipmap.icon_vip_6)
        } else if (data.viplevel == "7") {
            ivVip.setImageResource(R.mipmap.icon_vip_7)
        } else if (data.viplevel == "8") {
            ivVip.setImageResource(R.mipmap.icon_vip_8)
        }
        return headView!!
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComming(eventCenter: EventCenter<*>) {
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.comment_detail_send -> {
                // For an empty input, sendComments gets "" and shows its empty-content toast.
                // Otherwise the text goes out as nickname + ":" + input. A user who is not logged
                // in has the input cleared and is routed to the login path.
                if (AppInfoUtil.isLogined) {
                    sendComments(if (TextUtils.isEmpty(etContent!!.text)) "" else AppInfoUtil.getUserInfo().user_nicename + ":" + etContent!!.text)
                } else {
                    etContent!!.setText("")
                    ARouterUtils.navigation("/my/LoginActivity")
                }
            }
            R.id.tv_good -> {
                clickZan()
            }
        }
    }

    /** Loads page pagecode of the comment and its replies; without a commentId nothing is asked. */
    private fun loadCommentDetail() {
        commentId?.let {
            // Arguments in order: comment id, page number as a string, game id, app id and the
            // user's login name.
            model.getCommentDetail(
                it,
                pagecode.toString(),
                AppInfoUtil.getGameId(context),
                AppInfoUtil.getAppId(context),
                AppInfoUtil.getUserInfo().user_login
            )
        }
    }

    private fun sendComments(content: String) {
        // Both callers can pass "": the send button does so for an empty field.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.toast(context, "文章内容不能为空")
            return
        }
        showLoadingDialog("加载中...")
        // onError below only dismisses the dialog, so a failed send shows no toast and the typed
        // text stays in the field.
        HomeOkHttpImpl.getInstance().sendCommentUrl(SharedPreferenceImpl.getUid(), gid, commentId, content, AppInfoUtil.getAppId(context),
            object : OkHttpClientManager.ResultCallback<ReplyResult>() {
                override fun onError(request: Request, e: Exception) {
                    dismissLoadingDialog()
                }

                override fun onResponse(response: ReplyResult) {
                    dismissLoadingDialog()
                    // On a == "1" the page is reloaded and event 90 is posted sticky, so the
                    // comment list reloads too. The toast and the input reset happen either way.
                    if (response.a == "1") {
                        loadCommentDetail()
                        // Posting sticky lets a subscriber that registers later still receive
                        // event 90.
                        EventBus.getDefault().postSticky(EventCenter<Any?>(90, null))
                    }
                    ToastUtil.toast(context, response.b)
                    etContent!!.setText("")
                    etContent!!.clearFocus()
                }
            })
    }

    //点赞
    private fun clickZan() {
        showLoadingDialog("加载中...")
        // doInBackground performs the blocking like request off the main thread. onPostExecute
        // then dismisses the dialog and toasts the result's b on the main thread. A null commentId
        // throws inside doInBackground.
        object : AsyncTask<Void, Void, WriteCommentResult>() {
            override fun doInBackground(vararg voids: Void): WriteCommentResult {
                return HomeHttpURLConnectionImpl.likeCommentUrl(
                    gid, commentId!!, SharedPreferenceImpl.getUid(), AppInfoUtil.getAppId(context)
                )
            }

            override fun onPostExecute(writeCommentResult: WriteCommentResult) {
                super.onPostExecute(writeCommentResult)
                dismissLoadingDialog()
                ToastUtil.toast(context, writeCommentResult.b)
            }
        }.execute()
    }
}
