/*
 * A ContinuationWrapper subclass that only hands its BinaryCallback to the superclass.
 */
package unnamed;

public final class NamedWrapper extends ContinuationWrapper {
    public NamedWrapper(BinaryCallback callback) {
        super(callback);
    }
}
