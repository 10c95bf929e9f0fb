/*
 * Shows a game hall made of a category list and a paged game list that depends on the selected
 * category and on sort and size filters. lazyLoad, or an event carrying a category name, fetches
 * the categories. The response picks a category and requests page 1 of its games. Tapping a
 * category, scrolling to the end of the list, or choosing a value in the sort or size popup
 * requests game pages through getGameData. The shared fields gameType, sort, size and page carry
 * the current query between these calls. Playback in GSYVideoManager is paused when the fragment
 * is paused or its visibility changes after loading.
 */
package com.box.aiqu5536.activity.hall;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selroza.commonui.myinterface.ICallBack;
import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingLazyFragment;
import com.box.aiqu5536.activity.main.h5.H5GameDetailActivity;
import com.box.aiqu5536.adapter.main.HallClassificationAdapter;
import com.box.aiqu5536.adapter.main.HallGameAdapter;
import com.box.aiqu5536.databinding.FragmentTabGameHallBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.HallClassificationResult;
import com.box.aiqu5536.domain.HallGameResult;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.util.DialogUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.view.HallGameSelectPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * TAB游戏大厅
 */
public class TabGameHallFragment extends BaseDataBindingLazyFragment<FragmentTabGameHallBinding> {
    /**
     * Id of the currently selected category, sent with every game request.
     */
    private String gameType;
    private HallClassificationAdapter classificationAdapter;
    private HallGameAdapter gameAdapter;
    private List<HallGameResult.ListsBean> lists = new ArrayList<>();
    private TextView tvSort, tvSize;
    /**
     * Sort and size codes chosen in the popups, both starting at 0 and passed with every game
     * request.
     */
    private int sort = 0;
    private int size = 0;
    /**
     * Next page to request: callers pass page++, so the current value is sent and the field
     * advances, e.g. a field of 1 sends page 1 and leaves 2 for the next load-more.
     */
    private int page = 1;
    /**
     * Category name received through event 100; when non-empty, the next category load selects the
     * entry with this name instead of the first.
     */
    private String typeName = "";

    @Override
    protected int setContentView() {
        return R.layout.fragment_tab_game_hall;
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup viewGroup) {
        super.initLayout(inflater, viewGroup);
        initClassification();
        initGame();
    }

    @Override
    protected void lazyLoad() {
        getClassificationData();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Event 100 carries a category name as a String; if isLoad is true the categories are
        // fetched again at once, otherwise the stored name is used by the fetch that lazyLoad
        // makes later.
        if (eventCenter.getEventCode() == 100) {
            typeName = (String) eventCenter.getData();
            if (isLoad) {
                getClassificationData();
            }
        }
    }

    private void initClassification() {
        mBinding.rvClassification.setLayoutManager(new LinearLayoutManager(mActivity));
        classificationAdapter = new HallClassificationAdapter(new ArrayList<HallClassificationResult.DataBean>());
        mBinding.rvClassification.setAdapter(classificationAdapter);
        classificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every selected category is cleared and redrawn before the tapped one is marked,
                // so only the tapped entry shows as selected.
                for (int i = 0; i < classificationAdapter.getData().size(); i++) {
                    if (classificationAdapter.getItem(i).isSelected()) {
                        classificationAdapter.getItem(i).setSelected(false);
                        classificationAdapter.notifyItemChanged(i);
                    }
                }
                classificationAdapter.getItem(position).setSelected(true);
                classificationAdapter.notifyItemChanged(position);
                gameType = classificationAdapter.getItem(position).getId();
                // Reset to 1 so page++ sends page 1, which clears the list, and leaves 2 for the
                // next load-more.
                page = 1;
                getGameData(page++, gameType, sort, size);
            }
        });
    }

    private void initGame() {
        mBinding.rvGame.setLayoutManager(new LinearLayoutManager(mActivity));
        gameAdapter = new HallGameAdapter(lists);
        mBinding.rvGame.setAdapter(gameAdapter);

        gameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Games with yxtype "4" open the H5 detail screen with the id as the "gid" extra;
                // all others go through SkipUtil.gotoGame.
                if ("4".equals(gameAdapter.getItem(position).getYxtype())) {//是H5游戏
                    Intent intent = new Intent(mActivity, H5GameDetailActivity.class);
                    intent.putExtra("gid", gameAdapter.getItem(position).getId());
                    mActivity.startActivity(intent);
                } else {
                    SkipUtil.gotoGame(mActivity, gameAdapter.getItem(position).getId(), false);
                }
            }
        });
        // Each load-more request sends the current page and advances the field.
        gameAdapter.setOnLoadMoreListener(() -> {
            getGameData(page++, gameType, sort, size);
        }, mBinding.rvGame);

        tvSort = (TextView) findViewById(R.id.tv_sort);
        tvSize = (TextView) findViewById(R.id.tv_size);
        tvSort.setOnClickListener(view -> {
            tvSort.setSelected(!tvSort.isSelected());
            tvSize.setSelected(false);
            // The popup opens with the current sort code marked; picking an entry stores its code,
            // shows its label on tvSort and reloads.
            HallGameSelectPopup popup = new HallGameSelectPopup(mActivity, HallGameSelectPopup.POPUP_SORT, sort);
            popup.setListener((o, str) -> {
                sort = o;
                tvSort.setText(str);
                // Page 1 is requested directly and the field is set to 2, which leaves the same
                // state as page++ from 1.
                page = 2;
                getGameData(1, gameType, sort, size);
                tvSort.setSelected(false);
            }).addOnDismissListener(popupWindow -> tvSort.setSelected(false))
                    .setWidth(mBinding.rvGame.getWidth())
                    .showAsDropDown(tvSort);
        });

        tvSize.setOnClickListener(view -> {
            tvSize.setSelected(!tvSize.isSelected());
            tvSort.setSelected(false);
            HallGameSelectPopup popup = new HallGameSelectPopup(mActivity, HallGameSelectPopup.POPUP_SIZE, size);
            popup.setListener((o, str) -> {
                size = o;
                tvSize.setText(str);
                // Same reload as for sort: page 1 now, page 2 on the next load-more, with the new
                // size code.
                page = 2;
                getGameData(1, gameType, sort, size);
                tvSize.setSelected(false);
            }).addOnDismissListener(popupWindow -> tvSize.setSelected(false))
                    .setWidth(mBinding.rvGame.getWidth())
                    .showAsDropDown(tvSize);
        });
    }

    /**
     * 获取分类数据
     */
    private void getClassificationData() {
        NetWork.getInstance().getHallClassificationData(AppInfoUtil.getUserInfo().getUser_login(), new OkHttpClientManager.ResultCallback<HallClassificationResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // On a network failure a dialog is shown whose confirm button calls this method
                // again; cancel does nothing.
                DialogUtil.popupWarmPromptDialog(mActivity, true, true, "", "您已断开网络连接，点击重连", "重新连接", "", new ICallBack() {
                    @Override
                    public void onOkClick() {
                        getClassificationData();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onResponse(HallClassificationResult response) {
                if (response != null && response.getCode() == 1) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        // The first category is the default selection and query unless typeName
                        // picks another.
                        response.getData().get(0).setSelected(true);
                        gameType = response.getData().get(0).getId();
                        // With a typeName set, the list's bottom margin is dropped to 0 and each
                        // entry whose name equals typeName takes the selection from entry 0; e.g.
                        // a match at index 3 selects item 3, sets gameType to its id and scrolls
                        // the list to 3, while no match leaves entry 0 selected and scrolls to 0.
                        if (!TextUtils.isEmpty(typeName)) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.llRv.getLayoutParams();
                            layoutParams.bottomMargin = 0;
                            mBinding.llRv.setLayoutParams(layoutParams);
                            int position = 0;
                            for (int i = 0; i < response.getData().size(); i++) {
                                if (response.getData().get(i).getName().equals(typeName)) {
                                    response.getData().get(0).setSelected(false);
                                    response.getData().get(i).setSelected(true);
                                    gameType = response.getData().get(i).getId();
                                    position = i;
                                }
                            }
                            classificationAdapter.setNewData(response.getData());
                            mBinding.rvClassification.smoothScrollToPosition(position);
                        } else {
                            classificationAdapter.setNewData(response.getData());
                        }

                        // Every successful category load restarts the games at page 1 for the
                        // chosen gameType.
                        page = 1;
                        getGameData(page++, gameType, sort, size);
                    }
                }
            }
        });
    }

    /**
     * 获取游戏数据
     */
    private void getGameData(int page, String type, int sort, int size) {
        // A first-page request shows the loading dialog and empties the shared list, so the
        // results replace the old ones instead of being appended.
        if (page == 1) {
            showLoadingDialog("加载中...");
            lists.clear();
            gameAdapter.notifyDataSetChanged();
        }
        NetWork.getInstance().getHallGameData(page, AppInfoUtil.getUserInfo().getUser_login(), SharedPreferenceUtil.getImei(mActivity), type, AppInfoUtil.getCpsName(), sort, size, new OkHttpClientManager.ResultCallback<HallGameResult>() {
            @Override
            public void onError(Request request, Exception e) {
                dismissLoadingDialog();
                // The parameter shadows the field: on failure the field is set back to the page
                // that failed, so the next load-more retries it; e.g. a request for page 3 had
                // moved the field to 4, and this returns it to 3.
                TabGameHallFragment.this.page = page;
                gameAdapter.loadMoreFail();
            }

            @Override
            public void onResponse(HallGameResult response) {
                dismissLoadingDialog();
                if (response != null && response.getLists() != null) {
                    if (response.getLists().size() != 0) {
                        lists.addAll(response.getLists());
                        gameAdapter.notifyDataSetChanged();
                    }
                    // When the response's current page has reached its total page count, load-more
                    // is ended; otherwise the adapter may ask for the next page.
                    if (response.getNow_page() >= response.getTotal_page()) {
                        gameAdapter.loadMoreEnd();
                    } else {
                        gameAdapter.loadMoreComplete();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused only when the player's current tag is "HallGameAdapter".
        if (GSYVideoManager.instance().getPlayTag().equals("HallGameAdapter")) {
            GSYVideoManager.onPause();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Once isLoad is true, any change of visibility pauses the shared video player.
        if (isLoad) {
            GSYVideoManager.onPause();
        }
    }
}
