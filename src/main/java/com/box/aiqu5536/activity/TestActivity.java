/*
 * Activity that fetches slide entries over HTTP and shows them in an auto-turning banner bound
 * from the activity_test layout. initView starts the request. A non-empty response is reordered,
 * and then the banner gets its offscreen limit, its pages, hidden indicator dots and an automatic
 * turn interval. Error, page-change, item-click and event handlers are all empty.
 */
package com.box.aiqu5536.activity;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.home.net.HomeOkHttpImpl;
import com.selroza.home.net.bean.SlideResult;
import com.selroza.home.ui.view.BannerView;
import com.box.aiqu5536.R;
import com.box.aiqu5536.databinding.ActivityTestBinding;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.persistence.AppInfoUtil;
import com.box.util.OnPagerChangeListenerImp;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class TestActivity extends BaseDataBindingActivity<ActivityTestBinding> {

    /**
     * This instance is not handed to the banner; the creator lambda below builds a new view for
     * each page.
     */
    private BannerView bannerView = new BannerView();

    /**
     * Passed to startTurning as the interval between automatic page turns.
     */
    private final int bannerChangeTime = 5000;

    @Override
    protected void initView() {
        getSlideData();
    }

    public void getSlideData() {
        // The CPS name read from the context is sent with the request, and the slides arrive in
        // the callback.
        HomeOkHttpImpl.getInstance().requestSlideUrl(AppInfoUtil.getCpsName(context), new OkHttpClientManager.ResultCallback<List<SlideResult>>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(List<SlideResult> response) {

                // A null or empty response leaves the banner with no pages set and no turning
                // started.
                if (response == null) {
                    return;
                }
                if (response.size() == 0) {
                    return;
                }

                // With three or more entries, pages are shown in the order of response entries 0, 2
                // and then 1, not the server's order.
                List<SlideResult> slideResults = new ArrayList<>();
                if (response.size() >= 3) {
                    slideResults.add(response.get(0));
                    slideResults.add(response.get(2));
                    slideResults.add(response.get(1));
                } else {
                    slideResults.addAll(response);
                }

                mBinding.cbBanner.getViewPager().setOffscreenPageLimit(0);
                // Each call of the creator returns a fresh BannerView for one slide.
                mBinding.cbBanner.setPages(() -> new BannerView(), slideResults)
                        .setPointViewVisible(false)
                        .setOnPageChangeListener(new OnPagerChangeListenerImp() {
                            @Override
                            public void onPageSelected(int position) {
                                super.onPageSelected(position);

                            }
                        })
                        .startTurning(bannerChangeTime)
                        .setOnItemClickListener(position -> {

                        });
            }
        });
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        // The root tag of activity_test is what DataBinderMapperImpl checks before building
        // ActivityTestBindingImpl.
        return R.layout.activity_test;
    }
}
