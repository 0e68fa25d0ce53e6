/*
 * Reads one line from the push socket on every tick; the line must be an integer. Each line raises
 * a notification and a "main.broadcast" intent whose extra tells MainBroadcastReceiver which badge
 * to show. A failure tears down the connection, which it shares with the write task through
 * SocketService's fields.
 */
package com.lannevio.service;

import android.content.Intent;
import android.util.Log;

import com.lannevio.util.MediaUtils;
import com.lannevio.util.NotificationHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.TimerTask;

class SocketReadTask extends TimerTask {
    final SocketService service;
    // One reader for the connection, so lines it has buffered are read on later ticks.
    private BufferedReader reader;

    SocketReadTask(SocketService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // Either task clears active on failure, and so does the service when it stops, so later
        // ticks do nothing.
        if (service.active) {
            try {
                if (reader == null) {
                    reader = new BufferedReader(new InputStreamReader(service.socket.getInputStream()));
                }
                // readLine blocks this Timer's thread until a line arrives, which delays the
                // following ticks.
                String input = reader.readLine();
                Log.i("testXin", "Socket---->read-->" + input);
                if (!MediaUtils.isEmptyString(input)) {
                    // A non-numeric line throws NumberFormatException here and drops the
                    // connection like an I/O error.
                    NotificationHelper.showNotification(Integer.parseInt(input), input);
                    Intent intent = new Intent("main.broadcast");
                    // For example, a line "1" puts id=1 while "2" puts ms=1, so the receiver shows
                    // the pending badge or the message badge.
                    if (Integer.parseInt(input) == 1) {
                        intent.putExtra("id", 1);
                    } else {
                        intent.putExtra("ms", 1);
                    }
                    service.sendBroadcast(intent);
                }
            } catch (Exception e) {
                // Only a drop found here reconnects; when the write task closed the socket first,
                // it reconnects itself.
                boolean dropped = service.connected;
                // Clearing both flags stops further work in both tasks until the next connect
                // thread sets them again.
                service.active = false;
                service.connected = false;
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                if (service.socket != null) {
                    try {
                        service.socket.close();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                if (dropped) {
                    service.reconnect();
                }
            }
        }
    }
}
