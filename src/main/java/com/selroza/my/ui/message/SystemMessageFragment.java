/*
 * Shows the system-message tab: a paged list that loads from the server, marks messages read on
 * tap and opens each message's page. lazyLoad attaches the presenter, wires the list and the
 * refresh and load-more listeners, and then starts a refresh that goes through getData. Tapping an
 * unread row flips it to read locally before readMessage tells the server. A code-190 event from
 * the mark-all-read button becomes an allRead request. A 700 result reloads the list and posts
 * event 150.
 */
package com.selroza.my.ui.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.LazyLoadFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.ui.H5WebActivity;
import com.selroza.my.R;
import com.selroza.my.adapter.SystemMessageAdapter;
import com.selroza.my.net.AccountPresenterImpl;
import com.selroza.my.net.MyOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.CodeDataMsgResult;
import com.box.httpserver.rxjava.mvp.domain.SystemMessageResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class SystemMessageFragment extends LazyLoadFragment implements DecorView {
    private RecyclerView recyclerView;
    private LinearLayoutManager mLayoutManager;
    private SystemMessageAdapter systemMessageAdapter;
    private int pagecode = 1;
    private List<SystemMessageResult.CBean.ListsBean> datas = new ArrayList<>();
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Attached to this view only in lazyLoad. onSuccess dereferences smartRefreshLayout, which is
     * also set there, so presenter results must not arrive before lazyLoad has run.
     */
    private AccountPresenterImpl accountPresenter=new AccountPresenterImpl();

    @Override
    protected int setContentView() {
        return R.layout.fragment_system_message_vc;
    }

    @Override
    protected void lazyLoad() {
        accountPresenter.attach(this);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(null);
        systemMessageAdapter = new SystemMessageAdapter(R.layout.item_system_message, datas);
        recyclerView.setAdapter(systemMessageAdapter);
        systemMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only status "0" leads to a read. The row is set to "1" and redrawn first, so the
                // dot changes at once, and then the server is told. Rows with any other status
                // skip both steps, and the detail page opens either way.
                if ("0".equals(datas.get(position).getStatus())) {
                    datas.get(position).setStatus("1");
                    systemMessageAdapter.notifyItemChanged(position);
                    readMessage(datas.get(position).getId());
                }
                H5WebActivity.startSelf(getContext(), datas.get(position).getUrl(), "消息详情");
            }
        });
        //刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagecode = 1;
                getData();
            }
        });
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pagecode = pagecode + 1;
                getData();
            }
        });
        // Fires the refresh listener, so page 1 is fetched as soon as the views are wired.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Unlike the activity and InteractionMessageFragment, this returns true. Its
        // onEventComming is the only one in these files that acts on an event code.
        return true;
    }


    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Other codes are ignored here, including 150, which this same class posts.
        if (eventCenter.getEventCode() == 190) {
            accountPresenter.allRead(SharedPreferenceImpl.getUid(),AppInfoUtil.getAppId(mActivity));
        }
    }
    @Override
    public void onSuccess(int code, Object result) throws JSONException {
        switch (code) {
            // Reloads from page 1, sets weidu on the user info to "0" and posts sticky event 150.
            // Any other code is ignored.
            case 700:
                smartRefreshLayout.autoRefresh();
                AppInfoUtil.getUserInfo().setWeidu("0");
                EventBus.getDefault().postSticky(new EventCenter<>(150));
                break;
        }
    }
    @Override
    public void onError(int code, String message) {

    }

    private void getData() {
        // Page 1 replaces the list, so the list is cleared when its data arrives. Later pages append
        // to it.
        MyOkHttpImpl.getInstance().getSystemMessage(SharedPreferenceImpl.getUid(), pagecode, AppInfoUtil.getAppId(mActivity), new OkHttpClientManager.ResultCallback<SystemMessageResult>() {
            @Override
            public void onError(Request request, Exception e) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // Undoes the increment of a failed load-more, so the next attempt asks for the
                // same page. If page 3 fails, pagecode returns to 2 and the next load-more
                // requests 3 again. A failed refresh leaves it at 1.
                if (pagecode > 1) {
                    pagecode--;
                }
            }

            @Override
            public void onResponse(SystemMessageResult response) {
                // Both the refresh and load-more spinners are stopped for every response, before
                // any early return below.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                if (response == null) {
                    systemMessageAdapter.setEmptyView(loadEmptyView("暂无消息～"));
                    return;
                }
                // A null list keeps the rows already shown, even on page 1, because clearing
                // happens only after this check.
                if (response.getData().getLists() == null) {
                    systemMessageAdapter.setEmptyView(loadEmptyView("暂无消息～"));
                    return;
                }
                if (pagecode == 1 && datas != null) {
                    datas.clear();
                    systemMessageAdapter.notifyDataSetChanged();
                }
                // An empty page only sets the placeholder, so on a later page the rows already
                // loaded stay.
                if (response.getData().getLists().size() == 0) {
                    systemMessageAdapter.setEmptyView(loadEmptyView("暂无消息～"));
                } else {
                    datas.addAll(response.getData().getLists());
                    systemMessageAdapter.notifyDataSetChanged();
                }
                // Ends paging once the server's current page reaches its total. With now_page 3
                // and total_page 3, no further load-more is triggered.
                if (response.getData().getNow_page() >= response.getData().getTotal_page() && smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                }
            }
        });
    }

    /**
     * Sends the read mark for one message. Its result only decides whether event 150 is posted;
     * the list row has already been changed by the click handler.
     */
    private void readMessage(String messageid) {
        MyOkHttpImpl.getInstance().readSystemMessage(SharedPreferenceImpl.getUid(), messageid,AppInfoUtil.getAppId(mActivity), new OkHttpClientManager.ResultCallback<CodeDataMsgResult>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(CodeDataMsgResult response) {
                if (response != null) {
                    // Event 150 is posted only when the server answers code "1". Any other answer,
                    // or an error, leaves the local "1" status that the click set.
                    if (response.getCode().equals("1")) {
                        EventBus.getDefault().postSticky(new EventCenter<>(150));
                    }
                }
            }
        });
    }
}
