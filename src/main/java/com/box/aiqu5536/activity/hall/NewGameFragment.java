/*
 * Shows a list of newly released games, loaded once when the fragment is first shown lazily.
 * initLayout builds the presenter, the shared datas list and an adapter over it. lazyLoad shows a
 * loading dialog and asks the presenter for the data, whose result comes back through the
 * DecorView callbacks onSuccess or onError. On success the results are appended to datas and a
 * sticky-header decoration is built that labels rows with each item's getShoufa value. Only then
 * are the decoration and adapter attached to the RecyclerView. Tapping a row opens that game by
 * its id.
 */
package com.box.aiqu5536.activity.hall;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.util.LogUtil;
import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingLazyFragment;
import com.box.aiqu5536.adapter.main.NewGameAdapter;
import com.box.aiqu5536.databinding.FragmentNewGameBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.NewGameResult;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.view.stickyDecoration.PowerfulStickyDecoration;
import com.box.aiqu5536.view.stickyDecoration.listener.OnGroupClickListener;
import com.box.aiqu5536.view.stickyDecoration.listener.PowerGroupListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新游Fragment
 */
public class NewGameFragment extends BaseDataBindingLazyFragment<FragmentNewGameBinding> implements DecorView<List<NewGameResult>> {

    private RecyclerView rvNew;
    private NewGameAdapter adapter;
    private AccountPresenterImpl accountPresenter;
    /**
     * One list is shared by the adapter, the item click listener and the group listener, so
     * results appended here are what all three read.
     */
    private List<NewGameResult> datas;
    private PowerfulStickyDecoration decoration;

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup viewGroup) {
        super.initLayout(inflater, viewGroup);
        // Created and attached here because lazyLoad calls it and its results are delivered back
        // to this fragment as the DecorView.
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        datas = new ArrayList<>();
        rvNew = (RecyclerView) findViewById(R.id.rv_new);
        rvNew.setHasFixedSize(true);
        rvNew.setItemAnimator(null);
        rvNew.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new NewGameAdapter(R.layout.item_new_game, datas);
        // An empty view is set as the adapter header, taking one row; the decoration is told about
        // it through setHeaderCount(1) below.
        View view = new View(mActivity);
        adapter.setHeaderView(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Bounds and null check before reading datas, so a click on a position without
                // loaded data does nothing.
                if (position < datas.size() && datas.get(position) != null) {
                    SkipUtil.gotoGame(mActivity, datas.get(position).getId(), false);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The dialog is closed in onSuccess or onError, whichever the presenter calls.
        showLoadingDialog("加载中...");
        accountPresenter.requestNewGameUrl(mActivity.getClass().getName(), SharedPreferenceUtil.getImei(mActivity));
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_new_game;
    }

    @Override
    public void onSuccess(int type, List<NewGameResult> result) {
        // Closed before the early returns so the dialog goes away even when the result is null or
        // the fragment is detached.
        dismissLoadingDialog();
        if (result == null) {
            return;
        }
        if (isDetached()) {
            return;
        }
        datas.addAll(result);
        // The group listener names each row's group by its getShoufa string, and the inflated
        // header_newgame_layout view shows that same string as its title.
        decoration = PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        if (datas.size() > position) {
                            LogUtil.e("positon = " + position + "shoufa = " + datas.get(position).getShoufa());
                            return datas.get(position).getShoufa();
                        }
                        // No group name or view is given for positions past the end of datas.
                        return null;
                    }

                    @Override
                    public View getGroupView(int position) {
                        if (datas.size() > position) {
                            View view = getLayoutInflater().inflate(R.layout.header_newgame_layout, null, false);
                            TextView headTitle = view.findViewById(R.id.header_title);
                            headTitle.setText(datas.get(position).getShoufa());
                            return view;
                        }
                        return null;
                    }
                })
                .setGroupHeight(DensityUtil.dp2px(40))
                .setGroupBackground(Color.parseColor("#FFFFFF"))
                .setDivideColor(Color.parseColor("#FFFFFF"))
                .setDivideHeight(DensityUtil.dp2px(0))
                .setCacheEnable(true)
                .setHeaderCount(1)
                .setOnClickListener(new OnGroupClickListener() {
                    @Override
                    public void onClick(int groupPosition, int groupId) {

                    }
                })
                .build();
        // The adapter and decoration are attached only here, so the list shows nothing until a
        // load succeeds; if rvNew is null the data stays in datas but is not displayed.
        if (rvNew == null) {
            return;
        }
        rvNew.addItemDecoration(decoration);
        rvNew.setAdapter(adapter);
    }

    @Override
    public void onError(int type, String msg) {
        // A failed load only closes the dialog; nothing is attached and no retry is made.
        dismissLoadingDialog();
    }
}
