/*
 * Shows two switchable lists on one RecyclerView, game cards and coupons, each with its own
 * adapter and paging, plus header entries that open record screens. initView attaches the
 * presenter, builds both adapters and their listeners, and requests the first card page; the radio
 * group swaps the attached adapter and restarts paging at page 1. Both lists share pagecode and
 * isOver, so each switch resets them. onSuccess applies a page only when its adapter is the one
 * currently attached. Coupon rows hold a nested coupon list that can be expanded or collapsed, and
 * each coupon can be exchanged through the presenter.
 */
package com.box.aiqu5536.activity.function.changegame;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.function.SmallAccountRecovery.SmallAccountExchangePointRecordActivity;
import com.box.aiqu5536.activity.function.gift.GiftDeductionRecordActivity;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.adapter.BaseDataBindingAdapter;
import com.box.aiqu5536.adapter.BaseDataBindingHolder;
import com.box.aiqu5536.databinding.ActivityChangeGameWelfareBinding;
import com.box.aiqu5536.databinding.ItemChangeGameCouponBinding;
import com.box.aiqu5536.databinding.ItemChangeGameWelfareBinding;
import com.box.aiqu5536.domain.ChangeGameCouponListResult;
import com.box.aiqu5536.domain.ChangeGameGiftListResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.DeviceUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.util.HashMap;

public class ChangeGameWelfareActivity extends BaseDataBindingActivity<ActivityChangeGameWelfareBinding> implements View.OnClickListener, DecorView {
    AccountPresenterImpl accountPresenter;
    private BaseDataBindingAdapter<ChangeGameGiftListResult.ListsBean, ItemChangeGameWelfareBinding> adapter;
    private BaseDataBindingAdapter<ChangeGameCouponListResult.ListsBean, ItemChangeGameCouponBinding> couponAdapter;
    /**
     * Shared by both lists; the radio listener resets it to 1, and isOver to false, on every tab
     * switch.
     */
    private int pagecode = 1;
    private boolean isOver = false;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_change_game_welfare;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onSuccess(int code, Object result) {
        // The adapter check drops a card page that arrives after the user has switched to coupons,
        // so the list not on screen and the shared paging state are left untouched.
        if (code == 580 && mBinding.list.getAdapter() == adapter) {
            ChangeGameGiftListResult data = (ChangeGameGiftListResult) result;
            if (pagecode == 1) {
                // An empty first page installs the empty view before the empty data is set, so the
                // placeholder text is what the list shows.
                if (data.getLists().size() == 0) {
                    adapter.setEmptyView(loadEmptyView("暂无数据"));
                }
                adapter.setNewData(data.getLists());
            } else {
                adapter.getData().addAll(data.getLists());
                adapter.notifyDataSetChanged();
            }
            adapter.loadMoreComplete();
            // Using >= also ends paging if the reported page passes the total, e.g. page 4 of a
            // total of 3.
            if (data.getNow_page() >= data.getTotal_page()) {
                isOver = true;
                adapter.loadMoreEnd();
            }
        }
        if (code == 590 && mBinding.list.getAdapter() == couponAdapter) {
            ChangeGameCouponListResult data = (ChangeGameCouponListResult) result;
            if (pagecode == 1) {
                if (data.getLists().size() == 0) {
                    couponAdapter.setEmptyView(loadEmptyView("暂无数据"));
                }
                couponAdapter.setNewData(data.getLists());
            } else {
                couponAdapter.getData().addAll(data.getLists());
                couponAdapter.notifyDataSetChanged();
            }
            couponAdapter.loadMoreComplete();
            // now_page arrives here as a string and is parsed before the comparison, e.g. "2"
            // against a total of 2 ends paging. A non-numeric value would make Integer.parseInt
            // throw NumberFormatException.
            if (Integer.parseInt(data.getNow_page()) >= data.getTotal_page()) {
                isOver = true;
                couponAdapter.loadMoreEnd();
            }
        }
        // For result code 610 the result's toString() text is shown as a toast, whichever list is
        // on screen.
        if (code == 610) {
            Toast.makeText(context, result.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(int code, String err) {
        Toast.makeText(context, err, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initView() {
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        DeviceUtil.setViewFitsSystemWindowsL(mBinding.top, context);
        // Makes the status bar transparent with dark text and icons so the header shows through
        // it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_transparent)
                .statusBarDarkFont(true)
                .init();
        // The card adapter is attached first, which matches the initial card request at the end of
        // initView.
        adapter = new BaseDataBindingAdapter<>(R.layout.item_change_game_welfare);
        mBinding.list.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Stops at the last card page; otherwise it raises pagecode and requests that card
                // page by the user's login name.
                if (isOver) adapter.loadMoreEnd();
                else {
                    pagecode++;
                    accountPresenter.ChangeGameCardList(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "");
                }
            }
        }, mBinding.list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The selected card's id is passed to the detail screen as a string under the
                // "gid" key.
                bundle.putString("gid", ChangeGameWelfareActivity.this.adapter.getItem(position).getId() + "");
                SkipUtil.skip(ChangeGameWelfareActivity.this, ChangeGameWelfareDetailesActivity.class, bundle);
            }
        });
        mBinding.setUserInfo(AppInfoUtil.getUserInfo());
        mBinding.radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing a tab enlarges its label, shrinks the other, attaches that tab's
                // adapter and restarts from page 1. The coupon request also sends
                // SharedPreferenceUtil.getkey().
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
                    accountPresenter.ChangeGameCouponList(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "", SharedPreferenceUtil.getkey());
                }
            }
        });
        // Only these two header views get this activity as click handler here, so they reach the
        // top_re1 and top_re2 branches of onClick.
        mBinding.topRe1.setOnClickListener(this);
        mBinding.topRe2.setOnClickListener(this);
        couponAdapter = new BaseDataBindingAdapter<>(R.layout.item_change_game_coupon, new BaseDataBindingAdapter.Fun<ItemChangeGameCouponBinding, ChangeGameCouponListResult.ListsBean>() {
            @Override
            public void extra(BaseDataBindingHolder<ItemChangeGameCouponBinding> helper, ChangeGameCouponListResult.ListsBean listsBean) {
                // Runs on every bind of a coupon row and builds a new inner adapter. The local
                // name shadows the couponAdapter field, so inside this callback the name refers to
                // the inner one.
                BaseDataBindingAdapter couponAdapter = new BaseDataBindingAdapter<>(R.layout.item_change_game_coupon2);
                RecyclerView list = helper.getView(R.id.list);
                list.setAdapter(couponAdapter);
                // A collapsed row uses setPre(..., 2) on its coupons; "show all" swaps in the full
                // list.
                if (listsBean.isShow_all()) {
                    couponAdapter.setNewData(listsBean.getCoupon());
                } else {
                    couponAdapter.setPre(listsBean.getCoupon(), 2);
                }
                couponAdapter.addChildClickIds(R.id.sumbit);
                couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Exchanging a coupon sends the login name, the coupon's cid and the value
                        // from SharedPreferenceUtil.getImei; the reply comes back through
                        // onSuccess or onError.
                        accountPresenter.ChangeGameExCoupon(AppInfoUtil.getUserInfo().getUser_login(), ((ChangeGameCouponListResult.ListsBean.CouponBean) couponAdapter.getItem(position)).getCid() + "", SharedPreferenceUtil.getImei(context));
                    }
                });
                TextView show_all = helper.getView(R.id.show_all);
                // The toggle label and arrow follow the row bean's show_all flag, so a row keeps
                // its expanded or collapsed state when it is rebound after scrolling.
                show_all.setText(listsBean.isShow_all() ? "收起" : "查看全部");
                show_all.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(listsBean.isShow_all() ? R.mipmap.box_go_top_black : R.mipmap.box_go_bottom_black), null);
                show_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collapsing clears the flag, restores the label and down arrow, and
                        // scrolls the outer list back to this row so its start comes back into
                        // view after it shrinks.
                        if (listsBean.isShow_all()) {
                            couponAdapter.setPre(couponAdapter.getData(), 2);
                            listsBean.setShow_all(false);
                            show_all.setText("查看全部");
                            show_all.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.box_go_bottom_black), null);
                            mBinding.list.smoothScrollToPosition(helper.getAdapterPosition());
                        } else {
                            // Expanding puts the row's full coupon list back into the inner
                            // adapter and switches to the up arrow.
                            couponAdapter.setNewData(listsBean.getCoupon());
                            listsBean.setShow_all(true);
                            show_all.setText("收起");
                            show_all.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.box_go_top_black), null);
                        }
                    }
                });
            }
        });
        couponAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The same paging step as the card list: stop at the end, otherwise raise pagecode
                // and request the next coupon page.
                if (isOver) couponAdapter.loadMoreEnd();
                else {
                    pagecode++;
                    accountPresenter.ChangeGameCouponList(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "", SharedPreferenceUtil.getkey());
                }
            }
        }, mBinding.list);
        // The first load requests card page 1, since the card adapter is the one attached at this
        // point.
        accountPresenter.ChangeGameCardList(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "");
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onClick(View v) {
        // Each case matches one clicked view id. top_re1 opens GiftDeductionRecordActivity through
        // LoginContext, and top_re2 opens the gift code list in ChangeGameMyCodeActivity.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tag_text1:
                SkipUtil.skip(this, SmallAccountExchangePointRecordActivity.class);
                break;
            case R.id.ex_hsd:
                finish();
                break;
            case R.id.top_re1:
                HashMap map = new HashMap();
                map.put("type", 1);
                // The map carries type 1 and is handed to LoginContext.skipActivity together with
                // the target class.
                LoginContext.getInstance().skipActivity(context, GiftDeductionRecordActivity.class, map);
                break;
            case R.id.top_re2:
                SkipUtil.skip(this, ChangeGameMyCodeActivity.class);
                break;
        }
    }


}
