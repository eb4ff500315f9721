/*
 * A one-method callback that receives a single boolean through onChanged.
 */
package unnamed;

public interface BooleanListener {
    void onChanged(boolean value);
}
