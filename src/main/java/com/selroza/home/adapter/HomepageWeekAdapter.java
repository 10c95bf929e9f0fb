/*
 * Binds weekly games into item_home_week rows with a name, an abstract and a picture. Only the row
 * at layout position 0 also shows an extra card with a larger picture. Each bind empties the
 * welfare container ll_welfare. The private helper addBenefitWord builds one colored label from
 * layout_game_welfare and appends it to the container it is given.
 */
package com.selroza.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selroza.home.R;
import com.selroza.home.net.bean.HomepageReuslt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomepageWeekAdapter extends BaseQuickAdapter<HomepageReuslt.GameBean, BaseViewHolder> {


    public HomepageWeekAdapter(int layoutResId, List<HomepageReuslt.GameBean> data) {
        super(layoutResId, data);
    }

    public HomepageWeekAdapter(List<HomepageReuslt.GameBean> data) {
        super(R.layout.item_home_week, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomepageReuslt.GameBean item) {
        helper.setText(R.id.tv_name, item.getGamename())
                .setText(R.id.tv_type, item.getCellAbstract());


        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_square_emty)
                .error(R.mipmap.img_square_emty);
        Glide.with(mContext).load(item.getPic1())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_game));

        CardView view = helper.getView(R.id.card_view);
        // Layout position counts from the adapter's first view, so a header view would shift which
        // game gets the card. All other rows use GONE, so the hidden card takes no space.
        if (helper.getLayoutPosition() == 0) {
            view.setVisibility(View.VISIBLE);
            RequestOptions options3 = new RequestOptions()
                    .placeholder(R.mipmap.placeholder_rantange)
                    .error(R.mipmap.placeholder_rantange);
            Glide.with(mContext).load(item.getPic3()).apply(options3).into((ImageView) helper.getView(R.id.iv3));
        } else {
            view.setVisibility(View.GONE);
        }
        LinearLayout layout = helper.getView(R.id.ll_welfare);
        // Views added to the container stay on a reused row, so clearing it here keeps labels from
        // a previous item from showing.
        layout.removeAllViews();
    }

    /**
     * 添加福利词
     *
     * @param type  区分福利词 背景颜色
     * @param label 福利词
     * @param layout 最好把容器传过来
     */
    private void addBenefitWord(int type, String label, ViewGroup layout) {
        // Inflated without a parent, so the label's layout params are only assigned once it is
        // added to the container.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_game_welfare, null);
        TextView titleView = inflate.findViewById(R.id.tv);
        titleView.setText(label);
        int bgRes = R.drawable.bule_bg2;
        int textColor = R.color.game_lable_blue;

        // type picks one of three color pairs in a cycle: 4 % 3 = 1 gives red, 5 % 3 = 2 gives
        // yellow, and 3 % 3 = 0 gives blue. A negative type such as -1 gives -1, which falls to
        // default and keeps the blue initial values.
        switch (type % 3) {
            case 1:
                bgRes = R.drawable.red_bg1;
                textColor = R.color.game_lable_red;
                break;
            case 2:
                bgRes = R.drawable.yellow_bg1;
                textColor = R.color.game_lable_yellow;
                break;
            case 0:
                bgRes = R.drawable.bule_bg2;
                textColor = R.color.game_lable_blue;
                break;
            default:
                break;
        }
        titleView.setBackgroundResource(bgRes);
        // getColor turns the chosen color resource id into the actual color value before it is
        // applied.
        titleView.setTextColor(mContext.getResources().getColor(textColor));
        layout.addView(titleView);
        // The cast expects the container to be a LinearLayout, because addView gave the label
        // params generated by that parent; the margin of 10 is in pixels.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        params.rightMargin = 10;
        titleView.setLayoutParams(params);
    }
}
