/*
 * Abstract base holding a capacity fixed at construction.
 */
package unnamed;

public abstract class SizedBase {
    public final int capacity;

    public SizedBase(int capacity) {
        this.capacity = capacity;
    }
}
