/*
 * Opens the push socket off the main thread and, on success, marks the service live and starts the
 * read and write timer tasks. On any failure it closes what was opened and hands over to
 * SocketService.reconnect, which waits and starts a fresh thread of this class.
 */
package com.lannevio.service;

import java.net.Socket;
import java.util.Timer;

class SocketConnectThread extends Thread {
    final SocketService service;

    SocketConnectThread(SocketService service) {
        this.service = service;
    }

    @Override
    public void run() {
        try {
            service.socket = new Socket(service.host, service.port);
            if (service.socket.isConnected()) {
                // connected gates the write task and active gates the read task, so both are set
                // before the timers start.
                service.connected = true;
                service.active = true;
                service.readTask = new SocketReadTask(service);
                service.writeTask = new SocketWriteTask(service);
                service.readTimer = new Timer();
                // Each task first runs after 1000 ms and then every 10000 ms, each on its own
                // Timer thread.
                service.readTimer.schedule(service.readTask, 1000, 10000);
                service.writeTimer = new Timer();
                service.writeTimer.schedule(service.writeTask, 1000, 10000);
            } else {
                // reconnect sleeps ten seconds on this thread before starting the next connect
                // thread.
                service.reconnect();
            }
        } catch (Exception e) {
            if (service.socket != null) {
                try {
                    service.socket.close();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            service.reconnect();
        }
    }

}
