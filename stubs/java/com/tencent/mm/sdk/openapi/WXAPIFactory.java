// Stand-in for the WeChat SDK and the WeChat app: a sign-in request is answered as signed in, the way
// WeChat answers, by starting the app's <package>.wxapi.WXEntryActivity with the answer; a payment
// request is taken but never paid (no answer comes back).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

public class WXAPIFactory {
    private static int codes;

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (req instanceof SendAuth.Req) {
                    SendAuth.Resp resp = new SendAuth.Resp();
                    resp.errCode = BaseResp.ErrCode.ERR_OK;
                    resp.code = "wx-code-" + (++codes);
                    resp.state = ((SendAuth.Req) req).state;
                    Bundle bundle = new Bundle();
                    resp.toBundle(bundle);
                    String pkg = context.getPackageName();
                    context.startActivity(new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity")
                            .putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle bundle = intent.getExtras();
                if (bundle == null || bundle.getInt("_wxapi_command_type") != SendAuth.COMMAND_SENDAUTH) {
                    return false;
                }
                handler.onResp(new SendAuth.Resp(bundle));
                return true;
            }
        };
    }
}
