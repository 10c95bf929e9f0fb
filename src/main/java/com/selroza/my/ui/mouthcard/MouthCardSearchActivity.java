/*
 * Search screen that sends the typed keyword to the server and lists the matching games. Tapping a
 * row opens the game detail route with that row's id, and the row's delete icon asks the server to
 * remove the entry. The field `data` is the single list behind `SearchAdapter`. Every search,
 * delete and refresh edits that list in place and then notifies the adapter. The back button hides
 * the soft keyboard before closing the screen.
 */
package com.selroza.my.ui.mouthcard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.adapter.SearchAdapter;
import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.view.CustomLinearLayoutManager;
import com.selroza.my.R;
import com.selroza.my.net.MyOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.httpserver.rxjava.mvp.domain.AllSearchResult;
import com.box.util.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class MouthCardSearchActivity extends BaseActivity implements View.OnClickListener {

    private SearchAdapter searchAdapter;
    /**
     * The adapter receives this exact list instance in initView, so it must be changed in place
     * with clear, add or remove and never reassigned. Otherwise the adapter would keep showing the
     * old list.
     */
    private List<AllSearchResult.ListsBean> data;
    private RecyclerView rlv_search_content;
    private EditText et_charge_title;
    private TextView tvSearch;
    private ImageView iv_back;
    public int positionItem;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_nouthcard_search;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        data = new ArrayList<>();
        rlv_search_content = findViewById(R.id.rlv_search_content);
        // Without an item animator, the full refreshes from notifyDataSetChanged redraw rows
        // without change animations.
        rlv_search_content.setItemAnimator(null);

        et_charge_title = findViewById(R.id.et_charge_title);
        et_charge_title.setVisibility(View.VISIBLE);

        tvSearch = findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(this);

        iv_back = findViewById(R.id.tv_back);
        iv_back.setOnClickListener(this);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_search_content.setLayoutManager(layoutManager);
        searchAdapter = new SearchAdapter(R.layout.item_search, data);
        searchAdapter.bindToRecyclerView(rlv_search_content);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check skips navigation when the list has already been emptied, for
                // example by a new search that cleared it.
                if (data.size() > 0) {
                    Bundle bundle = new Bundle();
                    // The detail screen gets the tapped row's id under "gid" and a false
                    // "isAdvClick" flag.
                    bundle.putString("gid", data.get(position).getId());
                    bundle.putBoolean("isAdvClick", false);
                    ARouterUtils.navigation("/home/GameDetailActivity", bundle);
                }
            }
        });

        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                if (view.getId() == R.id.iv_delete) {
                    // The row object is captured before the async call, and data.remove(item)
                    // later removes by object rather than by position. A search finishing in
                    // between may shift or clear positions, so an index would no longer point at
                    // the same row.
                    final AllSearchResult.ListsBean item = data.get(position);
                    MyOkHttpImpl.getInstance().searchGameDelete(item.getId(), new OkHttpClientManager.ResultCallback<ABCResult>() {
                        @Override
                        public void onError(Request request, Exception e) {

                        }

                        @Override
                        public void onResponse(ABCResult response) {
                            // Only a result code of "1" removes the row. Other codes and onError
                            // leave the list untouched.
                            if ("1".equals(response.getA())) {
                                data.remove(item);
                                // Once the last row is deleted, footer views are dropped as well,
                                // so no footer hangs under an empty list.
                                if (data.size() == 0) {
                                    searchAdapter.removeAllFooterView();
                                }
                                searchAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });

        rlv_search_content.setAdapter(searchAdapter);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_search) {
            // The loading dialog stays up until onResponse or onError dismisses it. Old footers
            // are removed before the new results arrive.
            showLoadingDialog("加载中...");
            searchAdapter.removeAllFooterView();
            MyOkHttpImpl.getInstance().requestMouthCardSearchUrl(et_charge_title.getText().toString(), new OkHttpClientManager.ResultCallback<List<AllSearchResult.ListsBean>>() {

                @Override
                public void onError(Request request, Exception e) {


                    dismissLoadingDialog();
                }


                @Override
                public void onResponse(List<AllSearchResult.ListsBean> allSearchResult) {
                    dismissLoadingDialog();
                    // Stale rows are cleared and the adapter notified first, so old results vanish
                    // even when the empty view is shown next.
                    data.clear();
                    searchAdapter.notifyDataSetChanged();
                    // A null result and an empty list both end in the same empty view with the
                    // same message.
                    if (allSearchResult == null) {
                        searchAdapter.setEmptyView(loadEmptyView("该游戏暂不支持～"));
                    } else {
                        if (allSearchResult.size() > 0) {
                            data.addAll(allSearchResult);
                            searchAdapter.notifyDataSetChanged();
                        } else {
                            searchAdapter.setEmptyView(loadEmptyView("该游戏暂不支持～"));
                        }
                    }
                }
            });

        } else if (id == R.id.tv_back) {
            // The keyboard can only be hidden through a focused view's window token, so the step
            // is skipped when nothing has focus.
            if (getCurrentFocus() != null) {
                ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
            finish();
        }
    }


}
