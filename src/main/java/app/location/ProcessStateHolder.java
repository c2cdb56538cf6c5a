/*
 * Keeps one process-wide app state in a static field, starting at UNKNOWN.
 */
package app.location;

public class ProcessStateHolder {

    public enum AppState {
        UNKNOWN, FOREGROUND, BACKGROUND
    }


    public static AppState state = AppState.UNKNOWN;

}
