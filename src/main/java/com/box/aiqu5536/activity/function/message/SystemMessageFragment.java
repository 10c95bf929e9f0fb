/*
 * Lists system notices from the server page by page, opens a tapped notice in a web page, and
 * marks notices read one at a time or all at once. lazyLoad attaches the fragment to
 * AccountPresenterImpl as its DecorView, wires the adapter and refresh listeners, and then
 * autoRefresh starts the first getData. Tapping an unread item flips its status locally, calls
 * readMessage and opens its url. A sticky event with code 190 from the activity triggers allRead,
 * and its success (request code 700) reloads the list. Both read paths post sticky event 150 once
 * the server reports success.
 */
package com.box.aiqu5536.activity.function.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.LazyLoadFragment;
import com.box.aiqu5536.activity.forpublic.H5WebActivity;
import com.box.aiqu5536.adapter.func.SystemMessageAdapter;
import com.box.aiqu5536.domain.CodeDataMsgResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.SystemMessageResult;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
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
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Next page to fetch: refresh resets it to 1, load-more raises it, and a failed request rolls
     * it back.
     */
    private int pagecode = 1;
    private List<SystemMessageResult.CBean.ListsBean> datas = new ArrayList<>();
    private AccountPresenterImpl accountPresenter = new AccountPresenterImpl();
    @Override
    protected int setContentView() {
        return R.layout.fragment_system_message_vc;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Code 190 is posted by MessageCenterActivity's mark-all-read button.
        if (eventCenter.getEventCode() == 190) {
            accountPresenter.allRead(SharedPreferenceUtil.getUid(), AppInfoUtil.getAppId());
        }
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
                // Only status "0" counts as unread. The row loses its dot at once, before the
                // server answers, and every tap opens the page whatever the status.
                if ("0".equals(datas.get(position).getStatus())) {
                    datas.get(position).setStatus("1");
                    systemMessageAdapter.notifyItemChanged(position);
                    readMessage(datas.get(position).getId());

                }

                H5WebActivity.startSelf(getContext(), datas.get(position).getUrl(), "消息详情");

            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagecode = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                pagecode++;
                getData();
            }
        });
        // autoRefresh fires the refresh listener, so the first load uses the same page-1 path as a
        // pull-down refresh.
        smartRefreshLayout.autoRefresh();

    }

    @Override
    public void onSuccess(int requestCode, Object object) throws JSONException {
//全部已读
        if (requestCode == 700) {
            // Request code 700 marks the allRead reply: the list is reloaded from page 1 to pick
            // up the new statuses, the user's weidu count is set to "0", and event 150 is posted.
            smartRefreshLayout.autoRefresh();
            AppInfoUtil.getUserInfo().setWeidu("0");
            EventBus.getDefault().postSticky(new EventCenter<>(150));
        }
    }

    @Override
    public void onError(int requestCode, String errMsg) {

    }

    private void getData() {
        // Page 1 clears the list first, so a refresh replaces the entries while later pages are
        // appended.
        if (pagecode == 1) {
            if (datas != null) {
                datas.clear();
                systemMessageAdapter.notifyDataSetChanged();
            }
        }
        NetWork.getInstance().getSystemMessage(SharedPreferenceUtil.getUid(), pagecode, new OkHttpClientManager.ResultCallback<SystemMessageResult>() {
            @Override
            public void onError(Request request, Exception e) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // Undoes the load-more increment so the next load-more asks for the same page
                // again; for example, a failure at page 3 sets pagecode back to 2, and the next
                // load-more requests 3.
                if (pagecode > 1) {
                    pagecode--;
                }

            }

            @Override
            public void onResponse(SystemMessageResult response) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // A null response or a null list shows the empty view and stops there; getData()
                // on the response is assumed non-null.
                if (response == null) {
                    systemMessageAdapter.setEmptyView(loadEmptyView("暂无消息～"));

                    return;
                }
                if (response.getData().getLists() == null) {
                    systemMessageAdapter.setEmptyView(loadEmptyView("暂无消息～"));
                    return;
                }
                // An empty page shows the empty view but still runs the last-page check below.
                if (response.getData().getLists().size() == 0) {
                    systemMessageAdapter.setEmptyView(loadEmptyView("暂无消息～"));

                } else {

                    datas.addAll(response.getData().getLists());
                    systemMessageAdapter.notifyDataSetChanged();
                }
                // When now_page reaches total_page (for example 3 of 3), load-more is turned off.
                if (response.getData().getNow_page() >= response.getData().getTotal_page()) {
                    if (smartRefreshLayout != null)
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void readMessage(String mId) {
        NetWork.getInstance().readSystemMessage(SharedPreferenceUtil.getUid(), mId, new OkHttpClientManager.ResultCallback<CodeDataMsgResult>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(CodeDataMsgResult response) {
                // Only code "1" counts as success, and only then is event 150 posted.
                if (response != null && response.getCode().equals("1")) {
                    EventBus.getDefault().postSticky(new EventCenter<>(150));

                }
            }
        });
    }
}
