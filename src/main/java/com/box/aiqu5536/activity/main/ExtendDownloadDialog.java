/*
 * Shows a dialog with a game's icon, name and short text, plus an animated GIF flag, and reports
 * which of its two controls the user tapped. The constructor inflates the layout, loads both
 * images with Glide and sends the confirm button and the close icon to one click handler. A caller
 * attaches an OnListener through the chained setListener. Because the dialog is not cancelable,
 * only these two controls close it.
 */
package com.box.aiqu5536.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.selroza.commonui.view.BaseDialogFragment;
import com.box.aiqu5536.R;
import com.bumptech.glide.Glide;

public class ExtendDownloadDialog extends BaseDialogFragment.Builder<BaseDialogFragment.Builder> implements View.OnClickListener {

    private Button btn_sure;
    private final ImageView iv_close;
    private final ImageView iv_flag;
    private final ImageView iv_game;
    private OnListener mListener;
    private TextView tv_abstract;
    private TextView tv_game_name;

    public ExtendDownloadDialog(FragmentActivity activity, String gameName,String abstractName,String gameIcon) {
        super(activity);
        setContentView(R.layout.dialog_extend_download);
        iv_game = findViewById(R.id.iv_game);
        Glide.with(activity).load(gameIcon).into(iv_game);
        iv_flag = findViewById(R.id.iv_flag);
        tv_game_name = findViewById(R.id.tv_game_name);
        tv_game_name.setText(gameName);
        tv_abstract = findViewById(R.id.tv_abstract);
        tv_abstract.setText(abstractName);
        btn_sure = (Button) findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(this);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        Glide.with(activity).asGif().load(R.mipmap.aiqu_douyin).into(iv_flag);
        setCancelable(false);// 设置是否禁止用户通过外部触发关闭弹窗
    }

    /**
     * Returns this so the call can be chained onto the constructor; a second call replaces the
     * first listener.
     */
    public ExtendDownloadDialog setListener(OnListener listener) {
        this.mListener = listener;
        return this;
    }


    /**
     * Each branch dismisses first and then calls back, so the listener runs while the dialog is
     * already closing. With no listener set, a tap only dismisses. Any other view id matches no
     * case and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_sure:
                dismiss();
                if (mListener!=null){
                    mListener.onConfirm();
                }
                break;
            case R.id.iv_close:
                dismiss();
                if (mListener!=null){
                    mListener.onFinish();
                }
                break;
        }
    }

    /**
     * onConfirm answers the sure button and onFinish the close icon; each is called at most once
     * per tap.
     */
    public interface OnListener {
        void onConfirm();

        void onFinish();
    }
}
