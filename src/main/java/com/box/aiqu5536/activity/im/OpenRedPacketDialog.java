/*
 * Dialog for an unopened red packet. It shows the sender's circle-cropped avatar, nickname and
 * blessing, and hands the tap on its open button to a caller-supplied GetListener.
 */
package com.box.aiqu5536.activity.im;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.box.aiqu5536.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class OpenRedPacketDialog extends AlertDialog {
    private String blessing;
    private String avatar;
    private String  nickName;

    private ImageView ivHeadIcon;
    private TextView usernameTv;
    private TextView blessingTv;
    private GetListener getListener;
    /**
     * The values are only stored here. The views exist after setContentView in onCreate, which is
     * where they are filled.
     */
    public OpenRedPacketDialog(Context context,String blessing,String nickName,String avatar,GetListener getListener) {
        super(context,R.style.DialogTR);
        this.blessing=blessing;
        this.avatar=avatar;
        this.nickName=nickName;
        this.getListener=getListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_redpacket);

        findViewById(R.id.open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the claim request starts
                // with the dialog already gone.
                dismiss();
                getListener.get();
            }
        });

        ivHeadIcon = findViewById(R.id.iv_head);
        Glide.with(getContext()).load(avatar).apply(new RequestOptions().circleCrop()).into(ivHeadIcon);
        usernameTv = findViewById(R.id.tv_username);
        usernameTv.setText(nickName);
        blessingTv = findViewById(R.id.tv_blessing);
        blessingTv.setText(blessing);
    }

    /**
     * Called once for each tap on the open button. MyConversationActivity uses it to start the
     * claim request.
     */
    public interface GetListener{
        void get();
    }
}
