/*
 * Binds one record of a user's participation: title, period number, draw time and quantity bought.
 * The flag value picks the state label, its background, the time text size, and whether the enter
 * button or the progress bar shows. Progress is derived from percent. Clicks on enter_btn are
 * routed to the adapter's child-click listener, and two images are loaded with caching turned off.
 */
package com.box.aiqu5536.adapter.func;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreasureRecordResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SnatchTreasuerRecordAdapter extends BaseQuickAdapter<SnatchTreasureRecordResult.CBean.ListsBean, BaseViewHolder> {
    public SnatchTreasuerRecordAdapter(int layoutResId, @Nullable List<SnatchTreasureRecordResult.CBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SnatchTreasureRecordResult.CBean.ListsBean item) {
        helper.setText(R.id.tv_gamename, item.getTitle());
        helper.setText(R.id.tv_date_number, "参与期号：" + item.getQishu());
        helper.setText(R.id.text_time, "开奖时间：" + item.getTime());
        helper.setText(R.id.text_count, "购买数量：" + item.getNum());

        TextView text_time = helper.getView(R.id.text_time);
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        // 进度取 (1 - percent) 的百分比
        int progress = ((int) ((1 - Float.valueOf(item.getPercent())) * 100));
        helper.setProgress(R.id.progressBar, progress, 100);//开奖进度
        // Only flags "1", "2" and "3" are handled. Any other value leaves the state views as a
        // recycled holder last set them.
        if ("1".equals(item.getFlag())) {// 未中奖
            helper.setText(R.id.tv_state, "未中奖");
            helper.setBackgroundRes(R.id.tv_state, R.mipmap.snatch_gray);
            text_time.setTextSize(14);
            helper.setVisible(R.id.enter_btn, true);
            progressBar.setVisibility(View.GONE);
        } else if ("2".equals(item.getFlag())) {// 进行中
            helper.setText(R.id.tv_state, "进行中");
            helper.setBackgroundRes(R.id.tv_state, R.mipmap.snatch_green);
            // In the in-progress state, the draw-time text is replaced with the progress value,
            // e.g. 75 becomes "开奖进度75%", and its font shrinks to 12.
            helper.setText(R.id.text_time, "开奖进度" + progress + "%");//开奖进度
            text_time.setTextSize(12);
            helper.setVisible(R.id.enter_btn, false);
            progressBar.setVisibility(View.VISIBLE);
        } else if ("3".equals(item.getFlag())) {// 已中奖
            helper.setText(R.id.tv_state, "已中奖");
            helper.setBackgroundRes(R.id.tv_state, R.mipmap.snatch_red);
            text_time.setTextSize(14);
            helper.setVisible(R.id.enter_btn, true);
            progressBar.setVisibility(View.GONE);
        }
        // Registered on every row, but the button is hidden only in state "2".
        helper.addOnClickListener(R.id.enter_btn);
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        // Both images skip disk and memory cache, so every bind reloads them. A failed load shows
        // img_square_emty.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不做磁盘缓存
                .fitCenter()//居中
                .skipMemoryCache(true);//跳过内存缓存
        Glide.with(mContext).load(item.getIndex_big_pic()).error(R.mipmap.img_square_emty).apply(options).into(iv_goods);

        ImageView iv_game = helper.getView(R.id.iv_game);
        RequestOptions gameOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不做磁盘缓存
                .fitCenter()//居中
                .skipMemoryCache(true);//跳过内存缓存
        Glide.with(mContext).load(item.getIndex_small_pic()).error(R.mipmap.img_square_emty).apply(gameOptions).into(iv_game);

    }
}
