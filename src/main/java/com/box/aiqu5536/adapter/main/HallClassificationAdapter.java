/*
 * Renders a category column in which each row shows a name and a selected or unselected look. The
 * look is read from the bean's isSelected flag on every bind.
 */
package com.box.aiqu5536.adapter.main;

import android.graphics.Typeface;
import android.widget.TextView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.HallClassificationResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HallClassificationAdapter extends BaseQuickAdapter<HallClassificationResult.DataBean, BaseViewHolder> {
    public HallClassificationAdapter(List<HallClassificationResult.DataBean> data) {
        super(R.layout.item_hall_classification, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HallClassificationResult.DataBean item) {
        helper.setText(R.id.tv, item.getName());
        TextView view = helper.getView(R.id.tv);
        // Setting the selected state lets state-based drawables on the view react along with the
        // explicit styling below.
        view.setSelected(item.isSelected());
        // Both branches set the typeface, divider visibility, background and text colour, so a
        // recycled row never keeps the other state's look.
        if (item.isSelected()) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
            // When selected, the divider line shows and the row container turns white; when
            // unselected, the line hides and the container takes the gray line colour.
            helper.setVisible(R.id.line, true).setBackgroundColor(R.id.ll_content,mContext.getResources().getColor(R.color.common_white));
            view.setTextColor(mContext.getResources().getColor(R.color.common_text_gray_h));
        } else  {
            view.setTypeface(Typeface.DEFAULT);
            helper.setVisible(R.id.line, false).setBackgroundColor(R.id.ll_content,mContext.getResources().getColor(R.color.common_line_gray_2));
            view.setTextColor(mContext.getResources().getColor(R.color.type_gray_65));
        }
    }

}
