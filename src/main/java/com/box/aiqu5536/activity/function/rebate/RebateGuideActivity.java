/*
 * Shows a fixed, tappable help list about rebates. initRV pairs the guide_title and guide_list
 * string arrays by index into RebateGuideBean items. RebateGuideAdapter binds each item to a row
 * whose look follows that item's isSelect flag. Tapping a row flips the flag and rebinds only that
 * row; the toolbar back icon closes the screen.
 */
package com.box.aiqu5536.activity.function.rebate;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.util.APPUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RebateGuideActivity extends FragmentActivity implements View.OnClickListener {

    private ImageView toolbarLeft;

    private TextView toolbarTitle;

    private RecyclerView rv;

    private RebateGuideAdapter guideAdapter;


    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate_guide);

        APPUtil.settoolbar(getWindow(), this, R.color.common_white);

        initViews();

    }

    private void initViews () {

        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("返利指南");
        toolbarLeft = (ImageView) findViewById(R.id.toolbar_image_left);
        toolbarLeft.setOnClickListener(this);

        initRV();
    }

    private void initRV () {
        rv=(RecyclerView)findViewById(R.id.rv);
        String[] titles = getResources().getStringArray(R.array.guide_title);
        String[] lists = getResources().getStringArray(R.array.guide_list);

        List<RebateGuideBean> guideBeans =new ArrayList<>();

        // The loop runs over titles, so guide_list needs at least as many entries: a shorter array
        // throws ArrayIndexOutOfBoundsException, and extra entries in a longer one are ignored.
        for (int i = 0; i <titles.length ; i++) {
            guideBeans.add(new RebateGuideBean(titles[i],lists[i]));
        }

        guideAdapter=new RebateGuideAdapter(guideBeans);

        rv.setLayoutManager(new LinearLayoutManager(this));

        rv.setAdapter(guideAdapter);

        // The bean is changed in place and notifyItemChanged reruns convert for that position
        // only. Toggling one row leaves the others as they are, so several rows can be selected at
        // once.
        guideAdapter.setOnItemClickListener((adapter, view, position) -> {
            guideAdapter.getItem(position).setSelect(!guideAdapter.getItem(position).isSelect());
            guideAdapter.notifyItemChanged(position);
        });


    }


    @Override
    public void onClick (View v) {
        switch (v.getId()){
            case R.id.toolbar_image_left:
                finish();
                break;
        }

    }

    @Override
    protected void onDestroy () {
        super.onDestroy();

    }



    /**
     * Row model for the adapter; isSelect starts false, so every row starts unselected and only a
     * tap changes it.
     */
    class  RebateGuideBean{
        private String title;
        private String content;
        private boolean isSelect;

        public RebateGuideBean (String title, String content) {
            this.title = title;
            this.content = content;
            this.isSelect = false;
        }

        public String getTitle () {
            return title;
        }

        public void setTitle (String title) {
            this.title = title;
        }

        public String getContent () {
            return content;
        }

        public void setContent (String content) {
            this.content = content;
        }

        public boolean isSelect () {
            return isSelect;
        }

        public void setSelect (boolean select) {
            isSelect = select;
        }
    }

    class RebateGuideAdapter extends BaseQuickAdapter<RebateGuideBean,BaseViewHolder>{

        public RebateGuideAdapter (List<RebateGuideBean> data) {
            super(R.layout.item_rebate_guide, data);
        }

        @Override
        protected void convert (BaseViewHolder helper, RebateGuideBean item) {

            // The visibility of cg and the selected state of tv_title both follow isSelect, so the
            // single flag drives both views on each rebind.
            helper.setText(R.id.tv_title,item.getTitle()).setText(R.id.tv_content,item.getContent()).setGone(R.id.cg,item.isSelect());
            helper.getView(R.id.tv_title).setSelected(item.isSelect());
            // The icon is chosen by layout position: rows 0 to 3 share icon 1, and rows 4, 5 and 6
            // get icons 2, 3 and 4. A row above position 6 gets no call, so a recycled view keeps
            // the image it last showed.
            switch (helper.getLayoutPosition()){
                case 0:
                case 1:
                case 2:
                case 3:
                    helper.setImageResource(R.id.iv,R.mipmap.icon_rebate_guide_1);
                    break;
                case 4:
                    helper.setImageResource(R.id.iv,R.mipmap.icon_rebate_guide_2);
                    break;
                case 5:
                    helper.setImageResource(R.id.iv,R.mipmap.icon_rebate_guide_3);
                    break;
                case 6:
                    helper.setImageResource(R.id.iv,R.mipmap.icon_rebate_guide_4);
                    break;
            }

        }
    }

}
