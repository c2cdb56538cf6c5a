package app.location;

/**
 * 定位信息基类。
 */
public class BaseLocationInfo {
}
