/*
 * Listener with a start notification and a result that carries a path string.
 */
package app.location;

public interface Callback {

    void onStart();

    void onResult(String path);

}
