/*
 * Splash screen: it shows the launch image, and after 3000 ms a message to SplashHandler opens
 * MainFunctionActivity and finishes this activity.
 */
package com.lannevio.poster_zd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.lannevio.R;
import com.lannevio.util.ImageHelper;

public class MainActivity extends Activity {

    @SuppressLint("HandlerLeak")
    Handler handler = new SplashHandler(this);
    private ImageView splashImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        splashImage = (ImageView) findViewById(R.id.splashImage);
        BitmapDrawable bg = ImageHelper
                .loadDrawable(this, R.drawable.launchpage);
        splashImage.setImageDrawable(bg);
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageHelper.recycle(splashImage);
        // Removing message 0 stops the delayed launch if the splash is destroyed before the 3 s
        // pass. The splash image is recycled before this.
        if (handler != null) {
            handler.removeMessages(0);
        }
    }
}
