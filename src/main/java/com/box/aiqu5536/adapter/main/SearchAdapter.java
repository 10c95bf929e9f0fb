/*
 * Serves two list layouts from one adapter, choosing the binding by the layout id given to the
 * constructor. The item_search layout shows search results with a download click target and a
 * support tag. The item_hall_game layout shows popular search entries with score, abstract and
 * label chips. Any other layout id leaves the row unbound.
 */
package com.box.aiqu5536.adapter.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.AllSearchResult;
import com.box.aiqu5536.util.SkipUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<AllSearchResult.ListsBean, BaseViewHolder> {
    public SearchAdapter(int layoutResId, @Nullable List<AllSearchResult.ListsBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllSearchResult.ListsBean item) {
        //搜索数据
        if(mLayoutResId==R.layout.item_search){
            // Registers the download area as a child click, so the adapter's child-click listener
            // receives taps on it instead of the row click listener.
            helper.addOnClickListener(R.id.game_item_rl_download);
            helper.setText(R.id.tv_game_name,item.getGamename());
            helper.setText(R.id.tv_sub_name,item.getName_sub());

            TextView tv_sub_name = helper.getView(R.id.tv_sub_name);
            if(TextUtils.isEmpty(item.getName_sub())){
                tv_sub_name.setVisibility(View.GONE);
            }else{
                tv_sub_name.setVisibility(View.VISIBLE);
            }
            ImageView iv_test = helper.getView(R.id.iv_test);
            if(item.getIs_beta()==1){
                iv_test.setVisibility(View.VISIBLE);
            }else{
                iv_test.setVisibility(View.GONE);
            }
            Glide.with(mContext)
                    .load(item.getPic1())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.img_square_emty)
                            .error(R.mipmap.img_square_emty))
                    .into((ImageView) helper.getView(R.id.iv_time));
            helper.setVisible(R.id.iv_delete,false);
            helper.setText(R.id.tv_type,"支持");
            helper.setBackgroundRes(R.id.tv_type, R.drawable.red_bg16);
            // An is_zc of "1" shows the supported text on red. Any other value, null included,
            // shows the unsupported text on gray.
            if ("1".equals(item.getIs_zc())) {
                helper.setText(R.id.tv_type,"支持");
                helper.setBackgroundRes(R.id.tv_type, R.drawable.red_bg16);
            }else{
                helper.setText(R.id.tv_type,"不支持");
                helper.setBackgroundRes(R.id.tv_type, R.drawable.gray_bg25);
            }
        }

        //热门搜索数据类型
        if(mLayoutResId==R.layout.item_hall_game){
            helper.setText(R.id.tv_name,item.getGamename())
                    .setText(R.id.tv_type,item.getCellAbstract())
                    .setText(R.id.tv_score,""+item.getScore());
            helper.setText(R.id.tv_sub_name,item.getName_sub());

            TextView tv_sub_name = helper.getView(R.id.tv_sub_name);
            if(TextUtils.isEmpty(item.getName_sub())){
                tv_sub_name.setVisibility(View.GONE);
            }else{
                tv_sub_name.setVisibility(View.VISIBLE);
            }

            ImageView iv_test = helper.getView(R.id.iv_test);
            if(item.getIs_beta()==1){
                iv_test.setVisibility(View.VISIBLE);
            }else{
                iv_test.setVisibility(View.GONE);
            }

            CardView card_view= helper.getView(R.id.card_view);
            // The card view is always hidden in this layout.
            card_view.setVisibility(View.GONE);

            Glide.with(mContext)
                    .load(item.getPic1())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.img_square_emty)
                            .error(R.mipmap.img_square_emty))
                    .into((ImageView) helper.getView(R.id.iv_game));

            LinearLayout welfare = helper.getView(R.id.ll_welfare);
            // The row is reused, so old label chips are removed before SkipUtil adds this item's
            // chips with their indexes.
            welfare.removeAllViews();
            if (item.getFuli() != null && !(item.getFuli().size() == 0)) {
                for (int i = 0; i < item.getFuli().size(); i++) {
                    SkipUtil.addBenefitWord(mContext,i,item.getFuli().get(i),welfare);
                }
            }

        }

    }



}
