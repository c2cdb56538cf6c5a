package app.location;

/**
 * 持有 Context 的对象。
 */
public interface ContextProvider {
}
