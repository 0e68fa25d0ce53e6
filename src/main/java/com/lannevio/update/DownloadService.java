/*
 * Downloads an update package named by the "url" extra on the IntentService worker thread and
 * saves it in DownloadDirectory under the URL's last path segment. Notification id 0 shows
 * whole-percent progress while bytes arrive, then becomes a tap-to-install notification for the
 * saved file. A failure is only logged, and the streams are closed in the finally block either
 * way.
 */
package com.lannevio.update;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.lannevio.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends IntentService {

    /**
     * Both are created in onHandleIntent before updateProgress can run, and that method relies on
     * this order.
     */
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    public DownloadService() {
        super("DownloadService");
        Log.i("test", "DownloadService");
    }

    /**
     * Reposts notification 0 with the new percent; for example, 42 shows a bar at 42 of 100. At
     * the end the install intent replaces the empty content intent set here.
     */
    private void updateProgress(int progress) {

        notificationBuilder
                .setContentText(getString(R.string.notification_progress, progress))
                .setProgress(100, progress, false);

        // FLAG_CANCEL_CURRENT replaces the earlier pending intent with request code 0 on every
        // update.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setContentIntent(contentIntent);
        notificationManager.notify(0, notificationBuilder.build());
    }


    @Override
    protected void onHandleIntent(Intent worker) {
        Log.i("test", "Service");
        notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this);
        // Title and icon come from the application's own label and icon.
        String name = getString(getApplicationInfo().labelRes);
        int icon = getApplicationInfo().icon;

        notificationBuilder
                .setContentTitle(name)
                .setSmallIcon(icon);

        // urlStr must be a valid URL; otherwise the URL constructor throws, and the catch logs it
        // before any notification is posted.
        String urlStr = worker.getStringExtra("url");
        InputStream in = null;
        FileOutputStream out = null;
        try {
            URL url = new URL(urlStr);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoOutput(false);
            urlConnection.setConnectTimeout(10 * 1000);
            urlConnection.setReadTimeout(10 * 1000);
            urlConnection.setRequestProperty("Connection", "Keep-Alive");
            urlConnection.setRequestProperty("Charset", "UTF-8");
            // The bytes are saved as they come, so the package is asked for uncompressed.
            urlConnection.setRequestProperty("Accept-Encoding", "identity");
            urlConnection.connect();
            // getContentLength returns -1 when the server sends no length.
            long bytetotal = urlConnection.getContentLength();
            long bytesum = 0;
            int byteread = 0;
            in = urlConnection.getInputStream();
            File dir = DownloadDirectory.get(this);
            // For example, a URL ending in /files/app.apk saves the file as app.apk.
            String apkName = urlStr.substring(urlStr.lastIndexOf("/") + 1, urlStr.length());
            Log.i("test", "view6" + apkName);
            File apkFile = new File(dir, apkName);
            out = new FileOutputStream(apkFile);
            byte[] buffer = new byte[10240];
            int oldProgress = 0;
            while ((byteread = in.read(buffer)) != -1) {
                // Worked example: with bytetotal 1000000, a first read of 10240 bytes gives
                // 10240*100/1000000 = 1 percent.
                bytesum += byteread;
                out.write(buffer, 0, byteread);
                // An unknown (-1) or zero length shows no progress.
                int progress = bytetotal > 0 ? (int) (bytesum * 100L / bytetotal) : 0;
                // Posting only on a change keeps this to at most 100 updates, not one per 10 KB
                // chunk.
                if (progress != oldProgress) {
                    updateProgress(progress);
                }
                oldProgress = progress;
            }
            notificationBuilder
                    .setContentText(getString(R.string.notification_finished))
                    .setProgress(0, 0, false);
            //start install intent
            Intent install = new Intent(Intent.ACTION_VIEW);
            // Mode 644 makes the file readable by other apps' processes, such as the package
            // installer the install intent opens.
            String[] command = {"chmod", "644", apkFile.toString()};
            ProcessBuilder builder = new ProcessBuilder(command);
            builder.start();
            install.setDataAndType(Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive");
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, install, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(contentIntent);
            Notification updateCompleteNotification = notificationBuilder.build();
            // FLAG_AUTO_CANCEL removes the notification once it is tapped.
            updateCompleteNotification.flags = Notification.FLAG_AUTO_CANCEL;
            notificationManager.notify(0, updateCompleteNotification);
        } catch (Exception e) {
            Log.e("DownloadService", "download apk file error", e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
