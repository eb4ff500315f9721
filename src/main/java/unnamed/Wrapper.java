/*
 * A CageListener that keeps a NoOpCageListener in a final field and adds no methods of its own.
 */
package unnamed;

public final class Wrapper implements CageListener {
    public final NoOpCageListener delegate;

    public Wrapper(NoOpCageListener delegate) {
        this.delegate = delegate;
    }
}
