/*
 * About screen that shows the app name and version and routes taps on its rows. The two agreement
 * rows open UerAgreementActivity with a page address in the "url" extra, and the contact row opens
 * a chat deep link when the client for it is installed.
 */
package com.box.aiqu5536.activity.function.UserCenter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.databinding.ActivityAboutAiquBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.util.APPUtil;

public class AboutAiquActivity extends BaseDataBindingActivity<ActivityAboutAiquBinding> implements View.OnClickListener {

    /**
     * Account number appended to the chat deep link in onClick.
     */
    private String swQq="10000000";

    @Override
    protected void onEventComming(EventCenter eventCenter){

    }

    @Override
    protected int getLayoutView(){
        return R.layout.activity_about_aiqu;
    }
    @Override
    protected boolean isBindEventBusHere(){
        return false;
    }
    @Override
    protected void initView(){
        setToolBarColor(R.color.common_white);
        // Title combines a fixed prefix with the app_simple_name string resource.
        initTitle(R.id.navigation_title, R.id.tv_back, "关于" + context.getString(R.string.app_simple_name));
        // Version text comes from APPUtil.getVersionName for the running context.
        mBinding.tvVersion.setText("版本：" + APPUtil.getVersionName(context));
        mBinding.tvAgreement2.setOnClickListener(this);
        mBinding.tvAgreement1.setOnClickListener(this);
        mBinding.tvContact.setOnClickListener(this);
        mBinding.tvUpdadte.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // 用户协议
            case R.id.tv_agreement1:
                // Both agreement rows open the same activity and only the "url" extra differs, so
                // that activity has to read the page to show from it.
                Intent agreementIntent1=new Intent(context, UerAgreementActivity.class);
                agreementIntent1.putExtra("url","https://docs.example/xieyi/yhxy.html");
                context.startActivity(agreementIntent1);
                break;
            // 隐私
            case R.id.tv_agreement2:
                Intent agreementIntent2=new Intent(context, UerAgreementActivity.class);
                agreementIntent2.putExtra("url","https://docs.example/xieyi/ysxy.html");
                context.startActivity(agreementIntent2);
                break;
            case R.id.tv_contact:
                // The deep link is fired only after APPUtil reports the client is available;
                // otherwise a short toast is shown, so no intent is started that nothing may
                // handle.
                if(APPUtil.isQQClientAvailable(AboutAiquActivity.this)){
                    String url="mqqwpa://im/chat?chat_type=wpa&uin="+swQq;
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }else {
                    Toast.makeText(this,"未安装手机qq",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_updadte:
                break;
        }
    }
}
