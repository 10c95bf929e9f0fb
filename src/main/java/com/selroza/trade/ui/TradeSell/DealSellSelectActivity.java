/*
 * A two-step picker that lets the user choose a game and then one of that game's xiaohao entries,
 * and returns both to the caller. initView creates the two backing lists, builds both adapters
 * around them, shows the game step and fetches the game list for the current uid. Tapping a game
 * stores its fields, fetches that game's xiaohao rows and switches to the second step. Tapping a
 * xiaohao row toggles the selection and enables the confirm button. Confirming returns the choice
 * with result code 612, while the back arrow returns 611 with no data.
 */
package com.selroza.trade.ui.TradeSell;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.trade.R;
import com.selroza.trade.adapter.DealsellGameAdapter;
import com.selroza.trade.adapter.DealsellXiaohaoAdapter;
import com.selroza.trade.net.TradeOkHttpImpl;
import com.selroza.trade.net.bean.DealsellGame;
import com.selroza.trade.net.bean.DealsellXiaohao;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.LogUtils;
import com.box.util.StatusBarUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class DealSellSelectActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Step identifiers for showViews; any value other than TYPE_GAME selects the xiaohao step.
     */
    private static final int TYPE_GAME = 1;
    private static final int TYPE_XIAO = 2;

    private TextView activityTitle;
    private ImageView imageLeft;

    /**
     * Keys of the extras put on the result intent by onClick; TOTAL carries the selected row's
     * hint string, not a computed total.
     */
    public final static String GAME_ID = "gameid";
    public final static String XIAOHAO_ID = "xiaohaoid";
    public final static String GAME_NAME = "gamename";
    public final static String XIAOHAO_NAME = "xiaohaoname";
    public final static String TOTAL = "total";

    private LinearLayout layoutGame;
    private DealsellGameAdapter adapterGame;
    private RecyclerView recyclerViewGameSelect;
    private List<DealsellGame.ListsBean> mDataGame;

    private LinearLayout layoutXiaohao;
    private DealsellXiaohaoAdapter adapterXiaohao;
    private RecyclerView recyclerViewXiaohaoSelect;
    private List<DealsellXiaohao.ListsBean> mDataXiaohao;

    private ImageView imageGame;
    private TextView textGame;
    private Button btnSure;

    /**
     * Filled from the tapped game row, then read by showViews to fill the header and by onClick to
     * build the result.
     */
    private String gameGid;
    private String gameName;
    private String gamePic;
    private String gameSub;
    /**
     * An empty xiaohaoId means no row is selected; these start as "" so the equals calls in the
     * row click handler have a non-null receiver.
     */
    private String xiaohaoId = "";
    private String xiaohaoName = "";
    private String hint = "";


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_deal_sell_select;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        // The lists must exist before initViews, because each adapter is built around these same
        // list objects and the network callbacks later add rows to them in place.
        mDataGame = new ArrayList<>();
        mDataXiaohao = new ArrayList<>();
        initViews();
        showViews(TYPE_GAME);
        requestGame();

    }

    private void initViews() {
        activityTitle = findViewById(R.id.toolbar_title);
        imageLeft = findViewById(R.id.toolbar_image_left);
        imageLeft.setOnClickListener(this);
        //游戏选择
        layoutGame = findViewById(R.id.layout_game_select);
        adapterGame = new DealsellGameAdapter(R.layout.item_deal_sell_game, mDataGame);
        adapterGame.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All four values come from the same row, so the header shown by showViews matches
                // the gid sent to requestXiaohao.
                gameGid = mDataGame.get(position).getGid();
                gameName = mDataGame.get(position).getGamename();
                gameSub = mDataGame.get(position).getName_sub();
                gamePic = mDataGame.get(position).getPic();
                // The request is sent before the view switch. showViews(TYPE_XIAO) disables the confirm
                // button, and it stays off until an entry is tapped.
                requestXiaohao(gameGid);
                showViews(TYPE_XIAO);
            }
        });
        recyclerViewGameSelect = findViewById(R.id.recycler_game_select);
        recyclerViewGameSelect.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewGameSelect.setAdapter(adapterGame);


        //小号选择
        layoutXiaohao = findViewById(R.id.layout_xiaohao_select);
        adapterXiaohao = new DealsellXiaohaoAdapter(R.layout.item_deal_sell_xiaohao, mDataXiaohao);
        adapterXiaohao.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection toggles: tapping the row whose id is already stored clears the id,
                // name and hint, and tapping any other row replaces them.
                String id = mDataXiaohao.get(position).getXiaohao_id();
                if (xiaohaoId.equals(id)) {
                    xiaohaoId = "";
                    xiaohaoName = "";
                    hint = "";
                } else {
                    xiaohaoId = id;
                    xiaohaoName = mDataXiaohao.get(position).getNickname();
                    hint = mDataXiaohao.get(position).getHint();
                }
                // Only the tapped row is marked checked, unless it was just deselected, and every
                // other row is reset. The whole list is then redrawn.
                for (int i = 0; i < mDataXiaohao.size(); i++) {
                    if (i == position && !xiaohaoId.equals("")) {
                        mDataXiaohao.get(i).setChecked(true);
                    } else {
                        mDataXiaohao.get(i).setChecked(false);
                    }
                }
                adapterXiaohao.notifyDataSetChanged();
                // The confirm button gets this activity as its listener only while a row is
                // selected; with a null listener a tap on it does nothing, so onClick never sees
                // btn_sure with an empty xiaohaoId.
                if (xiaohaoId.equals("")) {
                    btnSure.setOnClickListener(null);
                    btnSure.setBackgroundResource(R.drawable.bt_bc_inactive);
                } else {
                    btnSure.setOnClickListener(DealSellSelectActivity.this);
                    btnSure.setBackgroundResource(R.drawable.red_bg17);
                }

            }
        });
        recyclerViewXiaohaoSelect = findViewById(R.id.recycler_xiaohao_select);
        recyclerViewXiaohaoSelect.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewXiaohaoSelect.setAdapter(adapterXiaohao);

        imageGame = findViewById(R.id.image_game);
        textGame = findViewById(R.id.text_game);
        btnSure = findViewById(R.id.btn_sure);
    }

    /**
     * Switches the title and which of the two layouts is visible; the xiaohao branch also fills
     * the game header from the stored game fields.
     */
    private void showViews(int type) {
        if (type == TYPE_GAME) {
            activityTitle.setText("选择游戏");
            layoutGame.setVisibility(View.VISIBLE);
            layoutXiaohao.setVisibility(View.GONE);
        } else {
            activityTitle.setText("选择小号");
            layoutGame.setVisibility(View.GONE);
            layoutXiaohao.setVisibility(View.VISIBLE);
            Glide.with(this).load(gamePic).into(imageGame);
            textGame.setText(gameName);
            // The subtitle is only written when non-empty, so otherwise tv_sub_name keeps whatever
            // text it already had.
            if (!TextUtils.isEmpty(gameSub)) {
                TextView textSub = findViewById(R.id.tv_sub_name);
                textSub.setText(gameSub);
            }
            // Every entry into the xiaohao step starts with the confirm button inactive and
            // unwired, which the row click handler undoes once a row is selected.
            btnSure.setBackgroundResource(R.drawable.bt_bc_inactive);
            btnSure.setOnClickListener(null);
        }
    }

    /**
     * Called once from initView; the loading dialog is dismissed in both the error and the success
     * callback.
     */
    private void requestGame() {
        showLoadingDialog("玩命加载中...");
        TradeOkHttpImpl.getInstance().requestDealsellGame(SharedPreferenceImpl.getUid(), new OkHttpClientManager.ResultCallback<DealsellGame>() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtils.d(e.getMessage());
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(DealsellGame response) {
                dismissLoadingDialog();
                // Rows are appended to mDataGame, the list adapterGame was built with, so
                // notifyDataSetChanged is enough to show them.
                mDataGame.addAll(response.getData());
                adapterGame.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches xiaohao rows for the given game gid, sending the uid and the stored user login; no
     * loading dialog is shown here, and errors are only logged.
     */
    private void requestXiaohao(String gamegid) {
        TradeOkHttpImpl.getInstance().requestDealsellXiaohao(SharedPreferenceImpl.getUid(), gamegid, AppInfoUtil.getUserInfo().getUser_login(), new OkHttpClientManager.ResultCallback<DealsellXiaohao>() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onResponse(DealsellXiaohao response) {
                // Appends to mDataXiaohao, the list adapterXiaohao was built with, and redraws it.
                mDataXiaohao.addAll(response.getData());
                adapterXiaohao.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back arrow: result 611 without an intent, so the caller gets no extras.
        if (id == R.id.toolbar_image_left) {
            setResult(611);
            finish();
        } else if (id == R.id.btn_sure) {

            // For example, choosing game gid "12" and then row "34" returns code 612 with gameid
            // "12", gamename, xiaohaoid "34", xiaohaoname and total set to that row's hint.
            Intent intent = new Intent();
            intent.putExtra(GAME_ID, gameGid);
            intent.putExtra(GAME_NAME, gameName);
            intent.putExtra(XIAOHAO_ID, xiaohaoId);
            intent.putExtra(XIAOHAO_NAME, xiaohaoName);
            intent.putExtra(TOTAL, hint);
            setResult(612, intent);
            finish();

        }
    }
}
