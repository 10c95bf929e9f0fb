/*
 * Lists the current user's past complaint records in a vertical RecyclerView. initView builds the
 * adapter over listData, a list this class owns and the adapter reads, then calls getDataList
 * once. getDataList fetches the records for the stored user id and appends them. An error, a null
 * result or a status other than "1" leaves the list empty and shows the empty-view layout instead.
 */
package com.selroza.my.ui.feedback;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.my.R;
import com.selroza.my.adapter.FeedbackRecordAdapter;
import com.selroza.my.net.MyOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.FeedBackRecordResult;
import com.box.persistence.mmkv.SharedPreferenceImpl;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class ComplaintFeedBackRecordActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private int pagecode = 1;
    private boolean isLoadMoreEnd = false;
    private List<FeedBackRecordResult.CBean> listData;
    private FeedbackRecordAdapter adapter;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_complaint_feedback_record;
    }

    @Override
    protected void initView() {
        initTitle(R.id.navigation_title, R.id.tv_back, "我的投诉");

        // listData is handed to the adapter by reference, so new rows only appear through the
        // addAll calls followed by notifyDataSetChanged.
        listData = new ArrayList<>();

        recyclerView = findViewById(R.id.rv_message);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        adapter = new FeedbackRecordAdapter(R.layout.item_feedback_record, listData);
        recyclerView.setAdapter(adapter);
        // Binds the adapter to this RecyclerView, which the later setEmptyView(layout id) and
        // loadMoreEnd calls act on.
        adapter.bindToRecyclerView(recyclerView);

        getDataList();
    }


    /**
     * Requests the feedback list for the user id held in preferences, with a single request and no
     * page argument. The callback compares getA() with "1" to choose between appending the getC()
     * rows and showing the empty view.
     */
    private void getDataList() {
        MyOkHttpImpl.getInstance()
                .getFeedbackList(
                        SharedPreferenceImpl.getUid()
                        , new OkHttpClientManager.ResultCallback<FeedBackRecordResult>() {
                            @Override
                            public void onError(Request request, Exception e) {
                                adapter.setEmptyView(R.layout.view_empty);
                            }

                            @Override
                            public void onResponse(FeedBackRecordResult feedBackRecord) {
                                if (feedBackRecord == null) {
                                    adapter.setEmptyView(R.layout.view_empty);
                                    return;
                                }
                                // A status of "1" counts as success. Every returned record is
                                // appended and the adapter is refreshed, and loadMoreEnd marks the
                                // list as complete, since no further page is ever requested.
                                if (feedBackRecord.getA().equals("1")) {
                                    listData.addAll(feedBackRecord.getC());
                                    adapter.notifyDataSetChanged();
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.setEmptyView(R.layout.view_empty);
                                }
                            }
                        });
    }

    /**
     * Not bound to the event bus, so onEventComming does nothing.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
}
