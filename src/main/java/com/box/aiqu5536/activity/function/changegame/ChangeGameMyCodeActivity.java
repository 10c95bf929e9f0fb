/*
 * Lists the current user's gift codes page by page, each row holding a game and a nested list of
 * its codes. initView attaches the presenter, wires the outer adapter and its load-more listener,
 * then requests page 1, and results return through the DecorView callbacks onSuccess and onError.
 * pagecode and isOver are shared between the load-more listener and those callbacks. The listener
 * raises pagecode before each request, onSuccess replaces or appends rows and sets isOver on the
 * last page, and onError steps pagecode back so the failed page can be asked for again.
 */
package com.box.aiqu5536.activity.function.changegame;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.adapter.BaseDataBindingAdapter;
import com.box.aiqu5536.adapter.BaseDataBindingHolder;
import com.box.aiqu5536.databinding.ActivityChangeGameMyCodeBinding;
import com.box.aiqu5536.databinding.ItemChangeGameMyCode1Binding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.MyGift;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.SkipUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChangeGameMyCodeActivity extends BaseDataBindingActivity<ActivityChangeGameMyCodeBinding> implements DecorView {
    AccountPresenterImpl accountPresenter;
    private BaseDataBindingAdapter<MyGift.ListsBean, ItemChangeGameMyCode1Binding> adapter;
    private int pagecode = 1;
    private boolean isOver = false;
    /**
     * Sent as the request's type argument in string form; nothing in this class changes it, so
     * every request sends "1".
     */
    private int type = 1;
    @Override
    protected int getLayoutView() {
        setToolBarColor(R.color.common_white);
        return R.layout.activity_change_game_my_code;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initView() {
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new BaseDataBindingAdapter<MyGift.ListsBean, ItemChangeGameMyCode1Binding>(R.layout.item_change_game_my_code1, new BaseDataBindingAdapter.Fun<ItemChangeGameMyCode1Binding, MyGift.ListsBean>() {
            @Override
            public void extra(BaseDataBindingHolder<ItemChangeGameMyCode1Binding> helper, MyGift.ListsBean bean) {
                // Runs for each bound row, building a fresh inner adapter over that row's gifts
                // and attaching it to the row's nested list, so the copy handler reads from that
                // row's own gifts.
                BaseDataBindingAdapter adapter = new BaseDataBindingAdapter<>(R.layout.item_change_game_my_code2, bean.getGifts());
                RecyclerView list = helper.getView(R.id.list);
                list.setAdapter(adapter);
                adapter.addChildClickIds(R.id.copy);
                adapter.setOnItemChildClickListener((itemAdapter, view, position) -> {
                    // A non-empty card_info is handed to SkipUtil.pasteGift; an empty or null code
                    // shows a toast instead.
                    if (!TextUtils.isEmpty(((MyGift.ListsBean.GiftsBean) adapter.getItem(position)).getCard_info()))
                        SkipUtil.pasteGift(((MyGift.ListsBean.GiftsBean) adapter.getItem(position)).getCard_info(), context);
                    else Toast.makeText(context, "礼包码不存在", Toast.LENGTH_SHORT).show();
                });
            }
        });
        adapter.addChildClickIds(R.id.down);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the game id from the activity's adapter field, because the callback's own
                // adapter parameter shadows that name.
                SkipUtil.gotoGame(context, ChangeGameMyCodeActivity.this.adapter.getItem(position).getGid(), false);
            }
        });
        mBinding.list.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After the last page no request is made; otherwise the page number is raised
                // before the call, e.g. from 1 to 2, and onError undoes that step if the call
                // fails.
                if (isOver) adapter.loadMoreEnd();
                else {
                    pagecode++;
                    accountPresenter.getMyGift(AppInfoUtil.getUserInfo().getUid(), pagecode, type + "");
                }
            }
        }, mBinding.list);
        accountPresenter.getMyGift(AppInfoUtil.getUserInfo().getUid(), pagecode, type + "");
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onSuccess(int code, Object result) {
        // Only result code 130 is handled; results with any other code are ignored.
        if (code == 130) {
            MyGift myGift = (MyGift) result;
            // Page 1 replaces the rows and clears isOver; later pages are appended to the existing
            // list, which is then redrawn as a whole.
            if (pagecode == 1) {
                isOver = false;
                adapter.setNewData(myGift.getLists());
            } else {
                adapter.getData().addAll(myGift.getLists());
                adapter.notifyDataSetChanged();
            }
            adapter.loadMoreComplete();
            // Paging ends when the two page numbers are equal, e.g. now_page 3 of total_page 3
            // stops further loading.
            if (myGift.getTotal_page() == myGift.getNow_page()) {
                isOver = true;
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onError(int code, String err) {
        Toast.makeText(context, err, Toast.LENGTH_SHORT).show();
        // A failed first load only shows the toast. For a later page, e.g. page 3 failing,
        // pagecode returns to 2 and the footer shows failure, so the next load-more asks for page
        // 3 again.
        if (pagecode > 1) {
            pagecode--;
            adapter.loadMoreFail();
        }
    }
}
