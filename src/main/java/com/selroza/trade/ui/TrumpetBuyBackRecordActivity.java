/*
 * Shows the user's buy-back records page by page and lets one of them be redeemed. BuyBackRecord
 * results arrive in onSuccess code 440. getTime writes a countdown into each row before the rows
 * reach the adapter. A redeem tap locks further taps with isRedeeming and calls BuyBackRedeem.
 * Success code 560 subtracts the record's points from the user's total, posts sticky event 160 so
 * TrumpetBuyBack reloads, and finishes. Event 50 reloads from page 1.
 */
package com.selroza.trade.ui;

import android.view.View;
import android.widget.Toast;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.util.UIUtil;
import com.selroza.trade.R;
import com.selroza.trade.adapter.BaseDataBindingAdapter;
import com.selroza.trade.databinding.ActivityTrumpetBuyBackRecordBinding;
import com.selroza.trade.databinding.ItemBuyBackRecordBinding;
import com.selroza.trade.net.TradePresenterImpl;
import com.selroza.trade.net.bean.BuyBackRecordResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

public class TrumpetBuyBackRecordActivity extends BaseDataBindingActivity<ActivityTrumpetBuyBackRecordBinding> implements View.OnClickListener, DecorView {

    private BaseDataBindingAdapter<BuyBackRecordResult.ListsBean, ItemBuyBackRecordBinding> adapter;

    private TradePresenterImpl tradePresenter;
    private int pagecode = 1;//页码
    private boolean isOver = false;//是否加载到最后一页
    private double hsd;//当前回收点数
    /**
     * Set on the first redeem tap. Only a code 560 error clears it, because success closes the
     * activity.
     */
    private boolean isRedeeming = false;//是否正在赎回

    @Override
    protected int getLayoutView() {
        ImmersionBar.with(this).statusBarColor(R.color.common_transparent).statusBarDarkFont(true).init();
        return R.layout.activity_trumpet_buy_back_record;
    }

    @Override
    public void onSuccess(int code, Object response) {
        if (code == 440) {
            BuyBackRecordResult buyBackRecordResult = (BuyBackRecordResult) response;//接口返回的回收记录数据
            // The countdown text is filled in before the rows are handed to the adapter.
            getTime(buyBackRecordResult);
            if (pagecode == 1) {
                // An empty first page sets the empty view but does not replace the data, so rows
                // from an earlier load remain.
                if (buyBackRecordResult.getLists().size() <= 0) {
                    adapter.setEmptyView(loadEmptyView("暂无数据"));//空数据加载布局
                } else {
                    adapter.setNewData(buyBackRecordResult.getLists());//填充正常数据源
                }
            } else {//加载后面页面的数据
                adapter.getData().addAll(buyBackRecordResult.getLists());
                adapter.notifyDataSetChanged();
            }
            adapter.loadMoreComplete();//完成加载更多
            // For example, now_page 2 with total_page 2 stops load-more. An earlier
            // loadMoreComplete is then overridden by loadMoreEnd.
            if (buyBackRecordResult.getNow_page() >= buyBackRecordResult.getTotal_page()) {
                isOver = true;//设置为到达最后一页
                adapter.loadMoreEnd();//隐藏掉上拉加载
            }
        }

        if(code == 560){//赎回成功，刷新页面
            Toast.makeText(context,"赎回成功",Toast.LENGTH_SHORT).show();
            // Subtracts the redeemed points with the same two-decimal, Locale.US rounding used
            // when points are credited.
            AppInfoUtil.getUserInfo().setUserhsd(Double.parseDouble(String.format(Locale.US, "%.2f",(AppInfoUtil.getUserInfo().getUserhsd()-hsd))));
            // The event is posted sticky, so TrumpetBuyBack receives code 160 and reloads even if
            // it registers after the post.
            EventBus.getDefault().postSticky(new EventCenter(160));
            finish();
        }
    }

    public void getTime(BuyBackRecordResult buyBackRecordResult) {
        //24小时的倒计时，换算时间格式为时：分：秒
        long currenttime = System.currentTimeMillis() / 1000;

        for (int i = 0; i < buyBackRecordResult.getLists().size(); i++) {
            // Both values are in seconds. For example, a record added 3700 s ago gives a = 82700,
            // so b = 1378, c = 22, d = 58 and e = 20, and the text is "22:58:20". Any zero hour,
            // minute or second part is left out along with its colon.
            int a = (int) (86400 - (currenttime - buyBackRecordResult.getLists().get(i).getAdd_time()));//剩余的秒数
            String time = "";//初始化值
            if (a > 0) {
                int b = a / 60;//分钟
                int c = b / 60;//小时
                int d = b % 60;//分钟
                int e = a % 60;//秒
                //拼接字符串，时为0就不拼接到字符串上
                time += ((c == 0) ? "" : (c + ":")) + ((d == 0) ? "" : (d + ":")) + ((e == 0) ? "" : e + "");

                buyBackRecordResult.getLists().get(i).setTime(time);
            } else {
                // Once 24 hours have passed, a is 0 or less and the row gets an empty time.
                buyBackRecordResult.getLists().get(i).setTime("");
            }
        }
    }

    @Override
    public void onError(int code, String errorMsg) {
        // Here "未登录" on any request code leads to login. Any other message is shown as a toast.
        if("未登录".equals(errorMsg)){
            ARouterUtils.navigation("/my/LoginActivity");
        }else {
            Toast.makeText(context, "" + errorMsg, Toast.LENGTH_SHORT).show();
        }
        // A failed later page is marked failed and asked for again on the next load-more.
        if (code == 440 && pagecode > 1) {
            pagecode--;
            adapter.loadMoreFail();
        }
        if (code == 560) {
            isRedeeming = false;
        }
    }

    @Override
    protected void initView() {
        tradePresenter = new TradePresenterImpl();
        tradePresenter.attach(this);
        UIUtil.setViewFitsSystemWindowsL(mBinding.top, context);
        adapter = new BaseDataBindingAdapter<>(R.layout.item_buy_back_record);
        mBinding.list.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //加载更多
                if (isOver) {
                    adapter.loadMoreEnd();
                } else {
                    pagecode++;
                    tradePresenter.BuyBackRecord(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "");
                }
            }
        }, mBinding.list);

        adapter.addChildClickIds(R.id.redeem);//赎回控件点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores further taps until the current redeem request fails.
                if (isRedeeming) {
                    return;
                }
                isRedeeming = true;
                hsd = TrumpetBuyBackRecordActivity.this.adapter.getItem(position).getRecycle();//初始化当前的回收点数
                tradePresenter.BuyBackRedeem(AppInfoUtil.getUserInfo().getUser_login(),TrumpetBuyBackRecordActivity.this.adapter.getItem(position).getId()+"");//调用赎回的接口
            }
        });
        // The first page loads here; later pages come from the load-more listener.
        tradePresenter.BuyBackRecord(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "");//初始时获取当前的数据


    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Event 50 reloads the list from the first page.
        if (eventCenter.getEventCode() == 50) {
            // Also clears isOver, so load-more works again after the list is reloaded.
            pagecode = 1;
            isOver = false;
            tradePresenter.BuyBackRecord(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "");
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true lets event 50 reach onEventComming.
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();//关闭页面
        }
    }

}
