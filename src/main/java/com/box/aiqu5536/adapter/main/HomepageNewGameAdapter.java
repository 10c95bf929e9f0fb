/*
 * Binds HomepageReuslt.GameBean games into item_home_new_game cards showing the name, update time,
 * short description, icon and an optional background photo. Images load through the owning
 * Fragment, so Glide follows that fragment's lifecycle.
 */
package com.box.aiqu5536.adapter.main;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.HomepageReuslt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomepageNewGameAdapter extends BaseQuickAdapter<HomepageReuslt.GameBean, BaseViewHolder> {
    private Fragment glideContext;

    public HomepageNewGameAdapter(Fragment context, @Nullable List<HomepageReuslt.GameBean> data) {
        super(R.layout.item_home_new_game, data);
        this.glideContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomepageReuslt.GameBean item) {
        // Clips the card to its outline, so it takes the shape its background defines, such as
        // rounded corners.
        helper.getView(R.id.bg).setClipToOutline(true);
        helper.setText(R.id.tv_game, item.getGamename()).setText(R.id.tv_time, item.getUpdatetime()).setText(R.id.tv_type, item.getCellAbstract());

        Glide.with(glideContext).load(item.getPic1()).apply(new RequestOptions().error(R.mipmap.img_square_emty).placeholder(R.mipmap.img_square_emty)).into((ImageView) helper.getView(R.id.iv_game));

        // Without a photo the background view is cleared, so a recycled card does not keep the
        // previous game's image.
        if ( item.getPhoto()!=null){
            Glide.with(glideContext).load( item.getPhoto().getUrl()).apply(new RequestOptions().error(R.mipmap.img_square_emty).placeholder(R.mipmap.img_square_emty)).into((ImageView) helper.getView(R.id.iv_bg));
        } else {
            Glide.with(glideContext).clear((ImageView) helper.getView(R.id.iv_bg));
        }
    }
}
