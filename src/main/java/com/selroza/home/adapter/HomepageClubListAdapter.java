/*
 * Renders games with a name, a free-VIP tag and a picture, using item_home_game_with_tag unless
 * the caller passes another layout id. The tag view is hidden when its text is empty. The picture
 * is loaded through Glide, with the same placeholder shown while loading and on failure.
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

public class HomepageClubListAdapter extends BaseQuickAdapter<HomepageReuslt.PicGameBean, BaseViewHolder> {


    /**
     * Lets callers reuse this binding with a different row layout, which must still contain the
     * tv_game, tv_tag and iv_game ids read in convert.
     */
    public HomepageClubListAdapter(int layoutResId, List<HomepageReuslt.PicGameBean> data) {
        super(layoutResId, data);
    }

    public HomepageClubListAdapter(List<HomepageReuslt.PicGameBean> data) {
        super(R.layout.item_home_game_with_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomepageReuslt.PicGameBean item) {
        helper.setText(R.id.tv_game, item.getGamename())
                .setText(R.id.tv_tag, item.getFreevip());
        // Visibility is set in both branches because a reused row may still carry the previous
        // item's state.
        if(item.getFreevip().equals("")){
          helper.setVisible(R.id.tv_tag,false);
        }else {
            helper.setVisible(R.id.tv_tag,true);

        }

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_square_emty)
                .error(R.mipmap.img_square_emty);

        // Glide is bound to the adapter's context here, not to a fragment.
        Glide.with(mContext).load(item.getPic1())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_game));

    }
}
