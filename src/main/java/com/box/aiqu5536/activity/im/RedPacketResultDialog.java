/*
 * A dialog shown after a red packet is opened. It shows the sender's round avatar and name, the
 * amount received or an error message, and a list of who claimed the packet, which is fetched by
 * packet id. The constructor only stores the values and creates the presenter. onCreate builds the
 * views and asks the presenter for the claim record. The presenter answers in onSuccess, where
 * code 710 replaces the adapter's rows.
 */
package com.box.aiqu5536.activity.im;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.selroza.commonui.ui.H5WebActivity;
import com.box.aiqu5536.adapter.im.RedpacketGetRecordAdapter;
import com.box.httpserver.network.HttpUrl;
import com.selroza.my.net.AccountPresenterImpl;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * The dialog is its own DecorView, so the presenter reports its results straight back to onSuccess
 * and onError here.
 */
public class RedPacketResultDialog extends AlertDialog implements DecorView {
    private ImageView ivHeadIcon;
    private TextView usernameTv;
    private TextView ptbTv;
    private String nickName;
    private String headIcon;
    private String money;
    private String r_id;
    private AccountPresenterImpl accountPresenter;
    private RedpacketGetRecordAdapter recordAdapter;
    private RecyclerView rv_record;
    private ImageView iv_red_explain;
    private String errorMsg;

    /**
     * These values are kept until onCreate builds the views. An empty or null money selects the
     * branch that shows errorMsg instead of an amount.
     */
    public RedPacketResultDialog(Context context, String r_id, String nickName, String headIcon, String money, String errorMsg) {
        super(context, R.style.DialogTR);
        accountPresenter = new AccountPresenterImpl();
        this.nickName = nickName;
        this.headIcon = headIcon;
        this.money = money;
        this.r_id = r_id;
        this.errorMsg = errorMsg;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_redpacket_result);
        // The dialog is attached before getRedLog, so the response has a view to be delivered to.
        accountPresenter.attach(this);
        accountPresenter.getRedLog(r_id);
        findViewById(R.id.open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivHeadIcon = (ImageView) findViewById(R.id.iv_head);
        Glide.with(getContext()).load(headIcon)
                .apply(new RequestOptions().circleCrop()).into(ivHeadIcon);
        usernameTv = findViewById(R.id.tv_username);
        usernameTv.setText(nickName + "发出的红包祝福");
        ptbTv = findViewById(R.id.tv_ptb);

        // TextUtils.isEmpty treats null and "" alike. INVISIBLE, unlike GONE, keeps the amount's
        // space, so the layout does not shift.
        if (TextUtils.isEmpty(money)){
            ptbTv.setVisibility(View.INVISIBLE);
            TextView tv_flag = findViewById(R.id.tv_flag);
            tv_flag.setText(errorMsg);
        }else {
            // For example, money "0.5" is shown as "+0.5".
            ptbTv.setText("+"+money);
        }

        // The list starts empty and gets its rows only when onSuccess receives the claim record.
        recordAdapter = new RedpacketGetRecordAdapter(R.layout.item_redpacget_get_record, new ArrayList<>());
        rv_record = findViewById(R.id.rv_record);
        rv_record.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_record.setAdapter(recordAdapter);

        iv_red_explain = findViewById(R.id.iv_red_explain);
        iv_red_explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rule page's URL is the public H5 base URL with "RedPacketRule" appended.
                H5WebActivity.startSelf(getContext(), HttpUrl.getUrlPublicH5() + "RedPacketRule", "红包说明");
            }
        });
    }


    @Override
    public void onSuccess(int api_code, Object obj) throws JSONException {
        // Only code 710 is handled. Its object is cast to a raw List and replaces all rows, and
        // any other code is ignored.
        if (api_code == 710) {
            List beanList = (List) obj;
            recordAdapter.setNewData(beanList);
        }

    }

    /**
     * Errors are dropped, so after a failed request the claim list stays empty.
     */
    @Override
    public void onError(int api_code, String msg) {

    }
}
