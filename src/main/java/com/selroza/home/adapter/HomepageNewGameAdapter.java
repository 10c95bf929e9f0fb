/*
 * Binds new games into item_home_game_new2 rows: five text fields, a picture loaded through Glide
 * and scoped to the constructor's Fragment, two badges and an optional discount label. The
 * speed-up and test-server badges show only when their flag is exactly 1. The discount label shows
 * only when the first-pay value is non-empty.
 */
package com.selroza.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.selroza.home.R;
import com.selroza.home.net.bean.HomepageReuslt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class HomepageNewGameAdapter extends BaseQuickAdapter<HomepageReuslt.GameBean, BaseViewHolder> {

    /**
     * Fragment that scopes the Glide request for each row's picture.
     */
    private Fragment glideContext;

    public HomepageNewGameAdapter(Fragment context, List<HomepageReuslt.GameBean> data) {
        super(R.layout.item_home_game_new2, data);
        this.glideContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomepageReuslt.GameBean item) {
        helper.setText(R.id.tv_game, item.getGamename())
                .setText(R.id.tv_sub_name, item.getName_sub())
                .setText(R.id.tv_time, item.getUpdatetime())
                .setText(R.id.tv_fuli, item.getWelfare())
                .setText(R.id.tv_type, item.getGettags());

        RequestOptions options = new RequestOptions()
                .error(R.mipmap.img_square_emty)
                .placeholder(R.mipmap.img_square_emty);
        Glide.with(glideContext).load(item.getPic1()).apply(options).into((ImageView) helper.getView(R.id.iv_game));

        //        是否加速
        if (item.getIs_jiasu() == 1) {
            // Any flag value other than 1, such as 0 or 2, hides the badge; both branches run so
            // that a reused row is reset either way.
            helper.setVisible(R.id.iv_add_speed, true);
        } else {
            helper.setVisible(R.id.iv_add_speed, false);

        }
        //        是否测试服
        if (item.getIs_beta() == 1) {
            helper.setVisible(R.id.iv_test, true);
        } else {
            helper.setVisible(R.id.iv_test, false);
        }

        //        第二折扣
        if (!TextUtils.isEmpty(item.getFirstpay())) {
            helper.setVisible(R.id.tv_discount2, true);
            // The trimmed first-pay value must parse as a decimal. It is shifted one place right,
            // so "0.5" becomes 5.0 and shows as 5.0折, and "0.75" shows as 7.5折.
            helper.setText(R.id.tv_discount2, new BigDecimal(item.getFirstpay().trim()).movePointRight(1).doubleValue() + "折");
        } else {
            // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
            // label.
            helper.setVisible(R.id.tv_discount2, false);
        }
    }
}
