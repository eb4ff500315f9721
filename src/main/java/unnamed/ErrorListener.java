/*
 * Callback interface that receives a Throwable through its one method, onError.
 */
package unnamed;

public interface ErrorListener {

    void onError(final Throwable cause);
}
