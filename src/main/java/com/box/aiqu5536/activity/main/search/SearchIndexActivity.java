/*
 * Shows the search landing screen: a two-column grid of hot games, wrapping chips of past queries
 * and a banner image for an aggregate page, all refreshed from the server each time the screen
 * resumes. Submitting from the keyboard, tapping the second search button or tapping a history
 * chip saves the trimmed query to history. Each of these then opens SearchActivity with the query
 * as the "name" extra. The last server payload is kept in data so the banner tap can open its web
 * page. The clear icon wipes stored history and reloads the now-empty list.
 */
package com.box.aiqu5536.activity.main.search;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.forpublic.H5WebActivity;
import com.box.aiqu5536.adapter.func.SearchHistoryAdapter;
import com.box.aiqu5536.adapter.func.SearchHotAdapter;
import com.box.aiqu5536.databinding.ActivitySearchIndexBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.SearchResult;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.util.DownloadApkUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Vector;

import okhttp3.Request;

public class SearchIndexActivity extends BaseDataBindingActivity<ActivitySearchIndexBinding> implements View.OnClickListener {

    private SearchHistoryAdapter historyAdapter;
    private SearchHotAdapter hotAdapter;
    /**
     * Last valid payload from getData; it stays null until one arrives, so the banner tap does
     * nothing before then.
     */
    private SearchResult.DataBean data;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                // Deletes stored history and then reloads from storage, so the chip list shows
                // what is saved, which is now an empty list.
                DownloadApkUtil.deleteAllSearchHistory(context);
                historyAdapter.setNewData(DownloadApkUtil.getSearchHistory(context));
                break;
            case R.id.iv_game:
                // Each level is checked because the payload may lack the aggregate section or its
                // list; only then are the page URL and title passed to H5WebActivity.
                if (data != null && data.getSearchAggregate() != null
                        && data.getSearchAggregate().getList() != null) {
                    H5WebActivity.startSelf(
                            this,
                            data.getSearchAggregate().getList().getUrl(),
                            data.getSearchAggregate().getTitle()
                    );
                }

                break;
            case R.id.tv_search2:
                // The query is trimmed both for history and for the extra, so "  abc " is saved
                // and searched as "abc".
                DownloadApkUtil.saveSearchHistory(context, mBinding.tvSearch.getText().toString().trim());
                Intent intent = new Intent(context, SearchActivity.class);
                intent.putExtra("name", mBinding.tvSearch.getText().toString().trim());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_search_index;
    }

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        initRVHot();
        initRVHistory();

        mBinding.tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Unlike in SearchActivity, an unspecified action is accepted even without a key
                // event; returning true consumes the action.
                if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    DownloadApkUtil.saveSearchHistory(context, mBinding.tvSearch.getText().toString().trim());
                    Intent intent = new Intent(context, SearchActivity.class);
                    intent.putExtra("name", mBinding.tvSearch.getText().toString().trim());
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });

        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.tvSearch2.setOnClickListener(this);
        mBinding.ivGame.setOnClickListener(this);
        mBinding.ivClear.setOnClickListener(this);
    }

    private void initRVHot() {
        // Hot games appear in two columns; tapping one calls SkipUtil.gotoGame with the item's id
        // and false.
        mBinding.rvHot.setLayoutManager(new GridLayoutManager(SearchIndexActivity.this, 2));
        hotAdapter = new SearchHotAdapter(new ArrayList<>());
        mBinding.rvHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SkipUtil.gotoGame(context, hotAdapter.getItem(position).getId(), false);
            }
        });
    }

    private void initRVHistory() {

        // FlexboxLayoutManager lets the history chips wrap onto new lines by their width.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        mBinding.rvHistory.setLayoutManager(manager);
        historyAdapter = new SearchHistoryAdapter(new Vector<>());
        mBinding.rvHistory.setAdapter(historyAdapter);

        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Puts the chip text into the field and clicks tv_search2, so a history tap takes the
            // same save-and-open path as a typed query.
            mBinding.tvSearch.setText(historyAdapter.getItem(position));
            SearchIndexActivity.this.findViewById(R.id.tv_search2).performClick();
        });
    }

    private void getData() {
        // Sends the value of AppInfoUtil.getCpsName, the stored IMEI and the user's login.
        NetWork.getInstance().getSearchData(
                AppInfoUtil.getCpsName(),
                SharedPreferenceUtil.getImei(context),
                AppInfoUtil.getUserInfo().getUser_login(),
                new OkHttpClientManager.ResultCallback<SearchResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On error only the local history is shown; the hot list and banner keep
                        // whatever they had. The finishing check avoids touching the adapters of a
                        // closing screen.
                        if (isFinishing()) {
                            return;
                        }
                        historyAdapter.setNewData(DownloadApkUtil.getSearchHistory(context));
                    }

                    @Override
                    public void onResponse(SearchResult response) {
                        // A null response, a code other than 1 or missing data leaves every list
                        // as it is, history included; data is stored before the finishing check.
                        if (response == null || response.getCode() != 1 || response.getData() == null)
                            return;
                        data = response.getData();
                        if (isFinishing()) {
                            return;
                        }
                        // isDestroyed exists only from API 17, so the check is guarded by the SDK
                        // version.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            if (isDestroyed() || isFinishing()) {
                                return;
                            }
                        }


                        historyAdapter.setNewData(DownloadApkUtil.getSearchHistory(context));
                        // The hot list and the banner each load only when their section is present
                        // in the payload.
                        if (data.getSearchHot() != null)
                            hotAdapter.setNewData(data.getSearchHot().getList());

                        if (data.getSearchAggregate() != null && data.getSearchAggregate().getList() != null) {
                            Glide.with((Context) context)
                                    .load(data.getSearchAggregate().getList().getImg())
                                    .into(mBinding.ivGame);
                        }
                    }
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the history chips after returning from
        // SearchActivity, which also saves the query.
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
