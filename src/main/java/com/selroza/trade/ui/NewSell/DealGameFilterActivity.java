/*
 * Lets the user search games by name and hands the chosen game back through a sticky EventBus post
 * rather than an activity result. Tapping the search text reads the input field, runs a remote
 * request under a loading dialog, and on success swaps the returned list into the adapter. Tapping
 * a row posts event code 120 with that row and closes the screen, and the quit icon posts the same
 * code with null. The adapter is built in initObject and attached to the RecyclerView in
 * initViews, so it must exist first.
 */
package com.selroza.trade.ui.NewSell;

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

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.trade.R;
import com.selroza.trade.adapter.CommonRecyclerAdapter;
import com.selroza.trade.adapter.FilterAdapter;
import com.selroza.trade.net.TradeOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.FilterGameBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择游戏界面
 */

public class DealGameFilterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * startSelf launches with this code, but the picked game reaches the caller as a sticky event,
     * not as an activity result.
     */
    public static final int REQUEST_CODE = 0x1;
    public static final int RESULT_CODE = 0x2;

    private ImageView imageLeft;
    private EditText editSearch;
    private TextView searchView;

    private RecyclerView recyclerView;

    /**
     * Starts as the adapter's empty backing list; later results go in through adapter.setData, so
     * this field may not be the list on screen.
     */
    private List<FilterGameBean.CBean> data;
    private FilterAdapter adapter;


    @Override
    protected int getLayoutView() {
        return R.layout.activity_deal_game_filter;
    }

    @Override
    protected void initView() {
        // Must run before initViews, which attaches the adapter; otherwise the RecyclerView would
        // get a null adapter.
        initObject();
        initViews();
    }


    private void initObject() {
        data = new ArrayList<>();
        adapter = new FilterAdapter(data, R.layout.item_filter_game);
        adapter.setItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(FilterGameBean.CBean data) {

                // A sticky post stays stored, so a subscriber that registers after this screen
                // finishes still receives the chosen game.
                EventBus.getDefault().postSticky(new EventCenter<>(120, data));
                DealGameFilterActivity.this.finish();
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
        // Only null or "" is rejected; a blank string such as "  " still goes to the server.
        if (!TextUtils.isEmpty(gameName)) {
            searchGame(gameName);
        } else {
            Toast.makeText(this, "请输入游戏名", Toast.LENGTH_SHORT).show();
        }
    }

    private void searchGame(String gameName) {
        // Both callbacks dismiss this dialog, so it closes whether the request fails or succeeds.
        showLoadingDialog("加载中...");
         TradeOkHttpImpl.getInstance().requestGameList( gameName, new OkHttpClientManager.ResultCallback<FilterGameBean>() {

            @Override
            public void onError(Request request, Exception e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(FilterGameBean response) {
                dismissLoadingDialog();
                // Only code "1" counts as success; any other code shows the server message and
                // leaves the current list unchanged.
                if (response.getCode().equals("1")) {
                    if (response.getData().size() == 0) {
                        Toast.makeText(DealGameFilterActivity.this, "没有搜索到你想要的游戏", Toast.LENGTH_SHORT).show();
                    }
                    // An empty result still replaces the list, so earlier results are cleared
                    // while the not-found toast shows.
                    adapter.setData(response.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(DealGameFilterActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static void startSelf(Activity activity) {
        activity.startActivityForResult(new Intent(activity.getApplicationContext(), DealGameFilterActivity.class), REQUEST_CODE);
    }


    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        // This screen only posts events and never receives them, so onEventComming stays empty.
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.image_quit) {
            // Posting null under the same code lets the receiver tell a cancel apart from a pick.
            EventBus.getDefault().postSticky(new EventCenter<>(120, null));
            finish();
        } else if (id == R.id.search_text) {
            searchViewOnClickImpl();
        }
    }

}
