/*
 * Builds a share dialog from the dialog_invate layout with four social share icons, a cancel label
 * and two action rows, of which only one is shown depending on the type string. Every tap is
 * routed through onClick to the ClickListenerInterface set by setClicklistener. That listener must
 * be set before the dialog is used, because onClick calls it without a null check.
 */
package com.box.aiqu5536.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.box.aiqu5536.R;

public class InvateDialog extends AlertDialog implements View.OnClickListener {
    private Context context;
    private ImageView socialize_imageview_qq, socialize_imageview_qqzone,socialize_imageview_wechat,socialize_imageview_wechatzone;
    private LinearLayout llCopy,llPic;
    private TextView tv_cancel;
    /**
     * Defaults to an empty string so the equals check in onCreate works when the two-argument
     * constructor is used.
     */
    private String type = "";


    public InvateDialog(Context context, int themeResId ) {
        super(context, themeResId);
        this.context = context;

    }
    public InvateDialog(Context context, int themeResId,String type) {
        super(context, themeResId);
        this.context = context;
        this.type =type;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_invate, null);
        socialize_imageview_qq = view.findViewById(R.id.socialize_imageview_qq);
        socialize_imageview_qqzone = view.findViewById(R.id.socialize_imageview_qqzone);
        socialize_imageview_wechat = view.findViewById(R.id.socialize_imageview_wechat);
        socialize_imageview_wechatzone = view.findViewById(R.id.socialize_imageview_wechatzone);

        llCopy = view.findViewById(R.id.ll_qq5);
        llPic = view.findViewById(R.id.ll_qq6);


        socialize_imageview_qq.setOnClickListener(this);
        socialize_imageview_qqzone.setOnClickListener(this);
        socialize_imageview_wechat.setOnClickListener(this);
        socialize_imageview_wechatzone.setOnClickListener(this);
        llCopy.setOnClickListener(this);
        llPic.setOnClickListener(this);

        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);

        // Only the exact string pic shows ll_qq6 and hides ll_qq5; any other value, including the
        // default empty string, shows ll_qq5 instead.
        if (type.equals("pic")){
            llCopy.setVisibility(View.GONE);
            llPic.setVisibility(View.VISIBLE);
        }else {
            llCopy.setVisibility(View.VISIBLE);
            llPic.setVisibility(View.GONE);
        }

        setContentView(view);

    }

    @Override
    public void onClick(View view) {
        // Each view id maps to one listener method; ids not listed fall through and do nothing.
        switch (view.getId()) {
            case R.id.socialize_imageview_qq:
                clickListenerInterface.doQQShare();
                break;
            case R.id.socialize_imageview_qqzone:
                clickListenerInterface.doQQZoneShare();
                break;
            case R.id.socialize_imageview_wechat:
                clickListenerInterface.doWechatShare();
                break;
            case R.id.socialize_imageview_wechatzone:
                clickListenerInterface.doWechatZonehare();
                break;
            case R.id.tv_cancel:
                clickListenerInterface.doCancel();
                break;
            // The ll_qq5 row triggers two actions in order, copyString and then savePic, while
            // ll_qq6 only saves the picture.
            case R.id.ll_qq5:
                clickListenerInterface.copyString();
                clickListenerInterface.savePic();
                break;
            case R.id.ll_qq6:
                clickListenerInterface.savePic();
                break;
        }
    }

    public void setClicklistener(ClickListenerInterface clicklistener) {
        this.clickListenerInterface = clicklistener;
    }

    private ClickListenerInterface clickListenerInterface;

    /**
     * Callbacks the host supplies; the dialog itself performs no sharing, copying or saving.
     */
    public interface ClickListenerInterface {
        void doCancel();
        void doQQShare();
        void doQQZoneShare();
        void doWechatShare();
        void doWechatZonehare();
        void copyString();
        void savePic();

    }
}
