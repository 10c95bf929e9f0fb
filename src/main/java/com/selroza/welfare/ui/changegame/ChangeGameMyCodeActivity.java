/*
 * Shows the signed-in user's gift codes as a paged list in which each row holds a nested list of
 * codes. initView attaches the activity to a WelfarePresenterImpl and requests the first page. The
 * presenter answers through the DecorView callbacks onSuccess and onError, each tagged by a method
 * number. pagecode and isOver are shared by the load-more listener and those callbacks: the
 * listener raises pagecode before each request, onSuccess sets isOver once the reported current
 * page equals the total, and onError lowers pagecode so the same page is asked for again.
 */
package com.selroza.welfare.ui.changegame;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.base.BaseDataBindingHolder;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.welfare.R;
import com.selroza.welfare.adapter.BaseDataBindingAdapter;
import com.selroza.welfare.databinding.ActivityChangeGameMyCodeBinding;
import com.selroza.welfare.databinding.ItemChangeGameMyCode1Binding;
import com.selroza.welfare.net.WelfarePresenterImpl;
import com.box.httpserver.rxjava.mvp.domain.MyGift;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.util.CopyUtil;
import com.box.util.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChangeGameMyCodeActivity extends BaseDataBindingActivity<ActivityChangeGameMyCodeBinding> implements DecorView {
    private WelfarePresenterImpl accountPresenter;
    /**
     * Starts at 1, so the first request asks for page 1. Load-more adds one to
     * it before each later request.
     */
    private int pagecode = 1;
    /**
     * Set when a response reports now_page equal to total_page. While it is set, load-more only
     * ends the list and sends no request.
     */
    private boolean isOver = false;
    private BaseDataBindingAdapter<MyGift.ListsBean, ItemChangeGameMyCode1Binding> adapter;

    /**
     * Sent as a string with every request. Nothing in this class changes it, so each call passes
     * "1".
     */
    private int type = 1;

    @Override
    protected int getLayoutView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        return R.layout.activity_change_game_my_code;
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
        accountPresenter = new WelfarePresenterImpl();
        // Registers this activity as the DecorView that receives the presenter's onSuccess and
        // onError calls.
        accountPresenter.attach(this);
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each outer row builds a fresh inner adapter over that row's gifts, so the copy listener
        // is set up again on every bind.
        adapter = new BaseDataBindingAdapter<>(R.layout.item_change_game_my_code1, new BaseDataBindingAdapter.Fun<ItemChangeGameMyCode1Binding, MyGift.ListsBean>() {
            @Override
            public void extra(BaseDataBindingHolder<ItemChangeGameMyCode1Binding> helper, MyGift.ListsBean listsBean) {
                BaseDataBindingAdapter giftCoupon = new BaseDataBindingAdapter<>(R.layout.item_change_game_my_code2, listsBean.getGifts());
                RecyclerView list = helper.getView(R.id.list);
                list.setAdapter(giftCoupon);

                giftCoupon.addChildClickIds(R.id.copy);
                giftCoupon.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // A non-empty card_info is passed to CopyUtil.copy. TextUtils.isEmpty
                        // treats null and "" alike, and either one shows the toast instead.
                        if (!TextUtils.isEmpty(((MyGift.ListsBean.GiftsBean) giftCoupon.getItem(position)).getCard_info())) {
                            CopyUtil.copy(ChangeGameMyCodeActivity.this.context, ((MyGift.ListsBean.GiftsBean) giftCoupon.getItem(position)).getCard_info());
                        } else {
                            Toast.makeText(ChangeGameMyCodeActivity.this.context, "礼包码不存在", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        adapter.addChildClickIds(R.id.down);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The down button opens the game detail route for this row's gid, with isAdvClick
                // set to false.
                bundle.putString("gid", ChangeGameMyCodeActivity.this.adapter.getItem(position).getGid());
                bundle.putBoolean("isAdvClick", false);
                ARouterUtils.navigation("/home/GameDetailActivity", bundle);
            }
        });
        mBinding.list.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isOver) {
                    adapter.loadMoreEnd();
                } else {
                    // Raised before the request: after page 1 of 3 has loaded, the next request
                    // asks for page 2. onError lowers it again if that request fails.
                    pagecode++;
                    accountPresenter.getMyGift(AppInfoUtil.getUserInfo().getUid(), pagecode, type + "");
                }
            }
        }, mBinding.list);
        // The first request goes out with pagecode 1, which onSuccess handles as a fresh list.
        accountPresenter.getMyGift(AppInfoUtil.getUserInfo().getUid(), pagecode, type + "");
    }

    @Override
    public void onSuccess(int method, Object result) {
        if (method == 130) {
            MyGift myGift = (MyGift) result;
            // Page 1 replaces the data and clears isOver. Later pages are appended to the
            // adapter's existing list, and the whole list is redrawn.
            if (pagecode == 1) {
                isOver = false;
                adapter.setNewData(myGift.getLists());
            } else {
                adapter.getData().addAll(myGift.getLists());
                adapter.notifyDataSetChanged();
            }
            adapter.loadMoreComplete();
            // The test is exact equality: with total_page 3, the list ends only when now_page
            // reports 3.
            if (myGift.getTotal_page() == myGift.getNow_page()) {
                isOver = true;
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onError(int method, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        // Only later pages are rolled back, so a failed first load leaves pagecode at 1 and shows
        // only the toast. Example: if page 3 fails, pagecode goes back to 2 and the next load-more
        // asks for 3 again.
        if (pagecode > 1) {
            pagecode--;
            adapter.loadMoreFail();
        }
    }

}
