/*
 * Stand-in for the old WeChat SDK (a share and sign-in service, not rebuilt here): WeChat counts as
 * not installed, so the app takes its own fallback (copying to the clipboard).
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** The API level of the installed WeChat; 0 when it is not installed. */
    int getWXAppSupportAPI();

    boolean sendReq(SendMessageToWX.Req req);
}
