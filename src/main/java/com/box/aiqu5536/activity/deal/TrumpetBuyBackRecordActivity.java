/*
 * Shows the user's buy-back records with paging, a per-row countdown and a redeem button. initView
 * attaches the presenter, sets up load-more and the redeem click, and requests page 1. Result 440
 * fills or extends the list after getTime has written each row's countdown text. Result 560
 * deducts the redeemed points, posts sticky event 160 and closes the screen. pagecode and isOver
 * track paging in both the success path and the error path.
 */
package com.box.aiqu5536.activity.deal;

import android.view.View;
import android.widget.Toast;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.adapter.BaseDataBindingAdapter;
import com.box.aiqu5536.databinding.ActivityTrumpetBuyBackRecordBinding;
import com.box.aiqu5536.databinding.ItemBuyBackRecordBinding;
import com.box.aiqu5536.domain.BuyBackRecordResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.DeviceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public class TrumpetBuyBackRecordActivity extends BaseDataBindingActivity<ActivityTrumpetBuyBackRecordBinding> implements View.OnClickListener,DecorView {

    private BaseDataBindingAdapter<BuyBackRecordResult.ListsBean, ItemBuyBackRecordBinding> adapter;
    private AccountPresenterImpl accountPresenter;
    /**
     * Rises before each load-more request and falls back when that request fails.
     */
    private int pagecode = 1;
    private boolean isOver = false;

    @Override
    protected int getLayoutView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_transparent)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_trumpet_buy_back_record;
    }


    @Override
    protected void onEventComming(EventCenter eventCenter) {}
    @Override
    protected boolean isBindEventBusHere() {return false;}

    @Override
    public void onSuccess(int code, Object response) {
        if (code == 440) {
            BuyBackRecordResult result = (BuyBackRecordResult) response;
            // Countdown text is written into the rows before they reach the adapter, so the bound
            // items show it.
            getTime(result);
            if (pagecode == 1) {
                // An empty first page only sets the empty view; it does not replace the adapter
                // data.
                if (result.getLists().size() <= 0) {
                    adapter.setEmptyView(loadEmptyView("暂无数据"));
                } else {
                    adapter.setNewData(result.getLists());
                }
            } else {
                adapter.getData().addAll(result.getLists());
                adapter.notifyDataSetChanged();
            }
            // loadMoreComplete runs before the end check, so when now_page is at or past
            // total_page, the later loadMoreEnd is the final state.
            adapter.loadMoreComplete();
            if (result.getNow_page() >= result.getTotal_page()) {
                isOver = true;
                adapter.loadMoreEnd();
            }
        }
        if (code == 560){
            Toast.makeText(context,"赎回成功",Toast.LENGTH_SHORT).show();
            // The total drops by hsd, rounded through "%.2f" (5.0 − 1.25 gives "3.75"). The sticky
            // event lets TrumpetBuyBack reload page 1 even if its subscriber registers after the
            // post.
            AppInfoUtil.getUserInfo().setUserhsd(Double.parseDouble(String.format("%.2f",AppInfoUtil.getUserInfo().getUserhsd()-hsd)));
            EventBus.getDefault().postSticky(new EventCenter(160));
            finish();
        }
    }
    /**
     * Each row's time left in a 24-hour window (86400 s) counted from its add_time in seconds. For
     * a row added 3700 s ago: needTime 82700, minute 1378, hour 22, minute 58, second 20, giving
     * "22:58:20". A zero hour, minute or second is dropped together with its colon, and expired
     * rows get "".
     */
    public  void getTime(BuyBackRecordResult result){
        long offTime1 = 24 * 60 * 60;  //倒计时时长（秒）
        long nowTime = System.currentTimeMillis()/1000;
        for (int i=0;i<result.getLists().size();i++){
            int needTime = (int) (offTime1 - (nowTime-result.getLists().get(i).getAdd_time()));
            if (needTime>0) {
                String end = "";
                int minute = needTime / 60;
                int hour = minute / 60;
                minute = minute % 60;
                int second = needTime % 60;     //秒
                end += (hour == 0 ? "" : hour + ":") + (minute == 0 ? "" : minute + ":") + (second == 0 ? "" : second + "");
                result.getLists().get(i).setTime(end);
            }else {
                result.getLists().get(i).setTime("");
            }
        }
    }
    /**
     * getRecycle() of the last row whose redeem button was tapped; subtracted from the user's
     * total when result 560 arrives.
     */
    private double hsd;
    @Override
    public void onError(int code, String msg) {
        // Every error shows its message; only a failed later page of result 440 rolls pagecode
        // back and marks load-more as failed.
        Toast.makeText(context,""+msg,Toast.LENGTH_SHORT).show();
        if (code == 440 && pagecode > 1) {
            pagecode--;
            adapter.loadMoreFail();
        }
    }

    @Override
    protected void initView() {
        accountPresenter=new AccountPresenterImpl();
        accountPresenter.attach(this);
        DeviceUtil.setViewFitsSystemWindowsL(mBinding.top, context);
        adapter = new BaseDataBindingAdapter<>(R.layout.item_buy_back_record);
        mBinding.list.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isOver) {
                    adapter.loadMoreEnd();
                } else {
                    pagecode++;
                    accountPresenter.BuyBackRecord(AppInfoUtil.getUserInfo().getUser_login(),pagecode+"");
                }
            }
        }, mBinding.list);
        adapter.addChildClickIds(R.id.redeem);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The amount is stored before the request so the 560 handler knows how much to
                // deduct.
                hsd=TrumpetBuyBackRecordActivity.this.adapter.getItem(position).getRecycle();
                accountPresenter.BuyBackRedeem(AppInfoUtil.getUserInfo().getUser_login(), TrumpetBuyBackRecordActivity.this.adapter.getItem(position).getId()+"");
            }
        });
        accountPresenter.BuyBackRecord(AppInfoUtil.getUserInfo().getUser_login(),pagecode+"");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
