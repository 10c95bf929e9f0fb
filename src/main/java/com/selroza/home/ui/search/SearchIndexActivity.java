/*
 * Runs a game search screen. Before a search it shows a hot list, ranking tags and saved history;
 * a submitted keyword makes doRealSearch hide mBinding.nsv, show the results list and fill
 * searchAdapter from an HomeOkHttpImpl callback. Tapping a result stores selectPosition and
 * reports the game through the presenter. The presenter's replies come back through onSuccess and
 * onError, and request code 730 then opens GameDetailActivity for the stored item. initView must
 * run first, since it creates every adapter and attaches the presenter before starting the two
 * initial loads.
 */
package com.selroza.home.ui.search;

import android.app.Activity;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.adapter.SearchAdapter;
import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.util.SkipUtil;
import com.selroza.commonui.view.CustomLinearLayoutManager;
import com.selroza.home.R;
import com.selroza.home.adapter.SearchHistoryAdapter;
import com.selroza.home.adapter.SearchHotAdapter;
import com.selroza.home.adapter.SearchRankingAdapter;
import com.selroza.home.databinding.ActivitySearchIndexBinding;
import com.selroza.home.net.HomeOkHttpImpl;
import com.selroza.home.net.HomePresenterImpl;
import com.selroza.home.net.bean.SearchIndexBean;
import com.selroza.home.ui.game_detail.GameDetailActivity;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.AllSearchResult;
import com.box.httpserver.rxjava.mvp.domain.SearchResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.LogUtils;
import com.box.util.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import okhttp3.Request;

import org.json.JSONException;

/**
 * Implements DecorView<Object> so that the presenter attached in initView can hand results back
 * through onSuccess and onError, keyed by an integer request code.
 */
public class SearchIndexActivity extends BaseDataBindingActivity<ActivitySearchIndexBinding> implements View.OnClickListener, DecorView<Object> {
    private SearchResult.DataBean data;
    private SearchHotAdapter hotAdapter;
    private SearchRankingAdapter rankingAdapter;
    private SearchHistoryAdapter historyAdapter;
    private RecyclerView rlv_search_content;   //搜索结果列表展示
    private SearchAdapter searchAdapter;
    /**
     * Stays -1 until the first tap on a result. It is written by the result click listener and
     * read later in onSuccess and onError for code 730.
     */
    private int selectPosition = -1;

    private HomePresenterImpl homePresenter;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            // The keyboard is hidden only when some view has focus, because the window token comes
            // from that focused view.
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

            finish();
        } else if (viewId == R.id.tv_search) {
            //点击搜索
            String keyword = mBinding.etSearch.getText().toString().trim();
            doRealSearch(keyword);
        } else if (viewId == R.id.iv_clear) {
            //点击清空
            SharedPreferenceImpl.deleteAllSearchHistory(context);
            // History is reloaded from storage after deletion, so the tags match what is stored
            // instead of keeping the old list.
            historyAdapter.setNewData(SharedPreferenceImpl.getSearchHistory(context));
        } else if (viewId == R.id.iv_clear_text) {
            //点击清空
            mBinding.etSearch.setText("");
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_search_index;
    }

    @Override
    protected void initView() {
        ARouterUtils.injectActivity(this);
        homePresenter = new HomePresenterImpl();
        // Attaching here lets presenter replies reach onSuccess and onError. It must happen before
        // the getSearchindex call at the end of initView and before any result tap calls
        // notifyGameSearch.
        homePresenter.attach(this);

        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initRVHot();
        initRanking();
        initRVHistory();

        // searchAdapter has to exist before any listener below can trigger doRealSearch, because
        // that method uses it without a null check.
        setRealSearchRv();  //结果列表展示

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // The keyboard's search key (no event) or an Enter key-down starts a search;
                    // the matching key-up returns false and is not consumed.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return false;
                    }

                    SharedPreferenceImpl.saveSearchHistory(context, mBinding.etSearch.getText().toString().trim());
                    doRealSearch(mBinding.etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear-text icon is shown only for non-empty input. INVISIBLE keeps its
                // layout space, so the search field does not shift when the icon hides.
                if(s.length()>0){
                    mBinding.ivClearText.setVisibility(View.VISIBLE);
                }else{
                    mBinding.ivClearText.setVisibility(View.INVISIBLE);
                }
            }
        });

        mBinding.ivBack.setOnClickListener(this);
        mBinding.etSearch.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.ivClear.setOnClickListener(this);
        mBinding.ivClearText.setOnClickListener(this);

        // Two loads start together. getData fills the hot list in its own callback, while the
        // ranking tags are filled only when onSuccess receives request code 750.
        getData();
        homePresenter.getSearchindex("",AppInfoUtil.phoneType,AppInfoUtil.getUserInfo().getUser_login());
    }

    private void setRealSearchRv(){
        rlv_search_content = findViewById(R.id.rlv_search_content);
        rlv_search_content.setItemAnimator(null);
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        customLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_search_content.setLayoutManager(customLinearLayoutManager);
        searchAdapter = new SearchAdapter(R.layout.item_search, new ArrayList<>());
        searchAdapter.bindToRecyclerView(rlv_search_content);
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps are ignored while the adapter holds no data, for example after a search set it
            // to null.
            if (searchAdapter.getData().size() == 0) {
                return;
            }

            // The position is kept because the report reply is asynchronous. onSuccess and onError
            // read the item at this index from whatever data the adapter holds when the reply
            // arrives.
            selectPosition = position;
            //上报游戏id
            homePresenter.notifyGameSearch(AppInfoUtil.phoneType,searchAdapter.getItem(selectPosition).getId(),AppInfoUtil.getUserInfo().getUser_login());
        });
        rlv_search_content.setAdapter(searchAdapter);
    }

    /**
     * 真正搜索
     *
     * @param keyword
     */
    private void doRealSearch(String keyword) {
        // Switches from the suggestion pane to the results list and shows a loading dialog, which
        // both callbacks dismiss.
        mBinding.rlvSearchContent.setVisibility(View.VISIBLE);
        mBinding.nsv.setVisibility(View.GONE);
        showLoadingDialog("加载中...");
        // Footers from an earlier result set are cleared before the new results arrive.
        searchAdapter.removeAllFooterView();
        // Every search is saved to history, including those started by tv_search clicks and by
        // history or ranking tag taps.
        SharedPreferenceImpl.saveSearchHistory(context, keyword);
        HomeOkHttpImpl.getInstance().requestSearchUrl(keyword, AppInfoUtil.getCpsName(context), new OkHttpClientManager.ResultCallback<List<AllSearchResult.ListsBean>>() {
            @Override
            public void onError(Request request, Exception e) {
                // On a failed request only the dialog is dismissed, so the list keeps whatever it
                // showed before.
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(List<AllSearchResult.ListsBean> listsBeans) {
                dismissLoadingDialog();
                // A null list and an empty list are handled the same way: the data is cleared and
                // the empty view with the no-match message is shown.
                if (listsBeans == null) {
                    searchAdapter.setNewData(null);
                    searchAdapter.setEmptyView(loadEmptyView("没有搜索的这款游戏～"));
                } else if (listsBeans.size() > 0) {
                    //显示搜索结果
                    searchAdapter.setNewData(listsBeans);
                } else {
                    searchAdapter.setNewData(null);
                    searchAdapter.setEmptyView(loadEmptyView("没有搜索的这款游戏～"));
                }
            }
        });
    }


    private void initRVHot() {
        mBinding.rvHot.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        hotAdapter = new SearchHotAdapter(new ArrayList<>());

        mBinding.rvHot.setAdapter(hotAdapter);

        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HashMap<String, Object> intentDate = new HashMap<>();
                // Hot items open the detail screen directly with gid and isAdvClick false. Unlike
                // result taps, they skip the presenter report.
                intentDate.put("gid", hotAdapter.getItem(position).getId());
                intentDate.put("isAdvClick",false);
                SkipUtil.skipForParameter((Activity) context, GameDetailActivity.class, intentDate);
            }
        });
    }

    private void initRVHistory() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        mBinding.rvHistory.setLayoutManager(layoutManager);
        // The adapter is filled from storage only here and on clear. Searches made on this screen
        // therefore do not appear as new tags until the activity is recreated.
        historyAdapter = new SearchHistoryAdapter(SharedPreferenceImpl.getSearchHistory(context));
        mBinding.rvHistory.setAdapter(historyAdapter);

        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击历史标签，再点击搜索
            mBinding.etSearch.setText(historyAdapter.getItem(position));
            // Setting the text and then clicking tv_search sends the tag through onClick, which
            // reads and trims the edit text and searches for it.
            findViewById(R.id.tv_search).performClick();
        });

    }

    private void initRanking() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        mBinding.rvRank.setLayoutManager(layoutManager);
        // Starts empty. onSuccess replaces the contents when request code 750 arrives.
        rankingAdapter = new SearchRankingAdapter(new Vector<>());
        mBinding.rvRank.setAdapter(rankingAdapter);
        rankingAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击排行标签，再点击搜索
            mBinding.etSearch.setText(rankingAdapter.getItem(position).getGamename());
            findViewById(R.id.tv_search).performClick();
        });
    }

    private void getData() {
        HomeOkHttpImpl.getInstance().getSearchData(AppInfoUtil.getCpsName(context),
                SharedPreferenceImpl.getImei(context),AppInfoUtil.getUserInfo().getUser_login(),
                new OkHttpClientManager.ResultCallback<SearchResult>() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(SearchResult response) {
                        // A response is used only when its code is 1 and it carries data. Any
                        // other response, and any error, leaves the hot list empty without a
                        // message.
                        if (response == null || response.getCode() != 1 || response.getData() == null) {
                            return;
                        }

                        // No views are updated once the activity is finishing or destroyed.
                        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), which is why the
                        // version check comes first.
                        if (isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && (isDestroyed() || isFinishing()))) {
                            return;
                        }


                        data = response.getData();

                        if (data.getSearchHot() != null) {

                            // Rankings are assigned from zero in server order before the list is
                            // trimmed, so the items shown carry rankings 0 to 4.
                            for (int i = 0; i < data.getSearchHot().getList().size(); i++) {
                                data.getSearchHot().getList().get(i).setRanking(i);
                            }


                            // With 8 hot items, subList(0,5) shows items 0 through 4. With 3
                            // items, the whole list is shown. subList is a view backed by the
                            // response list, not a copy.
                            if (data.getSearchHot().getList().size() > 5){
                                hotAdapter.setNewData(data.getSearchHot().getList().subList(0,5));
                            }else{
                                hotAdapter.setNewData(data.getSearchHot().getList());
                            }
                        }

                    }
                });
    }

    /**
     * Dispatches on the request code. For 750 the object is cast to SearchIndexBean and its search
     * list replaces the ranking tags. For 730 the detail screen opens for the result at
     * selectPosition. Other codes are only logged.
     */
    public void onSuccess(int requestCode, Object object) throws JSONException {
        Log.e("ll"," onSuccess requestCode="+requestCode);
        if(requestCode == 750){
            Log.e("ll"," onSuccess list.toString()="+object.toString());
            //获取搜索排行
            SearchIndexBean bean = (SearchIndexBean) object;
            rankingAdapter.setNewData(bean.getSearchlist());

        }else if(requestCode == 730){
            LogUtils.d("上报成功");

            HashMap<String, Object> intentDate = new HashMap<>();
            intentDate.put("gid", searchAdapter.getItem(selectPosition).getId());
            intentDate.put("isAdvClick",false);
            SkipUtil.skipForParameter((Activity) context, GameDetailActivity.class, intentDate);

        }
    }
    /**
     * Code 730 leads to the same navigation as in onSuccess, so a result tap opens the detail
     * screen whether the report succeeded or failed. Errors with other codes are ignored.
     */
    public void onError(int requestCode, String str) {
        if(requestCode == 730){
            HashMap<String, Object> intentDate = new HashMap<>();
            intentDate.put("gid", searchAdapter.getItem(selectPosition).getId());
            intentDate.put("isAdvClick",false);
            SkipUtil.skipForParameter((Activity) context, GameDetailActivity.class, intentDate);

        }
    }
}
