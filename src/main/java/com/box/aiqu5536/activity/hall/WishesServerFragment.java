/*
 * Shows a sectioned, paged list of game server openings for one of four time ranges, chosen from a
 * tab row. The tab position maps to a request type, and selecting a tab starts a pull-to-refresh.
 * getData requests one page at a time and groups consecutive servers that share a start time under
 * a header row. The fields page, lastTime and type carry state between the refresh and load-more
 * listeners and the network callbacks, and the first load waits for lazyLoad.
 */
package com.box.aiqu5536.activity.hall;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingLazyFragment;
import com.box.aiqu5536.adapter.main.BTServiceAdapter;
import com.box.aiqu5536.databinding.FragmentServerBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.OldServerResult;
import com.box.aiqu5536.domain.SectionBTServerBean;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.util.TimeUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class WishesServerFragment extends BaseDataBindingLazyFragment<FragmentServerBinding> {
    private RecyclerView serviceRecycler;
    private SmartRefreshLayout refreshLayout;
    private BTServiceAdapter adapter;
    private String gameType;
    /**
     * Request type sent to the server. 4 belongs to the first tab, and onTabSelected sets the
     * value to 4 minus the tab position, so tabs 0–3 map to 4, 3, 2 and 1.
     */
    private int type = 4;
    /**
     * Tab labels in order; initTab writes them into tabs that already exist in the layout.
     */
    private String[] titles = new String[]{"即将", "今日", "明日", "未来"};
    private List<SectionBTServerBean> datas = new ArrayList<>();
    private int page = 1;
    /**
     * Start time of the last row added to datas. It is kept across pages, so a load-more page that
     * continues the same start time does not add a second header.
     */
    private String lastTime = "";

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_server;
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container) {
        super.initLayout(inflater, container);
        serviceRecycler = (RecyclerView) findViewById(R.id.recycler_service);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.service_refresh_layout);
        adapter = new BTServiceAdapter(R.layout.item_recycler_service, R.layout.header_tilte_server_layout, datas);
        // Checks the position and skips rows whose bean carries no server item, so only server
        // rows open the game page.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < datas.size()) {
                OldServerResult.ServerBean item = datas.get(position).t;
                if (item != null) {
                    SkipUtil.gotoGame(getActivity(), item.getGid(), false);
                }
            }
        });
        adapter.disableLoadMoreIfNotFullPage(serviceRecycler);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        serviceRecycler.setLayoutManager(manager);
        serviceRecycler.setAdapter(adapter);
        // A refresh restarts from page 1 and clears lastTime, so the next response rebuilds the
        // list and its section grouping from scratch.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            lastTime = "";
            getData(type);
        });
        // Load-more moves the page forward before the request; onError steps it back if the
        // request fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            getData(type);
        });
        initTab();
    }

    @Override
    protected void lazyLoad() {
        // First fetch, for the default type 4, made when the base class decides the page is loaded
        // for the first time.
        getData(type);
    }

    private void initTab() {
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tabView = mBinding.tab.getTabAt(i);
            if (tabView != null) {
                tabView.setCustomView(R.layout.layout_hall_tab_server);
                if (tabView.getCustomView() != null) {
                    TextView tv = (TextView) tabView.getCustomView().findViewById(R.id.tv);
                    tv.setText(titles[i]);
                    // The first tab starts styled as selected (16dp text, underline shown); the
                    // other tabs keep the layout's defaults.
                    if (i == 0) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        tabView.getCustomView().findViewById(R.id.line).setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                for (int i = 0; i < mBinding.tab.getTabCount(); i++) {
                    TabLayout.Tab tabView = mBinding.tab.getTabAt(i);
                    if (tabView != null && tabView.getCustomView() != null) {
                        TextView tv = (TextView) tabView.getCustomView().findViewById(R.id.tv);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tabView.isSelected() ? 16 : 14);
                        tabView.getCustomView().findViewById(R.id.line).setVisibility(tabView.isSelected() ? View.VISIBLE : View.INVISIBLE);
                    }
                }
                // Example: selecting the third tab (position 2) sets type to 2. autoRefresh then
                // runs the refresh listener, which resets page and lastTime and fetches the new
                // type.
                type = 4 - tab.getPosition();
                refreshLayout.autoRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The type parameter shadows the field. Callers pass the field's current value, and the
     * parameter also decides the header format.
     */
    private void getData(final int type) {
        NetWork.getInstance().requestOpenService(gameType, page, String.valueOf(type), SharedPreferenceUtil.getImei(mActivity), new OkHttpClientManager.ResultCallback<OldServerResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // Rolls back a failed load-more so the next attempt asks for the same page; page 1
                // is never lowered.
                if (page > 1) {
                    page = page - 1;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse(OldServerResult response) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Page 1 replaces the whole list; later pages append to it.
                if (page == 1) {
                    datas.clear();
                    adapter.notifyDataSetChanged();
                }
                for (int i = 0; i < response.getServer().size(); i++) {
                    // Grouping compares each row only with the previous one. A row with the same
                    // start time joins the current section, and any other start time adds a header
                    // first. Example: start times T1, T1, T2 yield header, server, server, header,
                    // server.
                    if (lastTime.equals(response.getServer().get(i).getStart_time())) {
                        datas.add(new SectionBTServerBean(response.getServer().get(i)));
                        lastTime = response.getServer().get(i).getStart_time();
                    } else {
                        // Types 4 and 3 label headers with a fixed "today" prefix and the clock
                        // time, while types 2 and 1 show month-day and time. Any other type adds
                        // no header, but the server row is still added.
                        if (type == 4) {
                            datas.add(new SectionBTServerBean(true, "今日 | " + TimeUtils.stampToDate(response.getServer().get(i).getStart_time(), "HH:mm")));
                        } else if (type == 3) {
                            datas.add(new SectionBTServerBean(true, "今日 | " + TimeUtils.stampToDate(response.getServer().get(i).getStart_time(), "HH:mm")));
                        } else if (type == 2) {
                            datas.add(new SectionBTServerBean(true, TimeUtils.stampToDate(response.getServer().get(i).getStart_time(), "MM-dd | HH:mm")));
                        } else if (type == 1) {
                            datas.add(new SectionBTServerBean(true, TimeUtils.stampToDate(response.getServer().get(i).getStart_time(), "MM-dd | HH:mm")));
                        }
                        datas.add(new SectionBTServerBean(response.getServer().get(i)));
                        lastTime = response.getServer().get(i).getStart_time();
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sets the gameType sent with each request; the new value applies from the next getData call.
     */
    public void setEdition(String regionName) {
        this.gameType = regionName;
    }
}
