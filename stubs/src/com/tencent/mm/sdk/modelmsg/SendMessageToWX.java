/*
 * Stand-in for the old WeChat SDK (a share and sign-in service, not rebuilt here): WeChat counts as
 * not installed, so the app takes its own fallback (copying to the clipboard).
 */
package com.tencent.mm.sdk.modelmsg;

public class SendMessageToWX {

    public static class Req {
        public static final int WXSceneTimeline = 1;

        public String transaction;
        public int scene;
        public WXMediaMessage message;
    }
}
