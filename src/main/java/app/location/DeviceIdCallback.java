package app.location;

/**
 * 设备标识查询结果回调。
 */
public interface DeviceIdCallback {

    /**
     * 联想设备标识服务的结果。
     *
     * @param id        设备标识，失败为 null
     * @param supported 是否支持
     */
    void onDeviceId(String id, boolean supported);

    /**
     * 华硕设备标识服务的结果。
     *
     * @param id              设备标识
     * @param trackingLimited 是否限制跟踪
     */
    void readDeviceIdEnd(String id, boolean trackingLimited);
}
