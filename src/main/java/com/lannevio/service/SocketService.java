package com.lannevio.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.net.Socket;

public class SocketService extends Service {
    Socket socket;
    SocketReadTask readTask;
    SocketWriteTask writeTask;
    boolean connected = false;
    boolean active = false;
    // The push server; the system properties "poster.push.host" and "poster.push.port" point it
    // elsewhere.
    String host = System.getProperty("poster.push.host", "203.0.113.10");
    int port = Integer.getInteger("poster.push.port", 8888);
    int sendId;
    private SocketConnectThread connectThread;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        connected = false;
        active = false;
        if (socket != null) {
            try {
                socket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        sendId = intent.getIntExtra("id", 0);
        if (!connected) {
            connectThread = new SocketConnectThread(SocketService.this);
            connectThread.start();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void stopTasks() {
        connected = false;
        active = false;
        if (writeTask != null && readTask != null) {
            try {
                writeTask.cancel();
                readTask.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    final void reconnect() {
        stopTasks();
        try {
            Thread.sleep(10000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        connectThread = new SocketConnectThread(SocketService.this);
        connectThread.start();
    }

}
