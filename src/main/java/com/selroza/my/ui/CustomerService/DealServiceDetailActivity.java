/*
 * Shows one customer-service help topic chosen by an int extra. startSelf puts the topic number in
 * the intent, and initView reads it back, sets the toolbar title and inflates the single ViewStub
 * holding that topic's content. The left toolbar image closes the screen.
 */
package com.selroza.my.ui.CustomerService;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.my.R;

public class DealServiceDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key shared by startSelf and initView.
     */
    private static final String NAME_PAGE = "PAGE";

    public static final int PAGE_1 = 1;
    public static final int PAGE_2 = 2;
    public static final int PAGE_3 = 3;
    public static final int PAGE_4 = 4;

    private int page;
    private ImageView leftImage;
    private TextView textTitle;


    @Override
    protected int getLayoutView() {
        return R.layout.activity_deal_service_detail;
    }

    @Override
    protected void initView() {

        leftImage = (ImageView) findViewById(R.id.toolbar_image_left);
        leftImage.setOnClickListener(this);
        textTitle = (TextView) findViewById(R.id.toolbar_title);

        // Only one stub is inflated per launch; the others stay as invisible, zero-size
        // placeholders that take no layout space.
        ViewStub service1Stub = (ViewStub) findViewById(R.id.service_1_root);
        ViewStub service3Stub = (ViewStub) findViewById(R.id.service_3_root);
        ViewStub service2Stub = (ViewStub) findViewById(R.id.service_2_root);
        ViewStub service4Stub = (ViewStub) findViewById(R.id.service_4_root);

        // A missing extra falls back to PAGE_1; a value outside 1–4 leaves the title unset and
        // inflates no stub.
        page = getIntent().getIntExtra(NAME_PAGE, PAGE_1);
        switch (page){
            case PAGE_1:
                textTitle.setText("返利问题");
                service1Stub.inflate();
                break;
            // PAGE_2 inflates the service_3 stub and PAGE_3 inflates the service_2 stub, so page
            // numbers and stub ids do not line up by name.
            case PAGE_2:
                textTitle.setText("账户安全");
                service3Stub.inflate();
                break;
            case PAGE_3:
                textTitle.setText("充值问题");
                service2Stub.inflate();
                break;
            case PAGE_4:
                textTitle.setText("其他问题");
                service4Stub.inflate();
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_image_left){
            this.finish();
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Callers pass one of the PAGE_ constants as page; initView reads it back under the same key.
     */
    public static void startSelf(Context mActivity, int page) {
        Intent intent = new Intent(mActivity, DealServiceDetailActivity.class);
        intent.putExtra(NAME_PAGE, page);
        mActivity.startActivity(intent);
    }

}
