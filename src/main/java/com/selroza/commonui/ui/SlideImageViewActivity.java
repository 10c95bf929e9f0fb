/*
 * Previews a list of images in a swipeable pager with bezier indicator dots. The image addresses
 * come from the event with code 130, which appends them to imgList, and the starting page comes
 * from the "img_index" extra. Each page is inflated on demand and filled by Glide, and the dots
 * are attached once the adapter and starting page are set.
 */
package com.selroza.commonui.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selroza.commonui.R;
import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.view.BezierBannerDot;
import com.box.util.StatusBarUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 滑动图片放大
 */
public class SlideImageViewActivity extends BaseActivity {

    private BezierBannerDot bezierBannerDot;
    private ViewPager viewPager;
    /**
     * Starts empty and is only added to, so the pager has no pages until an event with code 130
     * supplies addresses.
     */
    private List<String> imgList = new ArrayList<>();
    private int imgIndex = 0;

    @Override
    protected void initView() {
        initTitle(R.id.toolbar_title, R.id.toolbar_image_left, "图片预览");
        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.common_white);
        // Defaults to 0, the first image, when the extra is absent.
        imgIndex = getIntent().getIntExtra("img_index", 0);
        viewPager = findViewById(R.id.viewPager);
        bezierBannerDot = findViewById(R.id.bd);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A fresh page view is inflated for every position, and destroyItem removes it
                // again, so no views are cached between swipes.
                View view = LayoutInflater.from(SlideImageViewActivity.this).inflate(R.layout.item_image_view, null);
                ImageView itemImage = view.findViewById(R.id.iv_comment);
                Glide.with(context)
                        .load(imgList.get(position))
                        .into(itemImage);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        viewPager.setCurrentItem(imgIndex);
        // The dots are attached after the adapter and the current item are set, so they start on
        // the chosen page.
        bezierBannerDot.attachToViewpager(viewPager);
    }

    @Override
    protected void onEventComming(EventCenter event) {
        if (event.getEventCode() == 130) {
            // Addresses are appended, so a second event adds to the list instead of replacing it;
            // the cast assumes the payload is a list of strings.
            imgList.addAll((List<String>) event.getData());
        }

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_slide_image_view;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
}
