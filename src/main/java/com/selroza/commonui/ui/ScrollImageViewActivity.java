/*
 * Shows one long explanatory image under a titled bar, with a button that opens the app's main
 * page. initView starts with a default title and image and replaces both when chatImageBean
 * carries a known type. chatImageBean is filled only by the event with code 280, so the swap
 * happens only if that event arrived before initView runs.
 */
package com.selroza.commonui.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.commonui.R;
import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.box.httpserver.rxjava.mvp.domain.ChatImageBean;
import com.box.util.StatusBarUtil;
import com.bumptech.glide.Glide;

/**
 * 说明长图展示
 */
public class ScrollImageViewActivity extends BaseActivity {

    private ChatImageBean chatImageBean;
    private ImageView imageView;
    private TextView mTvClick;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "省钱攻略");
        mTvClick = findViewById(R.id.tv_click);
        mTvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The main page belongs to the app module, so it is named rather than imported.
                Intent intent = new Intent();
                // The class is given as a string, so if no activity with this exact name exists,
                // startActivity throws ActivityNotFoundException.
                intent.setClassName(ScrollImageViewActivity.this, "com.box.aiqu5536.activity.main.MainActivity");
                startActivity(intent);
            }
        });
        imageView = findViewById(R.id.iv_scroll);
        Glide.with(context).load("http://oss.imgbox.example/app/sqgl.png").into(imageView);
        // With no bean received yet, the default title and image stay.
        if (chatImageBean == null) return;
        // The type must equal one of four exact strings; any other value keeps the default title
        // and image.
        if (!TextUtils.isEmpty(chatImageBean.getType())) {
            if (chatImageBean.getType().equals("rebate")) {
                initTitle(R.id.navigation_title, R.id.tv_back, "返利教学");
                Glide.with(context).load("http://oss.imgbox.example/app/fljc.jpg").into(imageView);
            } else if (chatImageBean.getType().equals("comment_award")) {
                initTitle(R.id.navigation_title, R.id.tv_back, "点评奖励说明");
                Glide.with(context).load("http://oss.imgbox.example/app/pljl.png").into(imageView);
            } else if (chatImageBean.getType().equals("duan_wei")) {
                initTitle(R.id.navigation_title, R.id.tv_back, "段位说明");
                Glide.with(context).load("http://oss.imgbox.example/app/djsm.jpg").into(imageView);
            } else if (chatImageBean.getType().equals("make_money")) {
                initTitle(R.id.navigation_title, R.id.tv_back, "赚钱教程");
                Glide.with(context).load("https://oss.imgbox.example/zqjc.png").into(imageView);
            }
        }
    }

    @Override
    protected void onEventComming(EventCenter event) {
        if (event.getEventCode() == 280) {
            // The cast assumes event 280 always carries a ChatImageBean; any other payload type
            // throws ClassCastException.
            chatImageBean = (ChatImageBean) event.getData();

        }

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_scroll_image_view;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
}
