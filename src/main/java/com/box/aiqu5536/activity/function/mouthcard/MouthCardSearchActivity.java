/*
 * Lets the user type a game name, sends it to NetWork.requestMouthCardSearchUrl when the search
 * label is tapped, and shows the returned entries in a RecyclerView through SearchAdapter. The
 * list `data` is the backing list shared by the adapter and all click paths. A search clears and
 * refills it, a tap on an item opens that game via SkipUtil.gotoGame, and a tap on an entry's
 * delete icon asks the server to delete it. The entry is dropped locally only when the reply code
 * is "1". initView creates the list and adapter that onClick and the listeners rely on, so it has
 * to run first.
 */
package com.box.aiqu5536.activity.function.mouthcard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.adapter.main.SearchAdapter;
import com.box.aiqu5536.domain.ABCResult;
import com.box.aiqu5536.domain.AllSearchResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.view.CustomLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class MouthCardSearchActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView rlv_search_content;
    /**
     * Handed to SearchAdapter by reference, so each change here must be followed by
     * notifyDataSetChanged for the rows on screen to match.
     */
    private List<AllSearchResult.ListsBean> data;
    private SearchAdapter searchAdapter;
    public int positionItem;
    private EditText et_charge_title;
    private TextView tvSearch;
    private ImageView iv_back;

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        data = new ArrayList<>();
        rlv_search_content = (RecyclerView) findViewById(R.id.rlv_search_content);
        rlv_search_content.setItemAnimator(null);
        et_charge_title = findViewById(R.id.et_charge_title);
        et_charge_title.setVisibility(View.VISIBLE);
        tvSearch = findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(this);

        // The back control is looked up by the id tv_back even though it is held as an ImageView;
        // onClick switches on that same id.
        iv_back = findViewById(R.id.tv_back);
        iv_back.setOnClickListener(this);

        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_search_content.setLayoutManager(manager);

        searchAdapter = new SearchAdapter(R.layout.item_search, data);
        // Binding the adapter to the RecyclerView lets it attach its own empty and footer views
        // later; setAdapter at the end of initView attaches the same adapter again.
        searchAdapter.bindToRecyclerView(rlv_search_content);

        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Only an empty list is ruled out; otherwise i is the tapped row index and that
                // entry's id is passed to gotoGame with false.
                if (data.size() > 0) {
                    SkipUtil.gotoGame(context, data.get(i).getId(), false);
                }
            }
        });

        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.iv_delete) {
                    // The position is captured at tap time and reused when the reply arrives, and
                    // the row is removed locally only after the server answers.
                    NetWork.getInstance().searchGameDelete(data.get(position).getId(), new OkHttpClientManager.ResultCallback<ABCResult>() {
                        // On a failed request nothing changes, so the entry stays in the list.
                        @Override
                        public void onError(Request request, Exception e) {

                        }

                        @Override
                        public void onResponse(ABCResult response) {
                            // Comparing from the constant side means a null code also counts as
                            // failure and leaves the list untouched.
                            if ("1".equals(response.getA())) {
                                data.remove(position);
                                // Once the last entry is gone the footer views are dropped too, so
                                // the empty list shows no trailing footer.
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
    public void onClick(View view) {
        switch (view.getId()) {
            // getCurrentFocus is checked first because the window token comes from the focused
            // view; with nothing focused the activity simply finishes.
            case R.id.tv_back:
                // 隐藏键盘
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(MouthCardSearchActivity.this
                                    .getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
                break;
            // The text is sent exactly as typed, possibly empty. Both callbacks dismiss the
            // loading dialog, so it closes on success and on failure alike.
            case R.id.tv_search:
                showLoadingDialog("加载中...");
                searchAdapter.removeAllFooterView();
                NetWork.getInstance().requestMouthCardSearchUrl(et_charge_title.getText().toString(),
                        new OkHttpClientManager.ResultCallback<List<AllSearchResult.ListsBean>>() {
                            @Override
                            public void onError(Request request, Exception e) {
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onResponse(List<AllSearchResult.ListsBean> response) {
                                dismissLoadingDialog();
                                // Old results are cleared and redrawn before the reply is
                                // examined. A null or empty reply therefore leaves an empty list
                                // showing the "not supported" empty view rather than stale rows.
                                data.clear();
                                searchAdapter.notifyDataSetChanged();
                                if (response == null) {
                                    searchAdapter.setEmptyView(loadEmptyView("该游戏暂不支持～"));
                                    return;
                                }
                                if (response.size() > 0) {
                                    data.addAll(response);
                                    searchAdapter.notifyDataSetChanged();
                                } else {
                                    searchAdapter.setEmptyView(loadEmptyView("该游戏暂不支持～"));
                                }
                            }
                        });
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
        return R.layout.activity_nouthcard_search;
    }
}
