/*
 * Gets a device identifier string and a supported flag from an external bound service through raw
 * Binder transactions. queryDeviceId binds first. If no connection exists yet, it parks the
 * callback, and onServiceConnected wraps the binder and runs the query again. Once connected, the
 * query sends transaction 1 for the id string and then transaction 3 for the flag, and hands both
 * results to the callback.
 */
package app.location;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

public class DeviceIdClient {
    public final Context context;
    public ServiceProxy service;
    private DeviceIdCallback pendingCallback;
    /**
     * Holds at most one pending callback. A second query made before the connection arrives
     * replaces the first, and the replaced callback is never called.
     */
    public final ServiceConnection connection = new ServiceConnection() {

        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            ServiceProxy h = new ServiceProxy();
            h.binder = binder;
            service = h;
            // The pending field is cleared before the replay, so the rerun query cannot park the
            // same callback again.
            DeviceIdCallback pending = pendingCallback;
            pendingCallback = null;
            if (pending != null) {
                queryDeviceId(pending);
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    };

    public DeviceIdClient(Context context) {
        this.context = context;
    }

    public final void queryDeviceId(final DeviceIdCallback callback) {
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        // bindService is called on every query, even when already connected. If it returns false,
        // the callback is never invoked.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            return;
        }
        if (service == null) {
            pendingCallback = callback;
            return;
        }
        // transaction 1: read the device id string
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String oaid;
        try {
            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
            service.binder.transact(1, data, reply, 0);
            // readException rethrows any error the remote side reported. The catch then turns it,
            // like a transport failure, into a null id.
            reply.readException();
            oaid = reply.readString();
        } catch (Exception e) {
            Logger.error("LenovoIDInterface", "a", e);
            oaid = null;
        } finally {
            reply.recycle();
            data.recycle();
        }
        // transaction 3: query whether the id is supported
        Parcel supportData = Parcel.obtain();
        Parcel supportReply = Parcel.obtain();
        boolean supported;
        try {
            supportData.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
            service.binder.transact(3, supportData, supportReply, 0);
            supportReply.readException();
            // A nonzero int from the reply means supported, and any failure reports false.
            supported = supportReply.readInt() != 0;
        } catch (Throwable e) {
            supported = false;
        } finally {
            supportReply.recycle();
            supportData.recycle();
        }
        callback.onDeviceId(oaid, supported);
    }
}
