/*
 * Lists the user's trade records in two modes, sold and bought, with paging and per-row actions
 * for details, taking a listing off sale and changing its price. List loads and price changes go
 * through AccountPresenterImpl, which reports back through the DecorView callbacks onSuccess and
 * onError keyed by an apiType code, while the take-off request goes straight to NetWork. The
 * pagecode, model and isOver fields are the shared paging state, and each reload path (onResume,
 * switching mode, a successful price change) sets pagecode to 1 and isOver to false before
 * requesting. initView makes no list request; the first load comes from onResume.
 */
package com.box.aiqu5536.activity.deal;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.deal.TradeDetail.DealDetailActivity;
import com.box.aiqu5536.activity.forpublic.H5WebActivity;
import com.box.aiqu5536.adapter.BaseDataBindingAdapter;
import com.box.aiqu5536.databinding.ActivityTradeRecordBinding;
import com.box.aiqu5536.databinding.ItemTradeRecord2Binding;
import com.box.aiqu5536.domain.CodeDataMsgResult;
import com.box.aiqu5536.domain.DealRecordListResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.myinterface.NoticeListener;
import com.box.aiqu5536.network.HttpUrl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.DeviceUtil;
import com.box.aiqu5536.util.DialogUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class TradeRecordActivity extends BaseDataBindingActivity<ActivityTradeRecordBinding> implements View.OnClickListener, DecorView {

    private BaseDataBindingAdapter<DealRecordListResult.ListsDTO, ItemTradeRecord2Binding> adapter;
    private int pagecode = 1;
    private int model = 2;//出售记录 ，购买记录 --1为卖出，2为买入
    /**
     * Set once the last page has arrived, so further load-more calls end the footer instead of
     * requesting.
     */
    private boolean isOver = false;
    AccountPresenterImpl accountPresenter;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int getLayoutView() {
        ImmersionBar.with(this).statusBarColor(R.color.common_transparent).statusBarDarkFont(true).init();
        return R.layout.activity_trade_record;
    }

    @Override
    public void onSuccess(int apiType, Object result) {
        this.dismissLoadingDialog();
        switch (apiType) {
            // apiType 650 carries the record list, cast to DealRecordListResult; page 1 replaces
            // the rows and later pages append.
            case 650:
                DealRecordListResult realityResult = (DealRecordListResult) result;
                if (pagecode == 1) {
                    adapter.setNewData(realityResult.getLists());
                } else {
                    adapter.getData().addAll(realityResult.getLists());
                    adapter.notifyDataSetChanged();
                }
                adapter.loadMoreComplete();
                // nowPage arrives as text and is parsed before the comparison, so a value that
                // isn't numeric throws NumberFormatException; page 3 of 3, for example, ends
                // loading and sets isOver.
                if (Integer.valueOf(realityResult.getNowPage()) >= realityResult.getTotalPage()) {
                    adapter.loadMoreEnd();
                    isOver = true;
                }
                break;
            case 340://更换价格
                ToastUtil.toast(context, "改价成功");
                // After a price change the list reloads from page 1 so the new price shows.
                pagecode = 1;
                isOver = false;
                accountPresenter.DealRecordList(pagecode + "", model + "");
                break;
        }

    }

    @Override
    public void onError(int apiType, String msg) {
        this.dismissLoadingDialog();
        // A failed later page steps pagecode back so the next load-more retries it: a failed page
        // 4 leaves pagecode at 3. A failed first page leaves pagecode at 1.
        if (apiType == 650 && pagecode > 1) {
            pagecode = pagecode - 1;
            adapter.loadMoreFail();
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    protected void initView() {

        // Attached before any request, since every presenter result comes back through onSuccess
        // and onError.
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);

        DeviceUtil.setViewFitsSystemWindowsL(mBinding.top, context);
        mBinding.setListener(this);

        adapter = new BaseDataBindingAdapter<>(R.layout.item_trade_record2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Once the last page is known the footer is closed with no request; otherwise the
                // next page is fetched for the current mode.
                if (isOver) {
                    adapter.loadMoreEnd();
                } else {
                    pagecode = pagecode + 1;
                    accountPresenter.DealRecordList(pagecode + "", model + "");

                }

            }
        }, mBinding.list);

        adapter.setEmptyView(loadEmptyView("暂无记录"));
        mBinding.list.setAdapter(adapter);
        adapter.addChildClickIds(R.id.detailes,R.id.pay_or_change, R.id.cancle);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                DealRecordListResult.ListsDTO listsBean = (DealRecordListResult.ListsDTO) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.detailes:
                        // An isdisplay of 0 blocks the detail screen and shows a toast instead.
                        if (listsBean.getIsdisplay() == 0) {
                            ToastUtil.toast(context, "此游戏已关服");
                            return;
                        }
                        // The status is parsed with Integer.valueOf, so a status that isn't
                        // numeric would throw here.
                        DealDetailActivity.startSelf(context,listsBean.getId()+"" ,Integer.valueOf(listsBean.getStatus()),2);
                        break;
                    case R.id.cancle:
                        DialogUtil.TradeRecordNoticeDialog(context, "下架后24小时内无法再次出售,是否确定取消小号出售", new NoticeListener() {
                            @Override
                            public void cancel() {

                            }

                            @Override
                            public void sure(Bundle bundle) {
                                // Runs only after the user confirms, and sends the record id with
                                // the stored user id.
                                NetWork.getInstance().requestDealsealOff(listsBean.getId()+"", SharedPreferenceUtil.getUid()  , new OkHttpClientManager.ResultCallback<CodeDataMsgResult>() {
                                    @Override
                                    public void onError(Request request, Exception e) {
                                        Toast.makeText(context, "提交下架失败", Toast.LENGTH_SHORT).show();

                                    }

                                    @Override
                                    public void onResponse(CodeDataMsgResult response) {
                                        // A code of 0 or above counts as success: a sticky
                                        // EventCenter with code 400 is posted so subscribers that
                                        // register later still get it, then this screen closes.
                                        // Any other code is shown as a toast.
                                        if (Integer.parseInt(response.getCode()) >= 0) {

                                            EventBus.getDefault().postSticky(new EventCenter<>(400, null));
                                            Toast.makeText(context, "下架成功", Toast.LENGTH_SHORT).show();
                                            TradeRecordActivity.this.finish();
                                            return;
                                        }
                                        Toast.makeText(context, response.getCode(), Toast.LENGTH_SHORT).show();

                                    }
                                });
                            }

                        });
                        break;
                    case R.id.pay_or_change :
                        DialogUtil.changeDealPriceDialog(context, listsBean.getTitle(), listsBean.getPrices(), new DialogUtil.CommentBack() {
                            @Override
                            public void onOkClick(String... str) {
                               // The fee is 5% of the new price with a floor of 5, and the amount
                               // left after the fee is sent too: a price of 60 gives 3, raised to
                               // 5, so 55 is sent; a price of 200 gives 10, so 190. str[0] must
                               // parse as a number or parseDouble throws.
                               double poundage  = Double.parseDouble(str[0]) * 0.05;
                                if (poundage < 5.0d){
                                    poundage = 5.0d;

                                }
                                accountPresenter.changeDealPrice(context.getClass().getName(),listsBean.getId()+""  ,str[1],str[0], Double.parseDouble(str[0]) - poundage);
                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads page 1 of the current mode, so changes made on
        // other screens show up.
        pagecode = 1;
        isOver = false;
        accountPresenter.DealRecordList(pagecode + "", model + "");

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.explain:
               // Mode 2 (bought) opens the in-app usage guide; mode 1 opens the trade explanation
               // web page.
               if (model == 2) {
                   SkipUtil.skip(this, TradeTrumpetUseExplainActivity.class);
               }else {
                   H5WebActivity.startSelf(context, HttpUrl.DealExplain, "交易说明");
               }
                break;
            case R.id.sell:
                // Switching mode resets paging, restyles the two tabs with the active one larger
                // and darker, requests page 1 and shows the loading dialog that onSuccess or
                // onError dismisses.
                pagecode = 1;
                isOver = false;
                model = 1;
                mBinding.sell.setTextColor(Color.parseColor("#333333"));
                mBinding.sell.setTextSize(16);
                mBinding.buy.setTextColor(Color.parseColor("#999999"));
                mBinding.buy.setTextSize(15);
                accountPresenter.DealRecordList(pagecode + "", model + "");
                showLoadingDialog("玩命加载中....");
                mBinding.tvTip.setText("审核和出售中的小号，将无法登录");

                break;
            case R.id.buy:
                // Same steps as the sell branch, with the roles of the two tabs swapped.
                pagecode = 1;
                isOver = false;
                model = 2;
                mBinding.buy.setTextColor(Color.parseColor("#333333"));
                mBinding.buy.setTextSize(16);
                mBinding.sell.setTextColor(Color.parseColor("#999999"));
                mBinding.sell.setTextSize(15);
                accountPresenter.DealRecordList(pagecode + "", model + "");
                showLoadingDialog("玩命加载中....");
                mBinding.tvTip.setText("购买小号如何使用");
                break;
        }

    }


}
