/*
 * Binds hot-search entries into item_search_hot rows with name, subtitle, image, a ranking badge
 * picked from a resource array and a discount tag.
 */
package com.selroza.home.adapter;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;

import com.selroza.home.R;
import com.box.httpserver.rxjava.mvp.domain.SearchResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class SearchHotAdapter extends BaseQuickAdapter<SearchResult.DataBean.SearchHotBean.ListBeanX, BaseViewHolder> {

    public SearchHotAdapter(List<SearchResult.DataBean.SearchHotBean.ListBeanX> data) {
        super(R.layout.item_search_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResult.DataBean.SearchHotBean.ListBeanX item) {
        helper.setText(R.id.tv_game, item.getGamename())
                .setText(R.id.tv_describe, item.getName_sub());

        // Placeholder and error share one empty-square image.
        Glide.with(mContext).load(item.getPic1())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.img_square_emty)
                        .error(R.mipmap.img_square_emty)
                )
                .into((ImageView) helper.getView(R.id.iv_game));

        // getRanking is used directly as the index into search_ranking_img_list; an entry with no
        // resource yields 0, which setImageResource treats as no image.
        TypedArray rankingImgList = mContext.getResources().obtainTypedArray(R.array.search_ranking_img_list);
        int resourceId = rankingImgList.getResourceId(item.getRanking(), 0);
        // The TypedArray is recycled right after reading, before the id is used, as the platform
        // requires.
        rankingImgList.recycle();
        ImageView ivRanking = helper.getView(R.id.iv_ranking);
        ivRanking.setImageResource(resourceId);
        // firstpay is numeric here; below 1 shows a tag, such as 0.75 giving "0.75", then one
        // decimal and " 7.5折", while 1 or above hides it.
        if (item.getFirstpay() < 1) {
            helper.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            if (decimalFormat.format(Double.valueOf(item.getFirstpay())).compareTo(decimalFormat.format(0.01)) >= 0) {
                decimalFormat = new DecimalFormat("0.0");
            }
            helper.setText(R.id.tv_tag, " "+decimalFormat.format(Double.valueOf(item.getFirstpay()).floatValue() * 10) + "折");
        } else {
            helper.getView(R.id.tv_tag).setVisibility(View.GONE);
        }
    }
}
