/*
 * Keeps a long-lived TCP connection to a push server as a started, unbound service. onStartCommand
 * launches one SocketConnectThread. That thread, the two timer tasks and reconnect all share this
 * class's package-private fields. Every failure path calls reconnect, which cancels the tasks,
 * waits ten seconds and starts a new connect thread unless onDestroy has set destroyed.
 */
package com.lannevio.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.net.Socket;
import java.util.Timer;

public class SocketService extends Service {
    // Written by the connect thread and both timer threads, so each reads the latest value.
    volatile Socket socket;
    /**
     * Replaced on each connect and kept so stopTasks can cancel the current pair.
     */
    SocketReadTask readTask;
    SocketWriteTask writeTask;
    volatile Timer readTimer;
    volatile Timer writeTimer;
    volatile boolean connected = false;
    volatile boolean active = false;
    volatile boolean destroyed = false;
    // The push server; the system properties "poster.push.host" and "poster.push.port" point it
    // elsewhere.
    String host = System.getProperty("poster.push.host", "203.0.113.10");
    int port = Integer.getInteger("poster.push.port", 8888);
    /**
     * Written on every start command and read by the write task on each tick, so a new start
     * changes what the next tick sends without reconnecting.
     */
    volatile int sendId;
    private SocketConnectThread connectThread;


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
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
        // No reconnect follows, and the timers stop with their tasks.
        destroyed = true;
        stopTasks();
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
        // A sticky restart after the process died brings no intent.
        if (intent != null) {
            // An intent without an "id" extra sets sendId to 0.
            sendId = intent.getIntExtra("id", 0);
        }
        // One connect thread and its reconnects serve every later start.
        if (!connected && connectThread == null) {
            connectThread = new SocketConnectThread(SocketService.this);
            connectThread.start();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void stopTasks() {
        connected = false;
        active = false;
        // The connect thread creates the tasks and timers together, so checking the tasks is
        // enough; before the first connect nothing is cancelled.
        if (writeTask != null && readTask != null) {
            try {
                writeTask.cancel();
                readTask.cancel();
                readTimer.cancel();
                writeTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    final void reconnect() {
        stopTasks();
        try {
            // The wait runs on whichever thread called reconnect: a connect thread, or a Timer
            // thread whose own timer was just cancelled.
            Thread.sleep(10000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Checked after the sleep, so a service destroyed during the wait starts no new
        // connection.
        if (destroyed) {
            return;
        }
        connectThread = new SocketConnectThread(SocketService.this);
        connectThread.start();
    }

}
