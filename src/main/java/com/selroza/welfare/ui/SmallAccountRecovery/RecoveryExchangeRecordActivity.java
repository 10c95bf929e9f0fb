/*
 * Lists the user's already recovered small accounts page by page and lets the user redeem one back
 * through a confirmation dialog. initView wires the adapter over datas and a SmartRefreshLayout
 * with refresh off and load-more on, then loads page 1. getData fetches on an AsyncTask and
 * appends rows in onPostExecute. Redeeming stores the returned hsd value and drops the row.
 * Leaving through the title back button posts sticky event 180 so the exchange list reloads; this
 * screen subscribes to no events itself.
 */
package com.selroza.welfare.ui.SmallAccountRecovery;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.welfare.R;
import com.selroza.welfare.adapter.SmallAccountRecoveryRecordAdapter;
import com.selroza.welfare.dialog.WelfareDialogUtil;
import com.selroza.welfare.net.WelfareHttpURLConnectionImpl;
import com.selroza.welfare.net.bean.SmallAccountRecoveryRecordModel;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.box.persistence.AppInfoUtil;
import com.box.util.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RecoveryExchangeRecordActivity extends BaseActivity {
    private RecyclerView recyclerView;
    /**
     * Only its load-more footer is used, since refresh is switched off in initView.
     */
    private SmartRefreshLayout refreshLayout;
    private SmallAccountRecoveryRecordAdapter smallAccountRecoveryAdapter;
    private LinearLayoutManager mLayoutManager;
    private List<SmallAccountRecoveryRecordModel.CBean.ListsBean> datas;
    /**
     * Last page whose rows were appended; set only when a non-empty page arrives, so an empty or
     * failed page is requested again on the next load-more.
     */
    private int pagecode=1;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_small_account_recovery_record;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        // The custom back click posts the reload event before finishing, so the exchange list is
        // rebuilt when this screen closes this way.
        initTitle(R.id.navigation_title, R.id.tv_back, "已回收列表", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 180: ask the exchange list to reload
                EventBus.getDefault().postSticky(new EventCenter<>(180));
                finish();
            }
        });
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        datas = new ArrayList<>();
        smallAccountRecoveryAdapter = new SmallAccountRecoveryRecordAdapter(R.layout.item_smallaccount_recovery_record, datas);
        smallAccountRecoveryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_state:
                        // The row is captured at click time; it supplies the request id and is
                        // later removed by identity, not by position.
                        final SmallAccountRecoveryRecordModel.CBean.ListsBean item = datas.get(position);
                        // The values passed back by the dialog are not read; the confirmation
                        // alone starts the request.
                        WelfareDialogUtil.popShuHuiDialog(context,new DialogUtil.CommentBack() {
                            @Override
                            public void onOkClick(String... params) {
                                new AsyncTask<Void,Void, ResultCode>(){

                                    @Override
                                    protected ResultCode doInBackground(Void... params0) {
                                        // Sends the row id and the current user's login off the
                                        // main thread.
                                        return WelfareHttpURLConnectionImpl.SmallAccountShuHui(item.getId(), AppInfoUtil.getUserInfo().getUser_login());
                                    }

                                    @Override
                                    protected void onPostExecute(ResultCode resultCode) {
                                        super.onPostExecute(resultCode);
                                        // Success is code "1": the message is toasted and the hsd
                                        // balance from the data JSON is stored; a JSON error is
                                        // only printed and the row is still removed.
                                        if (resultCode!=null&&resultCode.code.equals("1")){
                                            Toast.makeText(context,resultCode.msg,Toast.LENGTH_SHORT).show();
                                            try {
                                                JSONObject data = new JSONObject(resultCode.data);
                                                AppInfoUtil.getUserInfo().setUserhsd(data.getDouble("hsd"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // Removing by object takes out the right row even if
                                            // positions shifted meanwhile; if it is already gone
                                            // the list stays as it is, and the full notify redraws
                                            // either way.
                                            datas.remove(item);
                                            smallAccountRecoveryAdapter.notifyDataSetChanged();
                                        }else {
                                            // A null result gets a fixed local error text; any
                                            // other failure shows the server's msg.
                                            String msg = resultCode == null ? "本地服务器错误！" : resultCode.msg;
                                            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }.execute();
                            }
                        });
                        break;
                }
            }
        });
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(smallAccountRecoveryAdapter);
        // Pull-to-refresh is disabled, so load-more is the only gesture that fetches.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is no end flag here: every load-more sends a request for the next page.
                getData(pagecode + 1);
            }
        });

        getData(1);
    }

    private void getData(final int pagecode) {
        new AsyncTask<Void,Void, SmallAccountRecoveryRecordModel>(){

            @Override
            protected SmallAccountRecoveryRecordModel doInBackground(Void... params) {
                return WelfareHttpURLConnectionImpl.smallAccountRecoveryRecordList(pagecode);
            }

            @Override
            protected void onPostExecute(SmallAccountRecoveryRecordModel smallAccountRecoveryListModel) {
                super.onPostExecute(smallAccountRecoveryListModel);
                // The footer is stopped first so it ends on every outcome, including a null
                // response.
                refreshLayout.finishLoadMore();
                if (smallAccountRecoveryListModel != null && smallAccountRecoveryListModel.getC() != null && smallAccountRecoveryListModel.getC().getLists() != null) {
                    // An empty list sets the empty view on any page and returns without changing
                    // pagecode; example: after pages 1 and 2, an empty page 3 leaves pagecode at
                    // 2, so the next load-more asks for page 3 again.
                    if (smallAccountRecoveryListModel.getC().getLists().size() == 0) {
                        smallAccountRecoveryAdapter.setEmptyView(loadEmptyView("还没有回收数据哦~"));
                        return;
                    }
                    datas.addAll(smallAccountRecoveryListModel.getC().getLists());
                    // The page counter advances only after the rows are appended.
                    RecoveryExchangeRecordActivity.this.pagecode = pagecode;
                    smallAccountRecoveryAdapter.notifyDataSetChanged();
                } else {
                    // No model, no c block or no lists also show the empty-view text, and pagecode
                    // stays as it was.
                    smallAccountRecoveryAdapter.setEmptyView(loadEmptyView("还没有回收数据哦~"));
                }

            }
        }.execute();
    }
}
