// Stand-in for the Xiaoan BLE SDK's Response (a Bluetooth device SDK, not served): the answer to a command, as the
// app reads it: a = result code (0 = success), b = error text.
package com.xiaoantech.sdk.ble.model;

public final class Response {
    public final int a;
    public final String b;

    public Response(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
