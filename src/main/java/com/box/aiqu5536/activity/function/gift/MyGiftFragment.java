/*
 * Lists the user's gifts of one type, given through the "type" argument, page by page. lazyLoad
 * builds the list and requests page 1 through AccountPresenterImpl. Replies come back to
 * onSuccess, which appends rows and decides from the page numbers whether more pages exist. The
 * adapter's load-more callback then either requests the next page or ends loading.
 */
package com.box.aiqu5536.activity.function.gift;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.LazyLoadFragment;
import com.box.aiqu5536.adapter.func.MyGiftAdapter;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.MyGift;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyGiftFragment extends LazyLoadFragment implements DecorView {

    private String type;

    /**
     * Rows handed to the adapter. Each reply is appended here, so pages accumulate rather than
     * replace one another.
     */
    private List<MyGift.ListsBean> datas = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private RecyclerView recyclerView;
    private MyGiftAdapter adapter;
    /**
     * Page last requested, starting at 1. It is raised before each further request is sent.
     */
    private int pagecode = 1;
    /**
     * Set by onSuccess once the reported current page reaches the total page count.
     */
    private boolean isEnd;

    private AccountPresenterImpl accountPresenter;

    /**
     * The type is passed as a fragment argument and read back in lazyLoad, so it is kept when the
     * fragment is recreated.
     */
    public static Fragment getInstance(String  type) {
        MyGiftFragment fragment = new MyGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }

        recyclerView = (RecyclerView) findViewById(R.id.mygift_rv);
        recyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new MyGiftAdapter(R.layout.item_my_gift, datas);

        recyclerView.setAdapter(adapter);

        //请求数据
        accountPresenter.getMyGift(AppInfoUtil.getUserInfo().getUid(), pagecode, type);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: a reply with now_page 2 and total_page 3 leaves isEnd false, so this
                // call requests page 3. Its reply, with now_page 3, sets isEnd, and the next call
                // only ends loading.
                if (isEnd) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                    pagecode ++;
                    accountPresenter.getMyGift(AppInfoUtil.getUserInfo().getUid(), pagecode, type);
                }
            }
        }, recyclerView);
    }

    @Override
    public void onSuccess(int biaoShi, Object obj) {

        // Only replies tagged 130 are handled; replies with other tags are ignored.
        if (biaoShi == 130) {
            MyGift myGift = (MyGift) obj;

            if (myGift.getNow_page() >= myGift.getTotal_page()) {
                isEnd = true;
            } else {
                isEnd = false;
            }

            datas.addAll(myGift.getLists());
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onError(int biaoShi, String text) {
        // Every failure is shown to the user as a short toast with the presenter's text.
        Toast.makeText(mActivity, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_my_gift;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter event) {

    }
}
