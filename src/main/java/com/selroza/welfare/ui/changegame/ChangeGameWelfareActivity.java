/*
 * Shows two tabs of exchangeable items, gifts and coupons, in one RecyclerView by swapping which
 * adapter it holds. The two tabs share pagecode and isOver. Choosing a tab resets both and
 * requests page 1 of that tab's list through the WelfarePresenterImpl, and each tab's load-more
 * listener raises pagecode before asking for the next page. Responses come back through onSuccess
 * and onError tagged by method number, and list results are applied only while their own tab is
 * the one shown. Coupon rows hold an inner list with an exchange button per coupon and a show-all
 * toggle, and header views open record screens.
 */
package com.selroza.welfare.ui.changegame;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.base.BaseDataBindingHolder;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.ui.FragmentContainerActivity;
import com.selroza.commonui.util.SkipUtil;
import com.selroza.commonui.util.UIUtil;
import com.selroza.welfare.R;
import com.selroza.welfare.adapter.BaseDataBindingAdapter;
import com.selroza.welfare.databinding.ActivityChangeGameWelfareBinding;
import com.selroza.welfare.databinding.ItemChangeGameCouponBinding;
import com.selroza.welfare.databinding.ItemChangeGameWelfareBinding;
import com.selroza.welfare.net.WelfarePresenterImpl;
import com.selroza.welfare.net.bean.ChangeGameCouponListResult;
import com.selroza.welfare.net.bean.ChangeGameGiftListResult;
import com.selroza.welfare.ui.SmallAccountRecovery.SmallAccountExchangePointRecordActivity;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 兑换福利
 */
public class ChangeGameWelfareActivity extends BaseDataBindingActivity<ActivityChangeGameWelfareBinding> implements View.OnClickListener, DecorView {
    private WelfarePresenterImpl accountPresenter;

    /**
     * Gift tab adapter and the one set on the list at start. onSuccess, onError and onEventComming
     * compare the list's current adapter with it to tell which tab is showing.
     */
    private BaseDataBindingAdapter<ChangeGameGiftListResult.ListsBean, ItemChangeGameWelfareBinding> adapter;
    /**
     * Coupon tab adapter. It is built after the radio listener in initView and is put on the list
     * only when the coupon tab is chosen.
     */
    private BaseDataBindingAdapter<ChangeGameCouponListResult.ListsBean, ItemChangeGameCouponBinding> couponAdapter;
    /**
     * Shared by both tabs. Every tab switch, and event 50, set it back to 1, so it counts pages of
     * the tab last loaded from the start.
     */
    private int pagecode = 1;
    /**
     * Set when a response reports now_page at or past total_page. It is cleared on each tab switch
     * and on event 50.
     */
    private boolean isOver = false;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_change_game_welfare;
    }

    @Override
    public void onSuccess(int method, Object result) {
        // Results tagged 580 are cast to ChangeGameGiftListResult and go to the gift adapter.
        // Those tagged 590 are coupon lists for couponAdapter, and those tagged 600 (a coupon
        // exchange) only show their result as a toast.
        if (method == 580 && mBinding.list.getAdapter() == adapter) {
            ChangeGameGiftListResult myGift = (ChangeGameGiftListResult) result;
            // On page 1 the data is replaced. An empty result first installs an empty-state view,
            // so the tab does not show a blank list.
            if (pagecode == 1) {
                if (myGift.getLists().size() == 0) {
                    adapter.setEmptyView(loadEmptyView("暂无数据"));
                }
                adapter.setNewData(myGift.getLists());
            } else {
                adapter.getData().addAll(myGift.getLists());
                adapter.notifyDataSetChanged();
            }
            adapter.loadMoreComplete();
            // Uses >=, so now_page 3 ends loading whether total_page is 2 or 3.
            if (myGift.getNow_page() >= myGift.getTotal_page()) {
                isOver = true;
                adapter.loadMoreEnd();
            }
        }
        if (method == 590 && mBinding.list.getAdapter() == couponAdapter) {
            ChangeGameCouponListResult myGift = (ChangeGameCouponListResult) result;
            if (pagecode == 1) {
                if (myGift.getLists().size() == 0) {
                    couponAdapter.setEmptyView(loadEmptyView("暂无数据"));
                }
                couponAdapter.setNewData(myGift.getLists());
            } else {
                couponAdapter.getData().addAll(myGift.getLists());
                couponAdapter.notifyDataSetChanged();
            }
            couponAdapter.loadMoreComplete();
            // The coupon result carries now_page as a string, so it is parsed before the same
            // comparison. A non-numeric value makes Integer.parseInt throw NumberFormatException
            // here.
            if (Integer.parseInt(myGift.getNow_page()) >= myGift.getTotal_page()) {
                isOver = true;
                couponAdapter.loadMoreEnd();
            }
        }
        if (method == 600) {
            // The exchange reply is shown through its toString as it is, whichever tab is visible.
            Toast.makeText(ChangeGameWelfareActivity.this.context, result.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(int method, String msg) {
        // A failed later page of the shown tab is asked for again on the next load-more.
        if (pagecode > 1 && (method == 580 && mBinding.list.getAdapter() == adapter
                || method == 590 && mBinding.list.getAdapter() == couponAdapter)) {
            // Example: a failed page 3 on the coupon tab puts pagecode back to 2 and marks the
            // load-more as failed on couponAdapter.
            pagecode--;
            ((BaseQuickAdapter) mBinding.list.getAdapter()).loadMoreFail();
        }
        // A message equal to this literal opens the login route in place of a toast. Every other
        // message is toasted, including failures of the exchange call.
        if ("未登录".equals(msg)) {
            ARouterUtils.navigation("/my/LoginActivity");
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initView() {
        ARouterUtils.injectActivity(this);
        accountPresenter = new WelfarePresenterImpl();
        accountPresenter.attach(this);
        UIUtil.setViewFitsSystemWindowsL(mBinding.top, context);
        ImmersionBar.with(this).statusBarColor(R.color.common_transparent).statusBarDarkFont(true).init();
        adapter = new BaseDataBindingAdapter<>(R.layout.item_change_game_welfare);
        mBinding.list.setAdapter(adapter);
        // Gift tab load-more: once isOver is set it only ends the list; otherwise it raises
        // pagecode and asks for the next page of the card list.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isOver) {
                    adapter.loadMoreEnd();
                } else {
                    pagecode++;
                    accountPresenter.ChangeGameCardList(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "");
                }
            }
        }, mBinding.list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle b = new Bundle();
                // The row's id is turned into a string and passed as gid to the detail screen.
                b.putString("gid", "" + ChangeGameWelfareActivity.this.adapter.getItem(position).getId());
                SkipUtil.skip(ChangeGameWelfareActivity.this, ChangeGameWelfareDetailesActivity.class, b);
            }
        });

        mBinding.setUserInfo(AppInfoUtil.getUserInfo());
        mBinding.radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing a tab sets its label to size 16 and the other to 13, then swaps in that
                // tab's adapter and reloads from page 1. The swap comes before the request so the
                // adapter check in onSuccess matches the reply.
                if (checkedId == R.id.rad1) {
                    mBinding.rad1.setTextSize(16);
                    mBinding.rad2.setTextSize(13);
                    mBinding.list.setAdapter(adapter);
                    pagecode = 1;
                    isOver = false;
                    accountPresenter.ChangeGameCardList(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "");
                }
                if (checkedId == R.id.rad2) {
                    mBinding.rad2.setTextSize(16);
                    mBinding.rad1.setTextSize(13);
                    mBinding.list.setAdapter(couponAdapter);
                    pagecode = 1;
                    isOver = false;
                    // Coupon list requests also carry the value from
                    // SharedPreferenceImpl.getkey(), which gift list requests do not send.
                    accountPresenter.ChangeGameCouponList(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "", SharedPreferenceImpl.getkey());
                }
            }
        });
        mBinding.topRe1.setOnClickListener(this);
        mBinding.topRe2.setOnClickListener(this);


        couponAdapter = new BaseDataBindingAdapter(R.layout.item_change_game_coupon, new BaseDataBindingAdapter.Fun<ItemChangeGameCouponBinding, ChangeGameCouponListResult.ListsBean>() {
            @Override
            public void extra(BaseDataBindingHolder<ItemChangeGameCouponBinding> helper, ChangeGameCouponListResult.ListsBean coupon) {
                // This local couponAdapter is the per-row inner adapter and hides the field of the
                // same name. Every use below, inside this method, refers to it.
                BaseDataBindingAdapter couponAdapter = new BaseDataBindingAdapter<>(R.layout.item_change_game_coupon2);
                RecyclerView list = helper.getView(R.id.list);
                list.setAdapter(couponAdapter);
                // A collapsed row goes through setPre with the row's coupons and 2. The show-all
                // toggle switches between this and the full list.
                if (coupon.isShow_all()) {
                    couponAdapter.setNewData(coupon.getCoupon());
                } else {
                    couponAdapter.setPre(coupon.getCoupon(), 2);
                }
                couponAdapter.addChildClickIds(R.id.sumbit);
                couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Sends the tapped coupon's cid with the device IMEI. The reply comes back
                        // as the 600 toast.
                        accountPresenter.ChangeGameExCoupon(AppInfoUtil.getUserInfo().getUser_login(), ((ChangeGameCouponListResult.ListsBean.CouponBean) couponAdapter.getItem(position)).getCid() + "", SharedPreferenceImpl.getImei(context));
                    }
                });
                TextView show_all = helper.getView(R.id.show_all);
                // The label and arrow are set from the bean's show_all flag on every bind, so a
                // recycled view shows this row's state and not the previous row's.
                show_all.setText(coupon.isShow_all() ? "收起" : "查看全部");
                show_all.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(coupon.isShow_all() ? R.mipmap.box_go_top_black : R.mipmap.box_go_bottom_black), null);
                show_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (coupon.isShow_all()) {
                            // When collapsing, the inner list's current data is the full coupon
                            // list set on expand, and that is what setPre receives.
                            couponAdapter.setPre(couponAdapter.getData(), 2);
                            coupon.setShow_all(false);
                            show_all.setText("查看全部");
                            Drawable drawable = getResources().getDrawable(R.mipmap.box_go_bottom_black);
                            show_all.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                            // Scrolls the outer list back to this row so the row stays in view
                            // once its inner list gets shorter.
                            mBinding.list.smoothScrollToPosition(helper.getAdapterPosition());
                        } else {
                            // Expanding puts back all of the row's coupons and stores show_all on
                            // the bean, so later binds keep the expanded state.
                            couponAdapter.setNewData(coupon.getCoupon());
                            coupon.setShow_all(true);
                            show_all.setText("收起");
                            Drawable drawable = getResources().getDrawable(R.mipmap.box_go_top_black);
                            show_all.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        }
                    }
                });
            }
        });
        couponAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Same rule as the gift tab, but it requests the next coupon page, with the stored
                // key.
                if (isOver) {
                    couponAdapter.loadMoreEnd();
                } else {
                    pagecode++;
                    accountPresenter.ChangeGameCouponList(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "", SharedPreferenceImpl.getkey());
                }
            }
        }, mBinding.list);

        // Requests the gift tab's first page to match the gift adapter set on the list above. The
        // radio listener fires only when the checked tab changes.
        accountPresenter.ChangeGameCardList(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "");
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Event code 50 reloads the gift list from page 1 while the gift tab is showing.
        // Switching back to the gift tab reloads it anyway.
        if (eventCenter.getEventCode() == 50 && mBinding.list.getAdapter() == adapter) {
            pagecode = 1;
            isOver = false;
            accountPresenter.ChangeGameCardList(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "");
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back) {
            finish();

        } else if (i == R.id.top_re1) {
            Bundle bundle = new Bundle();
            // The record screen receives type 1 as an int under the key "type".
            bundle.putInt("type", 1);
            ARouterUtils.navigation("/my/GiftDeductionRecordActivity", bundle);
        } else if (i == R.id.top_re2) {
            SkipUtil.skip(this, ChangeGameMyCodeActivity.class);

        } else if (i == R.id.ex_hsd) {
            FragmentContainerActivity.startSelf(context, "回收小号");

        } else if (i == R.id.tag_text1) {
            // 小号兑换记录记录
            SkipUtil.skip(this, SmallAccountExchangePointRecordActivity.class);

        }
    }
}
