/*
 * Either pages through full-screen images from a list of URLs, or shows a three-page intro that
 * ends by opening the app's start screen, chosen by the boolean "flag" extra. In viewer mode each
 * URL becomes an ImageFragment behind a FragmentPagerAdapter, starting at the "index" extra. In
 * intro mode three ImageViews are paged by a plain PagerAdapter, and tv_slide gets its click
 * action only after the third page has been reached. An optional "oritation" extra fixes the
 * screen orientation in both modes.
 */
package com.selroza.commonui.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selroza.commonui.R;
import com.box.util.LogUtils;
import com.box.util.StatusBarUtil;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends FragmentActivity {
    private ViewPager image_vp;
    private List<Fragment> mFragments;
    private List<View> viewList;
    private TextView tv_slide;
    private FragmentPagerAdapter mAdapter;
    private String[] imgUrls;
    private boolean isAppLauch;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.common_white);
        // "0" locks landscape, any other non-null value locks portrait, and a missing extra leaves
        // orientation unchanged.
        String oritation = getIntent().getStringExtra("oritation");
        if (oritation != null) {
            if (oritation.equals("0")) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        // Defaults to false, so an intent without "flag" opens the image viewer.
        isAppLauch = getIntent().getBooleanExtra("flag", false);
        mFragments = new ArrayList<>();
        viewList = new ArrayList<>();
        image_vp = findViewById(R.id.image_vp);
        tv_slide = findViewById(R.id.tv_slide);
        if (!isAppLauch) {
            imgUrls = getIntent().getStringArrayExtra("imgurl");
            // With no URL array the viewer cannot be built, so the start screen opens and onCreate
            // stops before any adapter is set.
            if (imgUrls == null || imgUrls.equals("")) {
                openLauncher();
                return;
            }
            // One fragment per URL in array order; an empty array gives a pager with no pages.
            for (int i = 0; i < imgUrls.length; i++) {
                mFragments.add(ImageFragment.getInstance(imgUrls[i]));
            }
            // getItem hands back the prebuilt fragments from mFragments instead of creating new
            // ones.
            mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return mFragments.get(position);
                }

                @Override
                public int getCount() {
                    return mFragments.size();
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    LogUtils.e("实例化fragment" + position);
                    return super.instantiateItem(container, position);
                }
            };
            image_vp.setAdapter(mAdapter);
            image_vp.setCurrentItem(getIntent().getIntExtra("index", 0));
            // Returning here keeps the intro pages from being added in viewer mode.
            return;
        }
        // All three branches use the same image; only the third iteration also shows tv_slide,
        // which therefore becomes visible during onCreate, not when the third page appears.
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                ImageView iv = new ImageView(this);
                iv.setBackgroundResource(R.mipmap.wancms_splish);
                viewList.add(iv);
            } else if (i == 1) {
                ImageView iv = new ImageView(this);
                iv.setBackgroundResource(R.mipmap.wancms_splish);
                viewList.add(iv);
            } else {
                tv_slide.setVisibility(View.VISIBLE);
                ImageView iv = new ImageView(this);
                iv.setBackgroundResource(R.mipmap.wancms_splish);
                viewList.add(iv);
            }
        }
        // Each page's key object is its View itself, which is why isViewFromObject compares by
        // identity and destroyItem removes the stored view.
        image_vp.setAdapter(new PagerAdapter() {
            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(viewList.get(position));
            }

            @NonNull
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(viewList.get(position));
                return viewList.get(position);

            }
        });
        // tv_slide has no click listener until position 2 is reported by a scroll or a selection;
        // each such callback installs a fresh listener that opens the start screen.
        image_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position == 2) {
                    tv_slide.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (position == 2) {
                                openLauncher();
                            }
                        }
                    });
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 2) {
                    tv_slide.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (position == 2) {
                                openLauncher();
                            }
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Opens the app's start screen (its launcher activity) and closes this one.
     */
    private void openLauncher() {
        // Builds the launch intent for this app's own package, and finish() removes this screen
        // from the back stack.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }
}
