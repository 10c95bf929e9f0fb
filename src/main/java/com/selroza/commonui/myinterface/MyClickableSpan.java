/*
 * A clickable text span whose type string picks the page opened on tap: types 1 and 2 open the
 * agreement screen, and 3 and 4 open the general web screen, each with a URL and title extra. Any
 * other type does nothing.
 */
package com.selroza.commonui.myinterface;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.selroza.commonui.ui.H5WebActivity;
import com.selroza.commonui.ui.UerAgreementActivity;
import com.box.httpserver.network.HttpUrl;

public class MyClickableSpan extends ClickableSpan {

    private String type;
    private Context context;
    public MyClickableSpan(Context context,String type){
        this.type = type;
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Not calling super skips the default link colour and underline, so the text keeps its
        // normal paint.
        ds.setUnderlineText(false); // 去掉下划线
    }

    @Override
    public void onClick(View widget) {
        //判断类型
        if ("1".equals(type)){
            Intent intent = new Intent(context, UerAgreementActivity.class);
            intent.putExtra("url", "https://docs.gamebox.example/xieyi/yhxy.html");
            intent.putExtra("title", "用户协议");
            context.startActivity(intent);
        }else if ("2".equals(type)){
            Intent intent = new Intent(context, UerAgreementActivity.class);
            intent.putExtra("url", "https://docs.gamebox.example/xieyi/ysxy.html");
            intent.putExtra("title", "隐私政策");
            context.startActivity(intent);
        }else if ("3".equals(type)){
            Intent intent = new Intent(context, H5WebActivity.class);
            // Only this branch takes its URL from HttpUrl instead of a fixed string.
            intent.putExtra("url", HttpUrl.flb_search);
            intent.putExtra("title", "福利币可用游戏查询");
            context.startActivity(intent);
        }
        else if ("4".equals(type)){
            Intent intent = new Intent(context, H5WebActivity.class);
            intent.putExtra("url", "https://docs.gamebox.example/xieyi/disanfang.html");
            intent.putExtra("title", "第三方服务共享清单");
            context.startActivity(intent);
        }
    }
}
