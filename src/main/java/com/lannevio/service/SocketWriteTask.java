/*
 * Writes the service's current sendId as one newline-terminated decimal line on every tick while
 * connected. A write failure closes the socket and reconnects.
 */
package com.lannevio.service;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.OutputStreamWriter;
import java.util.TimerTask;

class SocketWriteTask extends TimerTask {
    final SocketService service;

    SocketWriteTask(SocketService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (service.connected) {
            BufferedWriter writer = null;
            try {
                Log.i("testXin", "write------>" + service.sendId);
                // A new writer is made each tick and is flushed but not closed on success, because
                // closing it would close the socket's stream.
                writer = new BufferedWriter(new OutputStreamWriter(service.socket.getOutputStream()));
                // For example, sendId 0 writes "0\n".
                writer.write(service.sendId + "\n");
                writer.flush();
            } catch (Exception e) {
                // Clearing connected before closing the socket lets the read task, whose blocked
                // read then fails, skip its own reconnect.
                service.active = false;
                service.connected = false;
                if (writer != null) {
                    try {
                        writer.close();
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
                service.reconnect();
            }
        }
    }
}
