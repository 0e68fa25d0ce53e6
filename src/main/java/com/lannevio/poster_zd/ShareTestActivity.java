/*
 * Test screen for sharing a web page to the WeChat timeline. onCreate registers the app with the
 * WeChat API and requests an 80×80 image through ImageLoader, handing ThumbLoadingListener this
 * activity. click then builds the share message, with a thumbnail made from the image field, and
 * sends it.
 */
package com.lannevio.poster_zd;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.lannevio.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.lannevio.util.BitmapSampler;
import com.lannevio.util.MediaUtils;

public class ShareTestActivity extends Activity
{
    private IWXAPI api;
    /**
     * Package-private; click scales this bitmap into the message thumbnail.
     */
    Bitmap image;

    /**
     * Tags a request with a type prefix followed by the current time in ms. For example, "webpage"
     * at 12345 gives "webpage12345", and a null type gives "12345".
     */
    private String makeTransaction(final String type)
    {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        registerWeChat();
        
        ImageSize mImageSize = new ImageSize(80, 80);
        ImageLoader.getInstance().loadImage("http://img0.imgtn.bdimg.com/it/u=2545524557,2724902609&fm=21&gp=0.jpg", mImageSize, new ThumbLoadingListener(this));
    }
    
    private void registerWeChat(){
    	api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * A public void method taking a View is the form Android's layout onClick attribute requires.
     * Nothing is sent when the installed WeChat API level is below the threshold.
     */
    public void click(View view)
    {
        // only WeChat versions that support sharing to the timeline
        if (api.getWXAppSupportAPI() >= 553779201)
        {
        	WXWebpageObject webpage = new WXWebpageObject();
        	webpage.webpageUrl = "http://www.baidu.com";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "这是个网址";
            msg.description = "这真的是网址";
            
            // The image is scaled to 80×80 again before MediaUtils turns it into the thumbnail
            // bytes.
            Bitmap thumb =  BitmapSampler.scaleBitmap(image, 80, 80);
            msg.thumbData = MediaUtils.bitmapToBytes(thumb, true);
            
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Each send gets a time-based transaction string via makeTransaction, so two sends
            // made in different milliseconds carry different tags.
            req.transaction = makeTransaction("webpage");
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            req.message = msg;
   
            api.sendReq(req);
        }
    }
}
