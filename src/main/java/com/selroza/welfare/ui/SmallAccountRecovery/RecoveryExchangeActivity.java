/*
 * Shows a paged list of small accounts that can be exchanged at the recovery point, and lets the
 * user submit one for recovery through a confirmation dialog. initView builds the adapter over the
 * shared datas list, wires load-more and the per-row action, then requests page 1. getData fetches
 * a page on a background AsyncTask and, back in onPostExecute, appends rows, updates pagecode and
 * isEnd, and settles the adapter's load-more state. A successful recovery stores the returned hsd
 * value on the user info and removes the row. Event 180 restarts from an empty page 1, and a
 * "-250" answer clears the login state.
 */
package com.selroza.welfare.ui.SmallAccountRecovery;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selroza.commonui.LoginContext.LoginContext;
import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.bean.SmallAccountRecoveryListModel;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.commonui.util.SkipUtil;
import com.selroza.commonui.view.CustomLinearLayoutManager;
import com.selroza.welfare.R;
import com.selroza.welfare.adapter.SmallAccountRecoveryAdapter;
import com.selroza.welfare.databinding.ActivityRecoveryExchangeBinding;
import com.selroza.welfare.net.WelfareHttpURLConnectionImpl;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.box.persistence.AppInfoUtil;
import com.box.util.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RecoveryExchangeActivity extends BaseDataBindingActivity<ActivityRecoveryExchangeBinding> {
    /**
     * Last page that came back with a c block; getData sets it only then, and load-more asks for
     * pagecode + 1.
     */
    private int pagecode=1;

    private LinearLayoutManager mLayoutManager;
    /**
     * Backing list shared by reference with the adapter, so every addAll, remove or clear here is
     * followed by a notify call on the adapter.
     */
    private List<SmallAccountRecoveryListModel.CBean.ListsBean> datas;
    private SmallAccountRecoveryAdapter smallAccountRecoveryAdapter;
    /**
     * Recomputed only after a non-empty page arrives; while true, load-more ends the footer
     * instead of sending another request.
     */
    private boolean isEnd;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_recovery_exchange;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // 180: the recovery list needs reloading
        if (eventCenter.eventCode==180) {
            // The list is emptied before fetching so the reload replaces rows instead of appending
            // to stale ones; isEnd is left alone until a non-empty page 1 recomputes it.
            pagecode=1;
            datas.clear();
            smallAccountRecoveryAdapter.notifyDataSetChanged();
            getData(pagecode);
        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title,R.id.tv_back,"兑换回收点");

        // The title bar's right-hand text is reused as a link to the record screen.
        TextView text_manger = findViewById(R.id.text_manger);
        text_manger.setVisibility(View.VISIBLE);
        text_manger.setText("兑换记录");
        text_manger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.skip((Activity) context, RecoveryExchangeRecordActivity.class);
            }
        });

        datas=new ArrayList<>();
        // The adapter draws straight from datas, so later changes to that list only show after a
        // notify call.
        smallAccountRecoveryAdapter = new SmallAccountRecoveryAdapter(R.layout.item_smallaccount_recovery, datas);
        smallAccountRecoveryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_state:
                        // The row is captured at click time. The background request uses it, and
                        // the removal below looks up its current index.
                        final SmallAccountRecoveryListModel.CBean.ListsBean item = datas.get(position);
                        // The callback reads params[0] and params[1], so the dialog must hand back
                        // at least two values; both go to getRecovery beside the row id and the
                        // current user's login.
                        DialogUtil.popRecoveryDialog(context,item, new DialogUtil.CommentBack() {
                            @Override
                            public void onOkClick(String... params) {
                                new AsyncTask<Void,Void, ResultCode>(){

                                    @Override
                                    protected ResultCode doInBackground(Void... params1) {
                                        // Runs off the main thread; the user login is read at the
                                        // moment the request is sent.
                                        return WelfareHttpURLConnectionImpl.getRecovery(item.getId(),params[0], AppInfoUtil.getUserInfo().getUser_login(),params[1]);
                                    }

                                    @Override
                                    protected void onPostExecute(ResultCode resultCode) {
                                        super.onPostExecute(resultCode);
                                        // Success is code "1": the server message is toasted, the
                                        // new hsd balance from the data JSON is stored, then the
                                        // row is removed. A JSON error is only printed, so the row
                                        // is still removed when hsd cannot be read.
                                        if (resultCode!=null&&resultCode.code.equals("1")){
                                            Toast.makeText(context,resultCode.msg,Toast.LENGTH_SHORT).show();
                                            try {
                                                JSONObject data = new JSONObject(resultCode.data);
                                                AppInfoUtil.getUserInfo().setUserhsd(data.getDouble("hsd"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // If a reload emptied and refilled the list while the
                                            // request ran, the captured row is no longer present,
                                            // indexOf returns -1 and nothing is removed.
                                            int index = datas.indexOf(item);
                                            if (index >= 0) {
                                                datas.remove(index);
                                                smallAccountRecoveryAdapter.notifyItemRemoved(index);
                                            }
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
        mBinding.recyclerView.setHasFixedSize(true);
        mLayoutManager = new CustomLinearLayoutManager(context);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(smallAccountRecoveryAdapter);
        smallAccountRecoveryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is requested; getData completes the load-more state and advances
                // pagecode only once a response arrives, so a failed page is asked for again.
                if (isEnd) {
                    smallAccountRecoveryAdapter.loadMoreEnd();
                } else {
                    // Example: after pages 1 and 2 loaded, pagecode is 2 and this asks for page 3.
                    getData(pagecode + 1);
                }
            }
        }, mBinding.recyclerView);


        getData(pagecode);
    }

    /**
     * The pagecode parameter shadows the field; the field changes only in onPostExecute, once a
     * response with a c block is back.
     */
    private void getData(final int pagecode) {
        new AsyncTask<Void,Void, SmallAccountRecoveryListModel>(){

            @Override
            protected SmallAccountRecoveryListModel doInBackground(Void... params) {
                return WelfareHttpURLConnectionImpl.smallAccountRecoveryList(pagecode);
            }

            @Override
            protected void onPostExecute(SmallAccountRecoveryListModel smallAccountRecoveryListModel) {
                super.onPostExecute(smallAccountRecoveryListModel);
                // The load-more state is settled before any branch below can return, so the footer
                // never stays spinning: no model or no c block means loadMoreFail and a retry of
                // the same page, anything else means loadMoreComplete.
                if (smallAccountRecoveryListModel == null || smallAccountRecoveryListModel.getC() == null) {
                    smallAccountRecoveryAdapter.loadMoreFail();
                } else {
                    RecoveryExchangeActivity.this.pagecode = pagecode;
                    smallAccountRecoveryAdapter.loadMoreComplete();
                }
                // "-250": login expired, reset the user state (event 290)
                if (smallAccountRecoveryListModel != null && "-250".equals(smallAccountRecoveryListModel.getA())) {
                    AppInfoUtil.resetInfo(context);
                    EventBus.getDefault().postSticky(new EventCenter(290, null));
                    LoginContext.getInstance().setUserState(false);
                    // Returning here leaves datas and isEnd untouched.
                    return;
                }
                // Missing or empty lists show the empty view only on page 1; on later pages the
                // rows already shown stay and isEnd keeps its value.
                if (smallAccountRecoveryListModel==null||smallAccountRecoveryListModel.getC() == null || smallAccountRecoveryListModel.getC().getLists() == null) {
                    if (pagecode==1){
                        smallAccountRecoveryAdapter.setEmptyView(loadEmptyView("还没有可以回收的小号哦~"));
                    }
                    return;
                }

                if (smallAccountRecoveryListModel.getC().getLists().size() == 0) {
                    if (pagecode==1){
                        smallAccountRecoveryAdapter.setEmptyView(loadEmptyView("还没有可以回收的小号哦~"));
                    }
                    return;
                }
                // New rows are appended after the existing ones.
                datas.addAll(smallAccountRecoveryListModel.getC().getLists());
                smallAccountRecoveryAdapter.notifyDataSetChanged();

                // Example: now_page 3 of total_page 3 sets isEnd, so the next load-more calls
                // loadMoreEnd; now_page 2 of 3 clears it and the next request asks for page 3.
                if (smallAccountRecoveryListModel.getC().getNow_page()>=smallAccountRecoveryListModel.getC().getTotal_page()) {
                    isEnd = true;
                } else {
                    isEnd=false;
                }
            }
        }.execute();
    }
}
