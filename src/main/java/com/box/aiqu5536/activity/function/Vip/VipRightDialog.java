/*
 * Shows a dialog describing one VIP interest. The constructor keeps the interest bean and a
 * callback, and onCreate inflates the layout and fills the icon, level text, description and title
 * from that bean. The action button dismisses the dialog and passes the interest id back through
 * RightListener, while the close view only dismisses. The interest id and its show flag decide
 * which title appears and whether the action button is made visible.
 */
package com.box.aiqu5536.activity.function.Vip;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.VipDataResult;
import com.bumptech.glide.Glide;
import com.hjq.shape.view.ShapeTextView;

public class VipRightDialog extends AlertDialog {
    private VipDataResult.VipInterestsBean data;
    private ImageView icon;
    private TextView level_name;
    private TextView content, tvName;
    private ShapeTextView getTv;
    private RightListener rightListener;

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
        getTv = findViewById(R.id.button);
        getTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismissal comes first, then the listener receives the bean's id; for an interest
                // with id 9 the call is sumbit(9).
                rightListener.sumbit(data.getId());
            }
        });
        // Glide loads the bean's image source into the icon view asynchronously, so the dialog can
        // appear before the picture arrives.
        Glide.with(getContext()).load(data.getImg()).into(icon);
        this.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Ids 6, 7, 9, 10, 11, 12 and 13 make the button visible only when isShow() is true. The
        // code never hides it, so otherwise it keeps the layout's visibility. Ids 11 and 12 also
        // relabel the button. Id 6 and any id outside 4 to 14 leave the title as the layout sets
        // it.
        switch (data.getId()) {
            case 4:
                tvName.setText("－ 尊享标识 －");
                break;
            case 5:
                tvName.setText("－ 活动特权 －");
                break;
            case 6:
                if (data.isShow()) getTv.setVisibility(View.VISIBLE);
                break;
            case 7:
                if (data.isShow()) getTv.setVisibility(View.VISIBLE);
                tvName.setText("－ 游戏礼包 －");
                break;
            case 8:
                tvName.setText("－ 节日福利 －");
                break;
            case 9:
                if (data.isShow()) getTv.setVisibility(View.VISIBLE);
                tvName.setText("－ 游戏抵扣券 －");
                break;
            case 10:
                if (data.isShow()) getTv.setVisibility(View.VISIBLE);
                tvName.setText("－ 生日福利 －");
                break;
            case 11:
                if (data.isShow()) getTv.setVisibility(View.VISIBLE);
                getTv.setText("VIP专属客服通道");
                tvName.setText("－ 1对1服务 －");
                break;
            case 12:
                if (data.isShow()) getTv.setVisibility(View.VISIBLE);
                getTv.setText("添加大客户经理");
                tvName.setText("－ 大客户经理 －");
                break;
            case 13:
                if (data.isShow()) getTv.setVisibility(View.VISIBLE);
                tvName.setText("－ 周周领券 －");
                break;
            case 14:
                tvName.setText("－ 更多特权 －");
                break;
        }
    }

    /**
     * Only stores the bean and the callback. onCreate and the button handler dereference both, so
     * they need to be non-null before the dialog is shown.
     */
    protected VipRightDialog(Context context, VipDataResult.VipInterestsBean data, RightListener rightListener) {
        super(context, R.style.DialogTR);
        this.data = data;
        this.rightListener = rightListener;
    }

    public interface RightListener {
        public void sumbit(int id);
    }
}
