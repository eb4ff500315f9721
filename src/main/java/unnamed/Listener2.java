/*
 * Callback that receives the ValueSource whose value changed.
 */
package unnamed;

public interface Listener2 {
    void onChanged(ValueSource value);
}
