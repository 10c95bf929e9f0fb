/*
 * Renders a list of classification names and styles each row by the item's showType. One branch
 * sets the typeface, the divider line, the row background and the text colour together. Type 0
 * gives the only bold, dark-gray row, with its line visible on a plain colour background. Types 1,
 * 2 and 3 each use their own drawable, type 5 a white background, and any other value a fourth
 * drawable. The name text itself is set once, before the style is chosen.
 */
package com.selroza.hall.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.selroza.hall.R;
import com.box.httpserver.rxjava.mvp.domain.HallClassificationResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HallClassificationAdapter extends BaseQuickAdapter<HallClassificationResult.DataBean, BaseViewHolder> {

    public HallClassificationAdapter(List<HallClassificationResult.DataBean> data) {
        super(R.layout.item_hall_classification, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HallClassificationResult.DataBean item) {
        holder.setText(R.id.tv, item.getName());
        TextView mTvName = holder.getView(R.id.tv);
        // Each branch sets all four properties, so a recycled row never keeps the style of the
        // item it showed before; any new branch must set all four as well.
        if(item.getShowType()==0){
            mTvName.setTypeface(Typeface.DEFAULT_BOLD);//设置加粗
            holder.setVisible(R.id.line,true);
            // Type 0 sets a colour on ll_content, while types 1 to 3 set a drawable resource, so
            // the background kind changes with the type.
            holder.setBackgroundColor(R.id.ll_content,mContext.getResources().getColor(R.color.colorBackground));
            mTvName.setTextColor(mContext.getResources().getColor(R.color.common_text_gray_h));
        }else if(item.getShowType()==1){
            mTvName.setTypeface(Typeface.DEFAULT);//设置正常字体
            holder.setVisible(R.id.line,false);
            holder.setBackgroundRes(R.id.ll_content,R.drawable.type_sort_first_bg);
            mTvName.setTextColor(mContext.getResources().getColor(R.color.type_gray_65));
        }else if(item.getShowType()==2){
            mTvName.setTypeface(Typeface.DEFAULT);//设置正常字体
            holder.setVisible(R.id.line,false);
            holder.setBackgroundRes(R.id.ll_content,R.drawable.type_sort_select_pre);
            mTvName.setTextColor(mContext.getResources().getColor(R.color.type_gray_65));
        } else if (item.getShowType() == 3) {
            mTvName.setTypeface(Typeface.DEFAULT);//设置正常字体
            holder.setVisible(R.id.line, false);
            holder.setBackgroundRes(R.id.ll_content, R.drawable.type_sort_select_after);
            mTvName.setTextColor(mContext.getResources().getColor(R.color.type_gray_65));

        } else if (item.getShowType() == 5) {
            mTvName.setTypeface(Typeface.DEFAULT);//设置正常字体
            holder.setVisible(R.id.line, false);
            holder.setBackgroundColor(R.id.ll_content, mContext.getResources().getColor(R.color.common_white));
            mTvName.setTextColor(mContext.getResources().getColor(R.color.type_gray_65));
        } else {
            mTvName.setTypeface(Typeface.DEFAULT);//设置正常字体
            holder.setVisible(R.id.line, false);
            holder.setBackgroundRes(R.id.ll_content, R.drawable.type_sort_first_bg2);
            mTvName.setTextColor(mContext.getResources().getColor(R.color.type_gray_65));
        }
    }
}
