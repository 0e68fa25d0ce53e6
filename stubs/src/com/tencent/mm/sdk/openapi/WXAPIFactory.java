/*
 * Stand-in for the old WeChat SDK (a share and sign-in service, not rebuilt here): WeChat counts as
 * not installed, so the app takes its own fallback (copying to the clipboard).
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class WXAPIFactory {

    /**
     * Every call on the returned API gives false or 0 and ignores its arguments, unlike the SDK's
     * live client.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public int getWXAppSupportAPI() {
                return 0;
            }

            @Override
            public boolean sendReq(SendMessageToWX.Req req) {
                return false;
            }
        };
    }
}
