/*
 * Shows a static rebate guide as a list of collapsible entries, each built from the same index of
 * two string-array resources. Tapping an entry flips its isSelect flag and rebinds only that row.
 * convert then uses the flag both to show or hide the cg view and to mark the title as selected.
 * The toolbar back image closes the screen.
 */
package com.selroza.welfare.ui.rebate;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.welfare.R;
import com.box.util.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RebateGuideActivity extends FragmentActivity implements View.OnClickListener {

    private TextView toolbarTitle;
    private ImageView toolbarLeft;
    private RecyclerView rv;
    private RebateGuideAdapter guideAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate_guide);
        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.common_white);
        initViews();
    }

    private void initViews() {
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText("返利指南");
        toolbarLeft = findViewById(R.id.toolbar_image_left);
        toolbarLeft.setOnClickListener(this);
        initRV();
    }

    /**
     * Pairs titles and contents by index, so guide_list must hold at least as many items as
     * guide_title. A shorter array throws ArrayIndexOutOfBoundsException, and extra contents are
     * ignored.
     */
    private void initRV() {
        rv = findViewById(R.id.rv);
        String[] strs = getResources().getStringArray(R.array.guide_title);
        String[] contents = getResources().getStringArray(R.array.guide_list);
        List<RebateGuideBean> list = new ArrayList<>();
        for (int i = 0; i < strs.length; i++) {
            list.add(new RebateGuideBean(strs[i], contents[i]));
        }
        guideAdapter = new RebateGuideAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(guideAdapter);
        // Toggle the expanded state of the tapped entry
        guideAdapter.setOnItemClickListener((adapter, view, position) -> {
            guideAdapter.getItem(position).setSelect(!guideAdapter.getItem(position).isSelect());
            // Rebinds just this row, so convert runs again and applies the new flag without
            // redrawing the rest of the list.
            guideAdapter.notifyItemChanged(position);
        });
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar back image is registered with this listener, and it closes the screen.
        if (view.getId() == R.id.toolbar_image_left) {
            finish();
        }
    }

    /**
     * Holds one guide entry. isSelect starts false, so every entry opens in the same state and
     * only a tap changes it.
     */
    class RebateGuideBean {

        private String title;
        private String content;
        private boolean isSelect;

        public RebateGuideBean(String title, String content) {
            this.title = title;
            this.content = content;
            isSelect = false;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    class RebateGuideAdapter extends BaseQuickAdapter<RebateGuideBean, BaseViewHolder> {

        public RebateGuideAdapter(List<RebateGuideBean> list) {
            super(R.layout.item_rebate_guide, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, RebateGuideBean item) {
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_content, item.getContent())
                    .setGone(R.id.cg, item.isSelect());
            helper.getView(R.id.tv_title).setSelected(item.isSelect());
            // Picks the icon by layout position: rows 0 to 3 share icon 1, and rows 4, 5 and 6 get
            // icons 2, 3 and 4. Rows from 7 on make no call, so their image view keeps whatever it
            // already shows.
            switch (helper.getLayoutPosition()) {
                case 0:
                case 1:
                case 2:
                case 3:
                    helper.setImageResource(R.id.iv, R.mipmap.icon_rebate_guide_1);
                    break;
                case 4:
                    helper.setImageResource(R.id.iv, R.mipmap.icon_rebate_guide_2);
                    break;
                case 5:
                    helper.setImageResource(R.id.iv, R.mipmap.icon_rebate_guide_3);
                    break;
                case 6:
                    helper.setImageResource(R.id.iv, R.mipmap.icon_rebate_guide_4);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
