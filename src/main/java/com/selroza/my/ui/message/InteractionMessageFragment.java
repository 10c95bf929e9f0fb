/*
 * Shows the interaction-message tab as a list of message rows inside a refresh and load-more
 * layout. lazyLoad wires the views once and binds ListAdapter to the datas list. The refresh
 * listener resets pagecode to 1 and the load-more listener advances it, and both then hand off to
 * getData. Each row shows its title and a dot whose visibility follows the item's status.
 */
package com.selroza.my.ui.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.LazyLoadFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.my.R;
import com.box.httpserver.rxjava.mvp.domain.SystemMessageResult;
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
    /**
     * Page number for the next fetch. It starts at 1, goes back to 1 on refresh and rises by one
     * on each load-more, so two load-mores after a refresh ask for page 3.
     */
    private int pagecode = 1;
    /**
     * The adapter is built on this list, so the rows shown follow what is put into it.
     */
    private List<SystemMessageResult.CBean.ListsBean> datas = new ArrayList<>();
    private SmartRefreshLayout smartRefreshLayout;

    @Override
    protected int setContentView() {
        return R.layout.fragment_interaction_message;
    }

    @Override
    protected void lazyLoad() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        // Removing the item animator means a row redrawn after a change updates in place, with no
        // change animation.
        recyclerView.setItemAnimator(null);
        systemMessageAdapter = new ListAdapter(R.layout.item_system_message, datas);
        recyclerView.setAdapter(systemMessageAdapter);
        systemMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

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
        // Sets the placeholder shown while the list has no rows. No refresh is started here, so
        // this tab opens on that placeholder.
        systemMessageAdapter.setEmptyView(loadEmptyView("暂无消息～"));
    }

    private void getData() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
    class ListAdapter extends BaseQuickAdapter<SystemMessageResult.CBean.ListsBean, BaseViewHolder> {
        public ListAdapter(int layoutResId, List<SystemMessageResult.CBean.ListsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SystemMessageResult.CBean.ListsBean item) {
            helper.setText(R.id.text_title, item.getTitle());
            // Putting the constant first tolerates a null status. Only "1" hides the dot; any
            // other value, null included, shows it.
            if ("1".equals(item.getStatus())) {
                helper.setVisible(R.id.iv_point, false);
            } else {
                helper.setVisible(R.id.iv_point, true);
            }
        }
    }
}
