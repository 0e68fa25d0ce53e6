/*
 * Stand-in for the old WeChat SDK (a share and sign-in service, not rebuilt here): WeChat counts as
 * not installed, so the app takes its own fallback (copying to the clipboard).
 */
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {

    public String title;
    public String description;
    public byte[] thumbData;
    public Object mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(Object mediaObject) {
        this.mediaObject = mediaObject;
    }
}
