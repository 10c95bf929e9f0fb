/*
 * Binds upcoming booking games into item_home_new_game rows. Each row gets the name, update time
 * and abstract text, then a cover picture and an optional background picture loaded with Glide.
 * Every Glide request is scoped to the Fragment passed to the constructor, not to the adapter's
 * context, so loads follow that fragment's lifecycle.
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

public class HomepageBookAdapter extends BaseQuickAdapter<HomepageReuslt.DataBean.BookingGameBean.ListBeanXXXX, BaseViewHolder> {

    /**
     * Fragment whose lifecycle scopes each Glide request made in convert.
     */
    private Fragment glideContext;

    public HomepageBookAdapter(Fragment context, List<HomepageReuslt.DataBean.BookingGameBean.ListBeanXXXX> data) {
        super(R.layout.item_home_new_game, data);
        this.glideContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomepageReuslt.DataBean.BookingGameBean.ListBeanXXXX item) {
        // Clips what bg draws to its outline shape, so content inside follows the background's
        // shape.
        helper.getView(R.id.bg).setClipToOutline(true);
        helper.setText(R.id.tv_game, item.getGamename())
                .setText(R.id.tv_time, item.getUpdatetime())
                .setText(R.id.tv_type, item.getCellAbstract());


        RequestOptions options = new RequestOptions()
                .error(R.mipmap.img_square_emty)
                .placeholder(R.mipmap.img_square_emty);
        Glide.with(glideContext).load(item.getPic1()).apply(options).into((ImageView) helper.getView(R.id.iv_game));
        // Rows are recycled, so when there is no photo the pending request is cleared and the
        // drawable removed; otherwise a reused row would keep the previous item's background.
        if (item.getPhoto() != null) {
            Glide.with(glideContext).load(item.getPhoto().getUrl()).apply(options).into((ImageView) helper.getView(R.id.iv_bg));

        } else {
            Glide.with(glideContext).clear((ImageView) helper.getView(R.id.iv_bg));
            ((ImageView) helper.getView(R.id.iv_bg)).setImageDrawable(null);
        }
    }
}
