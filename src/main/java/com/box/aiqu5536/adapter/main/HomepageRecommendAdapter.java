/*
 * Binds recommended games from the homepage index into rows, using a layout the caller gives or
 * item_home_recommend by default. Each row gets the game name, its tag text and the pic1 cover.
 */
package com.box.aiqu5536.adapter.main;

import android.widget.ImageView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.HomepageReuslt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomepageRecommendAdapter extends BaseQuickAdapter<HomepageReuslt.DataBean.IndexBean.ListBean, BaseViewHolder> {

    public HomepageRecommendAdapter(int layoutResId, List<HomepageReuslt.DataBean.IndexBean.ListBean> data) {
        super(layoutResId, data);
    }

    public HomepageRecommendAdapter(List<HomepageReuslt.DataBean.IndexBean.ListBean> data) {
        super(R.layout.item_home_recommend, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomepageReuslt.DataBean.IndexBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getGamename()).setText(R.id.tv_type, item.getTag());
        // Uses the rectangular placeholder for both the loading and error states, unlike the
        // square one used by the club, new-game and pre-open homepage adapters.
        Glide.with(mContext).load(item.getPic1()).apply(new RequestOptions().placeholder(R.mipmap.placeholder_rantange).error(R.mipmap.placeholder_rantange)).into((ImageView) helper.getView(R.id.iv_game));
    }

}
