/*
 * Binds first-release server games into item_first_server rows. Each row gets five text fields
 * from its ListBean, plus the first picture loaded with Glide, using a rectangle placeholder for
 * both loading and failure.
 */
package com.selroza.home.adapter;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.selroza.home.R;
import com.selroza.home.net.bean.HomepageReuslt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomepageFirstGameAdapter extends BaseQuickAdapter<HomepageReuslt.DataBean.IndexBean.ListBean, BaseViewHolder> {


    private Fragment glideContext;

    public HomepageFirstGameAdapter(Fragment context, List<HomepageReuslt.DataBean.IndexBean.ListBean> data) {
        super(R.layout.item_first_server, data);
        this.glideContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomepageReuslt.DataBean.IndexBean.ListBean item) {
        // Download count and welfare text are written exactly as their getters return them, and
        // each bind overwrites all five fields, so reused rows show only the current item.
        helper.setText(R.id.tv_name, item.getGamename())
                .setText(R.id.tv_type, item.getTags())
                .setText(R.id.tv_namesub, item.getName_sub())
                .setText(R.id.tv_hot,item.getDownloadnum())
                .setText(R.id.tv_welfare,item.getWelfare());


        // Uses placeholder_rantange, the rectangle placeholder, while the square-picture adapters
        // use img_square_emty.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.placeholder_rantange)
                .error(R.mipmap.placeholder_rantange);

        Glide.with(mContext).load(item.getPic1())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_game));


    }
}
