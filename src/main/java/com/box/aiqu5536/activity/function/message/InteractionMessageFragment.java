/*
 * Shows a pull-to-refresh, load-more list of interaction messages in a RecyclerView, built only
 * when the lazy-load hook runs. lazyLoad wires the list, the inner ListAdapter and the refresh
 * layout. The refresh listener resets pagecode to 1 and the load-more listener raises it, and both
 * then call getData. ListAdapter binds each entry's title and shows or hides an unread dot from
 * its status. An empty view with a "no messages yet" text appears while datas holds no entries.
 */
package com.box.aiqu5536.activity.function.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.LazyLoadFragment;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.SystemMessageResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InteractionMessageFragment extends LazyLoadFragment {
    private RecyclerView recyclerView;
    private LinearLayoutManager mLayoutManager;
    private ListAdapter systemMessageAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Page number for the next getData call: starts at 1, is reset to 1 on refresh and is raised
     * by one on each load-more.
     */
    private int pagecode = 1;
    /**
     * The adapter is given this list itself, so whatever is in datas is what the list shows once
     * the adapter is notified.
     */
    private List<SystemMessageResult.CBean.ListsBean> datas = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.fragment_interaction_message;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void lazyLoad() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        // Turning off the item animator stops rows from fading when they are rebound after a
        // change.
        recyclerView.setItemAnimator(null);
        systemMessageAdapter = new ListAdapter(R.layout.item_system_message, datas);
        recyclerView.setAdapter(systemMessageAdapter);
        systemMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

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
        // The empty view is shown only while the adapter's data list is empty.
        systemMessageAdapter.setEmptyView(loadEmptyView("暂无消息～"));

    }

    private void getData() {

    }

    class ListAdapter extends BaseQuickAdapter<SystemMessageResult.CBean.ListsBean, BaseViewHolder> {

        public ListAdapter(int layoutResId, List<SystemMessageResult.CBean.ListsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SystemMessageResult.CBean.ListsBean item) {
            helper.setText(R.id.text_title, item.getTitle());

            // Status "1" counts as read, and any other value, including null, shows the dot;
            // calling equals on the literal avoids a NullPointerException on a null status.
            if("1".equals(item.getStatus())){//已读
                helper.setVisible(R.id.iv_point, false);
            }else {//未读
                helper.setVisible(R.id.iv_point, true);
            }

        }
    }
}
