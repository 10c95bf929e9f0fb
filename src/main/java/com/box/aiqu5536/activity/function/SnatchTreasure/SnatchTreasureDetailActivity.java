/*
 * Shows one treasure draw: the id from the launching intent feeds a three-page pager (current
 * joins, previous draws, rules) kept in step with a tab bar, and getDetailData fills headData,
 * which drives the header views and the buy button's state. onClick reads headData to list the
 * user's codes or, after real-name and mobile checks, to open the buy dialog. The purchase runs on
 * an AsyncTask. On success it disables the button, reloads the header, posts a sticky event with
 * the result JSON and opens the purchase detail screen. Until the first detail response arrives,
 * headData is null and both purchase buttons do nothing.
 */
package com.box.aiqu5536.activity.function.SnatchTreasure;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selroza.commonui.myinterface.ICallBack;
import com.box.aiqu5536.R;
import com.gyf.barlibrary.ImmersionBar;
import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.box.aiqu5536.databinding.ActivitySnatchTreasureDetailBinding;
import com.selroza.commonui.common.EventCenter;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreasureDetailBean;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.NetWork;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.persistence.AppInfoUtil;
import com.selroza.commonui.dialog.DialogUtil;
import com.box.util.ToastUtil;
import com.selroza.commonui.view.CustomTabBar;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 金币夺宝详情页
 */
public class SnatchTreasureDetailActivity extends BaseDataBindingActivity<ActivitySnatchTreasureDetailBinding>
        implements View.OnClickListener {
    /**
     * Pager pages in order: index 0 current joins, 1 previous draws, 2 rules; the pager listener
     * and tab bar map positions onto this order.
     */
    private List<Fragment> mFragments;
    private FragmentPagerAdapter mAdapter;

    /**
     * Header data from the latest detail response, replaced on each reload. Its code list holds
     * this user's codes for the period, and a non-empty list means the user has already bought.
     */
    private SnatchTreasureDetailBean.CBean headData;

    /**
     * Read from the "treasure_id" extra; given to both list fragments and sent with the detail and
     * buy requests.
     */
    private String treasureId;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //我的夺宝码
            case R.id.btn_have_buy:
                // Codes are joined each followed by a comma, so codes 12 and 34 show as "12,34,";
                // with no codes the dialog is not shown.
                if (headData != null && headData.getCode().size() > 0) {
                    String codeValue = "";
                    for (int i = 0; i < headData.getCode().size(); i++) {
                        codeValue = codeValue + headData.getCode().get(i) + ",";
                    }
                    // Passes no callback, so either button only closes the dialog.
                    DialogUtil.popupWarmPromptDialog(context, false, true, "我的夺宝码", codeValue, "确定", "关闭", null);
                }
                break;
            case R.id.btn_buy:
                //未实名认证
                if ("0".equals(AppInfoUtil.getUserInfo().getIs_real())) {
                    DialogUtil.popupWarmPromptDialog(context, false, false, "温馨提示", "请完成实名认证后再购买哦！", "现在实名",
                            "取消", new ICallBack() {
                                @Override
                                public void onOkClick() {
                                    ARouterUtils.navigation("/my/UserSettingActivity");
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                    return;
                }
                //未绑定手机号
                if (TextUtils.isEmpty(AppInfoUtil.getUserInfo().getMobile())) {
                    DialogUtil.popupWarmPromptDialog(context, false, false, "温馨提示", "请绑定手机号后再购买哦！", "现在绑定",
                            "取消", new ICallBack() {
                                @Override
                                public void onOkClick() {
                                    ARouterUtils.navigation("/my/BindPhoneActivity");
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                    return;
                }
                if (headData == null) {
                    return;
                }
                // The dialog is kept in a field so onPostExecute can dismiss it after the request
                // returns, whatever the result.
                snatchTreasureBuyDialog = DialogUtil.showSnatchTreasureBuyDialog(context,
                        headData, new DialogUtil.CommentBack() {
                            @Override
                            public void onOkClick(String... msg) {
                                showLoadingDialog("加载中...");
                                // The buy request runs off the main thread; onPostExecute runs
                                // back on the main thread, where the views are changed. msg[0] is
                                // the value the buy dialog returns, sent as the third request
                                // argument.
                                new AsyncTask<Void, Void, ResultCode>() {
                                    @Override
                                    protected ResultCode doInBackground(Void... voids) {
                                        return new GetDataImpl().buySnatchTreasure(treasureId,
                                                AppInfoUtil.getUserInfo().getUser_login(), msg[0]);
                                    }

                                    @Override
                                    protected void onPostExecute(ResultCode code) {
                                        super.onPostExecute(code);
                                        dismissLoadingDialog();
                                        snatchTreasureBuyDialog.dismiss();
                                        // Code "1" is success; any other code only shows the
                                        // server's message, and the button stays as it was.
                                        if ("1".equals(code.code)) {
                                            // The button is disabled at once, before the header
                                            // reload answers, so it cannot be pressed twice in the
                                            // gap.
                                            mBinding.btnBuy.setEnabled(false);
                                            mBinding.btnBuy.setBackground(getResources()
                                                    .getDrawable(R.drawable.gray_bg));
                                            mBinding.btnBuy.setText("您本期夺宝次数已经用完");

                                            // Reloads headData so the bought-count text and code
                                            // list include the new purchase.
                                            getDetailData();

                                            try {
                                                // code.data is parsed as JSON. If parsing fails, the
                                                // event and navigation are skipped, but the button
                                                // is already disabled and the reload already
                                                // started.
                                                JSONObject jsonObject = new JSONObject(code.data);
                                                // Posted sticky, so a subscriber that registers
                                                // after this point, such as one in the screen opened
                                                // next, can still receive it.
                                                EventBus.getDefault().postSticky(new EventCenter<>(
                                                        460, jsonObject));
                                                //跳转详情界面
                                                Intent intent = new Intent(context, SnatchTreasureBuyDetailActivity.class);
                                                startActivity(intent);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            ToastUtil.toast(context, code.msg);
                                        }
                                    }
                                }.execute();
                            }
                        });
                break;
            default:
                break;
        }
    }


    private AlertDialog snatchTreasureBuyDialog;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_snatch_treasure_detail;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.common_white).init();

        mBinding.ivBack.setOnClickListener(this);
        mBinding.btnHaveBuy.setOnClickListener(this);
        mBinding.btnBuy.setOnClickListener(this);
        //商品Id
        treasureId = getIntent().getStringExtra("treasure_id");

        mFragments = new ArrayList<>();
        mFragments.add(SnatchTreasureCurrentJoinFragment.getInstance(treasureId));
        mFragments.add(SnatchTreasurePreviousFragment.getInstance(treasureId));
        mFragments.add(new SnatchTreasureWinRuleFragment());

        // Serves the fixed fragment list. instantiateItem only defers to FragmentPagerAdapter,
        // which reuses a fragment the FragmentManager already holds for that position.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                //得到缓存的fragment
                return super.instantiateItem(container,
                        position);
            }
        };
        mBinding.customViewPager.setAdapter(mAdapter);
        mBinding.customViewPager.setCurrentItem(0);
        // A limit of 3 is at least the page count minus one, so all three fragments stay created
        // once the pager has built them.
        mBinding.customViewPager.setOffscreenPageLimit(3);

        mBinding.customViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar's highlight in step when the user swipes between pages.
                mBinding.tabbar.onSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mBinding.tabbar.setOnTabCLickListener(new CustomTabBar.OnTabCLickListener() {
            @Override
            public void onTabClick(int position) {
                // The tab position is reduced by one to get the page index, so tab 1 selects page
                // 0.
                mBinding.customViewPager.setCurrentItem(position - 1);
            }
        });

        // First load of the header; it is called again after each successful purchase.
        getDetailData();
    }

    /**
     * 获取详情头部数据
     */
    private void getDetailData() {
        NetWork.getInstance().getSnatchDetail(treasureId,
                AppInfoUtil.getUserInfo().getUser_login(),
                new OkHttpClientManager.ResultCallback<SnatchTreasureDetailBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.toast(context, "加载失败，请检查网络后重试");
                    }

                    @Override
                    public void onResponse(SnatchTreasureDetailBean response) {
                        // All header views below read from this new headData.
                        headData = response.getC();

                        mBinding.tvGameName.setText(headData.getTitle());

                        // percent is a fraction string; 1.0 or more is shown as drawn. For
                        // example, "0.45" shows 未开奖 and a progress of 45.
                        if (Float.valueOf(headData.getPercent()) >= 1.0f) {
                            mBinding.tvState.setText("已开奖");
                        } else {
                            mBinding.tvState.setText("未开奖");
                        }

                        // Button states in priority order: already holding codes, then drawn, else
                        // open for purchase. A user holding codes sees the used-up text even after
                        // the draw.
                        if (headData.getCode().size() > 0) {
                            mBinding.btnBuy.setEnabled(false);
                            mBinding.btnBuy.setBackground(getResources().getDrawable(R.drawable.gray_bg25));
                            mBinding.btnBuy.setText("您本期夺宝次数已经用完");
                        } else if (Float.valueOf(headData.getPercent()) >= 1.0f) {
                            mBinding.btnBuy.setEnabled(false);
                            mBinding.btnBuy.setBackground(getResources().getDrawable(R.drawable.gray_bg25));
                            mBinding.btnBuy.setText("已开奖，下次再来");
                        } else {
                            mBinding.btnBuy.setText("立即夺宝");
                        }

                        mBinding.btnHaveBuy.setText("已购买" + headData.getCode().size() + "个");
                        mBinding.goodDateNumber.setText("商品期号：" + headData.getQishu());

                        mBinding.progressBar.setMax(100);
                        // The fraction is scaled to the 0–100 bar and truncated, so "0.375" gives
                        // 37.
                        mBinding.progressBar.setProgress((int) (Float.valueOf(headData.getPercent()) * 100));
                        // Remaining is total minus num as integers. For example, total "100" and
                        // num "40" give "剩余60/100".
                        mBinding.tvSurplusCount.setText("剩余" + (Integer.valueOf(headData.getTotal()) - Integer.valueOf(headData.getNum())) + "/" + headData.getTotal());

                        // The image load is skipped once the screen is destroyed, because Glide
                        // will not start loads for a destroyed activity. The text updates above
                        // have already run by then.
                        if (isDestory()) {
                            return;
                        }

                        Glide.with(context)
                                .load(headData.getDetail_pic())
                                .error(R.mipmap.img_square_emty)
                                .into(mBinding.ivTop);
                    }
                });
    }
}
