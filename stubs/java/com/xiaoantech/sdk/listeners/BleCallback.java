// Stand-in for the Xiaoan BLE SDK's BleCallback (a Bluetooth device SDK, not served): receives the Response to a
// command. The app's callbacks override either a(Response) or onResponse(Response); the client calls a(), which by
// default hands on to onResponse().
package com.xiaoantech.sdk.listeners;

import com.xiaoantech.sdk.ble.model.Response;

public interface BleCallback {
    default void a(Response response) {
        onResponse(response);
    }

    default void onResponse(Response response) {
    }
}
