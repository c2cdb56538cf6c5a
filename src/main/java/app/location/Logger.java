/*
 * Static wrappers over android.util.Log. debug and error pass straight through, while report()
 * logs the event and message joined by a comma at info level under the tag Report.
 */
package app.location;

import android.util.Log;

/**
 * 日志输出：调试、错误，以及事件上报（写入日志）。
 */
public final class Logger {

    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }

    /**
     * 上报事件。
     */
    public static void report(String event, String message) {
        Log.i("Report", event + "," + message);
    }
}
