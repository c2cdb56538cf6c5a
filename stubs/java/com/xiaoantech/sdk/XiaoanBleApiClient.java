// Stand-in for the Xiaoan BLE SDK's XiaoanBleApiClient (a Bluetooth device SDK, not served), with the member names
// the app uses: i.a = the vehicle's key bytes; h = the connection: h.j(cmd, callback) sends a command, h.h()
// disconnects. The connection keeps its state and the commands sent, and answers each command through the callback:
// success (code 0) when connected, failure otherwise. connect() stands for the device accepting the connection.
package com.xiaoantech.sdk;

import com.xiaoantech.sdk.ble.model.Response;
import com.xiaoantech.sdk.listeners.BleCallback;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class XiaoanBleApiClient {
    public static final int CODE_NOT_CONNECTED = 1;

    public final Connection h = new Connection();
    public final Key i;

    public XiaoanBleApiClient(byte[] key) {
        this.i = new Key(key);
    }

    public static final class Key {
        public final byte[] a;

        Key(byte[] key) {
            this.a = key;
        }
    }

    public static final class Connection {
        private final List<byte[]> sent = new ArrayList<>();
        private boolean connected;

        public void connect() {
            connected = true;
        }

        public boolean isConnected() {
            return connected;
        }

        /** Sends a command frame and answers through the callback. */
        public void j(byte[] cmd, BleCallback callback) {
            sent.add(cmd);
            if (connected) {
                callback.a(new Response(0, ""));
            } else {
                callback.a(new Response(CODE_NOT_CONNECTED, "not connected"));
            }
        }

        /** Disconnects. */
        public void h() {
            connected = false;
        }

        public List<byte[]> getSentCommands() {
            return Collections.unmodifiableList(sent);
        }
    }
}
