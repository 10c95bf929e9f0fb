/*
 * Renders recommended games as rows with a name, tag text and picture, using item_home_recommend
 * by default. It binds the same IndexBean.ListBean type as the first-game adapter but sets only
 * two text fields. The picture loads through Glide with a rectangle placeholder while loading and
 * on error.
 */
package com.selroza.home.adapter;

import android.widget.ImageView;

import com.selroza.home.R;
import com.selroza.home.net.bean.HomepageReuslt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomepageRecommendAdapter extends BaseQuickAdapter<HomepageReuslt.DataBean.IndexBean.ListBean, BaseViewHolder> {


    /**
     * Any layout passed in here must still provide the tv_name, tv_type and iv_game ids.
     */
    public HomepageRecommendAdapter(int layoutResId, List<HomepageReuslt.DataBean.IndexBean.ListBean> data) {
        super(layoutResId, data);
    }

    public HomepageRecommendAdapter(List<HomepageReuslt.DataBean.IndexBean.ListBean> data) {
        super(R.layout.item_home_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomepageReuslt.DataBean.IndexBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getGamename())
                .setText(R.id.tv_type, item.getTags());

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.placeholder_rantange)
                .error(R.mipmap.placeholder_rantange);

        Glide.with(mContext).load(item.getPic1())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_game));
    }
}
