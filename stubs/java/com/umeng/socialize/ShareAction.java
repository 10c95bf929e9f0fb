// Stand-in for the Umeng share SDK: a plain list dialog as the share board; the chosen entry goes to the board callback.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity mActivity;
    private final List<SnsPlatform> mPlatforms = new ArrayList<>();
    private final List<SHARE_MEDIA> mMedias = new ArrayList<>();
    private ShareBoardlistener mBoardListener;
    private AlertDialog mBoard;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... medias) {
        for (SHARE_MEDIA media : medias) {
            mPlatforms.add(new SnsPlatform(media.name()));
            mMedias.add(media);
        }
        return this;
    }

    /**
     * Adds an entry of the app's own; it reaches the board callback with no SHARE_MEDIA.
     */
    public ShareAction addButton(String showWord, String keyWord, String icon, String grayIcon) {
        mPlatforms.add(new SnsPlatform(showWord));
        mMedias.add(null);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        mBoardListener = listener;
        return this;
    }

    public void open() {
        String[] words = new String[mPlatforms.size()];
        for (int i = 0; i < words.length; i++) {
            words[i] = mPlatforms.get(i).mShowWord;
        }
        mBoard = new AlertDialog.Builder(mActivity)
                .setItems(words, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mBoardListener != null) {
                            mBoardListener.onclick(mPlatforms.get(which), mMedias.get(which));
                        }
                    }
                })
                .show();
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(Object media) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * No share service here: the share starts and fails, so no share is ever reported done.
     */
    public void share() {
        if (mListener != null) {
            mListener.onStart(mPlatform);
            mListener.onError(mPlatform, new IllegalStateException("no share service"));
        }
    }

    public void close() {
        if (mBoard != null) {
            mBoard.dismiss();
        }
    }
}
