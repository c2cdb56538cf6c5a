/*
 * Holds only the Binder handle of a remote service and has no methods.
 */
package app.location;

import android.os.IBinder;

/**
 * 设备标识服务的远端接口。
 */
public class ServiceProxy {
    public IBinder binder;
}
