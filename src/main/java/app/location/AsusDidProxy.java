/*
 * Reads an identifier from a remote service over Binder. getId() writes the interface token, sends
 * transaction 3, rethrows any remote exception through readException, and then reads one string.
 */
package app.location;

import android.os.IBinder;
import android.os.Parcel;

/**
 * 华硕设备标识服务（com.asus.msa.SupplementaryDID）的远端接口。
 */
public class AsusDidProxy {
    public IBinder remote;

    /**
     * 读取设备标识（事务 3），失败返回 null。
     */
    public final String getId() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readString();
        } catch (Exception e) {
            Logger.error("ASUSDeviceIDHelper", "getId", e);
            return null;
        } finally {
            // Both parcels come from the pool, so they are recycled on every path.
            reply.recycle();
            data.recycle();
        }
    }
}
