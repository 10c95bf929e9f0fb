/*
 * Builds the scrollable home tab: the banner carousel, the marquee, a fixed ten-item navigation
 * grid, game lists and a floating bottom button that slides partly off screen while the user
 * scrolls. lazyLoad starts three independent network requests, and each callback binds its own
 * part of the layout. Touches forwarded from MainActivity drive the floating button: a move hides
 * it, and lifting the finger schedules a Timer that shows it again after 1500 ms. Scroll offsets
 * are posted on EventBus as event 490, which TabMainFragment uses to recolor its top bar.
 */
package com.box.aiqu5536.activity.main;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingLazyFragment;
import com.box.aiqu5536.activity.forpublic.H5WebActivity;
import com.box.aiqu5536.activity.function.CustomerService.ServiceActivity;
import com.box.aiqu5536.activity.function.dedution.DeductionListActivity;
import com.box.aiqu5536.activity.function.invate.EarningActivity;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.activity.task.MoneySavingCardActivity;
import com.box.aiqu5536.activity.task.TaskTryActivity;
import com.box.aiqu5536.adapter.main.HomeGameAdapter;
import com.box.aiqu5536.adapter.main.HomepageNewGameAdapter;
import com.box.aiqu5536.adapter.main.MainFlipperAdapter;
import com.box.aiqu5536.databinding.FragmentHomeBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.HomeNavBean;
import com.box.aiqu5536.domain.HomepageReuslt;
import com.box.aiqu5536.domain.MarqueeResult;
import com.box.aiqu5536.domain.SlideResult;
import com.box.aiqu5536.holder.NavAdapterViewHolder;
import com.box.aiqu5536.holder.RecommandViewHolder;
import com.box.aiqu5536.network.HttpUrl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.util.DimensionUtil;
import com.box.aiqu5536.util.LogUtils;
import com.box.aiqu5536.util.OnPagerChangeListenerImp;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.view.BannerView;
import com.box.aiqu5536.view.transformersLayout.holder.Holder;
import com.box.aiqu5536.view.transformersLayout.holder.TransformersHolderCreator;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseDataBindingLazyFragment<FragmentHomeBinding> implements View.OnClickListener {

    /**
     * Holds the current banner slides; the banner click listener reads from this same list, so it
     * is refilled in place rather than replaced.
     */
    private List<SlideResult> slideResultList = new ArrayList<>();

    private HomepageNewGameAdapter newGameAdapter;
    private HomeGameAdapter homeGameAdapter1;
    private HomeGameAdapter homeGameAdapter2;

    // 漂浮框移动的坐标
    private int moveDistance;

    /**
     * Y of the previous touch event; each ACTION_MOVE overwrites it, so the hide threshold applies
     * to the distance between consecutive events, not to the whole gesture.
     */
    private float startY;
    /**
     * Time of the last ACTION_UP that scheduled a FloatTask; only set when the button was hidden.
     */
    private long upTime;
    /**
     * A cancelled Timer cannot be rescheduled, so ACTION_UP always creates a fresh one.
     */
    private Timer timer;

    private List<HomeNavBean> navList = new ArrayList<>();
    /**
     * True while the floating button is shown; keeps hide and show from replaying their animations
     * when already in that state.
     */
    private boolean isShowFloatImage = true;

    /**
     * Returning true makes the base class deliver EventBus events to onEventComming.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_home;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LogUtils.d("onLowMemory");
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container) {
        super.initLayout(inflater, container);
        mBinding.setListener(this);

        // 底部按钮移动的距离
        mBinding.llBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Shift that leaves half of the button past the right screen edge. Example: screen
                // width 1080, button right 1040 and width 200 give 1080 - 1040 + 100 = 140 px.
                moveDistance = DimensionUtil.getWidth(mActivity) - mBinding.llBottom.getRight() + mBinding.llBottom.getWidth() / 2;
                // Removing the listener makes the distance be computed once, after the first
                // layout pass, instead of on every later layout.
                mBinding.llBottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Each scroll change posts event 490 carrying scrollY, which TabMainFragment reads to pick
        // its top bar color.
        mBinding.nsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> EventBus.getDefault().post(new EventCenter<>(490, scrollY)));

        // Pull-to-refresh reloads only the homepage data; the banner and marquee are not requested
        // again.
        mBinding.swipeContainer.setOnRefreshListener(() -> getData());

        ((MainActivity) mActivity).setTouchListener(event -> {
            // Touches arrive from MainActivity's dispatch, so this runs for every touch on the
            // activity, not just those inside this fragment.
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // A new touch within 1500 ms of the last release cancels the pending show, so
                    // the button stays hidden while the user keeps interacting.
                    if(System.currentTimeMillis() - upTime < 1500) {
                        timer.cancel();
                    }
                    startY = event.getY();
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Hides only when the finger moved more than 10 px since the previous event
                    // and the button is currently shown.
                    if (Math.abs(startY - event.getY()) > 10 && isShowFloatImage) {
                        hideFloatImage(moveDistance);
                    }

                    // Updated after the check so the next move is measured from here.
                    startY = event.getY();

                    // 释放所有视频的控件
                    GSYVideoManager.releaseAllVideos();

                    break;
                case MotionEvent.ACTION_UP:
                    // Only schedules a show if the button was hidden; any earlier pending Timer is
                    // cancelled first so only one FloatTask is outstanding.
                    if (!isShowFloatImage) {
                        // 延时展示
                        upTime = System.currentTimeMillis();
                        if (timer != null) {
                            timer.cancel();
                        }
                        timer = new Timer();
                        timer.schedule(new FloatTask(), 1500);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    break;
            }
        });

        // The order of this list fixes the index each entry gets in the click switch below;
        // inserting or reordering entries shifts every case.
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_1, "新人福利", ""));
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_2, "0元畅玩", ""));
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_3, "试玩赚币", ""));
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_4, "送648", ""));
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_5, "新游首发", ""));
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_6, "领券中心", ""));
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_7, "省钱卡", ""));
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_8, "预约", ""));
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_9, "开服表", ""));
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_10, "邀请赚钱", ""));

        // Each index matches the navList entry at the same position; some open a screen through
        // LoginContext, some open H5 pages, and some post sticky EventBus events with codes 110,
        // 10 or 170 for other screens to handle.
        mBinding.transformersLayout.addOnTransformersItemClickListener(index -> {
            switch (index) {
                case 0:
                    // The URL is built from the stored user login and the cps name at click time.
                    SkipUtil.skipUrlSchemeForLogin(mActivity,"http://h5.example/Activity/index/sendFirstDkj?username=" + AppInfoUtil.getUserInfo().getUser_login() + "&cpsName=" + AppInfoUtil.getCpsName(), "");
                    break;
                case 1:
                    SkipUtil.skipUrlSchemeForLogin(mActivity, HttpUrl.getUrlPublicH5() + "play0", "0元畅玩");
                    break;
                case 2:
                    LoginContext.getInstance().skipActivity(mActivity, TaskTryActivity.class, null);
                    break;
                case 3:
                    SkipUtil.skipUrlSchemeForLogin(mActivity, HttpUrl.getUrlPublicH5() + "Given648","送648");
                    break;
                case 4:
                    EventBus.getDefault().postSticky(new EventCenter<>(110,""));
                    break;
                case 5:
                    // Passes "index" = "0" as an extra to DeductionListActivity.
                    HashMap map = new HashMap();
                    map.put("index", "0");
                    LoginContext.getInstance().skipActivity(mActivity, DeductionListActivity.class, map);
                    break;
                case 6:
                    LoginContext.getInstance().skipActivity(mActivity, MoneySavingCardActivity.class, null);
                    break;
                case 7:
                    EventBus.getDefault().postSticky(new EventCenter<>(10));
                    break;
                case 8:
                    EventBus.getDefault().postSticky(new EventCenter<>(170));
                    break;
                case 9:
                    LoginContext.getInstance().skipActivity(mActivity, EarningActivity.class, null);
                    break;

            }
        }).load(navList, new TransformersHolderCreator<HomeNavBean>() {
            @Override
            public Holder<HomeNavBean> createHolder(View itemView) {
                return new NavAdapterViewHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_menu;
            }
        });

        // Adapters are created here, before lazyLoad, so the network callbacks always find them in
        // place.
        initRv();
    }

    /**
     * Starts the banner, marquee and homepage requests together; they don't depend on each other
     * and may complete in any order.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        getSlideData();
        getRebate();
        getData();
    }

    @Override
    protected void stopLoad() {
        super.stopLoad();

    }

    /**
     * Event 370 reloads everything; events 50 and 290 reload only the homepage data.
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {
        if (eventCenter.getEventCode() == 370) {
            lazyLoad();
        } else if (eventCenter.getEventCode() == 50 || eventCenter.getEventCode() == 290) {
            getData();
        }
    }

    /**
     * Three adapters open game details by the id of the clicked item; only the second game list
     * also releases playing videos on click.
     */
    private void initRv() {
        //新游预约
        newGameAdapter = new HomepageNewGameAdapter(this, new ArrayList<>());
        mBinding.rvBooking.setAdapter(newGameAdapter);
        newGameAdapter.setOnItemClickListener((adapter, view, position) -> SkipUtil.gotoGame(mActivity, newGameAdapter.getItem(position).getId(), false));
        homeGameAdapter1 = new HomeGameAdapter(this, R.layout.item_home_game_1);
        mBinding.rv1.setAdapter(homeGameAdapter1);
        homeGameAdapter1.setOnItemClickListener((adapter, view, position) -> SkipUtil.gotoGame(mActivity, homeGameAdapter1.getItem(position).getId(), false));
        homeGameAdapter2 = new HomeGameAdapter(this, R.layout.item_home_game_2);
        mBinding.rv2.setAdapter(homeGameAdapter2);
        homeGameAdapter2.setOnItemClickListener((adapter, view, position) -> {
            SkipUtil.gotoGame(mActivity, homeGameAdapter2.getItem(position).getId(), false);
            // 释放所有视频的控件
            GSYVideoManager.releaseAllVideos();
        });
    }

    /**
     * Sends the cps name, device IMEI and user login; a successful response is bound to the whole
     * layout through mBinding.setData, and the recommended list goes to transformersLayout2.
     */
    private void getData() {
        NetWork.getInstance().getHomepageData(AppInfoUtil.getCpsName(), SharedPreferenceUtil.getImei(mActivity), AppInfoUtil.getUserInfo().getUser_login(), new OkHttpClientManager.ResultCallback<HomepageReuslt>() {
            @Override
            public void onError(Request request, Exception e) {
                // Stops the refresh spinner on failure too, so a failed pull-to-refresh doesn't
                // spin forever.
                mBinding.swipeContainer.setRefreshing(false);
            }

            @Override
            public void onResponse(HomepageReuslt response) {
                mBinding.swipeContainer.setRefreshing(false);
                // Success requires code "1"; any other code leaves the previously bound data on
                // screen.
                if (response != null && response.getCode().equals("1")) {
                    if (response.getData() == null)
                        return;
                    //动态绑定数据
                    mBinding.setData(response.getData());
                    // The click listener indexes into the same response list that is loaded, so
                    // position i opens the game of item i.
                    mBinding.transformersLayout2.addOnTransformersItemClickListener(index -> SkipUtil.gotoGame(mActivity, response.getData().getIndex().getList().get(index).getId(), false))
                            .load(response.getData().getIndex().getList(), new TransformersHolderCreator<HomepageReuslt.DataBean.IndexBean.ListBean>() {
                        @Override
                        public Holder<HomepageReuslt.DataBean.IndexBean.ListBean> createHolder(View itemView) {
                            return new RecommandViewHolder(itemView);
                        }

                        @Override
                        public int getLayoutId() {
                            return R.layout.item_home_recommend;
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取跑马灯数据
     */
    private void getRebate() {
        // The marquee adapter is replaced only when the response has data and code "1"; errors are
        // ignored.
        NetWork.getInstance().requestmarqueeUrl(new OkHttpClientManager.ResultCallback<MarqueeResult>() {
            @Override
            public void onResponse(MarqueeResult response) {
                if (response != null) {
                    if (response.getData() != null && "1".equals(response.getCode())) {
                        MainFlipperAdapter mainFlipperAdapter = new MainFlipperAdapter(response.getData(), mActivity);
                        mBinding.vf.setAdapter(mainFlipperAdapter);
                    }
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });
    }

    /**
     * 首页轮播图请求
     */
    public void getSlideData() {
        // Null or empty responses return early, keeping whatever slides were shown before.
        NetWork.getInstance().requestSlideUrl(new OkHttpClientManager.ResultCallback<List<SlideResult>>() {

            @Override
            public void onResponse(List<SlideResult> response) {
                if (response == null) {
                    return;
                }
                if (response.size() == 0) {
                    return;
                }
                // Cleared and refilled rather than reassigned, because the click listener below
                // reads slideResultList at click time.
                slideResultList.clear();
                slideResultList.addAll(response);
                // Pages turn automatically every 4500 ms; each page change moves the separate
                // indicator to the same position.
                mBinding.cbBanner.setPages(BannerView::new, slideResultList).setPointViewVisible(true).startTurning(4500).setOnPageChangeListener(new OnPagerChangeListenerImp() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Guards select until the indicator has been sized, which happens on the
                        // line after the pages are set.
                        if (mBinding.indicatorBanner.getSize() > 0) {
                            mBinding.indicatorBanner.select(position);
                        }
                    }
                }).setOnItemClickListener(index -> SkipUtil.skipUrlScheme(mActivity, slideResultList.get(index).getJump_url(), ""));
                // Indicator dot count equals the number of slides received.
                mBinding.indicatorBanner.setIndicatorSize(response.size());
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });
    }

    /**
     * banner_1 to banner_3 read their URLs from the data bound by getData.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_first_pay:
                H5WebActivity.startSelf(mActivity, "http://h5.example/Activity/index/Newwelfare?username=" + AppInfoUtil.getUserInfo().getUser_login() + "&imei=" + SharedPreferenceUtil.getImei(mActivity) + "&cpsname=" + AppInfoUtil.getCpsName(), "");
                break;

            case R.id.iv_server:
                LoginContext.getInstance().skipActivity(mActivity, ServiceActivity.class, null);
                break;
            case R.id.tv_more:
                EventBus.getDefault().postSticky(new EventCenter<>(100));
                break;
            case R.id.tv_booking:
                EventBus.getDefault().postSticky(new EventCenter<>(110));
                break;
            case R.id.banner_1:
                SkipUtil.skipUrlSchemeForLogin(mActivity, mBinding.getData().getGiveRecharge().getList().getUrl(),null);
                break;
            case R.id.banner_2:
                SkipUtil.skipUrlSchemeForLogin(mActivity, mBinding.getData().getSpecialClothes().getList().getUrl(),null);
                break;
            case R.id.banner_3:
                SkipUtil.skipUrlSchemeForLogin(mActivity, mBinding.getData().getQualitySelection().getList().getUrl(),null);
                break;

        }
    }

    /**
     * Cancels any pending FloatTask so it doesn't try to animate a view that has been destroyed.
     */
    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Any visibility change of this tab cancels the pending show timer.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Slides the button from the shifted position back to zero and fades it from 0.5 to 1.0 over
     * 300 ms.
     */
    private void showFloatImage(int distance) {
        Log.e("Tag", "显示动画执行 distance = " + distance);
        isShowFloatImage = true;

        TranslateAnimation translateAnimation = new TranslateAnimation(distance, 0, 0, 0);
        translateAnimation.setDuration(300);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        alphaAnimation.setDuration(300);

        // Passing true makes both animations share one interpolator; fill-after keeps the final
        // position, although as a view animation it moves only the drawing, not the view's layout
        // bounds.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);

        mBinding.llBottom.startAnimation(animationSet);
    }

    /**
     * Mirror of showFloatImage: slides right by distance and fades to 0.5 alpha, leaving the
     * button half off screen.
     */
    private void hideFloatImage(int distance) {
        isShowFloatImage = false;

        TranslateAnimation translateAnimation = new TranslateAnimation(0, distance, 0, 0);
        translateAnimation.setDuration(300);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        alphaAnimation.setDuration(300);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);

        mBinding.llBottom.startAnimation(animationSet);
    }

    /**
     * Timer tasks run on the Timer's background thread, so run posts the show animation to the UI
     * thread.
     */
    class FloatTask extends TimerTask {

        @Override
        public void run() {
            // Skips the post when the fragment no longer has an activity.
            if (mActivity != null) {
                mActivity.runOnUiThread(() -> showFloatImage(moveDistance));
            }
        }
    }
}
