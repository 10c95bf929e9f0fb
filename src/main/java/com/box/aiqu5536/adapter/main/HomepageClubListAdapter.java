/*
 * Binds HomepageReuslt.PicGameBean games into rows that show the name, a free-VIP tag and the
 * cover. One constructor takes any layout that holds these ids, and the other defaults to
 * item_home_game_with_tag.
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

public class HomepageClubListAdapter extends BaseQuickAdapter<HomepageReuslt.PicGameBean, BaseViewHolder> {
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
        // An empty freevip string makes the tag invisible while keeping its space. freevip must
        // not be null, because equals is called on it.
        if (item.getFreevip().equals("")) {
            helper.setVisible(R.id.tv_tag, false);
        } else {
            helper.setVisible(R.id.tv_tag, true);
        }
        Glide.with(mContext).load(item.getPic1()).apply(new RequestOptions().placeholder(R.mipmap.img_square_emty).error(R.mipmap.img_square_emty)).into((ImageView) helper.getView(R.id.iv_game));
    }

}
