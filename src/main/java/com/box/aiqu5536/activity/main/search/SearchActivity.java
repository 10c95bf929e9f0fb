/*
 * Runs a game-name search and lists the results, then lets the user open a result or delete it.
 * initView wires up the query field, the search and back buttons and a SearchAdapter. When the
 * screen is started with a "name" extra, it fills the field and clicks the search button so the
 * query runs at once. The keyboard search action and the search button each show a loading dialog,
 * save the query to history, request results, and then either load them into the adapter or show
 * the empty view. Tapping a result routes by yxtype to an H5 detail screen or the router's game
 * detail page, and the delete icon removes an item once the server confirms.
 */
package com.box.aiqu5536.activity.main.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.selroza.commonui.base.BaseActivity;
import com.box.aiqu5536.activity.main.h5.H5GameDetailActivity;
import com.selroza.commonui.adapter.SearchAdapter;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.httpserver.rxjava.mvp.domain.AllSearchResult;
import com.selroza.commonui.common.EventCenter;
import com.selroza.home.net.HomeOkHttpImpl;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.aiqu5536.util.DownloadApkUtil;
import com.box.persistence.AppInfoUtil;
import com.selroza.commonui.view.CustomLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import com.box.util.StatusBarUtil;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_back;
    private TextView tvSearch;
    private EditText et_charge_title;
    private RecyclerView rlv_search_content;
    private SearchAdapter searchAdapter;

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {

        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.common_white);
        rlv_search_content = (RecyclerView) findViewById(R.id.rlv_search_content);
        // With no item animator, replacing or refreshing the list redraws it without change
        // animations.
        rlv_search_content.setItemAnimator(null);


        et_charge_title = (EditText) findViewById(R.id.et_charge_title);
        et_charge_title.setVisibility(View.VISIBLE);
        et_charge_title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard's search action, or an unspecified action that comes with a
                // key event, as from a hardware Enter key; any other action returns false so the
                // field handles it normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        && event != null)) {


                    showLoadingDialog("加载中...");
                    // Footers from the earlier results are dropped before the new request so they
                    // are not left attached to the next list.
                    searchAdapter.removeAllFooterView();
                    DownloadApkUtil.saveSearchHistory(context, et_charge_title.getText().toString());
                    HomeOkHttpImpl.getInstance().requestSearchUrl(et_charge_title.getText().toString(), AppInfoUtil.getCpsName(context),
                            new OkHttpClientManager.ResultCallback<List<AllSearchResult.ListsBean>>() {
                                @Override
                                public void onError(Request request, Exception e) {
                                    dismissLoadingDialog();
                                }

                                @Override
                                public void onResponse(List<AllSearchResult.ListsBean> response) {
                                    dismissLoadingDialog();
                                    // A null body and an empty list end the same way: the adapter
                                    // is cleared and the empty view with the not-found message is
                                    // shown.
                                    if (response == null) {
                                        searchAdapter.setNewData(new ArrayList<>());
                                        searchAdapter.setEmptyView(loadEmptyView("没有搜索的这款游戏～"));
                                        return;
                                    }
                                    if (response.size() > 0) {
                                        searchAdapter.setNewData(response);
                                    } else {
                                        searchAdapter.setNewData(new ArrayList<>());
                                        searchAdapter.setEmptyView(loadEmptyView("没有搜索的这款游戏～"));
                                    }
                                }
                            });
                    // Returning true consumes the action, so the input method does not also act on
                    // it.
                    return true;
                }
                return false;
            }
        });
        tvSearch = (TextView) findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(this);

        iv_back = (ImageView) findViewById(R.id.tv_back);
        iv_back.setOnClickListener(this);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rlv_search_content.setLayoutManager(linearLayoutManager);


        searchAdapter = new SearchAdapter(R.layout.item_hall_game, new ArrayList<>());
        searchAdapter.bindToRecyclerView(rlv_search_content);
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores taps while the adapter holds no data.
            if (searchAdapter.getData().size() == 0)
                return;

            // Results whose yxtype is "4" open H5GameDetailActivity with the game id; every other
            // type goes through the router to the game detail route, with the id as "gid" and
            // isAdvClick false.
            if (searchAdapter.getData().get(position).getYxtype().equals("4")){//小游戏
                H5GameDetailActivity.startSelf(
                        context,
                        searchAdapter.getItem(position).getId()
                );
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("gid", searchAdapter.getItem(position).getId());
                bundle.putBoolean("isAdvClick", false);
                ARouterUtils.navigation("/home/GameDetailActivity", bundle);
            }

        });

        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // The item is captured before the request so the response removes that exact
                    // object, not whatever sits at the position by then; if a new search has
                    // replaced the list in the meantime, remove finds nothing and the list stays
                    // as it is.
                    final AllSearchResult.ListsBean item = searchAdapter.getItem(position);
                    HomeOkHttpImpl.getInstance().searchGameDelete(item.getId(), new OkHttpClientManager.ResultCallback<ABCResult>() {
                        @Override
                        public void onError(Request request, Exception e) {

                        }

                        @Override
                        public void onResponse(ABCResult response) {
                            // Only an A value of "1" removes the item; any other response, or an
                            // error, leaves the list unchanged.
                            if ("1".equals(response.getA())) {
                                searchAdapter.getData().remove(item);
                                if(searchAdapter.getData().size()==0){
                                    searchAdapter.removeAllFooterView();
                                }
                                // The list from getData is changed directly, so
                                // notifyDataSetChanged is needed for the RecyclerView to redraw;
                                // footers are removed once the last item goes.
                                searchAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });

        rlv_search_content.setAdapter(searchAdapter);


        // This runs last because the click handler uses searchAdapter, which must already exist;
        // performClick goes through the search branch of onClick with the "name" extra as the
        // query.
        if (getIntent() != null) {
            et_charge_title.setText(getIntent().getStringExtra("name"));
            tvSearch.performClick();

        }


    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
            // Hides the soft keyboard from the focused view, if there is one, before closing the
            // screen.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            finish();
        } else if (id == R.id.tv_search) {
            // Same steps as the keyboard search action: loading dialog, footer removal, history
            // save, then the request with the field text and the value of AppInfoUtil.getCpsName.
            showLoadingDialog("加载中...");
            searchAdapter.removeAllFooterView();
            DownloadApkUtil.saveSearchHistory(context, et_charge_title.getText().toString());
            HomeOkHttpImpl.getInstance().requestSearchUrl(et_charge_title.getText().toString(), AppInfoUtil.getCpsName(context), new OkHttpClientManager.ResultCallback<List<AllSearchResult.ListsBean>>() {
                @Override
                public void onError(Request request, Exception e) {
                    dismissLoadingDialog();
                }

                @Override
                public void onResponse(List<AllSearchResult.ListsBean> response) {
                    // The dialog is dismissed on both success and error; on error the list keeps
                    // its previous contents.
                    dismissLoadingDialog();
                    if (response == null) {
                        searchAdapter.setNewData(new ArrayList<>());
                        searchAdapter.setEmptyView(loadEmptyView("没有搜索的这款游戏～"));
                        return;
                    }
                    if (response.size() > 0) {
                        searchAdapter.setNewData(response);
                    } else {
                        searchAdapter.setNewData(new ArrayList<>());
                        searchAdapter.setEmptyView(loadEmptyView("没有搜索的这款游戏～"));
                    }
                }
            });
        }
    }
}
