// Stand-in for the Xiaoan BLE SDK's BleUtil (a Bluetooth device SDK, not served): builds a command frame:
// command byte, data length, data, the vehicle's key bytes, and an XOR checksum of all before it.
package com.xiaoantech.sdk.utils;

public final class BleUtil {
    private BleUtil() {
    }

    public static byte[] buildCmd(byte cmd, byte[] data, byte... key) {
        byte[] frame = new byte[2 + data.length + key.length + 1];
        frame[0] = cmd;
        frame[1] = (byte) data.length;
        System.arraycopy(data, 0, frame, 2, data.length);
        System.arraycopy(key, 0, frame, 2 + data.length, key.length);
        byte checksum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            checksum ^= frame[i];
        }
        frame[frame.length - 1] = checksum;
        return frame;
    }
}
