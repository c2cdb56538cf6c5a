/*
 * Reads a device identifier and a tracking-limited flag from a vendor system service over Binder
 * and passes both to a callback. readDeviceId binds the service, then blocks on a one-slot queue
 * until DeviceIdConnection puts the IBinder into it. It then reads the identifier through the
 * proxy and sends transaction 1, whose nonzero reply means tracking is limited.
 */
package app.location;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import java.util.concurrent.LinkedBlockingQueue;

public class AsusDeviceIdHelper
{
    /**
     * Carries the binder from the connection callback to the waiting readDeviceId.
     */
    public final LinkedBlockingQueue dataQueue = new LinkedBlockingQueue<IBinder>(1);
    public final DeviceIdConnection connection = new DeviceIdConnection();
    public final Context context;

    public AsusDeviceIdHelper(Context context)
    {
        this.context = context;
    }

    /**
     * Must not run on the main thread: take() waits for onServiceConnected, which the platform
     * delivers on the main thread. If binding fails, the callback is never called.
     */
    public final void readDeviceId(DeviceIdCallback callback)
    {
        try
        {
          // A missing package is only logged; the bind below is still attempted.
          context.getPackageManager().getPackageInfo("com.asus.msa.SupplementaryDID", 0);
        }
        catch (Exception exception)
        {
            Logger.error("ASUSDeviceIDHelper", "getID", exception);
        }

        Intent intent = new Intent();
        intent.setAction("com.asus.msa.action.ACCESS_DID");
        intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));

        // Flag 1 is Context.BIND_AUTO_CREATE.
        if (context.bindService(intent, connection, 1))
        {
            try
            {
                IBinder iBinder = (IBinder)dataQueue.take();
                AsusDidProxy asusDeviceId = new AsusDidProxy();
                asusDeviceId.remote = iBinder;

                String deviceId = asusDeviceId.getId();
                boolean isTrackingLimited = false;

                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try
                {
                    parcel.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    iBinder.transact(1, parcel, reply, 0);
                    // readException rethrows an error sent back by the service; if this
                    // transaction fails, the flag stays false and the callback still runs.
                    reply.readException();
                    if (reply.readInt() != 0)
                    {
                        isTrackingLimited = true;
                    }
                }
                catch (Exception exception)
                {
                    reply.recycle();
                    parcel.recycle();
                }


                if (callback != null)
                {
                    callback.readDeviceIdEnd(deviceId, isTrackingLimited);
                }
            }
            catch (Exception exception)
            {
                Logger.error("ASUSDeviceIDHelper", "getID", exception);
            }
        }
    }

    private final class DeviceIdConnection
            implements ServiceConnection
    {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder binder)
        {
            try
            {
                dataQueue.put(binder);
            } catch (Exception exception)
            {
                Logger.error("ASUSDeviceIDHelper", "onServiceConnected", exception);
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName)
        {
        }
    }



}
