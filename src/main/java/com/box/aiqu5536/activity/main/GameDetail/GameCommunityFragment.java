/*
 * Loads a game's reviews page by page into a list and shows the game's score breakdown above it.
 * lazyLoad reads gid from the arguments set by getInstance, builds the adapter over the shared
 * listsBeans list and requests page 1; later pages load when the NestedScrollView body reaches its
 * bottom, guarded by isLoading and isEnd. An event with code 90 resets to page 1 and reloads. Item
 * clicks open the comment detail, child clicks like a comment or post sticky events and then open
 * image viewers, and a like runs in an AsyncTask that bumps the item's count in place.
 */
package com.box.aiqu5536.activity.main.GameDetail;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingLazyFragment;
import com.box.aiqu5536.activity.forpublic.ScrollImageViewActivity;
import com.box.aiqu5536.activity.forpublic.SlideImageViewActivity;
import com.box.aiqu5536.adapter.func.GameCommunityAdapter;
import com.box.aiqu5536.databinding.FragmentGameCommunityBinding;
import com.box.aiqu5536.domain.ChatImageBean;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.GameCommunityResult;
import com.box.aiqu5536.domain.WriteCommentResult;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.LinkedList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 游戏详情--评论
 */
public class GameCommunityFragment extends BaseDataBindingLazyFragment<FragmentGameCommunityBinding> {
    private GameCommunityAdapter communityAdapter;
    private String gid = "";
    /**
     * Which of the three comment thumbnails was tapped, 0 to 2, passed to the slide viewer.
     */
    int imgIndex = 0;
    /**
     * The next page to request; getData sends this value and then advances it.
     */
    private int pagecode = 1;
    private boolean isLoading = false;
    private boolean isEnd = false;
    /**
     * The adapter wraps this same list, so clearing it or adding to it and then notifying the
     * adapter is how the shown reviews change.
     */
    private List<GameCommunityResult.DataBean.ListsBean> listsBeans = new LinkedList<>();

    /**
     * Stores gid in the arguments bundle; lazyLoad reads it back when the fragment first loads.
     */
    public static Fragment getInstance(String gid) {
        GameCommunityFragment fragment = new GameCommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gid", gid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_game_community;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true subscribes this fragment so onEventComming receives events.
        return true;
    }

    @Override
    protected void lazyLoad() {
        Bundle arguments = getArguments();
        // Without arguments gid keeps its empty default and the requests are sent with it.
        if (arguments != null) {
            gid = arguments.getString("gid");
        }
        initView();
    }

    private void initView() {
        initRV();
        getData();
    }

    private void initRV() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(mActivity));
        communityAdapter = new GameCommunityAdapter(listsBeans);
        mBinding.rv.setAdapter(communityAdapter);
        communityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, CommentDetailActivity.class);
                intent.putExtra("gid", gid);
                // Indexes listsBeans directly, which works because it is the list the adapter
                // displays.
                intent.putExtra("commentId", listsBeans.get(position).getId());
                startActivity(intent);
            }
        });
        communityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_good) {
                // Only comments not yet liked by the user (isgood other than 1) trigger a like
                // request.
                if (communityAdapter.getItem(position).getIsgood() != 1) {
                    //未点赞
                    praise(communityAdapter.getItem(position).getId(), position);
                }
            }
            if (view.getId() == R.id.tv_reward) {
                ChatImageBean chatImageBean = new ChatImageBean();
                chatImageBean.setBitmap(null);
                chatImageBean.setType("comment_award");
                // Posted sticky so the activity started next can still receive the type after it
                // subscribes; code 280 carries the ChatImageBean.
                EventBus.getDefault().postSticky(new EventCenter<>(280, chatImageBean));
                SkipUtil.skip(mActivity, ScrollImageViewActivity.class);
            }
            if (view.getId() == R.id.iv_vip) {
                ChatImageBean chatImageBean2 = new ChatImageBean();
                chatImageBean2.setBitmap(null);
                chatImageBean2.setType("duan_wei");
                EventBus.getDefault().postSticky(new EventCenter<>(280, chatImageBean2));
                SkipUtil.skip(mActivity, ScrollImageViewActivity.class);
            }
            // Maps the tapped thumbnail to index 0, 1 or 2, sent as img_index while the item's
            // picture list goes out as a sticky event with code 130.
            if (view.getId() == R.id.comment_iv_1 || view.getId() == R.id.comment_iv_2 || view.getId() == R.id.comment_iv_3) {
                if (view.getId() == R.id.comment_iv_1) {
                    imgIndex = 0;
                } else if (view.getId() == R.id.comment_iv_2) {
                    imgIndex = 1;
                } else {
                    imgIndex = 2;
                }
                EventBus.getDefault().postSticky(new EventCenter<>(130, communityAdapter.getItem(position).getPic()));
                Intent intent = new Intent(mActivity, SlideImageViewActivity.class);
                intent.putExtra("img_index", imgIndex);
                startActivity(intent);
            }
        });
        communityAdapter.setOnLoadMoreListener(() -> {
            // pagecode equals 1 here only before page 1 has been sent or after its request failed
            // and stepped back, so later pages come from the scroll listener below.
            if (pagecode == 1) {
                getData();
            }
        }, mBinding.rv);
        mBinding.body.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fires only at the exact bottom: with a child 3000px tall and a 1800px viewport,
            // scrollY must equal 1200.
            if (!isLoading && !isEnd && scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                getData();
            }
        });
    }

    @Override
    protected void onEventComming(EventCenter center) {
        // Resetting pagecode makes getData clear the list and isEnd before asking again for page
        // 1.
        if (center.getEventCode() == 90 && isLoad) {
            pagecode = 1;
            getData();
        }
    }

    private void getData() {
        // Page 1 starts fresh; the adapter is not notified of the clear until a response adds
        // rows.
        if (pagecode == 1) {
            listsBeans.clear();
            isEnd = false;
        }
        // Set before the request so the scroll listener cannot send a second one while this is
        // pending; both callbacks reset it.
        isLoading = true;
        showLoadingDialog("加载中...");
        // pagecode is advanced when the request is sent and stepped back if the request fails,
        // so a failed page is asked for again on the next call.
        NetWork.getInstance().getCommunityData(SharedPreferenceUtil.getUid(), gid, pagecode++,
                new OkHttpClientManager.ResultCallback<GameCommunityResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        dismissLoadingDialog();
                        isLoading = false;
                        pagecode--;
                        communityAdapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(GameCommunityResult response) {
                        dismissLoadingDialog();
                        isLoading = false;
                        // A null response, null data or a code other than 1 all fall back to the
                        // empty view without touching the list or pagecode.
                        if (response == null) {
                            communityAdapter.setEmptyView(loadEmptyView("该游戏暂无点评~"));
                        } else {
                            if (response.getData() == null) {
                                communityAdapter.setEmptyView(loadEmptyView("该游戏暂无点评~"));
                            } else {
                                if (response.getCode() == 1) {
                                    //加载内容
                                    initRating(response.getData().getGame_score());
                                    if (response.getData().getLists().size() == 0) {
                                        isEnd = true;
                                        communityAdapter.setEmptyView(loadEmptyView("该游戏暂无点评~"));
                                    } else {
                                        listsBeans.addAll(response.getData().getLists());
                                        communityAdapter.notifyDataSetChanged();
                                        // For example now_page 3 with total_page 3 marks the end,
                                        // which stops both the adapter's load-more and the scroll
                                        // listener.
                                        if (response.getData().getNow_page() >= response.getData().getTotal_page()) {
                                            isEnd = true;
                                            communityAdapter.loadMoreEnd();
                                        } else {
                                            communityAdapter.loadMoreComplete();
                                        }
                                    }

                                } else {
                                    //没有内容
                                    communityAdapter.setEmptyView(loadEmptyView("该游戏暂无点评~"));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Runs the like request off the main thread and updates the row at position on success.
     */
    private void praise(String comentId, int position) {
        showLoadingDialog("加载中...");
        new AsyncTask<Void, Void, WriteCommentResult>() {
            @Override
            protected WriteCommentResult doInBackground(Void... voids) {
                return GetDataImpl.getInstance().likeCommentUrl(gid, comentId, SharedPreferenceUtil.getUid());
            }

            @Override
            protected void onPostExecute(WriteCommentResult result) {
                super.onPostExecute(result);
                dismissLoadingDialog();
                // "1" in getA marks success; getB is shown as a toast whether or not the like
                // succeeded.
                if (result.getA().equals("1")) {
                    // The count is kept as a string, so "12" becomes 13 and is stored back as
                    // "13"; setting isgood to 1 stops the tv_good handler from sending another
                    // like.
                    int good = Integer.parseInt(communityAdapter.getItem(position).getGood()) + 1;
                    communityAdapter.getItem(position).setGood(good + "");
                    communityAdapter.getItem(position).setIsgood(1);
                    communityAdapter.notifyItemChanged(position);
                }
                ToastUtil.toast(mActivity, result.getB());
            }
        }.execute();
    }

    private void initRating(GameCommunityResult.DataBean.GameScoreBean game_score) {
        // The score is on a ten-point scale and halved for the stars, so "8.6" shows 4.3 stars.
        mBinding.rating.setRating((Float.parseFloat(game_score.getScore())) / 2);
        // Every bar's maximum is the number of raters, so each bar shows its share; with 200
        // raters and 120 ten-point scores, pb1 is 60% full.
        mBinding.pb1.setMax(Integer.parseInt(game_score.getNumuser()));
        mBinding.pb2.setMax(Integer.parseInt(game_score.getNumuser()));
        mBinding.pb3.setMax(Integer.parseInt(game_score.getNumuser()));
        mBinding.pb4.setMax(Integer.parseInt(game_score.getNumuser()));
        mBinding.pb5.setMax(Integer.parseInt(game_score.getNumuser()));

        // pb1 to pb5 show the counts for scores 10, 8, 6, 4 and 2 in that order.
        mBinding.pb1.setProgress(Integer.parseInt(game_score.getScore10num()));
        mBinding.pb2.setProgress(Integer.parseInt(game_score.getScore8num()));
        mBinding.pb3.setProgress(Integer.parseInt(game_score.getScore6num()));
        mBinding.pb4.setProgress(Integer.parseInt(game_score.getScore4num()));
        mBinding.pb5.setProgress(Integer.parseInt(game_score.getScore2num()));
        mBinding.tvScore.setText(game_score.getScore());
        // Shows the raw rater count followed by the label, for example "200人评分".
        mBinding.tvRatingNumber.setText(game_score.getNumuser() + "人评分");
    }
}
