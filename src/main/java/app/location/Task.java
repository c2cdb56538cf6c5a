/*
 * Base task whose reset, start and stop do nothing until overridden; describe() returns the
 * runtime class's simple name.
 */
package app.location;

/**
 * 可启动、停止、重置的任务；子类按需覆盖。
 */
public class Task {

    public void reset() {
    }

    public void start() {
    }

    public void stop() {
    }

    /**
     * 任务描述，默认为类名。
     */
    public String describe() {
        return getClass().getSimpleName();
    }
}
