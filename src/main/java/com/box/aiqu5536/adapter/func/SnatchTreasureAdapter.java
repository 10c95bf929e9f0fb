/*
 * Binds one treasure item: title, draw progress as a percentage in both text and progress bar,
 * per-period purchase limit, gold cost and cover image.
 */
package com.box.aiqu5536.adapter.func;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreaSureResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SnatchTreasureAdapter extends BaseQuickAdapter<SnatchTreaSureResult.CBean.ListsBean, BaseViewHolder> {
    public SnatchTreasureAdapter(int layoutResId, @Nullable List<SnatchTreaSureResult.CBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SnatchTreaSureResult.CBean.ListsBean item) {
        helper.setText(R.id.tv_gamename, item.getTitle());

        // Unlike the record list, progress here is percent itself, not 1 - percent. For example,
        // "0.4" gives 40, shown as "开奖进度40%" and as 40 of 100 on the bar. The int cast truncates,
        // and percent must parse as a float.
        int progress = (int) (Float.valueOf(item.getPercent()) * 100);
        helper.setText(R.id.text_progress, "开奖进度" + progress + "%");//开奖进度
        helper.setText(R.id.tv_max, "每期限购" + item.getMax() + "个夺宝码");//最多限购
        helper.setProgress(R.id.progressBar, progress, 100);//current 当前进度 total 总进度
        helper.setText(R.id.tv_need_coin, "(消耗" + item.getGold() + "金币)");
        ImageView imageType = helper.getView(R.id.image_type);
        // One default icon serves as both placeholder and error image. Caching is disabled, so the
        // cover is fetched again on every bind.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_snatch_default) //占位图
                .error(R.mipmap.icon_snatch_default)//加载或显示失败的图片
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不做磁盘缓存
                .fitCenter()//居中
                .skipMemoryCache(true);//跳过内存缓存
        Glide.with(mContext)
                .load(item.getIndex_big_pic())
                .apply(options)
                .into(imageType);
    }
}
