/*
 * Shows a paged list of gift items for one game, whose id arrives as the "gid" intent extra, and
 * lets the user either copy a gift's card text or exchange for a new gift. initView wires the
 * list, the buttons and the presenter, then asks for page 1. The presenter answers through
 * onSuccess and onError, keyed by task id. pagecode, isOver and curPosition are shared between the
 * load-more listener, the row click handler and onSuccess. A successful exchange resets paging,
 * reloads from page 1 and deducts the clicked item's cost from the cached user info.
 */
package com.box.aiqu5536.activity.function.changegame;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.adapter.BaseDataBindingAdapter;
import com.box.aiqu5536.databinding.ActivityChangeGameWelfareDetailesBinding;
import com.box.aiqu5536.databinding.ItemChangeGameWelfareBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.GameGiftBean;
import com.box.aiqu5536.domain.RecoveryGiftBean;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.CopyUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Locale;

public class ChangeGameWelfareDetailesActivity extends BaseDataBindingActivity<ActivityChangeGameWelfareDetailesBinding> implements DecorView {
    AccountPresenterImpl accountPresenter;
    private BaseDataBindingAdapter<GameGiftBean.GiftBean, ItemChangeGameWelfareBinding> adapter;
    /**
     * Page to request next; when it is 1 the response replaces the list instead of being appended.
     */
    private int pagecode = 1;
    /**
     * Row clicked last; onSuccess reads this row's cost after an exchange succeeds.
     */
    private int curPosition = 0;
    /**
     * Set once the server reports that the current page is the last; from then on the load-more
     * listener stops sending requests.
     */
    private boolean isOver = false;
    @Override
    protected int getLayoutView() {
        setToolBarColor(R.color.common_white_2);
        return R.layout.activity_change_game_welfare_detailes;
    }

    @Override
    public void onSuccess(int taskid, Object obj) {
        if(taskid==620){//获取列表
            RecoveryGiftBean recoveryGiftBean= (RecoveryGiftBean) obj;
            // Page 1 is either the first load or the reload after an exchange, so its header data
            // and rows replace whatever was shown.
            if(pagecode==1){
                mBinding.setData(recoveryGiftBean);
                adapter.setNewData(recoveryGiftBean.getLists());
            }else{
                adapter.getData().addAll(recoveryGiftBean.getLists());
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            }
            // Paging ends on equality: with total_page 3, the response for page 3 sets isOver, and
            // later scrolls only call loadMoreEnd.
            if(recoveryGiftBean.getNow_page()==recoveryGiftBean.getTotal_page()){
                adapter.loadMoreEnd();
                isOver=true;
            }
        }
        if(taskid==630){//兑换成功
            // Resetting paging before the reload sends the response into the page-1 branch above,
            // which replaces the rows so the exchanged item shows its new status.
            pagecode=1;
            isOver=false;
            accountPresenter.getRecoveryGiftList1(AppInfoUtil.getUserInfo().getUser_login(),getIntent().getStringExtra("gid"),pagecode+"");
            Toast.makeText(context,"领取成功",Toast.LENGTH_SHORT).show();
            //扣除兑换所需数额

             AppInfoUtil.getUserInfo().setUserhsd(Double.parseDouble(String.format(Locale.US,"%.2f",(AppInfoUtil.getUserInfo().getUserhsd()-Double.valueOf(adapter.getItem(curPosition).getDhhsd())))));

        }

    }

    @Override
    public void onError(int taskid, String error) {
        Toast.makeText(context,error,Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initView() {
        accountPresenter=new AccountPresenterImpl();
        accountPresenter.attach(this);
        mBinding.setUserInfo(AppInfoUtil.getUserInfo());
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter=new BaseDataBindingAdapter<>(R.layout.item_change_game_welfare_detailes);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if(isOver){
                    adapter.loadMoreEnd();
                }else{
                    // pagecode is advanced before the request, so the response lands in the append
                    // branch of onSuccess.
                    pagecode++;
                    accountPresenter.getRecoveryGiftList1(AppInfoUtil.getUserInfo().getUser_login(),getIntent().getStringExtra("gid"),pagecode+"");
                }
            }
        },mBinding.list);
        adapter.addChildClickIds(R.id.ex_sumbit);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored so that the exchange success handler in onSuccess can find this row's
                // cost.
                curPosition=position;
                // Status "1" means the card text can be copied now; any other status sends an
                // exchange request for this gift.
                if(((GameGiftBean.GiftBean)ChangeGameWelfareDetailesActivity.this.adapter.getItem(position)).getStatus().equals("1")){ //复制
                    CopyUtil.copyStr(context,((GameGiftBean.GiftBean) ChangeGameWelfareDetailesActivity.this.adapter.getItem(position)).getCard_info());
                    Toast.makeText(context,"复制成功",Toast.LENGTH_LONG).show();
                }else{
                    accountPresenter.ChangeGameExGiftCode(AppInfoUtil.getUserInfo().getUser_login(),((GameGiftBean.GiftBean) ChangeGameWelfareDetailesActivity.this.adapter.getItem(position)).getGiftid(),
                            getIntent().getStringExtra("gid"));
                }

            }
        });
        mBinding.list.setAdapter(adapter);
        mBinding.myGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.skip((Activity)context,ChangeGameMyCodeActivity.class);
            }
        });
        // First request, for page 1; the result arrives through onSuccess.
        accountPresenter.getRecoveryGiftList1(AppInfoUtil.getUserInfo().getUser_login(),getIntent().getStringExtra("gid"),pagecode+"");
        mBinding.gotoGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.gotoGame(context,getIntent().getStringExtra("gid"),false);
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter event) {

    }
}
