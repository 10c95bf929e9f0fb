/*
 * Builds and refreshes the home screen shown inside MainActivity. lazyLoad wires the listeners and
 * builds the fixed navigation and category grids, then fires three requests. getSlideData fills
 * the banner and getRebate fills the flipper. getData passes the home payload through rxPreLoader
 * into renderingInterface, which builds each section with the init and add helpers or hides its
 * container. A touch listener on MainActivity slides the bottom floating view aside while the user
 * scrolls, and FloatTask brings it back 1500 ms after the finger lifts; playback from the video
 * row pauses when the row leaves view or the fragment pauses.
 */
package com.box.aiqu5536.activity.main;

import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingLazyFragment;
import com.box.aiqu5536.activity.forpublic.H5WebActivity;
import com.box.aiqu5536.activity.function.ActivityCenter.MessageActivity;
import com.box.aiqu5536.activity.function.CustomerService.ServiceActivity;
import com.box.aiqu5536.activity.function.SnatchTreasure.SnatchTreasureMainActivity;
import com.box.aiqu5536.activity.function.invate.EarningActivity;
import com.box.aiqu5536.activity.function.login.LoginActivity;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.activity.task.TaskActivity;
import com.box.aiqu5536.adapter.main.HomepageClassificationAdapter;
import com.box.aiqu5536.adapter.main.HomepageClubListAdapter;
import com.box.aiqu5536.adapter.main.HomepageNewGameAdapter;
import com.box.aiqu5536.adapter.main.HomepagePreOpenAdapter;
import com.box.aiqu5536.adapter.main.HomepageRecommendAdapter;
import com.box.aiqu5536.adapter.main.HomepageVideoAdapter;
import com.box.aiqu5536.adapter.main.HomepageWeekAdapter;
import com.box.aiqu5536.adapter.main.MainFlipperAdapter;
import com.box.aiqu5536.databinding.FragmentHomePageBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.HomeNavBean;
import com.box.aiqu5536.domain.HomepageReuslt;
import com.box.aiqu5536.domain.MarqueeResult;
import com.box.aiqu5536.domain.SlideResult;
import com.box.aiqu5536.holder.NavAdapterViewHolder;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.RxPreLoader;
import com.box.aiqu5536.util.DimensionUtil;
import com.box.aiqu5536.util.LogUtils;
import com.box.aiqu5536.util.OnPagerChangeListenerImp;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.view.BannerView;
import com.box.aiqu5536.view.transformersLayout.holder.Holder;
import com.box.aiqu5536.view.transformersLayout.holder.TransformersHolderCreator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * Lazily loaded, data-bound fragment that also receives EventBus events through onEventComming,
 * because isBindEventBusHere returns true.
 */
public class HomepageFragment extends BaseDataBindingLazyFragment<FragmentHomePageBinding> {

    private HomepageClassificationAdapter classificationAdapter;
    private HomepageNewGameAdapter newGameAdapter;
    private HomepagePreOpenAdapter preOpenAdapter;
    private HomepageRecommendAdapter recommendAdapter;
    private HomepageVideoAdapter videoAdapter;


    /**
     * True while the floating view rests in place. The touch listener starts the hide animation
     * only while this is true, and schedules FloatTask only while it is false, so one swipe hides
     * the view at most once.
     */
    private boolean isShowFloatImage = true;
    /**
     * 上一次触摸的Y坐标
     */
    private float startY;
    private int moveDistance; //浮动图片隐藏时平移的距离
    /**
     * Time in ms of the last ACTION_UP that scheduled FloatTask. A new ACTION_DOWN within 1500 ms
     * of it cancels that pending timer.
     */
    private long upTime;
    /**
     * Replaced by a new Timer on each ACTION_UP that finds the view hidden. It is null until the
     * first such lift, which is why onDestroy checks it before cancelling.
     */
    private Timer timer;

    /**
     * The banner receives this same list object in setPages, so getSlideData refills it in place
     * and then calls notifyDataSetChanged instead of assigning a new list.
     */
    private List<SlideResult> slideResultList = new ArrayList<>();//广告列表
    private List<HomeNavBean> navList = new ArrayList<>();
    /**
     * Holds only each slide's picture value, in the same order as slideResultList, and is rebuilt
     * on every banner response.
     */
    private List<String> slideStringList = new ArrayList<>();
    private List<HomepageClassificationAdapter.ClassificationBean> classificationBeanList = new ArrayList<>();
    /**
     * Starts with an empty DataBean. cacheData publishes each fresh payload into it and subscribes
     * the renderer, and onDestroy disposes it.
     */
    private RxPreLoader<HomepageReuslt.DataBean> rxPreLoader = new RxPreLoader<>(new HomepageReuslt.DataBean());


    /**
     * Event 370 reruns the whole lazyLoad setup, while events 50 and 290 only refetch the home
     * payload, leaving the banner, marquee and grids as they are.
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {
        int eventCode = eventCenter.getEventCode();
        if (eventCode == 370) {
            lazyLoad();
        } else if (eventCode == 50 || eventCode == 290) {
            getData();
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    /**
     * Setup runs in this order: bind click handlers, measure the floating view, hook touch,
     * refresh and scroll listeners, build the navigation and banner, then request data. The banner
     * and navigation must exist before the responses arrive, because getSlideData only refreshes
     * them.
     */
    @Override
    protected void lazyLoad() {
        mBinding.setListener(onClickListener);

        // Runs once, after the first layout pass, because the view has no size before then. The
        // distance is screen width minus the view's right edge plus half its width. Example:
        // screen 1080, right 1040, width 120 gives 1080 - 1040 + 60 = 100 px, so sliding right by
        // 100 leaves half the view off screen.
        mBinding.llBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                moveDistance = DimensionUtil.getWidth(mActivity) - mBinding.llBottom.getRight() + mBinding.llBottom.getWidth() / 2;
                mBinding.llBottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        //初始化TouchListener和手势轮播监听
        ((MainActivity)mActivity).setTouchListener(new MainActivity.TouchListener() {
            @Override
            public void touchEvent(MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://按下
                        // A touch within 1500 ms of the last qualifying lift means FloatTask may
                        // still be pending. Cancelling it keeps the view hidden while the user
                        // keeps scrolling. upTime is only set together with timer, so timer is
                        // non-null here.
                        if ((System.currentTimeMillis() - upTime) < 1500) {
                            timer.cancel();
                        }
                        startY = event.getY();
                        break;

                    case MotionEvent.ACTION_MOVE://滑动
                        // A move of more than 10 px since the previous event counts as scrolling.
                        // startY is updated on every move, so the threshold applies to each event
                        // step, not to the total drag.
                        if (Math.abs(startY - event.getY()) > 10) {
                            if (isShowFloatImage) {//显示的时候
                                hideFloatImage(moveDistance);
                            }

                        }
                        startY = event.getY();
                        break;

                    // Schedules the return only when the view is hidden. FloatTask shows it again
                    // 1500 ms later, unless the next ACTION_DOWN cancels it first.
                    case MotionEvent.ACTION_UP:
                        if (!isShowFloatImage) {//隐藏的时候
                            upTime = System.currentTimeMillis();//计时,存下来抬起的时间
                            timer = new Timer();
                            timer.schedule(new FloatTask(), 1500);
                        }
                        break;
                }
            }
        });

        // Pull-to-refresh reruns all three requests. Only getData's callbacks stop the spinner, on
        // both success and error.
        mBinding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSlideData();
                getData();
                getRebate();
            }
        });

        // On every scroll step, video playback is paused once the video row is no longer visible
        // inside the scroll view.
        mBinding.gameNsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!isVideoVisible())
                    GSYVideoManager.onPause();
            }
        });

        // Cleared first so that rerunning lazyLoad (event 370) does not append a second set of the
        // ten entries.
        navList.clear();
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_1, "新人福利", ""));
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_2, "0元畅玩", ""));
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_3, "省钱卡", ""));
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_4, "送648", ""));
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_5, "新游首发", ""));
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_6, "领券中心", ""));
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_7, "试玩赚币", ""));
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_8, "预约", ""));
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_9, "开服表", ""));
        navList.add(new HomeNavBean(R.mipmap.icon_home_navigation_10, "邀请赚钱", ""));
        // Item positions index navList. Position 0 posts sticky event 110 with an empty payload,
        // position 2 opens MessageActivity directly, and positions 1, 3, 4 and 9 go through
        // LoginContext.skipActivity.
        mBinding.transformersLayout.addOnTransformersItemClickListener(position -> {
            switch (position){
                case 0:
                    EventBus.getDefault().postSticky(new EventCenter<String>(110, ""));
                    break;

                case 1:
                    LoginContext.getInstance().skipActivity(mActivity, TaskActivity.class, null);
                    break;

                case 2:
                    SkipUtil.skip(mActivity, MessageActivity.class);
                    break;

                case 3:
                    LoginContext.getInstance().skipActivity(mActivity, SnatchTreasureMainActivity.class, null);
                    break;

                case 4:
                    LoginContext.getInstance().skipActivity(mActivity,EarningActivity.class,null);
                    break;

                case 9:
                    LoginContext.getInstance().skipActivity(mActivity,EarningActivity.class,null);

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

        // Pages are built by BannerView over slideResultList and auto-turn every 2000 ms. A page
        // change moves the indicator only after getSlideData has given it a size. Tapping a slide
        // follows its jump URL when the user is logged in; otherwise it opens LoginActivity.
        mBinding.cbBanner.setPages(BannerView::new, slideResultList)
                .setPointViewVisible(true)
                .startTurning(2000)
                .setOnPageChangeListener(new OnPagerChangeListenerImp() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        if (mBinding.indicatorBanner.getSize() > 0) {
                            mBinding.indicatorBanner.select(position);
                        }
                    }
                })
                .setOnItemClickListener(i -> {
                    if (AppInfoUtil.isLogined)
                        SkipUtil.skipUrlScheme(mActivity, slideResultList.get(i).getJump_url(), "");
                    else SkipUtil.skip(mActivity, LoginActivity.class);
                });
        // initClassification runs last and builds its grid synchronously, while the three requests
        // complete later on their own callbacks.
        getSlideData();
        getData();
        getRebate();
        initClassification();
    }

    /**
     * 首页数据请求
     */
    private void getData() {
        // Both callbacks below dismiss this dialog and stop the refresh spinner, so neither stays
        // up after a failure.
        showLoadingDialog("加载中...");

        NetWork.getInstance().getHomepageData(AppInfoUtil.getCpsName(), SharedPreferenceUtil.getImei(mActivity),
                AppInfoUtil.getUserInfo().getUser_login(), new OkHttpClientManager.ResultCallback<HomepageReuslt>() {
                    @Override
                    public void onError(Request request, Exception e) {

                        mBinding.swipeContainer.setRefreshing(false);
                        dismissLoadingDialog();

                    }

                    @Override
                    public void onResponse(HomepageReuslt homepageReuslt) {
                        dismissLoadingDialog();
                        mBinding.swipeContainer.setRefreshing(false);
                        // Only code "1" with non-null data reaches cacheData. Any other result
                        // leaves the previously rendered sections as they are.
                        if (null == homepageReuslt || !homepageReuslt.getCode().equals("1")) {
                            return;
                        }else{
                            if (homepageReuslt.getData() == null)  {
                                return;
                            }
                            cacheData(homepageReuslt.getData());
                        }
                    }
                });
    }

    /**
     * Publishes the payload into rxPreLoader, then subscribes a consumer that logs and passes
     * whatever the loader emits to renderingInterface.
     */
    private void cacheData(HomepageReuslt.DataBean dataBean) {
        rxPreLoader.publish(dataBean);
        rxPreLoader.subscribe(new Consumer<HomepageReuslt.DataBean>() {
            @Override
            public void accept(HomepageReuslt.DataBean dataBean) throws Throwable {
                LogUtils.e("accept");
                renderingInterface(dataBean);
            }
        });
    }

    /**
     * Each section follows the same pattern: when its bean and its list are non-null, the section
     * is built; otherwise its container is hidden. The recommend, first new-game, pre-open and
     * video sections have no else branch, so their views keep their previous state when data is
     * missing. Game lists longer than four are cut to their first four through subList.
     */
    private void renderingInterface(HomepageReuslt.DataBean data) {

        if (data.getIndex() != null && data.getIndex().getList() != null)
            initRecommendGame(data.getIndex());

        // Unlike the other picture sections, this one takes its title from the list item's name
        // rather than from the section title.
        if (data.getSpecialClothes() != null && data.getSpecialClothes().getList() != null) {
            addPicClub(data.getSpecialClothes().getList().getImg(),
                    data.getSpecialClothes().getList().getName(),
                    data.getSpecialClothes().getList().getUrl(),
                    mBinding.llFirst);
        } else mBinding.llFirst.setVisibility(View.GONE);

        // Example: a list of 7 games passes subList(0, 4), which shows items 0 to 3. A list of
        // exactly 4 goes through the else branch whole.
        if (data.getWeekhot() != null && data.getWeekhot().getList() != null)
            if (data.getWeekhot().getList().size() > 4) {
                addHomeRV(data.getWeekhot().getList().subList(0, 4),
                        mBinding.llGameWeek, data.getWeekhot().getTitle());
            } else {
                addHomeRV(data.getWeekhot().getList(), mBinding.llGameWeek, data.getWeekhot().getTitle());
            }
        else mBinding.llGameWeek.setVisibility(View.GONE);
        if (data.getGiveRecharge() != null && data.getGiveRecharge().getList() != null)
            addPicClub(data.getGiveRecharge().getList().getImg(),
                    data.getGiveRecharge().getTitle(),
                    data.getGiveRecharge().getList().getUrl(),
                    mBinding.llClub1);
        else mBinding.llClub1.setVisibility(View.GONE);
        // The same new-game data also fills llGameHot2 further down, as a vertical four-item list.
        if (data.getMNewGameRecommend() != null && data.getMNewGameRecommend().getList() != null)
            initNewGame(data.getMNewGameRecommend().getList(), data.getMNewGameRecommend().getTitle());
        if (data.getQualitySelection() != null && data.getQualitySelection().getList() != null)
            addPicClub(data.getQualitySelection().getList().getImg(),
                    data.getQualitySelection().getTitle(),
                    data.getQualitySelection().getList().getUrl(),
                    mBinding.llClub2);
        else mBinding.llClub2.setVisibility(View.GONE);
        if (data.getRecommendList() != null && data.getRecommendList().getList() != null)
            if (data.getRecommendList().getList().size() > 4) {
                addHomeRV(data.getRecommendList().getList().subList(0, 4),
                        mBinding.llGameHot, data.getRecommendList().getTitle());
            } else {
                addHomeRV(data.getRecommendList().getList(), mBinding.llGameHot, data.getRecommendList().getTitle());
            }
        else mBinding.llGameHot.setVisibility(View.GONE);
        if (data.getOneYuanZone() != null && data.getOneYuanZone().getList() != null)
            addPicClub(data.getOneYuanZone().getList().getImg(),
                    data.getOneYuanZone().getTitle(),
                    data.getOneYuanZone().getList().getUrl(),
                    mBinding.llClub3);
        else mBinding.llClub3.setVisibility(View.GONE);
        if (data.getServerSoon() != null && data.getServerSoon().getList() != null)
            initPreOpen(data.getServerSoon());
        if (data.getUnlimitedLottery() != null && data.getUnlimitedLottery().getList() != null)
            addPicClub(data.getUnlimitedLottery().getList().getImg(),
                    data.getUnlimitedLottery().getTitle(),
                    data.getUnlimitedLottery().getList().getUrl(),
                    mBinding.llClub4);
        else mBinding.llClub4.setVisibility(View.GONE);
        if (data.getMNewGameRecommend() != null && data.getMNewGameRecommend().getList() != null)
            if (data.getMNewGameRecommend().getList().size() > 4) {
                addHomeRV(data.getMNewGameRecommend().getList().subList(0, 4),
                        mBinding.llGameHot2, data.getMNewGameRecommend().getTitle());
            } else {
                addHomeRV(data.getMNewGameRecommend().getList(), mBinding.llGameHot2,
                        data.getMNewGameRecommend().getTitle());
            }
        else mBinding.llGameHot2.setVisibility(View.GONE);
        if (data.getOptimizeImageQuality() != null && data.getOptimizeImageQuality().getList() != null)
            initVideo(data.getOptimizeImageQuality());
        if (data.getEasyToPlace() != null && data.getEasyToPlace().getList() != null)
            addPicClub(data.getEasyToPlace().getList().getImg(),
                    data.getEasyToPlace().getTitle(),
                    data.getEasyToPlace().getList().getUrl(),
                    mBinding.llClubGm);
        else mBinding.llClubGm.setVisibility(View.GONE);
        if (data.getHangUpGame() != null && data.getHangUpGame().getList() != null)
            addClubList(data.getHangUpGame().getTitle(), data.getHangUpGame().getList(), mBinding.llClub5);
        else mBinding.llClub5.setVisibility(View.GONE);
        if (data.getQuadraticElement() != null && data.getQuadraticElement().getList() != null)
            addPicClub(data.getQuadraticElement().getList().getImg(),
                    data.getQuadraticElement().getTitle(),
                    data.getQuadraticElement().getList().getUrl(),
                    mBinding.llClub2d);
        else mBinding.llClub2d.setVisibility(View.GONE);
        if (data.getCardGame() != null && data.getCardGame().getList() != null)
            addClubList(data.getCardGame().getTitle(), data.getCardGame().getList(), mBinding.llClub6);
        else mBinding.llClub6.setVisibility(View.GONE);

    }

    /**
     * 获取广告图。
     */
    public void getSlideData() {

        // A null or empty response returns early, so the banner keeps its last slides and the
        // indicator keeps its size.
        NetWork.getInstance().requestSlideUrl(new OkHttpClientManager.ResultCallback<List<SlideResult>>() {


            @Override
            public void onResponse(List<SlideResult> slideResultList) {

                if (null == slideResultList) {
                    return;
                }

                if (slideResultList.size() == 0) {
                    return;
                }

                // Every slide receives this same three-entry list instance through setFuli.
                List<String> fuliList = new ArrayList<>();
                fuliList.add("1111");
                fuliList.add("112211");
                fuliList.add("113311");
                for (SlideResult slideResult : slideResultList) {
                    slideResult.setFuli(fuliList);
                }
                // The callback parameter shadows the field, hence the qualified this. The clear
                // followed by addAll keeps the list object the banner already holds.
                HomepageFragment.this.slideResultList.clear();
                HomepageFragment.this.slideResultList.addAll(slideResultList);

                slideStringList.clear();
                for (int i = 0; i < slideResultList.size(); i++) {
                    slideStringList.add(slideResultList.get(i).getSlide_pic());
                }

                // The banner is notified first, then the indicator is sized to the slide count, so
                // the size check in onPageSelected passes from then on.
                mBinding.cbBanner.notifyDataSetChanged();//刷新数据
                mBinding.indicatorBanner.setIndicatorSize(slideResultList.size());
            }

            @Override
            public void onError(Request request, Exception e) {
            }
        });
    }

    private void getRebate() {

        // Only a response with code "1" and non-null data replaces the flipper. Each success
        // installs a new MainFlipperAdapter, and errors leave the old one in place.
        NetWork.getInstance().requestmarqueeUrl(new OkHttpClientManager.ResultCallback<MarqueeResult>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(MarqueeResult marqueeResult) {
                if (marqueeResult == null || marqueeResult.getData() == null || !"1".equals(marqueeResult.getCode()))
                    return;
                MainFlipperAdapter adapter = new MainFlipperAdapter(marqueeResult.getData(), mActivity);
                mBinding.vf.setAdapter(adapter);

            }
        });
    }

    /**
     * Handler bound to the layout through mBinding.setListener at the start of lazyLoad,
     * dispatched by view id.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_first_pay: //首充
                    // The H5 page's query carries the user login, the device IMEI and the CPS
                    // name, read at click time.
                    H5WebActivity.startSelf(mActivity, "http://activity.example/Activity/index/Newwelfare?username=" + AppInfoUtil.getUserInfo().getUser_login() +
                            "&imei=" + SharedPreferenceUtil.getImei(mActivity) + "&cpsname=" + AppInfoUtil.getCpsName(), "");
                    break;

                case R.id.iv_server: //客服
                    LoginContext.getInstance().skipActivity(mActivity, ServiceActivity.class, null);
                    break;
                case R.id.tv_new_game_more:
                    // Posts sticky event 10 with no payload, so a subscriber that registers later
                    // still receives it.
                    EventBus.getDefault().postSticky(new EventCenter(10));
                    break;
            }
        }
    };

    /**
     * The first call creates a horizontal layout manager, the adapter and its click listener.
     * Later calls only swap the data, so the listener is attached once and newGameAdapter is
     * always the adapter installed in rvNewGame.
     */
    private void initNewGame(List<HomepageReuslt.GameBean> gameBeanList, String title) {
        mBinding.tvTitleNewGame.setText(title);

        if (mBinding.rvNewGame.getAdapter() != null) {
            newGameAdapter.setNewData(gameBeanList);
        } else {
            mBinding.rvNewGame.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            newGameAdapter = new HomepageNewGameAdapter(gameBeanList);
            mBinding.rvNewGame.setAdapter(newGameAdapter);

            newGameAdapter.setOnItemClickListener((adapter, view1, i) -> SkipUtil.gotoGame(mActivity, newGameAdapter.getItem(i).getId(), false));
        }
    }


    /**
     * Same first-call-builds, later-calls-swap pattern as initNewGame, with no title to set.
     */
    private void initRecommendGame(HomepageReuslt.DataBean.IndexBean index) {

        if (mBinding.rvRecommend.getAdapter() != null) {
            recommendAdapter.setNewData(index.getList());
        } else {
            mBinding.rvRecommend.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            recommendAdapter = new HomepageRecommendAdapter(index.getList());
            mBinding.rvRecommend.setAdapter(recommendAdapter);

            recommendAdapter.setOnItemClickListener((adapter, view1, i) ->
                    SkipUtil.gotoGame(mActivity, recommendAdapter.getItem(i).getId(), false));
        }

    }

    /**
     * Same pattern as initNewGame, but items open their game by getGid rather than getId.
     */
    private void initPreOpen(HomepageReuslt.DataBean.ServerSoonBean serverSoon) {

        mBinding.tvTitlePreOpen.setText(serverSoon.getTitle());

        if (mBinding.rvPreOpen.getAdapter() != null) {
            preOpenAdapter.setNewData(serverSoon.getList());
        } else {
            mBinding.rvPreOpen.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            preOpenAdapter = new HomepagePreOpenAdapter(serverSoon.getList());
            mBinding.rvPreOpen.setAdapter(preOpenAdapter);

            preOpenAdapter.setOnItemClickListener((adapter, view1, i) ->
                    SkipUtil.gotoGame(mActivity, preOpenAdapter.getItem(i).getGid(), false));

        }
    }


    /**
     * Sets the title on every call. The first call also builds the horizontal list, the click
     * listener, one-item snapping and the drag listener, so none of them are added twice.
     */
    private void initVideo(HomepageReuslt.DataBean.OptimizeImageQualityBean optimizeImageQuality) {

        mBinding.tvVideo.setText(optimizeImageQuality.getTitle());
        if (mBinding.rvVideo.getAdapter() != null) {
            videoAdapter.setNewData(optimizeImageQuality.getList());
        } else {
            mBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            videoAdapter = new HomepageVideoAdapter(optimizeImageQuality.getList());
            mBinding.rvVideo.setAdapter(videoAdapter);

            videoAdapter.setOnItemClickListener((adapter, view12, i) -> SkipUtil.gotoGame(mActivity, videoAdapter.getItem(i).getId(), false));

            // Snaps the row so that each fling settles on a single video item.
            PagerSnapHelper pageSnapHelper = new PagerSnapHelper();
            pageSnapHelper.attachToRecyclerView(mBinding.rvVideo);

            mBinding.rvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // When the user starts dragging the row, playback is released only if the
                    // active player belongs to this adapter's tag and is not full screen.
                    // notifyDataSetChanged then redraws the items.
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_DRAGGING://正在被外部拖拽,一般为用户正在用手指滚动
                            // 全屏播放时不释放
                            if (GSYVideoManager.instance().getPlayTag().equals(HomepageVideoAdapter.TAG)
                                    && !GSYVideoManager.isFullState(mActivity)) {
                                GSYVideoManager.releaseAllVideos();
                                videoAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                }
            });
        }

    }

    private void initClassification() {
        // Reads the first 8 names and 8 image ids, so both arrays must hold at least 8 entries or
        // the loop throws. A missing image id falls back to 0.
        String[] names = getResources().getStringArray(R.array.homepage_class_name);
        TypedArray typedArray = getResources().obtainTypedArray(R.array.homepage_class_pic);
        classificationBeanList.clear();
        for (int i = 0; i < 8; i++) {
            classificationBeanList.add(new HomepageClassificationAdapter.ClassificationBean
                    (names[i], typedArray.getResourceId(i, 0)));
        }
        // A TypedArray must be recycled once read; every id has already been copied into the beans
        // by this point.
        typedArray.recycle();//回收资源

        // Four columns turn the 8 categories into two rows. A tap posts sticky event 100 carrying
        // the tapped category's name.
        mBinding.rvClassification.setLayoutManager(new GridLayoutManager(mActivity, 4));
        classificationAdapter = new HomepageClassificationAdapter(classificationBeanList);
        mBinding.rvClassification.setAdapter(classificationAdapter);

        classificationAdapter.setOnItemClickListener((adapter, view1, i) ->
                EventBus.getDefault().postSticky(new EventCenter<String>(100, classificationAdapter.getItem(i).getName()))
        );
    }

    /**
     * 添加一个分类导航
     */
    private void addHomeRV(List<HomepageReuslt.GameBean> list, ViewGroup parent, String title) {
        // Clearing first lets each refresh rebuild the section instead of stacking duplicates. The
        // layout is inflated with a null root, so parent is only attached below, by addView.
        parent.removeAllViews();
        parent.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_homepage_page_rv, null);
        LinearLayout body = view.findViewById(R.id.body);
        TextView tvTitle = body.findViewById(R.id.tv_title);
        if (null != title) {
            tvTitle.setText(title);
        }
        // The "more" link appears only when the title equals this exact string. Tapping it posts
        // sticky event 110, the same event as navigation position 0.
        if ("新游推荐".equals(title)) {
            TextView tv = body.findViewById(R.id.tv_new_game_more);
            tv.setVisibility(View.VISIBLE);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().postSticky(new EventCenter<String>(110, ""));
                }
            });

        }
        RecyclerView rv = body.findViewById(R.id.rv);
        // A vertical list of the given games, normally four or fewer because the caller cuts
        // longer lists. A tap reads the item from the adapter's own data and opens its game by id.
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        HomepageWeekAdapter adapter = new HomepageWeekAdapter(list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, i) -> {
            HomepageReuslt.GameBean data = (HomepageReuslt.GameBean) adapter1.getData().get(i);
            SkipUtil.gotoGame(mActivity, data.getId(), false);
        });
        parent.addView(body);
    }

    /**
     * 添加图片活动导航
     */
    private void addPicClub(String iImg, String title, String url, ViewGroup parent) {
        // Rebuilds the section on each call. Glide shows the same square placeholder while loading
        // and when the load fails, including for a null image URL.
        parent.setVisibility(View.VISIBLE);
        parent.removeAllViews();

        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_homepage_pic, null);
        ConstraintLayout body = view.findViewById(R.id.body);
        TextView tvTitle = body.findViewById(R.id.tv);
        tvTitle.setText(title);
        ImageView iv = body.findViewById(R.id.iv);
        Glide.with(mActivity)
                .load(iImg)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.img_square_emty)
                        .error(R.mipmap.img_square_emty))
                .into(iv);
        // The URL and title are captured in this lambda. A logged-out user is sent to
        // LoginActivity instead of the target.
        body.setOnClickListener(v -> {

            if (AppInfoUtil.isLogined)
                SkipUtil.skipUrlScheme(mActivity, url, title);
            else SkipUtil.skip(mActivity, LoginActivity.class);

        });

        parent.addView(body);
    }

    /**
     * 添加有列表的活动导航
     */
    private void addClubList(String title, List<HomepageReuslt.PicGameBean> list, ViewGroup parent) {
        parent.setVisibility(View.VISIBLE);
        parent.removeAllViews();

        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_homepage_club_with_list, null);
        FrameLayout body = view.findViewById(R.id.body);
        TextView type = body.findViewById(R.id.tv_type);
        TextView change = body.findViewById(R.id.tv_change);
        // Tag 3 marks the state before the first page, so the performClick below loads items 0 to
        // 5 into the adapter, which starts out empty.
        change.setTag(3);
        type.setText(title);
        RecyclerView rv = body.findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(mActivity, 3));

        HomepageClubListAdapter adapter = new HomepageClubListAdapter(new ArrayList<>());
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view1, i) -> {
            HomepageReuslt.PicGameBean data = (HomepageReuslt.PicGameBean) adapter1.getData().get(i);
            SkipUtil.gotoGame(mActivity, data.getId(), false);
        });

        // 每次点击切换显示下一组6个游戏
        change.setOnClickListener(item -> {

            List<HomepageReuslt.PicGameBean> objects = new ArrayList<>();
            switch ((int) item.getTag()) {
                case 3:
                    for (int i = 0; i < Math.min(6, list.size()); i++) {
                        objects.add(list.get(i));
                    }
                    adapter.setNewData(objects);
                    item.setTag(1);
                    break;

                case 1:
                    for (int i = 6; i < Math.min(12, list.size()); i++) {
                        objects.add(list.get(i));
                    }
                    adapter.setNewData(objects);
                    item.setTag(2);
                    break;

                case 2:
                    for (int i = 12; i < Math.min(18, list.size()); i++) {
                        objects.add(list.get(i));
                    }
                    adapter.setNewData(objects);
                    item.setTag(3);
                    break;
            }

        });

        change.performClick();

        parent.addView(body);
    }

    /**
     * The result comes from getLocalVisibleRect, which is true when any part of the video row is
     * on screen. Scroll listeners use it to pause playback once the row has scrolled away.
     */
    private boolean isVideoVisible() {
        Rect bounds = new Rect();
        mBinding.gameNsv.getHitRect(bounds);
        if (mBinding.rvVideo.getLocalVisibleRect(bounds))
            return true;
        else return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Once the base class marks the fragment loaded, any change in visibility, whether shown
        // or hidden, pauses video playback.
        if (isLoad) {
            GSYVideoManager.onPause();
        }
    }



    @Override
    public void onPause() {
        super.onPause();
        // Pauses only when the active player carries this adapter's tag, so playback started by
        // other screens is not paused here.
        if (GSYVideoManager.instance().getPlayTag().equals(HomepageVideoAdapter.TAG)) {
            GSYVideoManager.onPause();
        }
    }


    /**
     * Timer runs its tasks on a background thread, and the animation touches views, so the work is
     * posted to the UI thread.
     */
    class FloatTask extends TimerTask {

        @Override
        public void run() {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });
        }
    }

    /**
     * 显示动画
     *
     */
    private void showFloatImage(int moveDistance) {

        // Sets the flag before animating, so the next scroll can hide the view again at once. The
        // view slides from moveDistance back to 0 while fading from 0.5 to full opacity over 300
        // ms.
        Log.e("Tag", "显示动画执行 distance = " + moveDistance);
        isShowFloatImage = true;
        TranslateAnimation translateAnimation = new TranslateAnimation(moveDistance, 0, 0, 0);
        translateAnimation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1f);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        // Fill-after keeps the animated end state drawn once the animation stops.
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        mBinding.llBottom.startAnimation(animationSet);
    }

    /**
     * 隐藏动画
     *
     */
    private void hideFloatImage(int moveDistance) {
        // The flag is cleared before the animation starts, so later move events in the same
        // gesture do not restart it. The offset stays drawn through fill-after, while the view's
        // layout position never changes, which is why show animates from moveDistance back to 0.
        isShowFloatImage = false;
        TranslateAnimation translateAnimation = new TranslateAnimation(0, moveDistance, 0, 0);
        translateAnimation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.5f);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        mBinding.llBottom.startAnimation(animationSet);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the preloader, and cancels any pending FloatTask so it cannot post an animation
        // onto views of a destroyed fragment.
        rxPreLoader.dispose();
        if (timer != null) {
            timer.cancel();
        }
    }
}
