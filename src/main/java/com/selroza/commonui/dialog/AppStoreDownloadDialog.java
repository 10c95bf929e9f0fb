package com.selroza.commonui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.selroza.commonui.R;
import com.selroza.commonui.view.BaseDialogFragment;
import com.bumptech.glide.Glide;

/**
 * Prompt to download a game the user looked at in an app store: icon, name and time. Only
 * btn_sure or iv_close closes it.
 */
public class AppStoreDownloadDialog extends BaseDialogFragment.Builder<BaseDialogFragment.Builder> implements View.OnClickListener {

    private OnListener mListener;

    public AppStoreDownloadDialog(FragmentActivity activity, String gameName, String time, String gameIcon) {
        super(activity);
        setContentView(R.layout.dialog_app_store_download);
        ImageView iv_game = findViewById(R.id.iv_game);
        Glide.with(activity).load(gameIcon).into(iv_game);
        TextView tv_game_name = findViewById(R.id.tv_game_name);
        tv_game_name.setText(gameName);
        TextView tv_time = findViewById(R.id.tv_time);
        tv_time.setText(time);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        setCancelable(false);
    }

    public AppStoreDownloadDialog setListener(OnListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Both buttons dismiss first and then call the listener. With no listener set, a click only
     * dismisses.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_sure) {
            dismiss();
            if (mListener != null) {
                mListener.onConfirm();
            }
        } else if (id == R.id.iv_close) {
            dismiss();
            if (mListener != null) {
                mListener.onFinish();
            }
        }
    }

    /**
     * onConfirm is called for btn_sure (download) and onFinish for iv_close.
     */
    public interface OnListener {
        void onConfirm();

        void onFinish();
    }
}
