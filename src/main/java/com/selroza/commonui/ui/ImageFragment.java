/*
 * Shows one full-screen image in a pager page and closes the host activity when it is tapped.
 * getInstance stores the URL in the fragment arguments, onCreate reads it back, and initView loads
 * it with Glide.
 */
package com.selroza.commonui.ui;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.selroza.commonui.R;
import com.selroza.commonui.base.BaseFragment;
import com.selroza.commonui.common.EventCenter;
import com.bumptech.glide.Glide;

/**
 * 查看大图fragment
 */
public class ImageFragment extends BaseFragment {
    private String url;

    /**
     * Storing the URL in arguments, not a field, lets it survive the fragment being recreated by
     * the system.
     */
    public static Fragment getInstance(String imgurl) {
        ImageFragment fragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", imgurl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
        }

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_image;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initView() {
        ImageView iv = fragment_view.findViewById(R.id.image_sdv);
        // An empty or missing URL leaves the image view blank instead of loading anything.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(Uri.parse(url)).into(iv);
        }
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tap on the image closes the whole host activity, not just this page.
                ImageFragment.this.getActivity().finish();
            }
        });
    }
}
