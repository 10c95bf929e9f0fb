/*
 * Binds HomepageReuslt.GameBean games into the layout passed to the constructor, which sets no
 * data, so items are supplied later. Images load through the owning Fragment, so Glide ties each
 * request to that fragment's lifecycle. convert fills the text, the beta and first-server markers,
 * the benefit tags through DataBindingHelper, and the cover. Only when the layout is
 * item_home_game_2 does it also show a title and prepare an inline video player.
 */
package com.box.aiqu5536.adapter.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.HomepageReuslt;
import com.box.aiqu5536.util.DataBindingHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class HomeGameAdapter extends BaseQuickAdapter<HomepageReuslt.GameBean, BaseViewHolder> {
    private Fragment glideContext;

    public HomeGameAdapter(Fragment context, int layout) {
        super(layout);
        this.glideContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomepageReuslt.GameBean item) {
        helper.setText(R.id.tv_game, item.getGamename())
                .setText(R.id.tv_sub_name, item.getName_sub())
                .setText(R.id.tv_score, item.getScore() + "分")
                .setText(R.id.tv_hot, item.getLoadnum())
                .setText(R.id.tv_type, item.getTags());
        ImageView imageView = (ImageView) helper.getView(R.id.iv_test);
        if (item.getIs_beta() == 1) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // setVisible switches between VISIBLE and INVISIBLE, so the marker keeps its space in the
        // row when it is hidden.
        if (item.isFirstServer()) {
            helper.setVisible(R.id.iv_first_server, true);
        } else {
            helper.setVisible(R.id.iv_first_server, false);
        }

        DataBindingHelper.setBenefit((LinearLayout) helper.getView(R.id.ll_benefit), item.getFuli());

        Glide.with(glideContext).load(item.getPic1()).apply(new RequestOptions().placeholder(R.mipmap.img_square_emty).error(R.mipmap.img_square_emty)).into((ImageView) helper.getView(R.id.iv_game));
        TextView subName = (TextView) helper.getView(R.id.tv_sub_name);
        if (TextUtils.isEmpty(item.getName_sub())) {
            subName.setVisibility(View.GONE);
        } else {
            subName.setVisibility(View.VISIBLE);
        }

        // mLayoutResId is the layout given to the constructor. Only adapters built with
        // item_home_game_2 get the title and player, and other layouts need not contain those
        // views.
        if (mLayoutResId == R.layout.item_home_game_2) {
            // setGone shows the title only when gametitle is non-empty and removes it from the
            // layout otherwise.
            helper.setText(R.id.tv_title, item.getGametitle()).setGone(R.id.tv_title, !TextUtils.isEmpty(item.getGametitle()));

            // Clipping to the outline lets the player follow the shape of its background.
            StandardGSYVideoPlayer standardGSYVideoPlayer = helper.getView(R.id.player);
            standardGSYVideoPlayer.setClipToOutline(true);
            ImageView imageView1 = new ImageView(mContext);
            Glide.with(glideContext).load(item.getPic3()).apply(new RequestOptions()
                    .placeholder(R.mipmap.placeholder_rantange)
                    .error(R.mipmap.placeholder_rantange)
                    .centerCrop()).into(imageView1);
            standardGSYVideoPlayer.setUp(item.getVideourl(), false, "");
            standardGSYVideoPlayer.setThumbPlay(true);
            standardGSYVideoPlayer.setThumbImageView(imageView1);
            standardGSYVideoPlayer.getBackButton().setVisibility(View.GONE);
            // Uses the same play tag as HallGameAdapter, so players from both lists are matched
            // under one tag together with this row's layout position.
            standardGSYVideoPlayer.setPlayTag("HallGameAdapter");
            standardGSYVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
            standardGSYVideoPlayer.setPlayPosition(helper.getLayoutPosition());
            GSYVideoManager.instance().setNeedMute(false);
        }
    }

}
