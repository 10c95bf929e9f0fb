/*
 * Searches trade listings by game name. Typing in editSearch starts a fuzzy game lookup that fills
 * searchGameList. Pressing tv_search, either directly or through performClick from a history, hot
 * or suggestion chip, saves the term to history, swaps the keyword panel linKey for the result
 * panel linList, and reloads the paged deal list through RefreshList and getDealData. Each deal
 * request reads the shared fields order, sell, gid, pagecode and gamename, and dealRequestGen lets
 * callbacks drop replies from an earlier search or sort. The sort popup changes order and reloads
 * the list the same way.
 */
package com.selroza.trade.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.view.BasePopupWindow;
import com.selroza.trade.R;
import com.selroza.trade.adapter.BaseDataBindingAdapter;
import com.selroza.trade.databinding.ActivityTradeSearchBinding;
import com.selroza.trade.databinding.ItemFilterGame2Binding;
import com.selroza.trade.databinding.TradeCommodityItemBinding;
import com.selroza.trade.net.TradeOkHttpImpl;
import com.selroza.trade.net.bean.DealMainDataResult;
import com.selroza.trade.ui.TradeDetail.DealDetailActivity;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.SearchGameListResult;
import com.box.persistence.AppInfoUtil;
import com.box.util.DimensionUtil;
import com.box.util.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;

public class TradeSearchActivity extends BaseDataBindingActivity<ActivityTradeSearchBinding> implements View.OnClickListener {

    private HistoryListAdapter historyListAdapter;
    /**
     * Built on the first showPop call and then reused, so its option listeners and highlight
     * colours carry over between openings.
     */
    private BasePopupWindow.Builder builder;

    private BaseDataBindingAdapter<DealMainDataResult.CBean.ListsBean, TradeCommodityItemBinding> mainAdapter;

    /**
     * Sent as a string with every deal request, like gid; nothing in this class changes either
     * from 0.
     */
    private int sell = 0;
    /**
     * Sort code sent with each deal request; the popup sets it to 1, 2 or 0 depending on which
     * option was tapped.
     */
    private int order = 0;
    /**
     * 游戏id
     */
    private int gid = 0, pagecode = 1;
    /**
     * Becomes true once a reply reports its page as the last one; load-more then stops fetching
     * until RefreshList resets it.
     */
    private boolean isOver = false;
    /**
     * Incremented by every RefreshList; getDealData captures it per request so that callbacks from
     * a superseded request return early instead of touching the list.
     */
    private int dealRequestGen = 0;
    /**
     * Search term sent to the deal endpoint; "0" is what goes out if a request runs before any
     * search has set it.
     */
    private String gamename = "0";
    /**
     * Opened by getHistoryData during initView and reused by save, so save depends on initView
     * having run first.
     */
    private SharedPreferences sharedPreferences;
    private HotAdapter hotAdapter;
    /**
     * Suggestion list filled by getSearchGame; tapping an item runs a full search.
     */
    private BaseDataBindingAdapter<SearchGameListResult, ItemFilterGame2Binding> fulterAdapter;


    @Override
    protected int getLayoutView() {
        // Sets the status bar colour as a side effect before returning the layout id.
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        return R.layout.activity_trade_search;
    }

    @Override
    protected void initView() {

        // getHistoryData returns null when nothing has been stored yet, so the adapter may start
        // without a list.
        historyListAdapter = new HistoryListAdapter(getHistoryData());
        mBinding.historyList.setAdapter(historyListAdapter);
        historyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setText also fires afterTextChanged, which starts a suggestion lookup;
                // performClick then runs the real search and shows linList, and that visible panel
                // makes the lookup's reply hide its suggestions.
                mBinding.editSearch.setText(historyListAdapter.getItem(position));
                mBinding.tvSearch.performClick();
            }
        });

        mBinding.historyList.setLayoutManager(new FlexboxLayoutManager(this));
        mBinding.tvSearch.setOnClickListener(this);


        mainAdapter = new BaseDataBindingAdapter<>(R.layout.trade_commodity_item);
        mBinding.list.setAdapter(mainAdapter);
        mainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DealDetailActivity.startSelf(context, mainAdapter.getItem(position).getId() + "", 1, 2);
            }
        });
        mainAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more advances pagecode before fetching; if the fetch fails, onError in
                // getDealData steps it back so the retry asks for the same page. For example, page
                // 3 fails, pagecode returns to 2, and the next attempt requests 3 again.
                if (isOver) {
                    mainAdapter.loadMoreEnd();
                } else {
                    pagecode++;
                    getDealData();
                }
            }
        }, mBinding.list);
        mainAdapter.setEmptyView(loadEmptyView("暂无交易"));

        hotAdapter = new HotAdapter(null);
        mBinding.hotList.setAdapter(hotAdapter);
        mBinding.hotList.setLayoutManager(new FlexboxLayoutManager(this));

        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBinding.editSearch.setText(hotAdapter.getItem(position));
                mBinding.tvSearch.performClick();
            }
        });


        mBinding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Clearing the field returns to the keyword panel and hides both result lists; any
                // other change, including programmatic setText, sends a fresh suggestion request.
                if (mBinding.editSearch.getText().toString().equals("")) {
                    mBinding.linKey.setVisibility(View.VISIBLE);
                    mBinding.linList.setVisibility(View.GONE);
                    mBinding.searchGameList.setVisibility(View.GONE);
                } else {
                    getSearchGame(mBinding.editSearch.getText().toString());
                }

            }
        });

        searchGameinit();


        getHotKey();


        // When started with a gameName extra the screen searches for it at once: performClick
        // saves it to history and loads deals, and the suggestion list is hidden because setText
        // has just triggered a lookup.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("gameName"))) {
            gamename = getIntent().getStringExtra("gameName");
            mBinding.editSearch.setText(gamename);
            mBinding.editSearch.setText(gamename);
            mBinding.tvSearch.performClick();
            mBinding.searchGameList.setVisibility(View.GONE);
        }

    }


    /**
     * Chips for hot games: a white filled shape with no outline, 10dp horizontal and 2dp vertical
     * padding, and a 50dp corner radius.
     */
    class HotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public HotAdapter(List<String> data) {
            super(R.layout.item_text, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ShapeTextView textView = helper.getView(R.id.text);
            textView.setText(item);
            textView.setPadding(DimensionUtil.dpToPx(mContext, 10), DimensionUtil.dpToPx(mContext, 2), DimensionUtil.dpToPx(mContext, 10), DimensionUtil.dpToPx(mContext, 2));
            textView.getShapeDrawableBuilder()
                    .setStrokeWidth(DimensionUtil.dpToPx(mContext, 0))
                    .setSolidColor(Color.parseColor("#ffffff"))
                    .setRadius(DimensionUtil.dpToPx(mContext, 50))
                    .intoBackground();

        }
    }

    /**
     * Chips for past searches, laid out like the hot chips but drawn as a 1dp grey outline instead
     * of a white fill.
     */
    class HistoryListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public HistoryListAdapter(List<String> data) {
            super(R.layout.item_text, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ShapeTextView textView = helper.getView(R.id.text);
            textView.setText(item);
            textView.setPadding(DimensionUtil.dpToPx(mContext, 10), DimensionUtil.dpToPx(mContext, 2), DimensionUtil.dpToPx(mContext, 10), DimensionUtil.dpToPx(mContext, 2));
            textView.getShapeDrawableBuilder()
                    .setStrokeWidth(DimensionUtil.dpToPx(mContext, 1))
                    .setStrokeColor(Color.parseColor("#CCCCCC"))
                    .setRadius(DimensionUtil.dpToPx(mContext, 50))
                    .intoBackground();

        }
    }

    /**
     * Reads the stored history as a JSON array of strings, newest first as save writes it. Returns
     * null when the key is absent or empty. If reading an element fails partway, the strings read
     * before the error are still returned; a malformed array yields an empty list.
     */
    private List<String> getHistoryData() {

        sharedPreferences = getSharedPreferences("search_json", MODE_PRIVATE);
        JSONArray json = null;
        List<String> stringList = new LinkedList<>();

        try {
            String result_string = sharedPreferences.getString("history_array", "");

            if (result_string == null || result_string.equals("")) {
                return null;
            } else {
                json = new JSONArray(result_string);
            }

            for (int i = 0; i < json.length(); i++) {
                stringList.add(json.getString(i));
            }
        } catch (JSONException e) {

        }
        return stringList;
    }


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // An empty field is ignored, so blank terms never reach the history or a deal request.
        if (id == R.id.tv_search) {
            if (mBinding.editSearch.getText().toString().equals("")) {
                return;
            } else {
                mBinding.linKey.setVisibility(View.GONE);
                mBinding.linList.setVisibility(View.VISIBLE);
                // The text is saved to history before gamename takes it; RefreshList must come
                // last because getDealData reads gamename.
                save(mBinding.editSearch.getText().toString());
                gamename = mBinding.editSearch.getText().toString();
                RefreshList();
            }
        } else if (id == R.id.select_sell) {
            showPop();
        } else if (id == R.id.back) {
            finish();
        }
    }

    private void RefreshList() {

        // Clears the data, bumps the generation, resets to page 1 and re-enables load-more before
        // fetching, so a late page-2 reply from the previous search is discarded rather than
        // appended to the new results.
        mainAdapter.getData().clear();
        dealRequestGen++;
        pagecode = 1;
        isOver = false;
        getDealData();
    }

    /**
     * 获取热门游戏
     */
    public void getHotKey() {
        TradeOkHttpImpl.getInstance().getHotKey(new OkHttpClientManager.ResultCallback<List<SearchGameListResult>>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(List<SearchGameListResult> response) {
                // Only the game names are kept; a null reply or a failed call leaves the hot chips
                // unchanged.
                if (response != null) {
                    List<String> hot = new ArrayList<>();
                    for (int i = 0; i < response.size(); i++) {
                        hot.add(response.get(i).getGamename());
                    }
                    hotAdapter.setNewData(hot);
                    hotAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * 模糊搜索游戏列表
     */
    public void getSearchGame(String gamename) {
        // The parameter shadows the gamename field, so suggestions never change the term used for
        // deals. Replies are not matched to the keystroke that sent them; the checks after the
        // branch handle replies that arrive late.
        TradeOkHttpImpl.getInstance()
                .SearchGameName(gamename,
                        AppInfoUtil.getCpsName(context),
                        new OkHttpClientManager.ResultCallback<List<SearchGameListResult>>() {
                            @Override
                            public void onError(Request request, Exception e) {

                            }

                            @Override
                            public void onResponse(List<SearchGameListResult> response) {
                                if (response != null && response.size() > 0) {
                                    fulterAdapter.setNewData(response);
                                    mBinding.searchGameList.setVisibility(View.VISIBLE);


                                } else {
                                    mBinding.searchGameList.setVisibility(View.GONE);

                                }


                                // A reply can arrive after the user has cleared the field or
                                // already run a search, and these checks hide the suggestions
                                // again in either case. For example, if the user types and then
                                // taps a history chip, linList is shown and the pending reply must
                                // not cover it.
                                if(mBinding.editSearch.getText().toString().equals(""))
                                {
                                    mBinding.searchGameList.setVisibility(View.GONE);
                                }
                                if(mBinding.linList.getVisibility()==View.VISIBLE)
                                {
                                    mBinding.searchGameList.setVisibility(View.GONE);
                                }

                            }
                        });
    }

    /**
     *
     * 获取交易数据
     * */
    public void getDealData() {
        // Captured now and compared in both callbacks, so only the latest RefreshList cycle can
        // change pagecode or the list.
        final int gen = dealRequestGen;
        TradeOkHttpImpl.getInstance()
                .getDealHallData(order + "",
                        sell + "",
                        pagecode + "",
                        gid + "", gamename,
                        new OkHttpClientManager.ResultCallback<DealMainDataResult>() {
                            @Override
                            public void onError(Request request, Exception e) {
                                if (gen != dealRequestGen) {
                                    return;
                                }
                                // Only load-more pages roll back; a failed first page leaves
                                // pagecode at 1 and the cleared list as it is.
                                if (pagecode > 1) {
                                    pagecode--;
                                    mainAdapter.loadMoreFail();
                                }
                            }
                            @Override
                            public void onResponse(DealMainDataResult response) {
                                if (gen != dealRequestGen) {
                                    return;
                                }
                                if (response != null && response.getC() != null && response.getC().getLists() != null) {
                                    // Page 1 replaces the data; later pages are appended and the
                                    // load-more footer is told that the page finished.
                                    if (pagecode == 1) {
                                        mainAdapter.setNewData(response.getC().getLists());
                                        isOver = false;
                                    } else {
                                        mainAdapter.getData().addAll(response.getC().getLists());
                                        mainAdapter.notifyDataSetChanged();
                                        mainAdapter.loadMoreComplete();
                                    }


                                    // The last-page check runs after both branches. For example,
                                    // now_page 2 of total_page 2 sets isOver, so the next scroll
                                    // to the end calls loadMoreEnd instead of fetching page 3. A
                                    // null response or missing lists changes nothing.
                                    if (response.getC().getNow_page() >= response.getC().getTotal_page()) {
                                        isOver = true;
                                        mainAdapter.loadMoreEnd();
                                    }

                                }

                            }

                        });
    }


    /**
     * 保存历史纪录
     */
    private void save(String s) {

        // Moves s to the front of the history: a matching entry is removed first so the term moves
        // up instead of being added twice, and then the whole list is rewritten as a JSON array.
        List<String> history = historyListAdapter.getData();


        if (history == null) {
            List<String> text = new ArrayList<>();
            text.add(s);
            historyListAdapter.setNewData(text);


        } else {

            for (int i = 0; i < historyListAdapter.getData().size(); i++) {

                if (s.equals(historyListAdapter.getData().get(i))) {
                    historyListAdapter.remove(i);
                }
            }

            historyListAdapter.getData().add(0, s);
            historyListAdapter.notifyDataSetChanged();
        }

        JSONArray json_array = new JSONArray();

        for (int i = 0; i < historyListAdapter.getData().size(); i++) {
            try {
                json_array.put(historyListAdapter.getData().get(i));
            } catch (Exception e) {
            }
        }
        // commit writes synchronously, so the stored array matches the adapter when save returns.
        sharedPreferences.edit().putString("history_array", json_array.toString()).commit();

    }


    /**
     * 筛选游戏列表的初始化
     */
    public void searchGameinit() {
        fulterAdapter = new BaseDataBindingAdapter<>(R.layout.item_filter_game2);
        mBinding.searchGameList.setAdapter(fulterAdapter);
        fulterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a suggestion runs the full search for that game name and hides the list
                // at once, without waiting for the lookup that setText starts.
                mBinding.editSearch.setText(fulterAdapter.getItem(position).getGamename());
                mBinding.tvSearch.performClick();
                mBinding.searchGameList.setVisibility(View.GONE);
            }
        });

    }


    private void showPop() {
        // The arrow icon points up while the popup is open; the dismiss listener turns it back to
        // the right.
        mBinding.selectSell.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.box_go_top2), null);
        // The popup and its option listeners are created only on the first call.
        if (builder == null) {
            builder = new BasePopupWindow.Builder<>(context)
                    .setContentView(R.layout.deal_main_pop_dialog);

            TextView text2 = (TextView) builder.getContentView().findViewById(R.id.text2);
            TextView text3 = (TextView) builder.getContentView().findViewById(R.id.text3);
            TextView text4 = (TextView) builder.getContentView().findViewById(R.id.text4);

            text2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each option copies its label to the selector, sets order (text2 to 1, text3
                    // to 2, text4 to 0), reloads from page 1, closes the popup, and highlights
                    // itself while greying the other two.
                    mBinding.selectSell.setText(text2.getText().toString());
                    order = 1;
                    RefreshList();
                    builder.dismiss();
                    text2.setTextColor(Color.parseColor("#2ACBAF"));
                    text3.setTextColor(Color.parseColor("#333333"));
                    text4.setTextColor(Color.parseColor("#333333"));
                }
            });

            text3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.selectSell.setText(text3.getText().toString());
                    order = 2;
                    RefreshList();
                    builder.dismiss();
                    text3.setTextColor(Color.parseColor("#2ACBAF"));
                    text2.setTextColor(Color.parseColor("#333333"));
                    text4.setTextColor(Color.parseColor("#333333"));
                }
            });
            text4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.selectSell.setText(text4.getText().toString());
                    order = 0;
                    RefreshList();
                    builder.dismiss();
                    text4.setTextColor(Color.parseColor("#2ACBAF"));
                    text2.setTextColor(Color.parseColor("#333333"));
                    text3.setTextColor(Color.parseColor("#333333"));
                }
            });

            builder.addOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss(BasePopupWindow basePopupWindow) {
                    mBinding.selectSell.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.box_go_right2), null);
                }
            });
        }
        // The width is reapplied on every show so the dropdown matches the selector's current
        // width; the selector has to be laid out already for getWidth to return a non-zero value.
        builder.setWidth(mBinding.selectSell.getWidth());

        builder.showAsDropDown(mBinding.selectSell);
    }


}
