/*
 * Shows one VIP benefit. onCreate fills an icon loaded with Glide, the level text and the
 * description from the VipInterestsBean given to the constructor. It then picks a title and the
 * action button's label and visibility from the benefit id. Tapping the action button closes the
 * dialog and reports the benefit id to the RightListener, while the close view only closes it. The
 * bean and the listener are both read in onCreate or the click handler, so both must be non-null.
 */
package com.selroza.my.ui.Vip;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.my.R;
import com.selroza.my.net.bean.VipDataResult;
import com.bumptech.glide.Glide;
import com.hjq.shape.view.ShapeTextView;

public class VipRightDialog extends AlertDialog {
    private VipDataResult.VipInterestsBean data;
    private ImageView icon;
    private TextView level_name;
    private TextView content;
    private TextView tvName;
    private RightListener rightListener;
    private ShapeTextView getTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_right);
        icon = findViewById(R.id.icon);
        level_name = findViewById(R.id.level_name);
        content = findViewById(R.id.content);
        content.setText(data.getContext());
        tvName = findViewById(R.id.name);
        level_name.setText(data.getShowlevel());
        // The action button is never hidden here; it starts with the visibility the layout gives
        // it and is only ever made visible below.
        getTv = findViewById(R.id.button);
        getTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener is called, so the listener runs with
                // it already closed.
                dismiss();
                rightListener.sumbit(data.getId());
            }
        });
        Glide.with(getContext())
                .load(data.getImg())
                .into(icon);

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Ids 6, 7, 9, 10, 11, 12 and 13 show the button when isShow is true. Ids 4, 5, 8 and 14
        // only set a title, id 6 sets no title, and any other id changes nothing. For example, id
        // 12 with isShow false still gets its new button label and title, but the button keeps its
        // layout visibility.
        switch (data.getId()) {
            case 4:
                tvName.setText("－ 尊享标识 －");
                break;
            case 5:
                tvName.setText("－ 活动特权 －");
                break;
            case 6:
                if (data.isShow()) {
                    getTv.setVisibility(View.VISIBLE);
                }
                break;
            case 7:
                if (data.isShow()) {
                    getTv.setVisibility(View.VISIBLE);
                }
                tvName.setText("－ 游戏礼包 －");
                break;
            case 8:
                tvName.setText("－ 节日福利 －");
                break;
            case 9:
                if (data.isShow()) {
                    getTv.setVisibility(View.VISIBLE);
                }
                tvName.setText("－ 游戏抵扣券 －");
                break;
            case 10:
                if (data.isShow()) {
                    getTv.setVisibility(View.VISIBLE);
                }
                tvName.setText("－ 生日福利 －");
                break;
            case 11:
                if (data.isShow()) {
                    getTv.setVisibility(View.VISIBLE);
                }
                getTv.setText("VIP专属客服通道");
                tvName.setText("－ 1对1服务 －");
                break;
            case 12:
                if (data.isShow()) {
                    getTv.setVisibility(View.VISIBLE);
                }
                getTv.setText("添加大客户经理");
                tvName.setText("－ 大客户经理 －");
                break;
            case 13:
                if (data.isShow()) {
                    getTv.setVisibility(View.VISIBLE);
                }
                tvName.setText("－ 周周领券 －");
                break;
            case 14:
                tvName.setText("－ 更多特权 －");
                break;
        }
    }

    /**
     * Protected, so only this package or a subclass can create the dialog.
     */
    protected VipRightDialog(Context context, VipDataResult.VipInterestsBean data, RightListener rightListener) {
        super(context, R.style.DialogTR);
        this.data = data;
        this.rightListener = rightListener;
    }

    /**
     * Receives the id of the benefit whose action button was tapped.
     */
    public interface RightListener {
        void sumbit(int id);
    }
}
