/*
 * Lets the user search for a game by name and hands the chosen game back to the screen that opened
 * it. Tapping the search text reads the edit box, asks NetWork.requestGameList for matches under a
 * loading dialog, and shows them in a RecyclerView through FilterAdapter. Tapping a result or the
 * quit icon posts a sticky EventBus event with code 120, carrying the picked FilterGameBean.CBean
 * or null, then finishes. The result travels by that sticky event, not by setResult, so the caller
 * must read it from EventBus.
 */
package com.box.aiqu5536.activity.deal.NewSell;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.adapter.deal.FilterAdapter;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.FilterGameBean;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.util.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class DealGameFilterActivity extends BaseActivity implements View.OnClickListener {
    private ImageView imageLeft;
    private EditText editSearch;
    private TextView searchView;
    private RecyclerView recyclerView;
    private FilterAdapter adapter;

    /**
     * Starts empty and only seeds the adapter; search results are later handed to the adapter
     * through setData.
     */
    private List<FilterGameBean.CBean> data;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_deal_game_filter;
    }

    @Override
    protected void initView() {
        initObject();
        initViews();
    }

    private void initObject() {
        data = new ArrayList<>();
        adapter = new FilterAdapter(data, R.layout.item_filter_game);
        // A tap posts the picked item as a sticky event and closes the screen, so a subscriber
        // that registers after this activity finishes still receives the choice.
        adapter.setItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<FilterGameBean.CBean>() {
            @Override
            public void onClick(FilterGameBean.CBean object) {
                // 120: 筛选游戏结果事件
                EventBus.getDefault().postSticky(new EventCenter<>(120, object));
                finish();
            }
        });
    }

    private void initViews() {
        imageLeft = findViewById(R.id.image_quit);
        imageLeft.setOnClickListener(this);
        editSearch = findViewById(R.id.edit_search_game_name);
        searchView = findViewById(R.id.search_text);
        searchView.setOnClickListener(this);
        recyclerView = findViewById(R.id.recycler_filter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void searchViewOnClickImpl() {
        String gameName = editSearch.getText().toString();
        // An empty box sends no request, only a toast.
        if (!TextUtils.isEmpty(gameName)) {
            searchGame(gameName);
        } else {
            Toast.makeText(this, "请输入游戏名", Toast.LENGTH_SHORT).show();
        }
    }

    private void searchGame(String gameName) {
        showLoadingDialog("加载中...");
        NetWork.getInstance().requestGameList(gameName, new OkHttpClientManager.ResultCallback<FilterGameBean>() {
            @Override
            public void onError(Request request, Exception e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(FilterGameBean filterGameBean) {
                dismissLoadingDialog();
                // Only a code of "1" counts as success; any other code shows the server's message
                // and leaves the previous results on screen.
                if (filterGameBean.getCode().equals("1")) {
                    if (filterGameBean.getData().size() == 0) {
                        Toast.makeText(DealGameFilterActivity.this, "没有搜索到你想要的游戏", Toast.LENGTH_SHORT).show();
                    }
                    // An empty success result is still set, so stale rows from an earlier search
                    // are cleared while the toast explains the blank list.
                    adapter.setData(filterGameBean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(DealGameFilterActivity.this, filterGameBean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    public static final int REQUEST_CODE = 0x01;
    public static final int RESULT_CODE = 0x02;

    /**
     * Opened for result with REQUEST_CODE, though the chosen game comes back by the sticky event
     * posted on selection or quit.
     */
    public static void startSelf(Activity activity) {
        activity.startActivityForResult(new Intent(activity.getApplicationContext(), DealGameFilterActivity.class), REQUEST_CODE);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // This screen only posts events and never subscribes.
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_quit:
                // Quitting posts the same event code with a null payload, so the listener has to
                // handle a null game as "no game chosen".
                EventBus.getDefault().postSticky(new EventCenter<>(120, null));
                finish();
                break;

            case R.id.search_text:
                searchViewOnClickImpl();
                break;
        }
    }
}
