package com.tencent.tmsqmsp.sdk.app;

import java.io.File;

/**
 * The SDK's data directory: "tmsqmsp" under the process's temporary directory (on Android, the app's cache
 * directory), created on first use.
 */
public class AppDataDir {

    public static String getDirPath() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "tmsqmsp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
