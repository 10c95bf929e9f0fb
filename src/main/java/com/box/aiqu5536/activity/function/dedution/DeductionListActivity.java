/*
 * Shows a paged voucher list under a header with three type tabs and a sliding indicator. Each tab
 * click, switchIndex2 and the retry dialog set page to 1 and call getData, which clears the list
 * and raises requestSeq. A load-more from the SmartRefreshLayout raises page and appends to the
 * list. A response is applied only while the sequence it captured still equals requestSeq, so a
 * reply to a request made before the latest page-1 reload is dropped. The tab handlers and getData
 * share type, lastType and page.
 */
package com.box.aiqu5536.activity.function.dedution;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.myinterface.ICallBack;
import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.function.gift.GiftDeductionRecordActivity;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.adapter.main.VoucherListAdapter;
import com.box.aiqu5536.databinding.ActivityDeductionListBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.VoucherListResult;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.util.DialogUtil;
import com.box.aiqu5536.util.LogUtils;
import com.box.aiqu5536.util.SkipUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class DeductionListActivity extends BaseDataBindingActivity<ActivityDeductionListBinding> {


    private RecyclerView rv;
    private int page = 1;
    /**
     * Tab value 1 to 3, sent as the type parameter of every voucher request.
     */
    private int type = 1;
    private List<VoucherListResult.ListsBean> listsBeans = new ArrayList<>();
    private VoucherListAdapter voucherAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private View headView;
    private View view_indicator;
    private Button btn1;
    private Button btn2;
    private Button btn3;
    private Button btn_my;
    /**
     * Tab the indicator was last moved to. The tab handlers read it to choose the translation the
     * animation starts from.
     */
    private int lastType = 1;
    /**
     * Lets the switch to tab 2 in onWindowFocusChanged happen only once.
     */
    private int indexCount = 1;
    /**
     * Raised on each page-1 load. Callbacks compare it with the value they captured to reject
     * stale replies.
     */
    private int requestSeq = 0;


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils.e("onWindowFocusChanged");

        // This runs on every focus change, once the views have been measured, and centres the
        // indicator under btn1: btn1 left 0, width 120 and indicator width 40 give leftMargin 60 -
        // 20 = 40. Tab moves are done with translationX on top of this margin.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_indicator.getLayoutParams();
        layoutParams.leftMargin = btn1.getWidth() / 2 + btn1.getLeft() - view_indicator.getWidth() / 2;
        view_indicator.setLayoutParams(layoutParams);

        // When the screen is opened with the index extra "1", tab 2 is chosen on the first focus
        // gain. indexCount then becomes 2, so later focus changes do not switch tabs again.
        if (hasFocus && indexCount == 1 && "1".equals(getIntent().getStringExtra("index"))) {
            switchIndex2();
            indexCount++;
        }
    }

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "抵扣券领取");
        initRV();
        getData();
    }

    private void initRV() {
        rv = (RecyclerView) findViewById(R.id.rv);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        rv.setLayoutManager(new LinearLayoutManager(context));
        voucherAdapter = new VoucherListAdapter(listsBeans);
        // Inflated without a parent. It becomes the adapter header further down, so its buttons
        // scroll with the list.
        headView = LayoutInflater.from(context).inflate(R.layout.head_deduction, null);
        view_indicator = headView.findViewById(R.id.view_indicator);

        headView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

            }
        });

        btn1 = (Button) headView.findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                // moveX is where the indicator sits now, as the offset of the last tab from btn1.
                // Animating from it to 0 brings the indicator back under btn1: from tab 3 with
                // btn3 left 400 and btn1 left 0, it moves from 400 to 0.
                int moveX = 0;
                if (lastType != type) {
                    switch (lastType) {
                        case 1:
                            break;
                        case 2:
                            moveX = btn2.getLeft() - btn1.getLeft();
                            break;
                        case 3:
                            moveX = btn3.getLeft() - btn1.getLeft();
                            break;
                    }
                }

                ObjectAnimator moveAnim = ObjectAnimator.ofFloat(view_indicator, "translationX", moveX, 0);
                moveAnim.setDuration(200);
                moveAnim.start();
                lastType = 1;
                btn1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                btn2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btn3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btn1.setTextColor(getResources().getColor(R.color.colorAccent));
                btn2.setTextColor(getResources().getColor(R.color.common_text_gray_h));
                btn3.setTextColor(getResources().getColor(R.color.common_text_gray_h));

                // Switching tabs restarts at page 1, which clears the list and starts a new
                // request sequence in getData.
                page = 1;
                getData();


            }
        });
        btn2 = (Button) headView.findViewById(R.id.btn2);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                int moveX = 0;
                int moveY = 0;
                // The animation runs from the last tab's offset (moveX) to btn2's offset from btn1
                // (moveY, which is also an X translation). From tab 1 with btn2 left 200 and btn1
                // left 0, it moves from 0 to 200.
                if (lastType != type) {
                    switch (lastType) {
                        case 1:
                            moveX = 0;
                            moveY = btn2.getLeft() - btn1.getLeft();
                            break;
                        case 2:
                            break;
                        case 3:
                            moveX = btn3.getLeft() - btn1.getLeft();
                            moveY = btn2.getLeft() - btn1.getLeft();
                            break;
                    }
                }
                ObjectAnimator moveAnim = ObjectAnimator.ofFloat(view_indicator, "translationX", moveX, moveY);
                moveAnim.setDuration(200);
                moveAnim.start();
                btn1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btn2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                btn3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btn2.setTextColor(getResources().getColor(R.color.colorAccent));
                btn1.setTextColor(getResources().getColor(R.color.common_text_gray_h));
                btn3.setTextColor(getResources().getColor(R.color.common_text_gray_h));
                lastType = 2;
                page = 1;
                getData();

            }
        });
        btn3 = (Button) headView.findViewById(R.id.btn3);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                int moveX = 0;
                int moveY = 0;
                // Same scheme for btn3: the start is the last tab's offset and the end is
                // btn3.left - btn1.left.
                if (lastType != type) {
                    switch (lastType) {
                        case 1:
                            moveX = 0;
                            moveY = btn3.getLeft() - btn1.getLeft();
                            break;
                        case 2:
                            moveX = btn2.getLeft() - btn1.getLeft();
                            moveY = btn3.getLeft() - btn1.getLeft();
                            break;
                        case 3:
                            break;
                    }
                }
                ObjectAnimator moveAnim = ObjectAnimator.ofFloat(view_indicator, "translationX", moveX, moveY);
                moveAnim.setDuration(200);
                moveAnim.start();
                btn1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btn2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                btn3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                btn3.setTextColor(getResources().getColor(R.color.colorAccent));
                btn2.setTextColor(getResources().getColor(R.color.common_text_gray_h));
                btn1.setTextColor(getResources().getColor(R.color.common_text_gray_h));
                lastType = 3;
                page = 1;
                getData();
            }
        });
        // Found in the activity layout, not the header. It opens the record screen through
        // LoginContext, with type 1 in the extras map.
        btn_my = (Button) findViewById(R.id.btn_my);
        btn_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e(LoginContext.getInstance().getUserState().toString());
                HashMap hashMap = new HashMap();
                hashMap.put("type", 1);
                LoginContext.getInstance().skipActivity(context, GiftDeductionRecordActivity.class, hashMap);
            }
        });
        voucherAdapter.setHeaderView(headView);
        rv.setAdapter(voucherAdapter);
        // Pull-to-refresh is off. Reloads come only from tab changes and the retry dialog.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is appended. requestSeq stays the same, so its response is
                // accepted unless a page-1 reload starts first.
                page++;
                getData();
            }
        });
        voucherAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A guest is sent to login. A logged-in user opens the item's game by its gid.
            if (!AppInfoUtil.isLogined) {
                SkipUtil.gotoLogin(DeductionListActivity.this);
            } else {
                SkipUtil.gotoGame(context, voucherAdapter.getItem(position).getGameinfo().getGid(), false);
            }
        });
    }

    /**
     * Repeats the steps of the btn2 click handler for use from onWindowFocusChanged: it moves the
     * indicator to tab 2, restyles the buttons and reloads page 1.
     */
    private void switchIndex2() {
        type = 2;
        int moveX = 0;
        int moveY = 0;
        if (lastType != type) {
            switch (lastType) {
                case 1:
                    moveX = 0;
                    moveY = btn2.getLeft() - btn1.getLeft();
                    break;
                case 2:
                    break;
                case 3:
                    moveX = btn3.getLeft() - btn1.getLeft();
                    moveY = btn2.getLeft() - btn1.getLeft();
                    break;
            }
        }
        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(view_indicator, "translationX", moveX, moveY);
        moveAnim.setDuration(200);
        moveAnim.start();
        btn1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        btn2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        btn3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        btn2.setTextColor(getResources().getColor(R.color.colorAccent));
        btn1.setTextColor(getResources().getColor(R.color.common_text_gray_h));
        btn3.setTextColor(getResources().getColor(R.color.common_text_gray_h));
        lastType = 2;
        page = 1;
        getData();
    }


    private void getData() {
        // Page 1 clears the shown items at once and starts a new sequence. Later pages keep the
        // items and the current sequence.
        if (page == 1) {
            showLoadingDialog("加载中...");
            listsBeans.clear();
            voucherAdapter.notifyDataSetChanged();
            requestSeq++;
        }
        // seq holds the sequence at the time of the request. For example, if tab 2 is clicked
        // while tab 1's page-1 request is still pending, requestSeq goes from 1 to 2, and the tab
        // 1 reply carries seq 1 and is ignored.
        final int seq = requestSeq;
        NetWork.getInstance().getVoucherListData(page, AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName(), String.valueOf(type), new OkHttpClientManager.ResultCallback<VoucherListResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // Returns early once the activity is destroyed, because the steps below touch
                // views and open a dialog.
                if (isDestory())
                    return;
                dismissLoadingDialog();
                smartRefreshLayout.finishLoadMore();
                DialogUtil.popupWarmPromptDialog(context, true, true, "", "您已断开网络连接，点击重连", "重新连接", "", new ICallBack() {
                    @Override
                    public void onOkClick() {
                        // Retry reloads page 1 of the current type rather than the page that
                        // failed.
                        page = 1;
                        getData();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onResponse(VoucherListResult response) {
                dismissLoadingDialog();
                smartRefreshLayout.finishLoadMore();
                // A null response, a null list or a response for an earlier page-1 load leaves the
                // current items in place. Load-more is finished in every case, so the footer does
                // not spin.
                if (seq == requestSeq && response != null && response.getLists() != null) {
                    listsBeans.addAll(response.getLists());
                    voucherAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * This layout must contain rv, smartRefreshLayout and btn_my, which initRV looks up by id.
     */
    @Override
    protected int getLayoutView() {
        return R.layout.activity_deduction_list;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
}
