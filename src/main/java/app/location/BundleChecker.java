/*
 * Reports whether both the bundle and the value are non-null.
 */
package app.location;

import android.os.Bundle;

/**
 * 写入 Bundle 前的检查。
 */
public class BundleChecker {

    public static boolean isValid(Bundle bundle, Object value) {
        return bundle != null && value != null;
    }
}
