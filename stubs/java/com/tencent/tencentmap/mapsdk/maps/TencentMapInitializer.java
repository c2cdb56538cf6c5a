// Stand-in for the Tencent map SDK's TencentMapInitializer (the SDK's renderer cannot run here): keeps whether the
// user agreed to the map SDK's privacy terms.
package com.tencent.tencentmap.mapsdk.maps;

public final class TencentMapInitializer {
    private static volatile boolean agreePrivacy;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public static boolean getAgreePrivacy() {
        return agreePrivacy;
    }
}
