/*
 * Builds the complaint-feedback screen. It sets the page title, tints the status bar, turns the
 * right-hand header text into a link to the complaint record screen, and hosts a
 * ReportComplaintsFragment in the fl_container frame. The fragment is added only when the
 * container is empty; if the fragment manager already holds one there, that one is shown instead
 * of a second copy being added.
 */
package com.selroza.my.ui.feedback;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.util.SkipUtil;
import com.selroza.my.R;
import com.box.util.StatusBarUtil;

public class ComplaintFeedBackActivity extends BaseActivity {

    private TextView tvRight;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_complaint_feed_back;
    }

    @Override
    protected void initView() {
        initTitle(R.id.navigation_title, R.id.tv_back, "投诉反馈");
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context,R.color.common_white);

        tvRight=findViewById(R.id.text_manger);
        tvRight.setText("我的投诉");
        tvRight.setVisibility(View.VISIBLE);
        // Tapping the header text opens ComplaintFeedBackRecordActivity; context is cast because
        // SkipUtil.skip takes an Activity.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.skip((Activity) context,ComplaintFeedBackRecordActivity.class);
            }
        });

        ReportComplaintsFragment reportComplaintsFragment = new ReportComplaintsFragment();

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // The new fragment is always created above, but it is only added when fl_container holds
        // nothing; otherwise it is discarded and the existing fragment is shown.
        Fragment shown = manager.findFragmentById(R.id.fl_container);
        if (shown == null) {
            transaction.add(R.id.fl_container, reportComplaintsFragment);
        } else {
            transaction.show(shown);
        }
        transaction.commit();
    }

    /**
     * Returning false keeps this screen off the event bus, which is why onEventComming is left
     * empty.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
}
