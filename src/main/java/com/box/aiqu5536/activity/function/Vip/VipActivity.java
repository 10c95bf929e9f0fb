/*
 * Builds the VIP center screen. On start it asks AccountPresenterImpl for the user's VIP data, and
 * code 400 in onSuccess fills the level cards, gift games, coupon games and rights grid from one
 * VipDataResult kept in the binding. The claim buttons and the show-all-rights button read that
 * stored result, so they do nothing until the first load arrives. Claim replies with codes 410 or
 * 420 trigger a reload, and any error shows a toast and opens login. Rights items open another
 * screen or a VipRightDialog whose callback scrolls the page or starts an action.
 */
package com.box.aiqu5536.activity.function.Vip;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.forpublic.ScrollImageViewActivity;
import com.box.aiqu5536.activity.function.CustomerService.ServiceActivity;
import com.box.aiqu5536.activity.function.changegame.ChangeGameWelfareActivity;
import com.box.aiqu5536.activity.function.login.LoginActivity;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.activity.function.mouthcard.MouthCardActivity;
import com.box.aiqu5536.activity.task.MoneySavingCardActivity;
import com.box.aiqu5536.adapter.BaseDataBindingAdapter;
import com.box.aiqu5536.databinding.VipActivityBinding;
import com.box.aiqu5536.databinding.VipCouponGameItemBinding;
import com.box.aiqu5536.databinding.VipGiftGameItemBinding;
import com.box.aiqu5536.databinding.VipRightsItemBinding;
import com.box.aiqu5536.databinding.VipTypeItemBinding;
import com.box.aiqu5536.domain.ChatImageBean;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.VipDataResult;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.DeviceUtil;
import com.box.aiqu5536.util.DimensionUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VipActivity extends BaseDataBindingActivity<VipActivityBinding> implements View.OnClickListener, DecorView {
    /**
     * Level cards, one per tier, shown in the horizontally snapping list.
     */
    private BaseDataBindingAdapter<VipDataResult.VipinfoBean, VipTypeItemBinding> adapter;
    private BaseDataBindingAdapter<VipDataResult.CardlistsBean, VipGiftGameItemBinding> giftadapter;
    private BaseDataBindingAdapter<VipDataResult.CouponlistsBean, VipCouponGameItemBinding> couponadapter;
    /**
     * Rights grid; it starts with the first eight interests, and show_right switches it to the
     * full list.
     */
    private BaseDataBindingAdapter<VipDataResult.VipInterestsBean, VipRightsItemBinding> rightadapter;
    private AccountPresenterImpl accountPresenter;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected int getLayoutView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_transparent)
                .statusBarDarkFont(true)
                .init();

        return R.layout.vip_activity;
    }

    @Override
    public void onSuccess(int code, Object result) {
        // Code 400 carries the VIP data: vipinfo is expanded into nine tier cards and the
        // interests are cut to eight, then the binding and all four adapters are refreshed.
        if (code == 400) {
            VipDataResult data = ((VipDataResult) result);
            data.setViplist(initVip(data.getVipinfo()));
            data.setTowvipInterests(initvipinter(data.getVipInterests()));
            mBinding.setData(data);
            adapter.setNewData(data.getViplist());
            giftadapter.setNewData(data.getCardlists());
            couponadapter.setNewData(data.getCouponlists());
            rightadapter.setNewData(data.getTowvipInterests());

            // Cards are stored with level 1 at index 0, so the current level minus one is its
            // position; for example, level 3 scrolls to card 2.
            mBinding.list.scrollToPosition(Integer.parseInt(data.getVipinfo().getViplevel()) - 1);
        } else if (code == 410) {
            ToastUtil.toast(context, "领取成功");
            accountPresenter.getVipData(AppInfoUtil.getUserInfo().getUser_login());
        }
        if (code == 420) {
            ToastUtil.toast(context, "领取成功");
            accountPresenter.getVipData(AppInfoUtil.getUserInfo().getUser_login());
        }
        if (code == 660) {
            ToastUtil.toast(context, "领取成功");
        }
    }

    @Override
    public void onError(int code, String error) {
        // Every error, whatever its code, shows the message and then opens the login screen.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        SkipUtil.skip(VipActivity.this, LoginActivity.class);
    }

    //初始化权益介绍
    private List<VipDataResult.VipInterestsBean> initvipinter(List<VipDataResult.VipInterestsBean> vipInterests) {
        // Copies the first eight interests, which fill two rows of the four-column grid; the input
        // must hold at least eight items or get throws IndexOutOfBoundsException.
        List<VipDataResult.VipInterestsBean> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            list.add(vipInterests.get(i));
        }
        return list;
    }

    //初始化VIP
    private List<VipDataResult.VipinfoBean> initVip(VipDataResult.VipinfoBean vipinfo) {
        // Produces nine cards for levels 1 to 9. The card at the user's level is the server's
        // vipinfo object itself, with isvisi 1 and top set only at level 9; every other card is a
        // placeholder with 0 of 1 experience. isvisi ends as 0 below the user's level and 2 above
        // it; at level 4, indexes 0 to 2 get 0, index 3 gets 1 and indexes 4 to 8 get 2.
        List<VipDataResult.VipinfoBean> list = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            String name = "";
            String nextname;
            VipDataResult.VipinfoBean bean = new VipDataResult.VipinfoBean();
            if (i + 1 == Integer.parseInt(vipinfo.getViplevel())) {
                bean = vipinfo;
                vipinfo.setIsvisi(1);
                vipinfo.setTop(i == 8);
            } else {
                bean.setIsvisi(0);
                bean.setAll_experience(1);
                bean.setNow_experience(0);
                bean.setViplevel((i + 1) + "");
            }

            // The current card is skipped here because its level equals the user's level rather
            // than exceeding it, so it keeps isvisi 1.
            if (i + 1 > Integer.parseInt(vipinfo.getViplevel())) {
                bean.setIsvisi(2);
            }


            // Each index gets its own tier name plus the name of the tier after it; index 8 is the
            // top tier, so its next name is a final-level message. With i limited to 0..8, the
            // default branch never runs.
            switch (i) {
                case 0:
                    nextname = "青铜";
                    name = "普通";
                    break;
                case 1:
                    nextname = "白银";
                    name = "青铜";
                    break;
                case 2:
                    nextname = "黄金";
                    name = "白银";
                    break;
                case 3:
                    nextname = "铂金";
                    name = "黄金";
                    break;
                case 4:
                    nextname = "钻石";
                    name = "铂金";
                    break;
                case 5:
                    nextname = "王者";
                    name = "钻石";
                    break;
                case 6:
                    nextname = "传奇";
                    name = "王者";
                    break;
                case 7:
                    nextname = "神话";
                    name = "传奇";
                    break;
                case 8:
                    nextname = "已达到最高等级";
                    name = "神话";
                    break;
                default:
                    nextname = "";
                    break;
            }

            bean.setNextname(nextname);
            bean.setVipname(name);
            list.add(bean);
        }
        return list;
    }

    @Override
    protected void initView() {
        // The presenter is attached before the request so that onSuccess and onError are delivered
        // to this activity.
        DeviceUtil.setViewFitsSystemWindowsL(mBinding.top, context);

        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        accountPresenter.getVipData(AppInfoUtil.getUserInfo().getUser_login());
        adapter = new BaseDataBindingAdapter<>(R.layout.vip_type_item);
        mBinding.list.setAdapter(adapter);
        // Snapping makes the level list settle on one card per swipe.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mBinding.list);

        giftadapter = new BaseDataBindingAdapter<>(R.layout.vip_gift_game_item);
        mBinding.giftList.setAdapter(giftadapter);
        giftadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SkipUtil.gotoGame(context, giftadapter.getItem(position).getGid() + "", false);
            }
        });
        couponadapter = new BaseDataBindingAdapter<>(R.layout.vip_coupon_game_item);
        mBinding.couponList.setAdapter(couponadapter);
        couponadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SkipUtil.gotoGame(context, couponadapter.getItem(position).getGid() + "", false);
            }
        });
        rightadapter = new BaseDataBindingAdapter<>(R.layout.vip_rights_item);
        mBinding.rightsList.setAdapter(rightadapter);
        // Four columns, so the eight interests from initvipinter fill two rows.
        mBinding.rightsList.setLayoutManager(new GridLayoutManager(context, 4));
        rightadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ids 1 to 3 open other screens through LoginContext, and id 2 also passes the
                // stored uid. Every other id opens a VipRightDialog, whose callback id picks the
                // follow-up action.
                if (rightadapter.getData().get(position).getId() == 1) {
                    LoginContext.getInstance().skipActivity(context, MoneySavingCardActivity.class, null);
                } else if (rightadapter.getData().get(position).getId() == 2) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("uid", SharedPreferenceUtil.getUid());
                    LoginContext.getInstance().skipActivity(context, MouthCardActivity.class, map);
                } else if (rightadapter.getData().get(position).getId() == 3) {
                    LoginContext.getInstance().skipActivity(context, ChangeGameWelfareActivity.class, null);
                } else {
                    new VipRightDialog(context, rightadapter.getData().get(position), new VipRightDialog.RightListener() {
                        @Override
                        public void sumbit(int id) {
                            if (id == 6) {
                                // Ids 6, 7, 9 and 13 scroll the page to fixed offsets of 650, 900,
                                // 1300 and 400 dp, converted to pixels; ids not listed in this
                                // chain do nothing.
                                mBinding.nsv.smoothScrollTo(0, DimensionUtil.dpToPx(context, 650));
                            } else if (id == 7) {
                                mBinding.nsv.smoothScrollTo(0, DimensionUtil.dpToPx(context, 900));
                            } else if (id == 9) {
                                mBinding.nsv.smoothScrollTo(0, DimensionUtil.dpToPx(context, 1300));
                            } else if (id == 10) {
                                // Birthday benefits are claimed through the presenter, whose reply
                                // comes back through onSuccess or onError.
                                accountPresenter.birthdayBenefits(AppInfoUtil.getUserInfo().getUser_login());
                            } else if (id == 11) {
                                LoginContext.getInstance().skipActivity(context, ServiceActivity.class, null);
                            } else if (id == 12) {
                                new BigCustomerDialog(context).show();
                            } else if (id == 13) {
                                mBinding.nsv.smoothScrollTo(0, DimensionUtil.dpToPx(context, 400));
                            }
                        }
                    }).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();

                break;
            case R.id.level_detailes:
                // The event is posted sticky before ScrollImageViewActivity starts, so that screen
                // can still receive the event with code 280 after it registers with EventBus.
                ChatImageBean chatImageBean = new ChatImageBean();
                chatImageBean.setBitmap(null);
                chatImageBean.setType("duan_wei");
                EventBus.getDefault().postSticky(new EventCenter<ChatImageBean>(280, chatImageBean));
                SkipUtil.skip(VipActivity.this, ScrollImageViewActivity.class);
                break;
            case R.id.level_receive:
                // The claim needs the coupon id from the loaded data, so clicks before the first
                // code 400 result are ignored.
                if (mBinding.getData() == null) {
                    break;
                }
                accountPresenter.ReceiveUpLevelCoupon(AppInfoUtil.getUserInfo().getUser_login(), mBinding.getData().getUpgradeCoupon().getId() + "", SharedPreferenceUtil.getImei(context));
                break;
            case R.id.level_instructions:
                Intent intent = new Intent(this, LevelInstructionsActivity.class);
                // false selects the level-rules layout in LevelInstructionsActivity.
                intent.putExtra("isweek", false);
                startActivity(intent);
                break;
            case R.id.week_receive:
                if (mBinding.getData() == null) {
                    break;
                }
                accountPresenter.ReceiveWeekCoupon(AppInfoUtil.getUserInfo().getUser_login(), mBinding.getData().getWeekCoupon().getId() + "", SharedPreferenceUtil.getImei(context));
                break;
            case R.id.week_instructions:
                Intent intent1 = new Intent(this, LevelInstructionsActivity.class);
                // true selects the weekly-rules layout.
                intent1.putExtra("isweek", true);
                startActivity(intent1);
                break;
            case R.id.coupon_more:
                SkipUtil.skip(VipActivity.this, VipCouponGameActivity.class);
                break;
            case R.id.gift_more:
                SkipUtil.skip(VipActivity.this, VipGiftGameActivity.class);
                break;
            case R.id.scl_activity:
                SkipUtil.skipUrlScheme(context, "http://abc.gamebox.example/Activity/index/mzflday", "");
                break;
            case R.id.show_right:
                if (mBinding.getData() == null) {
                    break;
                }
                // Replaces the eight-item preview with the full interests list and hides the
                // button, so an invisible view takes no more clicks.
                rightadapter.setNewData(mBinding.getData().getVipInterests());
                mBinding.showRight.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
