/*
 * Shows one of four help topics chosen by an int extra. startSelf stores the page number under
 * "PAGE", and initView reads it, sets the toolbar title and inflates only the matching ViewStub.
 * Stubs that are not chosen are never inflated. Tapping the back image finishes the activity
 * through onClick.
 */
package com.box.aiqu5536.activity.function.CustomerService;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.domain.EventCenter;

public class DealServiceDetailActivity extends BaseActivity implements View.OnClickListener {


    // 标题
    private TextView textTitle;
    // 返回键
    private ImageView leftImage;

    /**
     * Valid values for the "PAGE" extra passed to startSelf.
     */
    public static final int PAGE_1 = 1;
    public static final int PAGE_2 = 2;
    public static final int PAGE_3 = 3;
    public static final int PAGE_4 = 4;
    private static final String NAME_PAGE = "PAGE";


    private int page;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_deal_service_detail;
    }

    @Override
    protected void initView() {
        leftImage = findViewById(R.id.toolbar_image_left);
        leftImage.setOnClickListener(this);
        textTitle = findViewById(R.id.toolbar_title);


        ViewStub v1 = findViewById(R.id.service_1_root);
        ViewStub v3 = findViewById(R.id.service_3_root);
        ViewStub v2 = findViewById(R.id.service_2_root);
        ViewStub v4 = findViewById(R.id.service_4_root);
        // Defaults to PAGE_1 when no extra is present. Any value outside 1 to 4 falls to default,
        // so no title is set and no stub is inflated.
        page = getIntent().getIntExtra(NAME_PAGE, 1);


        // Stubs are not paired by number: PAGE_2 inflates service_3_root and PAGE_3 inflates
        // service_2_root, so check the layout ids before changing a topic's content.
        switch (page) {
            case PAGE_1:
                textTitle.setText("返利问题");
                v1.inflate();
                break;
            case PAGE_2:
                textTitle.setText("账户安全");
                v3.inflate();
                break;
            case PAGE_3:
                textTitle.setText("充值问题");
                v2.inflate();
                break;
            case PAGE_4:
                textTitle.setText("其他问题");
                v4.inflate();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered with this listener, so any other id is ignored.
        if (v.getId() == R.id.toolbar_image_left) {
            finish();
        }
    }

    public static void startSelf(Context context, int page) {
        Intent intent = new Intent(context, DealServiceDetailActivity.class);
        intent.putExtra(NAME_PAGE, page);
        context.startActivity(intent);
    }
}
